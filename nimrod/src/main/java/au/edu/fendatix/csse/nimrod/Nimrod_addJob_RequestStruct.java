/*
 * Carries the arguments of an add-job call: two strings and an array of NimrodParameter. The empty
 * constructor and the setters let deserialization fill one member at a time, possibly later than
 * the others.
 */
package au.edu.fendatix.csse.nimrod;

public class Nimrod_addJob_RequestStruct {

    public Nimrod_addJob_RequestStruct() {
    }

    /**
     * The array reference is stored as given, not copied, so later changes the caller makes to its
     * elements show through here.
     */
    public Nimrod_addJob_RequestStruct(String String_1, String String_2, NimrodParameter arrayOfNimrodParameter_3[]) {
        this.String_1 = String_1;
        this.String_2 = String_2;
        this.arrayOfNimrodParameter_3 = arrayOfNimrodParameter_3;
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String value) {
        String_1 = value;
    }

    public String getString_2() {
        return String_2;
    }

    public void setString_2(String value) {
        String_2 = value;
    }

    public NimrodParameter[] getArrayOfNimrodParameter_3() {
        return arrayOfNimrodParameter_3;
    }

    public void setArrayOfNimrodParameter_3(NimrodParameter arrayOfNimrodParameter_3[]) {
        this.arrayOfNimrodParameter_3 = arrayOfNimrodParameter_3;
    }

    protected String String_1;
    protected String String_2;
    protected NimrodParameter arrayOfNimrodParameter_3[];
}
