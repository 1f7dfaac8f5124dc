/*
 * STAND-IN for a MyProxy server: Debian's myproxy-server (Globus GSSAPI on OpenSSL 3) offers no
 * cipher suite that jglobus 2.1.0's client speaks (see the README). It answers, over GSI on
 * localhost, the get-trustroots request (COMMAND=7) with every file of a folder of trusted
 * certificates, and refuses every other command. Its JVM needs
 * -Djava.security.properties=config/jglobus-tls.security, as the client's does.
 *
 * Start: java stubs.myproxy.MyProxyStandInServer PORT HOSTCERT HOSTKEY CERTIFICATES_DIR
 */
package stubs.myproxy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;

import org.globus.gsi.GSIConstants;
import org.globus.gsi.X509Credential;
import org.globus.gsi.gssapi.GSSConstants;
import org.globus.gsi.gssapi.GlobusGSSCredentialImpl;
import org.globus.gsi.gssapi.auth.NoAuthorization;
import org.globus.gsi.gssapi.net.GssSocket;
import org.globus.gsi.gssapi.net.GssSocketFactory;
import org.gridforum.jgss.ExtendedGSSContext;
import org.gridforum.jgss.ExtendedGSSManager;
import org.ietf.jgss.GSSCredential;

public class MyProxyStandInServer implements Runnable {

    private final ServerSocket serverSocket;
    private final GSSCredential hostCredential;
    private final File certificatesDir;

    public MyProxyStandInServer(int port, String hostCert, String hostKey, String certificatesDir) throws Exception {
        this.hostCredential = new GlobusGSSCredentialImpl(new X509Credential(hostCert, hostKey), GSSCredential.ACCEPT_ONLY);
        this.certificatesDir = new File(certificatesDir);
        this.serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public void start() {
        Thread t = new Thread(this, "myproxy-stand-in");
        t.setDaemon(true);
        t.start();
    }

    public void stop() throws IOException {
        serverSocket.close();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public static void main(String[] args) throws Exception {
        MyProxyStandInServer s = new MyProxyStandInServer(Integer.parseInt(args[0]), args[1], args[2], args[3]);
        System.out.println("MyProxy stand-in on localhost:" + s.getPort() + " serving " + args[3]);
        s.run();
    }

    public void run() {
        while (!serverSocket.isClosed()) {
            // Connections are answered one at a time on this single thread, so a client that
            // stalls during the GSI handshake holds up every later client. A real myproxy-server
            // instead serves each connection in its own child process.
            try (Socket socket = serverSocket.accept()) {
                answer(socket);
            } catch (Exception ex) {
                if (!serverSocket.isClosed()) {
                    System.err.println("MyProxy stand-in: " + ex);
                }
            }
        }
    }

    private void answer(Socket socket) throws Exception {
        ExtendedGSSContext context = (ExtendedGSSContext) ExtendedGSSManager.getInstance().createContext(hostCredential);
        context.setOption(GSSConstants.GSS_MODE, GSIConstants.MODE_SSL);
        // get-trustroots is asked anonymously
        context.setOption(GSSConstants.REQUIRE_CLIENT_AUTH, Boolean.FALSE);
        context.setOption(GSSConstants.ACCEPT_NO_CLIENT_CERTS, Boolean.TRUE);
        GssSocket gss = (GssSocket) GssSocketFactory.getDefault().createSocket(socket, null, 0, context);
        gss.setUseClientMode(false);
        gss.setAuthorization(NoAuthorization.getInstance());
        InputStream in = gss.getInputStream();
        byte[] buffer = new byte[8192];
        int n = in.read(buffer);
        if (n == 1 && buffer[0] == '0') {
            // the client's delegation flag comes first, then the request
            n = in.read(buffer);
        }
        String request = new String(buffer, 0, Math.max(n, 0), StandardCharsets.US_ASCII);
        StringBuilder reply = new StringBuilder("VERSION=MYPROXYv2\n");
        if (request.contains("\nCOMMAND=7\n")) {
            File[] files = certificatesDir.listFiles(File::isFile);
            Arrays.sort(files);
            StringBuilder names = new StringBuilder();
            StringBuilder data = new StringBuilder();
            for (File f : files) {
                names.append(names.length() == 0 ? "" : ",").append(f.getName());
                data.append("FILEDATA_").append(f.getName()).append('=')
                        .append(Base64.getEncoder().encodeToString(Files.readAllBytes(f.toPath()))).append('\n');
            }
            reply.append("RESPONSE=0\nTRUSTED_CERTS=").append(names).append('\n').append(data);
        } else {
            reply.append("RESPONSE=1\nERROR=This MyProxy stand-in serves get-trustroots only\n");
        }
        OutputStream out = gss.getOutputStream();
        out.write(reply.append('\0').toString().getBytes(StandardCharsets.US_ASCII));
        out.flush();
        gss.close();
    }
}
