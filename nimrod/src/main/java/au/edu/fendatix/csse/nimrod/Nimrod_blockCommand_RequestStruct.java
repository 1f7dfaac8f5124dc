/*
 * Plain data holder for the two String arguments of the blockCommand request. It is filled through
 * the two-argument constructor or through the setters, which the SOAP serializer and builder use;
 * each value is null until set.
 */
package au.edu.fendatix.csse.nimrod;

public class Nimrod_blockCommand_RequestStruct {
    protected String String_1;
    protected String String_2;

    public Nimrod_blockCommand_RequestStruct() {
    }

    public Nimrod_blockCommand_RequestStruct(
        String String_1,
        String String_2) {
        this.String_1 = String_1;
        this.String_2 = String_2;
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
}
