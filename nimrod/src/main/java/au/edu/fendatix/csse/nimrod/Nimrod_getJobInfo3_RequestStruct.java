/*
 * Holds the three string values of a getJobInfo3 request as a plain bean that the SOAP serializer
 * and builder read and fill through its accessors.
 */
package au.edu.fendatix.csse.nimrod;

public class Nimrod_getJobInfo3_RequestStruct {
    protected String String_1;
    protected String String_2;
    protected String String_3;

    public Nimrod_getJobInfo3_RequestStruct() {
    }

    /**
     * Assigns each string as given; nulls are kept as null members.
     */
    public Nimrod_getJobInfo3_RequestStruct(String String_1, String String_2,
                                            String String_3) {
        this.String_1 = String_1;
        this.String_2 = String_2;
        this.String_3 = String_3;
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

    public String getString_3() {
        return String_3;
    }

    public void setString_3(String String_3) {
        this.String_3 = String_3;
    }
}
