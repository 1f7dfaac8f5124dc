/*
 * Holds the four addNimrodGExperiment request parameters as a bean with a no-argument constructor,
 * getters and setters, so that a serializer or builder can fill it one member at a time.
 */
package au.edu.fendatix.csse.nimrod;

public class Nimrod_addNimrodGExperiment_RequestStruct {
	protected String String_1;
	/**
	 * The array reference is stored and returned without copying, so changes a caller makes
	 * through it show up in the struct.
	 */
	protected String[] arrayOfString_2;
	protected String String_3;
	protected String String_4;

	public Nimrod_addNimrodGExperiment_RequestStruct() {
	}

	public Nimrod_addNimrodGExperiment_RequestStruct(String String_1, String[] arrayOfString_2, String String_3,
			String String_4) {
		this.String_1 = String_1;
		this.arrayOfString_2 = arrayOfString_2;
		this.String_3 = String_3;
		this.String_4 = String_4;
	}

	public String getString_1() {
		return String_1;
	}

	public void setString_1(String String_1) {
		this.String_1 = String_1;
	}

	public String[] getArrayOfString_2() {
		return arrayOfString_2;
	}

	public void setArrayOfString_2(String[] arrayOfString_2) {
		this.arrayOfString_2 = arrayOfString_2;
	}

	public String getString_3() {
		return String_3;
	}

	public void setString_3(String String_3) {
		this.String_3 = String_3;
	}

	public String getString_4() {
		return String_4;
	}

	public void setString_4(String String_4) {
		this.String_4 = String_4;
	}

}
