/*
 * Static helpers that locate and prepare the VOMS configuration for proxy creation. They find the
 * vomses, voms and CA locations and the VOMS profile file, create per-user directories under
 * ~/.glite, publish chosen directories as system properties, and parse a vomses file into
 * VoWrapper objects. Each locator first checks an optional key in ~/.globus/cog.properties through
 * getCogProperties, then probes fixed paths under the home directory and under /etc or /opt,
 * returning the first match that passes its checks or null. readVomsesFile relies on splitLine to
 * break each entry into fields.
 */
package uk.ac.fenroria.escience.gui.vomsproxyinit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.globus.common.CoGProperties;

public class VomsSetupUtil {

    /**
     * HOME, TMP and UID are read from JVM system properties once, when the class loads.
     */
    public final static String HOME = System.getProperty("user.home");
    public final static String TMP = System.getProperty("java.io.tmpdir");
    private final static String UID = System.getProperty("user.name");
    public final static String DEFAULT_VOMS_PROFILE_FILE_NAME = "vomsprofiles.properties";
    public final static String DEFAULT_VOMS_PROFILE_FILE_PATH = HOME + File.separatorChar + ".globus" + File.separatorChar + DEFAULT_VOMS_PROFILE_FILE_NAME;
    /**
     * Regex for the separator between two quoted fields: a double quote, exactly one non-quote
     * character, then another double quote, such as the three characters between "a" and "b" in
     * "a" "b".
     */
    private final static String splitSyntax = "\\x22[^\\x22]\\x22";

    // we don't want instances of this class
    private VomsSetupUtil() {
    }

    /**
     * Each directory is checked and its property set immediately, in order voms, vomses, CA. So if
     * vomsesDir is null or not a directory, VOMSDIR has already been set while CADIR has not.
     * caDir is published under both CADIR and X509_CERT_DIR.
     */
    public static void setVomsProxyInitSystemProperties(String vomsDir, String vomsesDir, String caDir) throws IllegalArgumentException {

        if (vomsDir == null || ! new File(vomsDir).isDirectory()) {
            throw new IllegalArgumentException("Invalid Voms Directory");
        }
        System.setProperty("VOMSDIR", vomsDir);
        
        if (vomsesDir == null || !new File(vomsesDir).isDirectory()) {
            throw new IllegalArgumentException("Invalid Vomses Directory");
        }
        System.setProperty("VOMSES_LOCATION", vomsesDir);

        if (caDir == null || !new File(caDir).isDirectory()) {
            throw new IllegalArgumentException("Invalid CA Directory");
        }
        System.setProperty("CADIR", caDir);
        System.setProperty("X509_CERT_DIR", caDir);
    }

    /**
     * Returns null when ~/.globus or its cog.properties is missing, unreadable or not of the right
     * kind. If load throws an IOException, the error is logged and whatever was read so far is
     * returned, so a non-null result may be empty.
     */
    public static Properties getCogProperties() {
        File f = new File(HOME, ".globus");
        if (f.exists() && f.isDirectory() && f.canRead()) {
            f = new File(f, "cog.properties");
            if (f.exists() && f.canRead() && f.isFile()) {
                Properties cogProps = new Properties();
                try (FileInputStream in = new FileInputStream(f)) {
                    cogProps.load(in);
                } catch (IOException ex) {
                    Logger.getLogger(VomsSetupUtil.class.getName()).log(Level.SEVERE, null, ex);
                }
                return cogProps;
            }
        }
        return null;
    }

    /**
     * Both CoG lookups delegate to the default CoGProperties instance and do no checks of their
     * own.
     */
    public static String getProxyFile() {
        return CoGProperties.getDefault().getProxyFile();
    }

    public static String getCaDirPath() {
        CoGProperties props = CoGProperties.getDefault();
        return props.getCaCertLocations();
    }
    
    /**
     * Search order: the vomsprofiles key from cog.properties if it names an existing file, then
     * ~/.globus/vomsprofiles.properties, then ~/.glite/vomsprofiles.properties, then the ~/.globus
     * copy once more. A key naming a missing file falls through to the later candidates with no
     * error. The result is an absolute path, or null when nothing is found.
     */
    public static String getVOMS_PROFILE_FILE_PATH_LOCATION() {
        Properties cogProps = getCogProperties();
        if (cogProps != null && cogProps.getProperty("vomsprofiles") != null) {
            File f = new File(cogProps.getProperty("vomsprofiles"));
            if (f.exists() && f.isFile()) {
                return f.getAbsolutePath();
            }
        }
        File f = new File(DEFAULT_VOMS_PROFILE_FILE_PATH);
        if (f.exists() && f.isFile()) {
            return f.getAbsolutePath();
        }

        f = new File(HOME,".glite");
        if(f.exists()){
            f=new File(f,DEFAULT_VOMS_PROFILE_FILE_NAME);
            if (f.exists() && f.isFile()) {
                return f.getAbsolutePath();
            }
        }
        f = new File(HOME,".globus");
        if(f.exists()){
            f=new File(f,DEFAULT_VOMS_PROFILE_FILE_NAME);
            if (f.exists() && f.isFile()) {
                return f.getAbsolutePath();
            }
        }

        return null;
    }

    

    /**
     * Search order: the voms_dir key from cog.properties, then ~/.glite/vomsdir, then
     * ~/.globus/vomsdir, then /etc/grid-security/vomsdir. Each candidate must be an existing,
     * readable directory. The cog.properties value is returned exactly as written, not made
     * absolute.
     */
    public static String getVOMSDIR_LOCATION() {
        File certs, checkVomsDir;

        Properties cogProps = getCogProperties();
        if (cogProps != null) {
            String user_voms_dir = cogProps.getProperty("voms_dir");
            if (user_voms_dir != null) {
                File f = new File(user_voms_dir);
                if (f.exists() && f.isDirectory() && f.canRead()) {
                    return user_voms_dir;
                }
            }
        }
        checkVomsDir = new File(VomsSetupUtil.HOME, ".glite");
        if (checkVomsDir.exists() && checkVomsDir.isDirectory() && checkVomsDir.canRead()) {
            certs = new File(checkVomsDir, "vomsdir");
            if (certs.exists() && certs.isDirectory() && certs.canRead()) {
                return certs.getAbsolutePath();
            }
        }
        checkVomsDir = new File(VomsSetupUtil.HOME, ".globus");
        if (checkVomsDir.exists() && checkVomsDir.isDirectory() && checkVomsDir.canRead()) {
            certs = new File(checkVomsDir, "vomsdir");
            if (certs.exists() && certs.isDirectory() && certs.canRead()) {
                return certs.getAbsolutePath();
            }
        }
        File f = new File("/etc/grid-security/vomsdir");
        if (f.exists() && f.isDirectory() && f.canRead()) {
            return "/etc/grid-security/vomsdir";
        }
        return null;
    }

    /**
     * The result is always a directory. When a vomses entry is a plain file, its parent is
     * returned: a file at ~/.glite/vomses yields ~/.glite, while a directory there yields
     * ~/.glite/vomses itself, and /opt/glite/etc/vomses is handled the same way. The
     * ~/.glite/vomses candidates need no read permission on the entry itself, unlike the ~/.globus
     * and /opt ones.
     */
    public static String getVOMSES_LOCATION() {
        File vomses, checkVomsesDir;

        Properties cogProps = getCogProperties();
        if (cogProps != null) {
            String vomses_dir = cogProps.getProperty("vomses_dir");
            if (vomses_dir != null) {
                File f = new File(vomses_dir);
                if (f.exists() && f.isDirectory() && f.canRead()) {
                    return vomses_dir;
                }
            }
        }
        checkVomsesDir = new File(VomsSetupUtil.HOME, ".glite");
        if (checkVomsesDir.exists() && checkVomsesDir.isDirectory() && checkVomsesDir.canRead()) {
            vomses = new File(checkVomsesDir, "vomses");
            if (vomses.exists() && vomses.isFile()) {
                return checkVomsesDir.getAbsolutePath();
            }
        }
        checkVomsesDir = new File(VomsSetupUtil.HOME, ".glite");
        if (checkVomsesDir.exists() && checkVomsesDir.isDirectory() && checkVomsesDir.canRead()) {
            vomses = new File(checkVomsesDir, "vomses");
            if (vomses.exists() && vomses.isDirectory()) {
                return vomses.getAbsolutePath();
            }
        }
        checkVomsesDir = new File(VomsSetupUtil.HOME, ".globus");
        if (checkVomsesDir.exists() && checkVomsesDir.isDirectory() && checkVomsesDir.canRead()) {
            vomses = new File(checkVomsesDir, "vomses");
            if (vomses.exists() && vomses.isDirectory() && vomses.canRead()) {
                return vomses.getAbsolutePath();
            }
        }

        checkVomsesDir = new File("/opt/glite/etc/vomses");
        if (checkVomsesDir.exists() && checkVomsesDir.isFile() && checkVomsesDir.canRead()) {
            return checkVomsesDir.getParent();
        }
        
        checkVomsesDir = new File("/opt/glite/etc/vomses");
        if (checkVomsesDir.exists() && checkVomsesDir.isDirectory() && checkVomsesDir.canRead()) {
            return checkVomsesDir.getAbsolutePath();
        }

        return null;
    }
    
    /**
     * mkdir creates one level at a time, so the home directory must already exist. Existing
     * directories are reused. The method returns null if either ~/.glite or ~/.glite/vomses cannot
     * be created, or exists but is not a directory.
     */
    public static String createUserVOMSES_Directory(){
        File gliteDir=new File(VomsSetupUtil.HOME,".glite");
        if(!gliteDir.exists()){
            if(!gliteDir.mkdir()){
                return null;
            }
        }
        if(!gliteDir.isDirectory()){
            return null;
        }

        File vomses=new File(gliteDir,"vomses");
        if(!vomses.exists()){
            if(!vomses.mkdir()){
                return null;
            }
        }
        if(!vomses.isDirectory()){
            return null;
        }
        return vomses.getAbsolutePath();
    }

    /**
     * Same two-step creation as createUserVOMSES_Directory, but for ~/.glite/vomsdir.
     */
    public static String createUserVOMS_Directory() {
        File gliteDir = new File(VomsSetupUtil.HOME, ".glite");
        if (!gliteDir.exists()) {
            if (!gliteDir.mkdir()) {
                return null;
            }
        }
        if (!gliteDir.isDirectory()) {
            return null;
        }

        File voms = new File(gliteDir, "vomsdir");
        if (!voms.exists()) {
            if (!voms.mkdir()) {
                return null;
            }
        }
        if (!voms.isDirectory()) {
            return null;
        }
        return voms.getAbsolutePath();
    }

    /**
     * Skips lines that are all whitespace and lines whose very first character is #; a # after
     * leading spaces is parsed as data. Each other line must yield 5 or 6 tokens, or an
     * IOException naming the file is thrown. Tokens 4 and 0 are trimmed and passed to VoWrapper,
     * token 1 becomes the server, and token 2 the port. Token 3 and any sixth token are not used.
     * A non-numeric port makes Integer.valueOf throw NumberFormatException.
     */
    public static VoWrapper[] readVomsesFile(File vomsesFile) throws  FileNotFoundException, IOException {
        ArrayList<VoWrapper> vos = new ArrayList<VoWrapper>();
        String str;
        String[] tokens;
        VoWrapper vowrapper;
        BufferedReader in = new BufferedReader(new FileReader(vomsesFile));
        try {
            while ((str = in.readLine()) != null) {
                if (str.matches("\\s*$") || str.startsWith("#")) {
                    continue;
                } else {
                    tokens = splitLine(str);
                    if (tokens.length < 5 || tokens.length > 6) {
                        throw new IOException("Invalid number of tokens in file " + vomsesFile.getName());
                    }
                    vowrapper = new VoWrapper(tokens[4].trim(), tokens[0].trim());
                    vowrapper.setServer(tokens[1]);
                    vowrapper.setServerPort(Integer.valueOf(tokens[2]));
                    vos.add(vowrapper);

                }
            }
        } finally {
            // Closing in finally releases the reader even when a bad line aborts the parse partway
            // through.
            in.close();
        }
        return vos.toArray(new VoWrapper[vos.size()]);
    }

    /**
     * Worked example: "a" "h" "15000" "/CN=x" "v" splits at each quote-space-quote into "a, h,
     * 15000, /CN=x and v", and the loop below then strips the leftover outer quotes. A tab between
     * the quotes also splits, but two spaces do not, so that line would give too few tokens.
     */
    private static String[] splitLine(String line) {
        // split on a quote, one separator character and a quote, then strip the remaining quotes
        String[] tokens = line.split(splitSyntax);
        // Every single and double quote is removed from each token, including any inside a value.
        for (int i = 0; i < tokens.length; i++) {
            tokens[i] = tokens[i].replaceAll("\"", "");
            tokens[i] = tokens[i].replaceAll("\'", "");
        }
        return tokens;
    }
}
