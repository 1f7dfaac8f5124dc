/*
 * Lets deserialization complete a NimrodParameter whose members are not yet available. setInstance
 * supplies the object, and setMember stores each late value in it by member index: 0 parameter, 1
 * type, 2 value. construct and initialize are empty, because the object exists before any member
 * is set.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public class NimrodParameter_SOAPBuilder
    implements SOAPInstanceBuilder {
    /**
     * Must be supplied via setInstance before setMember runs, or setMember throws
     * NullPointerException.
     */
    private NimrodParameter _instance;
    private java.lang.String parameter;
    private java.lang.String type;
    private java.lang.String value;
    private static final int myPARAMETER_INDEX = 0;
    private static final int myTYPE_INDEX = 1;
    private static final int myVALUE_INDEX = 2;

    public void setParameter(java.lang.String _val) {
        parameter = _val;
    }

    public void setType(java.lang.String _val) {
        type = _val;
    }

    public void setValue(java.lang.String _val) {
        value = _val;
    }

    /**
     * Returns one value for all three indices; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case myPARAMETER_INDEX:
            return 6;
        case myTYPE_INDEX:
            return 6;
        case myVALUE_INDEX:
            return 6;
        default:
            throw new java.lang.IllegalArgumentException(
                    );
        }
    }

    /**
     * Nothing is built here; the object comes from setInstance.
     */
    public void construct() {
    }

    /**
     * Casts the value to String and assigns it to the field chosen by index. An unknown index or a
     * non-String value raises a runtime exception that passes straight through, while checked
     * exceptions are wrapped in DeserializationException.
     */
    public void setMember(int memberIndex, java.lang.Object _memberValue) {
        try {
            switch (memberIndex) {
            case myPARAMETER_INDEX:
                _instance.parameter = ((java.lang.String) _memberValue);
                break;
            case myTYPE_INDEX:
                _instance.type = ((java.lang.String) _memberValue);
                break;
            case myVALUE_INDEX:
                _instance.value = ((java.lang.String) _memberValue);
                break;
            default:
                throw new java.lang.IllegalArgumentException(
                        );
            }
        }
        catch (java.lang.RuntimeException ex) {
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
     * Fails with ClassCastException for anything other than a NimrodParameter.
     */
    public void setInstance(java.lang.Object object) {
        _instance = ((NimrodParameter) object);
    }

    /**
     * Returns the object passed to setInstance, carrying whatever members setMember has stored so
     * far.
     */
    public java.lang.Object getInstance() {
        return _instance;
    }
}
