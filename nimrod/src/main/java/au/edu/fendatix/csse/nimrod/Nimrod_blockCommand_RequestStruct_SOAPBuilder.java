/*
 * Holds the blockCommand request struct while its String_1 or String_2 value is still pending
 * during deserialization, and writes each value onto the struct once it resolves. setInstance must
 * come before setMember, since setMember writes directly onto the stored instance. construct and
 * initialize do nothing.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class Nimrod_blockCommand_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private Nimrod_blockCommand_RequestStruct _instance;
    private String String_1;
    private String String_2;

    public Nimrod_blockCommand_RequestStruct_SOAPBuilder() {}

    public void setString_1(java.lang.String value) {
        this.String_1 = value;
    }

    public void setString_2(java.lang.String value) {
        this.String_2 = value;
    }

    /**
     * Both members report the same gate type 6. Any index other than 0 or 1 throws
     * IllegalArgumentException.
     */
    public int memberGateType(int idx) {
        switch (idx) {
        case mySTRING_1_INDEX:
            return 6;
        case mySTRING_2_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {}

    public void setMember(int idx, Object value) {
        // Runtime exceptions are rethrown unchanged, including a ClassCastException from a
        // non-String value. Only checked exceptions are wrapped in a DeserializationException.
        try {
            switch (idx) {
            case mySTRING_1_INDEX:
                _instance.setString_1((java.lang.String)value);
                break;
            case mySTRING_2_INDEX:
                _instance.setString_2((java.lang.String)value);
                break;
            default:
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {}

    public void setInstance(Object value) {
        this._instance = (Nimrod_blockCommand_RequestStruct)value;
    }

    public Object getInstance() {
        return _instance;
    }

    /**
     * These indices must match the ones the blockCommand request serializer passes when it
     * registers pending members.
     */
    private static final int mySTRING_1_INDEX = 0;

    private static final int mySTRING_2_INDEX = 1;
}
