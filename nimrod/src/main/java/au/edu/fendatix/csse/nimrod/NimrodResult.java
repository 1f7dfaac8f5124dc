/*
 * Plain holder for one string, result, read and written by NimrodResult_SOAPSerializer.
 */
package au.edu.fendatix.csse.nimrod;

public class NimrodResult {

		public java.lang.String result;

	}
