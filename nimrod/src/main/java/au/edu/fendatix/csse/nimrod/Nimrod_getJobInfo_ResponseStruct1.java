/*
 * Holds a single NimrodJobInfo in result; the one-argument constructor and setResult only assign
 * the reference, without validation or copying.
 */
package au.edu.fendatix.csse.nimrod;

public class Nimrod_getJobInfo_ResponseStruct1 {
    protected NimrodJobInfo result;

    public Nimrod_getJobInfo_ResponseStruct1() {
    }

    public Nimrod_getJobInfo_ResponseStruct1(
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
