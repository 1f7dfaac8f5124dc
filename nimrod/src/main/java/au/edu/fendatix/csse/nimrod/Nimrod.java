/*
 * Declares the remote operations a client can call through Java RMI: fetching commands,
 * experiments and job details, and adding jobs, commands, experiments and parameter sweeps. Each
 * method is declared to throw RemoteException, so every caller must handle transport failures.
 */
package au.edu.fendatix.csse.nimrod;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Nimrod
	extends Remote
{

	public abstract NimrodResult getCommand(String s,String s1)
		throws RemoteException;

	public abstract NimrodExperiment[] getExperiments(String s)
		throws RemoteException;

	public abstract NimrodExperiment getExperiment(String s,String s1)
		throws RemoteException;

	/**
	 * Three getJobInfo overloads share a name and differ only in the arguments after the first
	 * string, so each call binds to one of them at compile time by argument types.
	 */
	public abstract NimrodJobInfo getJobInfo(String s,NimrodJobInfo nimrodjobinfo)
		throws RemoteException;

	public abstract NimrodJobInfo getJobInfo(String s,String s1, NimrodParameter[] p)
		throws RemoteException;
        
	public abstract NimrodJobInfo getJobInfo(String s,String s1, String s2)
		throws RemoteException;

	public abstract NimrodResult addJob(String s,String s1,NimrodParameter animrodparameter[])
		throws RemoteException;

	public abstract NimrodJobInfo addCommand(String sessionKey,String command)
    throws RemoteException;

	public abstract String addNimrodGExperiment(String sessionKey, String args[], String plan, String name)
	throws RemoteException;
	
	public abstract String addSweep(String sessionKey, String exp_name, NimrodParameterRange[] params)
	throws RemoteException;

	public abstract NimrodRunResult blockCommand(String s,String s1)
	throws RemoteException;
}
