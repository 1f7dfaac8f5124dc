/*
 * JUnit tests of MyProxyProperties3: a full set of values saved and read back unchanged, a zero
 * port rejected by both verify and save, and a stored key size that matches no ProxyStrength
 * constant making the constructor throw.
 */
package org.globus.cog.gui.setup.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MyProxyProperties3Test {

    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards, so saved files
     * never leak between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void savedPropertiesReadBackTheSame() throws Exception {
        MyProxyProperties3 props = new MyProxyProperties3();
        props.setName("Local server");
        props.setServerUrl("localhost");
        props.setServerDN("/C=UK/O=Test/CN=localhost");
        props.setServerPort(7513);
        props.setProxyLifetime(48);
        props.setProxyStrength(ProxyStrength._2048);
        props.setCredentialLifeTime(CredentialLifeTime._4032);
        String path = new File(tmp.getRoot(), "local.properties").getAbsolutePath();
        assertFalse(props.isDefault());

        // save reports success as a boolean; the round-trip assertions depend on it having written
        // the file.
        assertTrue(props.save(path));
        MyProxyProperties3 read = new MyProxyProperties3(path);

        assertEquals("Local server", read.getName());
        assertEquals("localhost", read.getServerUrl());
        assertEquals("/C=UK/O=Test/CN=localhost", read.getServerDN());
        assertEquals(7513, read.getServerPort());
        assertEquals(48, read.getProxyLifetime());
        assertEquals(ProxyStrength._2048, read.getProxyStrength());
        assertEquals(CredentialLifeTime._4032, read.getCredentialLifeTime());
        // The object read back remembers the path it was loaded from.
        assertEquals(path, read.getPropertiesFilePath());
    }

    @Test
    public void portZeroIsUnsetAndNotSaved() {
        MyProxyProperties3 props = new MyProxyProperties3();
        props.setName("n");
        props.setServerPort(0);
        // A zero port counts as unset: verify fails, save returns false, and no file is created at
        // the target.
        assertFalse(props.verify());
        File target = new File(tmp.getRoot(), "zero.properties");
        assertFalse(props.save(target.getAbsolutePath()));
        assertFalse(target.exists());
    }

    @Test(expected = IllegalArgumentException.class)
    public void storedProxyStrengthWithNoConstantThrows() throws Exception {
        File file = tmp.newFile("bad.properties");
        try (FileWriter out = new FileWriter(file)) {
            // 1000 is none of 512, 1024, 2048 or 4096, so reading this value must end in
            // IllegalArgumentException.
            out.write("proxy_strength=1000\n");
        }
        new MyProxyProperties3(file.getAbsolutePath());
    }
}
