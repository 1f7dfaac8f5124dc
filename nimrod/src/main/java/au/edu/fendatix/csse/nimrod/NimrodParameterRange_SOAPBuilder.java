/*
 * Lets deserialization fill in a NimrodParameterRange whose members arrive late. The object is
 * supplied through setInstance, and setMember writes each pending value into it, keyed by a member
 * index. The indices 0 to 5 here equal the ones NimrodParameterRange_SOAPSerializer registers
 * members under, so the two sets must be changed together. construct and initialize do nothing,
 * because the object already exists before any member is set.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public class NimrodParameterRange_SOAPBuilder
    implements SOAPInstanceBuilder {
    /**
     * Target of setMember. It must be supplied through setInstance first, or setMember throws
     * NullPointerException.
     */
    private NimrodParameterRange _instance;
    private java.lang.String parameter;
    private java.lang.String step;
    private java.lang.String type;
    private java.lang.String value1;
    private java.lang.String value2;
    private java.lang.String [] values;
    private static final int myPARAMETER_INDEX = 0;
    private static final int mySTEP_INDEX = 1;
    private static final int myTYPE_INDEX = 2;
    private static final int myVALUE1_INDEX = 3;
    private static final int myVALUE2_INDEX = 4;
    private static final int myVALUES_INDEX = 5;

    public void setParameter(java.lang.String _val) {
        parameter = _val;
    }

    public void setStep(java.lang.String _val) {
        step = _val;
    }

    public void setType(java.lang.String _val) {
        type = _val;
    }

    public void setValue1(java.lang.String _val) {
        value1 = _val;
    }

    public void setValue2(java.lang.String _val) {
        value2 = _val;
    }

    public void setValues(java.lang.String []_val) {
        values = _val;
    }

    /**
     * Returns the same value for each of the six known indices and rejects any other index with
     * IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case myPARAMETER_INDEX:
            return 6;
        case mySTEP_INDEX:
            return 6;
        case myTYPE_INDEX:
            return 6;
        case myVALUE1_INDEX:
            return 6;
        case myVALUE2_INDEX:
            return 6;
        case myVALUES_INDEX:
            return 6;
        default:
            throw new java.lang.IllegalArgumentException(
                    );
        }
    }

    /**
     * Nothing is created here; the object comes from setInstance.
     */
    public void construct() {
    }

    /**
     * Casts the value to the member's type and stores it in the field chosen by index. A value of
     * the wrong type fails with ClassCastException; for example, a String passed with index 5
     * cannot be stored as values.
     */
    public void setMember(int memberIndex, java.lang.Object _memberValue) {
        try {
            switch (memberIndex) {
            case myPARAMETER_INDEX:
                _instance.parameter = ((java.lang.String) _memberValue);
                break;
            case mySTEP_INDEX:
                _instance.step = ((java.lang.String) _memberValue);
                break;
            case myTYPE_INDEX:
                _instance.type = ((java.lang.String) _memberValue);
                break;
            case myVALUE1_INDEX:
                _instance.value1 = ((java.lang.String) _memberValue);
                break;
            case myVALUE2_INDEX:
                _instance.value2 = ((java.lang.String) _memberValue);
                break;
            case myVALUES_INDEX:
                _instance.values =
                  ((java.lang.String []) _memberValue);
                break;
            default:
                throw new java.lang.IllegalArgumentException(
                        );
            }
        }
        catch (java.lang.RuntimeException ex) {
            // Runtime exceptions, such as a rejected index or a failed cast, pass through
            // unchanged; only checked exceptions are wrapped in DeserializationException.
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new com.sun.xml.
              rpc.encoding.DeserializationException(
                      new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(
                                                                                    ex));
        }
    }

    public void initialize() {
    }

    /**
     * Throws ClassCastException unless the object is a NimrodParameterRange.
     */
    public void setInstance(java.lang.Object object) {
        _instance = ((NimrodParameterRange) object);
    }

    /**
     * Returns the same object given to setInstance, with whatever members setMember has filled in
     * so far.
     */
    public java.lang.Object getInstance() {
        return _instance;
    }
}
