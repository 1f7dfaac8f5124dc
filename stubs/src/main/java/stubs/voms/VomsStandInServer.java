/*
 * STAND-IN for a VOMS server: Debian's voms-server 2.1 refuses the legacy (GT2) proxies that the
 * voms-proxy-init program authenticates with (see the README). It answers the VOMS REST request
 * (GET /generate-ac?fqans=...&lifetime=...) of one VO over TLS on localhost, authenticating the
 * client's proxy chain with canl, and issues with voms-api-java an attribute certificate, signed
 * with the host credential, for the requested FQANs that the members file grants the user.
 *
 * Start: java stubs.voms.VomsStandInServer VO PORT HOSTCERT HOSTKEY CADIR MEMBERSFILE
 * Members file: one line a member, "<user DN, slash form> : <fqan> <fqan> ...", e.g.
 *   /C=UK/O=Test/CN=Test User : /testvo /testvo/analysis /testvo/Role=production
 */
package stubs.voms;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

import org.italiangrid.voms.VOMSGenericAttribute;
import org.italiangrid.voms.asn1.VOMSACGenerator;
import org.italiangrid.voms.util.CertificateValidatorBuilder;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import eu.emi.security.authn.x509.X509Credential;
import eu.emi.security.authn.x509.impl.OpensslNameUtils;
import eu.emi.security.authn.x509.impl.PEMCredential;
import eu.emi.security.authn.x509.impl.SocketFactoryCreator;
import eu.emi.security.authn.x509.proxy.ProxyUtils;

public class VomsStandInServer {

    private final String vo;
    private final int port;
    private final X509Credential hostCredential;
    /** user DN (slash form) to the FQANs the user holds */
    private final Map<String, List<String>> members = new LinkedHashMap<String, List<String>>();
    private final HttpsServer server;

    public VomsStandInServer(String vo, int port, String hostCert, String hostKey, String caDir, String membersFile)
            throws Exception {
        this.vo = vo;
        this.hostCredential = new PEMCredential(hostKey, hostCert, null);
        for (String line : Files.readAllLines(Paths.get(membersFile), StandardCharsets.UTF_8)) {
            int colon = line.lastIndexOf(" : ");
            if (colon > 0 && !line.startsWith("#")) {
                members.put(line.substring(0, colon).trim(), Arrays.asList(line.substring(colon + 3).trim().split("\\s+")));
            }
        }
        final SSLContext ssl = SocketFactoryCreator.getSSLContext(hostCredential,
                CertificateValidatorBuilder.buildCertificateValidator(caDir), new SecureRandom());
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl) {
            @Override
            public void configure(HttpsParameters params) {
                SSLParameters p = ssl.getDefaultSSLParameters();
                p.setNeedClientAuth(true);
                params.setSSLParameters(p);
            }
        });
        server.createContext("/generate-ac", exchange -> handle((HttpsExchange) exchange));
        this.port = server.getAddress().getPort();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return port;
    }

    public static void main(String[] args) throws Exception {
        VomsStandInServer s = new VomsStandInServer(args[0], Integer.parseInt(args[1]), args[2], args[3], args[4], args[5]);
        s.start();
        System.out.println("VOMS stand-in for VO " + args[0] + " on localhost:" + s.getPort());
    }

    private void handle(HttpsExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            Map<String, String> query = new LinkedHashMap<String, String>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            X509Certificate[] chain = (X509Certificate[]) exchange.getSSLSession().getPeerCertificates();
            X509Certificate user = ProxyUtils.getEndUserCertificate(chain);
            String dn = OpensslNameUtils.convertFromRfc2253(user.getSubjectX500Principal().getName(), false);
            List<String> held = members.get(dn);
            if (held == null) {
                throw new VomsFault(403, "NoSuchUser", "User " + dn + " is not a member of " + vo);
            }
            List<String> fqans = grant(held, query.containsKey("fqans") ? query.get("fqans").split(",") : new String[0]);
            // The requested lifetime is used exactly as given, with no upper limit. A real VOMS
            // server caps the validity of the attribute certificate at its configured maximum.
            int lifetime = query.containsKey("lifetime") ? Integer.parseInt(query.get("lifetime")) : 12 * 3600;
            Date now = new Date();
            byte[] ac = new VOMSACGenerator(hostCredential).generateVOMSAttributeCertificate(fqans,
                    Collections.<VOMSGenericAttribute>emptyList(), Collections.<String>emptyList(), user,
                    BigInteger.valueOf(now.getTime()), now, new Date(now.getTime() + lifetime * 1000L), vo,
                    "localhost", port).getEncoded();
            body = "<voms><version>4</version><ac>" + Base64.getEncoder().encodeToString(ac) + "</ac></voms>";
        } catch (VomsFault f) {
            status = f.status;
            body = "<voms><error><code>" + f.code + "</code><message>" + f.getMessage() + "</message></error></voms>";
        } catch (Exception ex) {
            status = 400;
            body = "<voms><error><code>BadRequest</code><message>" + ex + "</message></error></voms>";
        }
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * As a VOMS server does: the requested FQANs first ("all" asks for everything held), then the
     * other groups the user belongs to. A requested FQAN the user does not hold is refused.
     */
    private List<String> grant(List<String> held, String[] requested) throws VomsFault {
        List<String> granted = new ArrayList<String>();
        for (String fqan : requested) {
            // Role=NULL and Capability=NULL mean no role and no capability
            fqan = fqan.replace("/Role=NULL", "").replace("/Capability=NULL", "");
            if ("all".equals(fqan)) {
                granted.addAll(held);
            } else if (held.contains(fqan)) {
                granted.add(fqan);
            } else if (!fqan.equals("/" + vo)) {
                throw new VomsFault(403, "NoSuchAttribute", "The user holds no " + fqan + " in " + vo);
            }
        }
        for (String fqan : held) {
            if (!fqan.contains("/Role=")) {
                granted.add(fqan);
            }
        }
        List<String> longForm = new ArrayList<String>();
        for (String fqan : granted) {
            String full = fqan.contains("/Role=") ? fqan + "/Capability=NULL" : fqan + "/Role=NULL/Capability=NULL";
            if (!longForm.contains(full)) {
                longForm.add(full);
            }
        }
        return longForm;
    }

    private static class VomsFault extends Exception {
        final int status;
        final String code;

        VomsFault(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }
}
