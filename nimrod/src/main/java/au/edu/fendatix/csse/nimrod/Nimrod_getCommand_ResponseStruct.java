package au.edu.fendatix.csse.nimrod;

/**
 * Response bean for getCommand. Result stays null until it is set or deserialized.
 */
public class Nimrod_getCommand_ResponseStruct {

    public Nimrod_getCommand_ResponseStruct() {
    }

    public Nimrod_getCommand_ResponseStruct(NimrodResult result) {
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
