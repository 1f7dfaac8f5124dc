/*
 * Wraps one NimrodJobInfo in the result field; the one-argument constructor and setResult just
 * assign it, with no checks or copying.
 */
package au.edu.fendatix.csse.nimrod;

public class Nimrod_getJobInfo_ResponseStruct {
    protected NimrodJobInfo result;

    public Nimrod_getJobInfo_ResponseStruct() {
    }

    public Nimrod_getJobInfo_ResponseStruct(
        NimrodJobInfo aResult) {
        result = aResult;
    }
    
    public NimrodJobInfo getResult() {
        return this.result;
    }
    
    public void setResult(
        NimrodJobInfo aResult) {
        this.result = aResult;
    }
    
}
