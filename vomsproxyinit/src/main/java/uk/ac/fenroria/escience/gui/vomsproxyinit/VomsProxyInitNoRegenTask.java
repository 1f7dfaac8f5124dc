/*
 * Thread that adds VOMS attribute certificates to an existing proxy. run groups the requested
 * VO:FQAN strings by VO, builds a VOMS client from the CA directory and vomses location in system
 * properties, and asks for one attribute certificate per VO, authenticating with the plain proxy.
 * It then signs a legacy proxy with the plain proxy's key that carries all the certificates. The
 * outcome is handed to other threads through volatile fields: callers poll isDone, then read
 * getException or getProxy.
 */
package uk.ac.fenroria.escience.gui.vomsproxyinit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.bouncycastle.asn1.x509.AttributeCertificate;
import org.glite.voms.contact.UserCredentials;
import org.globus.gsi.GlobusCredential;
import org.italiangrid.voms.request.VOMSACRequest;
import org.italiangrid.voms.request.VOMSACService;
import org.italiangrid.voms.request.VOMSErrorMessage;
import org.italiangrid.voms.request.VOMSRequestListener;
import org.italiangrid.voms.request.VOMSServerInfo;
import org.italiangrid.voms.request.VOMSWarningMessage;
import org.italiangrid.voms.request.impl.DefaultVOMSACRequest;
import org.italiangrid.voms.request.impl.DefaultVOMSACService;
import org.italiangrid.voms.util.CertificateValidatorBuilder;

import eu.emi.security.authn.x509.impl.KeyAndCertCredential;
import eu.emi.security.authn.x509.proxy.ProxyCertificate;
import eu.emi.security.authn.x509.proxy.ProxyCertificateOptions;
import eu.emi.security.authn.x509.proxy.ProxyGenerator;
import eu.emi.security.authn.x509.proxy.ProxyType;

/**
 * voms-proxy-init -noregen in a thread of its own: for each requested VO, asks a VOMS server of
 * that VO (from the vomses files in VOMSES_LOCATION) for an attribute certificate with the requested
 * FQANs, authenticated with the plain proxy, then builds from the plain proxy a new proxy carrying
 * the attribute certificates. FQANs are given as "vo", "vo:fqan" or "vo:all". The trusted CA
 * certificates are read from X509_CERT_DIR (see VomsSetupUtil.setVomsProxyInitSystemProperties).
 */
public class VomsProxyInitNoRegenTask extends Thread {

    private final GlobusCredential plainProxy;
    private final String[] voFQANs;
    /**
     * Requested lifetime of each attribute certificate, also the upper bound of the new proxy's
     * lifetime.
     */
    private final int acLifetimeSeconds;
    /**
     * Volatile because run writes these fields on this thread and the polling caller reads them on
     * another.
     */
    private volatile boolean done = false;
    private volatile Exception exception;
    private volatile UserCredentials proxy;

    public VomsProxyInitNoRegenTask(GlobusCredential plainProxy, String[] voFQANs, int acLifetimeSeconds) {
        this.plainProxy = plainProxy;
        // Copied so that later changes to the caller's array cannot change the request.
        this.voFQANs = voFQANs.clone();
        this.acLifetimeSeconds = acLifetimeSeconds;
        // Daemon, so a request that is still running does not keep the program alive.
        setDaemon(true);
    }

    @Override
    public void run() {
        try {
            // LinkedHashMap keeps VOs in order of first mention, so certificates are requested and
            // embedded in that order.
            Map<String, List<String>> fqansByVo = new LinkedHashMap<String, List<String>>();
            for (String voFQAN : voFQANs) {
                // The limit of 2 keeps any later colons in the FQAN; e.g. {"atlas",
                // "atlas:/atlas/Role=prod", "cms:all"} gives atlas → ["/atlas/Role=prod"] and cms
                // → ["all"]. A bare VO still gets an entry, with an empty list.
                String[] parts = voFQAN.split(":", 2);
                if (!fqansByVo.containsKey(parts[0])) {
                    fqansByVo.put(parts[0], new ArrayList<String>());
                }
                if (parts.length == 2) {
                    fqansByVo.get(parts[0]).add(parts[1]);
                }
            }
            // Filled by the listener during the requests and quoted in the error when a VO returns
            // no certificate.
            final List<String> failures = new ArrayList<String>();
            VOMSACService service = new DefaultVOMSACService.Builder(
                    CertificateValidatorBuilder.buildCertificateValidator(System.getProperty("X509_CERT_DIR")))
                    .vomsesLocations(Arrays.asList(System.getProperty("VOMSES_LOCATION")))
                    .requestListener(new VomsRequestFailures(failures))
                    .build();
            KeyAndCertCredential credential = new KeyAndCertCredential(plainProxy.getPrivateKey(),
                    plainProxy.getCertificateChain());
            List<AttributeCertificate> acs = new ArrayList<AttributeCertificate>();
            for (Map.Entry<String, List<String>> vo : fqansByVo.entrySet()) {
                AttributeCertificate ac = service.getVOMSAttributeCertificate(credential,
                        new DefaultVOMSACRequest.Builder(vo.getKey()).fqans(vo.getValue())
                                .lifetime(acLifetimeSeconds).build());
                // One VO without a certificate fails the whole task; no proxy is made from a
                // partial set.
                if (ac == null) {
                    throw new IllegalStateException("No attribute certificate for VO " + vo.getKey() + ": " + failures);
                }
                acs.add(ac);
            }
            ProxyCertificateOptions options = new ProxyCertificateOptions(plainProxy.getCertificateChain());
            options.setType(ProxyType.LEGACY);
            options.setKeyLength(plainProxy.getStrength());
            // The new proxy cannot outlive the plain one, e.g. an AC lifetime of 43200 s with 3600
            // s left gives 3600 s.
            options.setLifetime(Math.min(acLifetimeSeconds, plainProxy.getTimeLeft()), TimeUnit.SECONDS);
            options.setAttributeCertificates(acs.toArray(new AttributeCertificate[acs.size()]));
            ProxyCertificate vomsProxy = ProxyGenerator.generate(options, plainProxy.getPrivateKey());
            proxy = new UserCredentials(vomsProxy.getPrivateKey(), vomsProxy.getCertificateChain());
        } catch (Exception ex) {
            exception = ex;
        } finally {
            // Set on failure too, so isDone alone does not mean success; check getException.
            done = true;
        }
    }

    /**
     * True once run has finished, whether it succeeded or failed.
     */
    public boolean isDone() {
        return done;
    }

    /** The failure that ended the task, or null. */
    public Exception getException() {
        return exception;
    }

    /** The VOMS proxy, or null until the task has succeeded. */
    public UserCredentials getProxy() {
        return proxy;
    }

    /** Collects what the VOMS servers answered when a request failed. */
    private static class VomsRequestFailures implements VOMSRequestListener {
        private final List<String> failures;

        VomsRequestFailures(List<String> failures) {
            this.failures = failures;
        }

        public void notifyVOMSRequestStart(VOMSACRequest r, VOMSServerInfo s) {
        }

        public void notifyVOMSRequestSuccess(VOMSACRequest r, VOMSServerInfo s) {
        }

        /**
         * Only failures that carry a Throwable are recorded, prefixed with the server URL when one
         * is known.
         */
        public void notifyVOMSRequestFailure(VOMSACRequest r, VOMSServerInfo s, Throwable t) {
            if (t != null) {
                failures.add((s == null ? "" : s.getURL() + ": ") + t.getMessage());
            }
        }

        /**
         * Each error message in a server's response becomes one entry, prefixed with that server's
         * URL.
         */
        public void notifyErrorsInVOMSReponse(VOMSACRequest r, VOMSServerInfo s, VOMSErrorMessage[] errors) {
            for (VOMSErrorMessage e : errors) {
                failures.add(s.getURL() + ": " + e.getMessage());
            }
        }

        public void notifyWarningsInVOMSResponse(VOMSACRequest r, VOMSServerInfo s, VOMSWarningMessage[] warnings) {
        }
    }
}
