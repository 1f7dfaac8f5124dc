/*
 * Plain data holder for the addNimrodGExperiment response, carrying a single String result that is null
 * until the constructor or setter sets it.
 */
package au.edu.fendatix.csse.nimrod;

public class Nimrod_addNimrodGExperiment_ResponseStruct {
    protected String result;

    public Nimrod_addNimrodGExperiment_ResponseStruct() {
    }

    public Nimrod_addNimrodGExperiment_ResponseStruct(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
