/*
 * Holds the settings for one MyProxy server, read from and written back to a Java properties file.
 * Either constructor fills every field through initProperties, and any key missing from the file
 * falls back to a built-in default. verify checks that the required fields are set, save runs that
 * check before writing the fields to a file, and isDefault tells whether this object was loaded
 * from the standard per-user location.
 */
package org.globus.cog.gui.setup.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class MyProxyProperties3 {

    /**
     * These paths are built from the user.home system property when the class loads, so later
     * changes to that property do not affect them.
     */
    public static final File DEFAULT_GLOBUS_DIR = new File(System.getProperty("user.home") + File.separator + ".globus");
    public static final File DEFAULT_MYPROXY_PROPERTIES_DIR = new File(System.getProperty("user.home") + File.separator + ".globus" + File.separator + "myproxyservers");    
    public static final File DEFAULT_MYPROXY_PROPERTIES = new File(System.getProperty("user.home") + File.separator + ".globus" + File.separator + "myproxy.properties");
    
    /**
     * The file path passed to the loading constructor; it stays null for objects made with the
     * no-argument constructor.
     */
    private String propertiesFilePath;
    private String serverUrl;
    private CredentialLifeTime credentialLifeTime;
    private String serverDN;
    private ProxyStrength proxyStrength;
    private int proxyLifetime;
    private int serverPort;
    private String name;
    
    /**
     * Exceptions from opening or parsing the file reach the caller, but an error while closing the
     * stream is ignored.
     */
    public MyProxyProperties3(String propertiesFilePath) throws FileNotFoundException, IOException{
        this.propertiesFilePath = propertiesFilePath;
        FileInputStream fis = null;
        try {

            fis = new FileInputStream(propertiesFilePath);
            Properties prop = new Properties();
            prop.load(fis);
            // This runs only after load succeeds, so the fields hold either the file's values or
            // the defaults.
            initProperties(prop);
        } finally{
            try{
            if (fis != null) fis.close();
            } catch (Exception ex){}
        }
    }
    
    /**
     * An empty Properties makes every field take its default value, for example port 7512 and
     * proxy lifetime 24.
     */
    public MyProxyProperties3(){
       initProperties(new Properties());
    }

    public String getPropertiesFilePath() {
        return propertiesFilePath;
    }
    
    private void initProperties(Properties prop){
        // The stored text gets an underscore prefix before the lookup, so the default 512 is
        // looked up as "_512" and 168 as "_168".
        setProxyStrength(ProxyStrength.valueOf("_" + prop.getProperty("proxy_strength", "512")));
        setCredentialLifeTime(CredentialLifeTime.valueOf("_" + prop.getProperty("credential_lifetime", "168")));
        // Both numeric keys go through Integer.parseInt, so non-numeric text throws
        // NumberFormatException out of the constructor.
        setProxyLifetime(Integer.parseInt(prop.getProperty("proxy_lifetime","24")));
        // Name has no default and stays null when the key is absent.
        setName(prop.getProperty("name"));
        setServerDN(prop.getProperty("server_dn", "/optional"));
        setServerPort(Integer.parseInt(prop.getProperty("server_port", "7512")));
        setServerUrl(prop.getProperty("server_url", "some.myproxyserver.ac.uk"));
    }

    /**
     * Name and proxy lifetime are not checked here, and a port of exactly 0 counts as unset.
     */
    public boolean verify(){
        if (  credentialLifeTime==null || serverDN == null || proxyStrength == null || 
                serverPort == 0 || serverUrl == null)
            return false;
        else 
            return true;
    }
    
    
    public boolean save(String filePath){
            if ( !verify()){
                System.out.println("All not set");
                return false;
            }
            
            FileOutputStream out = null;
            try {

                Properties prop = new Properties();
                // Properties rejects a null value by throwing, so a missing name ends up in the
                // catch below and save returns false.
                prop.setProperty("name", getName());
                prop.setProperty("proxy_strength", getProxyStrength().toString());
                prop.setProperty("proxy_lifetime", Integer.toString(getProxyLifetime()));
                prop.setProperty("credential_lifetime", getCredentialLifeTime().toString());
                prop.setProperty("server_dn", getServerDN());
                prop.setProperty("server_port", String.valueOf(getServerPort()));
                prop.setProperty("server_url", getServerUrl());

                // The file is opened only after every value has been set, so a failed value leaves
                // the target file untouched.
                out = new FileOutputStream(filePath);
                prop.store(out, "Myproxy");
                return true;
            } catch (Exception er){
                System.out.println("Unable to save to "+filePath+" file\n"+er);
                return false;
            } finally{
                try{
                out.close();
                } catch (Exception ex){}
            }
    
    }
    
    /**
     * This is an exact string comparison, so the same file reached through a relative path returns
     * false, and so does a null path.
     */
    public boolean isDefault(){
        if (DEFAULT_MYPROXY_PROPERTIES.getAbsolutePath().equals(propertiesFilePath))
            return true;
        else
            return false;
    }

    /**
     * @return the serverUrl
     */
    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * @param serverUrl the serverUrl to set
     */
    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * @return the credentialLifeTime
     */
    public CredentialLifeTime getCredentialLifeTime() {
        return credentialLifeTime;
    }

    /**
     * @param credentialLifeTime the credentialLifeTime to set
     */
    public void setCredentialLifeTime(CredentialLifeTime credentialLifeTime) {
        this.credentialLifeTime = credentialLifeTime;
    }

    /**
     * @return the serverDN
     */
    public String getServerDN() {
        return serverDN;
    }

    /**
     * @param serverDN the serverDN to set
     */
    public void setServerDN(String serverDN) {
        this.serverDN = serverDN;
    }

    /**
     * @return the proxyStrength
     */
    public ProxyStrength getProxyStrength() {
        return proxyStrength;
    }

    /**
     * @param proxyStrength the proxyStrength to set
     */
    public void setProxyStrength(ProxyStrength proxyStrength) {
        this.proxyStrength = proxyStrength;
    }

    /**
     * @return the proxyLifetime
     */
    public int getProxyLifetime() {
        return proxyLifetime;
    }

    /**
     * @param proxyLifetime the proxyLifetime to set
     */
    public void setProxyLifetime(int proxyLifetime) {
        this.proxyLifetime = proxyLifetime;
    }

    /**
     * @return the serverPort
     */
    public int getServerPort() {
        return serverPort;
    }

    /**
     * @param serverPort the serverPort to set
     */
    public void setServerPort(int serverPort) {
        // Setting the port to 0 makes verify fail, which in turn stops save.
        this.serverPort = serverPort;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }
}
