/*
 * Runs a fixed sequence of Nimrod service calls against one endpoint and prints each answer. main
 * gets the port from NimrodService_Impl and points it at the first argument, or a localhost
 * default when no argument is given. It then creates an experiment, and every later call except
 * getExperiments receives the name it returns. The command steps are chained the same way: the job
 * name from addCommand feeds getCommand and blockCommand.
 */
package au.edu.fendatix.csse.nimrod;

import javax.xml.rpc.Stub;

/**
 * Example: calls every operation of the Nimrod service at the endpoint address given as the first
 * argument and prints the answers.
 */
public class NimrodClientExample {

    public static void main(String[] args) throws Exception {
        String endpoint = args.length > 0 ? args[0] : "http://localhost:8089/nimrod";
        Nimrod nimrod = new NimrodService_Impl().getNimrodPort();
        ((Stub) nimrod)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, endpoint);

        // The returned string identifies the experiment in the calls that follow.
        String exp = nimrod.addNimrodGExperiment("example", new String[] {"localhost"}, "secret", "task main\nendtask");
        System.out.println("addNimrodGExperiment: " + exp);

        NimrodParameter x = new NimrodParameter();
        x.parameter = "x";
        x.type = "integer";
        x.value = "1";
        System.out.println("addJob: " + nimrod.addJob(exp, "run", new NimrodParameter[] {x}).result);

        // A range carries all its bounds as strings, just as a single parameter carries its value.
        NimrodParameterRange y = new NimrodParameterRange();
        y.parameter = "y";
        y.type = "integer";
        y.value1 = "1";
        y.value2 = "3";
        y.step = "1";
        System.out.println("addSweep: " + nimrod.addSweep(exp, "run", new NimrodParameterRange[] {y}));

        for (NimrodExperiment e : nimrod.getExperiments("user")) {
            System.out.println("getExperiments: " + e.name + " id " + e.exp_id + " waiting " + e.waiting);
        }
        NimrodExperiment e = nimrod.getExperiment(exp, "user");
        System.out.println("getExperiment: " + e.name + " status " + e.status + " created " + e.created);

        // Only expname is set, and the job is selected by the name passed alongside.
        NimrodJobInfo byName = new NimrodJobInfo();
        byName.expname = exp;
        print("getJobInfo", nimrod.getJobInfo("job1", byName));
        // An empty array is passed here, not null.
        print("getJobInfo (parameters)", nimrod.getJobInfo(exp, "job2", new NimrodParameter[0]));
        print("getJobInfo (password)", nimrod.getJobInfo(exp, "job4", "secret"));

        NimrodJobInfo command = nimrod.addCommand(exp, "echo hello");
        System.out.println("addCommand: " + command.jobname + " " + command.status);
        System.out.println("getCommand: " + nimrod.getCommand(exp, command.jobname).result);
        NimrodRunResult run = nimrod.blockCommand(exp, command.jobname);
        System.out.println("blockCommand: " + run.result + " " + run.stdout);
    }

    private static void print(String operation, NimrodJobInfo info) {
        StringBuilder params = new StringBuilder();
        // info.parameters must be non-null or this loop throws NullPointerException; each entry
        // appends a leading space, so parameter x with value 1 adds " x=1".
        for (NimrodParameter p : info.parameters) {
            params.append(' ').append(p.parameter).append('=').append(p.value);
        }
        System.out.println(operation + ": " + info.expname + "/" + info.jobname + " " + info.status + params);
    }
}
