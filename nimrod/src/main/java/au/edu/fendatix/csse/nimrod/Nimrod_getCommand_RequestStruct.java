package au.edu.fendatix.csse.nimrod;

/**
 * Request wrapper for getCommand with two positional string arguments. The no-argument constructor
 * lets members be filled one by one through the setters.
 */
public class Nimrod_getCommand_RequestStruct {
	protected String String_1;

	protected String String_2;

	public Nimrod_getCommand_RequestStruct() {
	}

	public Nimrod_getCommand_RequestStruct(
		String string_1,
		String string_2) {
		String_1 = string_1;
		String_2 = string_2;
	}

	public String getString_1() {
		return String_1;
	}

	public void setString_1(String string_1) {
		String_1 = string_1;
	}

	public String getString_2() {
		return String_2;
	}

	public void setString_2(String string_2) {
		String_2 = string_2;
	}

}
