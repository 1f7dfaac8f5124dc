/*
 * Plain public-field record for one experiment, with string fields and integer counters, filled
 * and read by its SOAP serializer.
 */
package au.edu.fendatix.csse.nimrod;

public class NimrodExperiment 
{
	
	public String name;
	public int exp_id;
	public String created;
	public String type;
	public String status;
	public int totaltime;
	public int waiting;
	public int ready;
	public int executing;
	public int done;
	public int failed;
	
}
