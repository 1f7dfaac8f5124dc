package au.edu.fendatix.csse.nimrod;

/**
 * Response bean for getExperiment. Result stays null until it is set or deserialized.
 */
public class Nimrod_getExperiment_ResponseStruct {

    public Nimrod_getExperiment_ResponseStruct() {
    }

    public Nimrod_getExperiment_ResponseStruct(NimrodExperiment result) {
        this.result = result;
    }

    public NimrodExperiment getResult() {
        return result;
    }

    public void setResult(NimrodExperiment result) {
        this.result = result;
    }

    protected NimrodExperiment result;
}
