/*
 * Holds a getJobInfo request as a plain bean with a string and a NimrodJobInfo, filled and read
 * through its accessors.
 */
package au.edu.fendatix.csse.nimrod;

public class Nimrod_getJobInfo_RequestStruct {
    protected String String_1;
    protected NimrodJobInfo NimrodJobInfo_2;

    public Nimrod_getJobInfo_RequestStruct() {
    }

    /**
     * Keeps both references exactly as passed, including null.
     */
    public Nimrod_getJobInfo_RequestStruct(String String_1,
                                           NimrodJobInfo NimrodJobInfo_2) {
        this.String_1 = String_1;
        this.NimrodJobInfo_2 = NimrodJobInfo_2;
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public NimrodJobInfo getNimrodJobInfo_2() {
        return NimrodJobInfo_2;
    }

    public void setNimrodJobInfo_2(NimrodJobInfo NimrodJobInfo_2) {
        this.NimrodJobInfo_2 = NimrodJobInfo_2;
    }
}
