/*
 * Completes a Nimrod_getJobInfo3_RequestStruct whose strings arrive only after deserialization of
 * the struct has begun. The serializer passes the unfinished object through setInstance, and each
 * late string then comes back through setMember with its index 0, 1 or 2.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class Nimrod_getJobInfo3_RequestStruct_SOAPBuilder
        implements SOAPInstanceBuilder {
    /**
     * Target of setMember; it must be set through setInstance first, or setMember throws
     * NullPointerException.
     */
    private Nimrod_getJobInfo3_RequestStruct _instance;
    private String String_1;
    private String String_2;
    private String String_3;
    private final static int mySTRING_1_INDEX = 0;
    private final static int mySTRING_2_INDEX = 1;
    private final static int mySTRING_3_INDEX = 2;

    public Nimrod_getJobInfo3_RequestStruct_SOAPBuilder() {
    }

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }

    public void setString_3(String String_3) {
        this.String_3 = String_3;
    }

    /**
     * All three indexes give the same gate value; any other index is rejected with
     * IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
            case mySTRING_1_INDEX:
                return 6;
            case mySTRING_2_INDEX:
                return 6;
            case mySTRING_3_INDEX:
                return 6;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Example: setMember(2, "x") casts "x" to String and stores it as String_3; a non-String value
     * fails with ClassCastException.
     */
    public void setMember(int index, Object obj) {
        try {
            switch (index) {
                case mySTRING_1_INDEX:
                    _instance.setString_1((String)obj);
                    break;
                case mySTRING_2_INDEX:
                    _instance.setString_2((String)obj);
                    break;
                case mySTRING_3_INDEX:
                    _instance.setString_3((String)obj);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException rte) {
            // Unchecked exceptions are rethrown as they are; checked ones become
            // DeserializationException.
            throw rte;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    /**
     * The cast throws ClassCastException if obj is not a Nimrod_getJobInfo3_RequestStruct.
     */
    public void setInstance(Object obj) {
        _instance = (Nimrod_getJobInfo3_RequestStruct)obj;
    }

    public Object getInstance() {
        return _instance;
    }
}
