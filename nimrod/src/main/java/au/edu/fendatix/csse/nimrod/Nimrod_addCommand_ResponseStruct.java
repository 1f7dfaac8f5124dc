/*
 * Holds the NimrodJobInfo returned for an add-command call; the empty constructor and the setter
 * let the deserializer fill it.
 */
package au.edu.fendatix.csse.nimrod;

public class Nimrod_addCommand_ResponseStruct {

    public Nimrod_addCommand_ResponseStruct() {
    }

    public Nimrod_addCommand_ResponseStruct(NimrodJobInfo result) {
        this.result = result;
    }

    public NimrodJobInfo getResult() {
        return result;
    }

    public void setResult(NimrodJobInfo result) {
        this.result = result;
    }

    protected NimrodJobInfo result;
}
