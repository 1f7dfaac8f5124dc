package au.edu.fendatix.csse.nimrod;

/**
 * Request wrapper for getExperiments with one positional string argument. The no-argument constructor
 * lets members be filled one by one through the setters.
 */
public class Nimrod_getExperiments_RequestStruct {
	protected String String_1;

	public Nimrod_getExperiments_RequestStruct() {
	}

	public Nimrod_getExperiments_RequestStruct(
		String string_1) {
		String_1 = string_1;
	}

	public String getString_1() {
		return String_1;
	}

	public void setString_1(String string_1) {
		String_1 = string_1;
	}

}
