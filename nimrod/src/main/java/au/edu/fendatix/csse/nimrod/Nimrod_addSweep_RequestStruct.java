/*
 * Holds the three addSweep request parameters (two strings and an array of NimrodParameterRange)
 * as a bean that a serializer or builder can fill one member at a time through its setters.
 */
package au.edu.fendatix.csse.nimrod;

public class Nimrod_addSweep_RequestStruct {
	protected String String_1;
	protected String String_2;
	/**
	 * Stored and returned without copying, so a caller that changes the array's elements changes
	 * the struct's contents.
	 */
	protected NimrodParameterRange[] arrayOfNimrodParameterRange_3;

	public Nimrod_addSweep_RequestStruct() {
	}

	public Nimrod_addSweep_RequestStruct(String String_1, String String_2,
			NimrodParameterRange[] arrayOfNimrodParameterRange_3) {
		this.String_1 = String_1;
		this.String_2 = String_2;
		this.arrayOfNimrodParameterRange_3 = arrayOfNimrodParameterRange_3;
	}

	public String getString_1() {
		return String_1;
	}

	public void setString_1(String String_1) {
		this.String_1 = String_1;
	}

	public String getString_2() {
		return String_2;
	}

	public void setString_2(String String_2) {
		this.String_2 = String_2;
	}

	public NimrodParameterRange[] getArrayOfNimrodParameterRange_3() {
		return arrayOfNimrodParameterRange_3;
	}

	public void setArrayOfNimrodParameterRange_3(NimrodParameterRange[] arrayOfNimrodParameterRange_3) {
		this.arrayOfNimrodParameterRange_3 = arrayOfNimrodParameterRange_3;
	}

}
