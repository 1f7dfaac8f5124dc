/*
 * Plain public-field record of one job: six strings and a NimrodParameter array.
 */
package au.edu.fendatix.csse.nimrod;

public class NimrodJobInfo {

	public String jobname;
	public String expname;
	public String status;
	public String time;
	public NimrodParameter[] parameters;
	public String output;
	public String error;
	
}
