/*
 * Plain data holder for the addSweep response, carrying a single String result that is null
 * until the constructor or setter sets it.
 */
package au.edu.fendatix.csse.nimrod;

public class Nimrod_addSweep_ResponseStruct {
    protected String result;

    public Nimrod_addSweep_ResponseStruct() {
    }

    public Nimrod_addSweep_ResponseStruct(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
