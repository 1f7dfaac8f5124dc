/*
 * Plain holder for two strings, result and stdout, filled by NimrodRunResult_SOAPSerializer.
 */
package au.edu.fendatix.csse.nimrod;

public class NimrodRunResult {

		public java.lang.String result;

		public java.lang.String stdout;

	}
