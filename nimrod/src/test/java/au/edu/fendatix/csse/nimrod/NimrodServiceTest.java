/*
 * Runs the generated Nimrod client stubs against a NimrodStandInServer that is started once for
 * the whole class. Every test gets a fresh stub from NimrodService_Impl and points it at that
 * server with port(). Because the server and its experiments are shared by all tests, each test
 * uses its own experiment name (exp-a to exp-d). The tests cover adding and listing experiments,
 * jobs and sweeps, the three getJobInfo forms, commands, both getPort forms, and how failures
 * reach the caller.
 */
package au.edu.fendatix.csse.nimrod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.Stub;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.nimrod.NimrodStandInServer;

public class NimrodServiceTest {

    private static NimrodStandInServer server;
    private static String endpoint;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // The endpoint is built from the port the server reports after start, so no port number is
        // fixed in the test.
        server = new NimrodStandInServer(0);
        server.start();
        endpoint = "http://localhost:" + server.getPort() + "/nimrod";
    }

    @AfterClass
    public static void stopStandIn() {
        server.stop();
    }

    /**
     * The stub must implement both javax.xml.rpc.Stub and Nimrod, or one of the two casts throws
     * ClassCastException.
     */
    private static Nimrod port(Object stub, String address) {
        ((Stub) stub)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, address);
        return (Nimrod) stub;
    }

    /**
     * The type is always "integer", so this helper only suits integer-valued parameters.
     */
    private static NimrodParameter parameter(String name, String value) {
        NimrodParameter p = new NimrodParameter();
        p.parameter = name;
        p.type = "integer";
        p.value = value;
        return p;
    }

    @Test
    public void experimentsAreAddedListedAndReturned() throws Exception {
        Nimrod nimrod = port(new NimrodService_Impl().getNimrodPort(), endpoint);
        assertEquals("exp-a", nimrod.addNimrodGExperiment("exp-a", new String[] {"h1", "h2"}, "pw", "plan"));

        // The server is shared, so experiments from other tests may also be listed; the loop
        // searches for exp-a instead of comparing the whole array.
        NimrodExperiment[] all = nimrod.getExperiments("user");
        boolean listed = false;
        for (NimrodExperiment e : all) {
            listed |= "exp-a".equals(e.name);
        }
        assertTrue(listed);

        NimrodExperiment e = nimrod.getExperiment("exp-a", "user");
        assertEquals("exp-a", e.name);
        assertEquals("created", e.status);
        assertEquals(0, e.waiting);
    }

    @Test
    public void jobsAndSweepsRoundTripThroughTheThreeGetJobInfoForms() throws Exception {
        Nimrod nimrod = port(new NimrodService_Impl().getNimrodPort(), endpoint);
        nimrod.addNimrodGExperiment("exp-b", new String[0], "pw", "plan");

        NimrodResult added = nimrod.addJob("exp-b", "run", new NimrodParameter[] {parameter("x", "7")});
        assertEquals("job1", added.result);

        NimrodParameterRange listed = new NimrodParameterRange();
        listed.parameter = "colour";
        listed.type = "text";
        listed.values = new String[] {"red", "blue"};
        NimrodParameterRange stepped = new NimrodParameterRange();
        stepped.parameter = "n";
        stepped.type = "integer";
        stepped.value1 = "1";
        stepped.value2 = "5";
        stepped.step = "2";
        // Two listed colours times the stepped values 1, 3 and 5 (1 to 5 in steps of 2) gives 2 *
        // 3 = 6 jobs.
        assertEquals("6 jobs added to exp-b", nimrod.addSweep("exp-b", "run", new NimrodParameterRange[] {listed, stepped}));
        // The 6 sweep jobs plus the one job from addJob give 7 waiting.
        assertEquals(7, nimrod.getExperiment("exp-b", "user").waiting);

        NimrodJobInfo query = new NimrodJobInfo();
        query.expname = "exp-b";
        NimrodJobInfo first = nimrod.getJobInfo("job1", query);
        assertEquals("exp-b", first.expname);
        assertEquals("waiting", first.status);
        assertEquals(1, first.parameters.length);
        assertEquals("x", first.parameters[0].parameter);
        assertEquals("7", first.parameters[0].value);

        // Sweep jobs follow job1 as job2 to job7, with the first range changing slowest: job2 is
        // red/1 and job7 is blue/5.
        NimrodJobInfo second = nimrod.getJobInfo("exp-b", "job2", new NimrodParameter[0]);
        assertEquals("red", second.parameters[0].value);
        assertEquals("1", second.parameters[1].value);

        NimrodJobInfo last = nimrod.getJobInfo("exp-b", "job7", "pw");
        assertEquals("blue", last.parameters[0].value);
        assertEquals("5", last.parameters[1].value);
    }

    @Test
    public void commandsAreStoredAndReturned() throws Exception {
        Nimrod nimrod = port(new NimrodService_Impl().getNimrodPort(), endpoint);
        nimrod.addNimrodGExperiment("exp-c", new String[0], "pw", "plan");

        NimrodJobInfo command = nimrod.addCommand("exp-c", "echo hello");
        assertEquals("exp-c", command.expname);
        assertEquals(0, command.parameters.length);
        // The jobname the server assigned in addCommand is the key for both getCommand and
        // blockCommand.
        assertEquals("echo hello", nimrod.getCommand("exp-c", command.jobname).result);
        NimrodRunResult run = nimrod.blockCommand("exp-c", command.jobname);
        assertEquals("done", run.result);
        assertEquals("echo hello", run.stdout);
    }

    @Test
    public void bothGetPortFormsGiveAWorkingStub() throws Exception {
        NimrodService_Impl service = new NimrodService_Impl();
        Nimrod byClass = port(service.getPort(Nimrod.class), endpoint);
        Nimrod byName = port(service.getPort(new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "NimrodPort"), Nimrod.class), endpoint);
        byClass.addNimrodGExperiment("exp-d", new String[0], "pw", "plan");
        // The experiment is added through one stub and read through the other, so both stubs must
        // reach the same server.
        assertEquals("exp-d", byName.getExperiment("exp-d", "user").name);
    }

    @Test
    public void failedCallsReachTheCallerAsRemoteException() throws Exception {
        int freePort;
        // The socket is closed as soon as its port is read, so nothing should be listening on
        // freePort when the call is made.
        try (ServerSocket s = new ServerSocket(0)) {
            freePort = s.getLocalPort();
        }
        Nimrod nowhere = port(new NimrodService_Impl().getNimrodPort(), "http://localhost:" + freePort + "/nimrod");
        try {
            nowhere.getExperiments("user");
            fail("no server listens there");
        } catch (RemoteException expected) {
        }
        Nimrod nimrod = port(new NimrodService_Impl().getNimrodPort(), endpoint);
        try {
            nimrod.getExperiment("no-such-experiment", "user");
            fail("the service refuses an unknown experiment");
        } catch (RemoteException expected) {
            // A refused call on a working connection also arrives as RemoteException, and its
            // message must name the unknown experiment.
            assertTrue(expected.getMessage().contains("no-such-experiment"));
        }
    }
}
