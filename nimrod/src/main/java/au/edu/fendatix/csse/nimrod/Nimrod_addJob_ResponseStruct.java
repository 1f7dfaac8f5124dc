/*
 * Holds the NimrodResult returned for an add-job call, filled either through the constructor or,
 * during deserialization, through the setter.
 */
package au.edu.fendatix.csse.nimrod;

public class Nimrod_addJob_ResponseStruct {

    public Nimrod_addJob_ResponseStruct() {
    }

    public Nimrod_addJob_ResponseStruct(NimrodResult result) {
        this.result = result;
    }

    public NimrodResult getResult() {
        return result;
    }

    public void setResult(NimrodResult result) {
        this.result = result;
    }

    protected NimrodResult result;
}
