/*
 * Holds the three request values for getJobInfo2 (two strings and an array of NimrodParameter) as
 * a plain bean. The SOAP serializer and builder in this package read and fill it through its
 * getters and setters.
 */
package au.edu.fendatix.csse.nimrod;

public class Nimrod_getJobInfo2_RequestStruct {
    protected String String_1;
    protected String String_2;
    protected NimrodParameter[] arrayOfNimrodParameter_3;

    public Nimrod_getJobInfo2_RequestStruct() {
    }

    /**
     * Stores the given references directly, so a null argument leaves that member null and the
     * caller's array is shared rather than copied.
     */
    public Nimrod_getJobInfo2_RequestStruct(String String_1, String String_2,
                                            NimrodParameter[] arrayOfNimrodParameter_3) {
        this.String_1 = String_1;
        this.String_2 = String_2;
        this.arrayOfNimrodParameter_3 = arrayOfNimrodParameter_3;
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

    public NimrodParameter[] getArrayOfNimrodParameter_3() {
        return arrayOfNimrodParameter_3;
    }

    public void setArrayOfNimrodParameter_3(NimrodParameter[] arrayOfNimrodParameter_3) {
        this.arrayOfNimrodParameter_3 = arrayOfNimrodParameter_3;
    }
}
