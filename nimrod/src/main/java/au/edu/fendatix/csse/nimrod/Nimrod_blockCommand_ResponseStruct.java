/*
 * Plain data holder for the blockCommand response, carrying a single NimrodRunResult that is null
 * until the constructor or setter sets it.
 */
package au.edu.fendatix.csse.nimrod;

public class Nimrod_blockCommand_ResponseStruct {
    protected NimrodRunResult result;

    public Nimrod_blockCommand_ResponseStruct() {
    }

    public Nimrod_blockCommand_ResponseStruct(NimrodRunResult result) {
        this.result = result;
    }

    public NimrodRunResult getResult() {
        return result;
    }

    public void setResult(NimrodRunResult result) {
        this.result = result;
    }
}
