/*
 * Finishes a Nimrod_getJobInfo_RequestStruct when its members are delivered after deserialization
 * of the struct started. setInstance supplies the object, and each pending member is then applied
 * by setMember with index 0 for the string or 1 for the NimrodJobInfo.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class Nimrod_getJobInfo_RequestStruct_SOAPBuilder
        implements SOAPInstanceBuilder {
    /**
     * Must be set by setInstance before setMember is used; otherwise setMember throws
     * NullPointerException.
     */
    private Nimrod_getJobInfo_RequestStruct _instance;
    private String String_1;
    private NimrodJobInfo NimrodJobInfo_2;
    private final static int mySTRING_1_INDEX = 0;
    private final static int myNIMRODJOBINFO_2_INDEX = 1;

    public Nimrod_getJobInfo_RequestStruct_SOAPBuilder() {
    }

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public void setNimrodJobInfo_2(NimrodJobInfo NimrodJobInfo_2) {
        this.NimrodJobInfo_2 = NimrodJobInfo_2;
    }

    /**
     * Both indexes give the same gate value; any index other than 0 or 1 throws
     * IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
            case mySTRING_1_INDEX:
                return 6;
            case myNIMRODJOBINFO_2_INDEX:
                return 6;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Casts obj to the member's type, so a mismatched value fails with ClassCastException. Runtime
     * exceptions are rethrown unchanged, and checked ones are wrapped in DeserializationException.
     */
    public void setMember(int index, Object obj) {
        try {
            switch (index) {
                case mySTRING_1_INDEX:
                    _instance.setString_1((String)obj);
                    break;
                case myNIMRODJOBINFO_2_INDEX:
                    _instance.setNimrodJobInfo_2((NimrodJobInfo)obj);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException rte) {
            throw rte;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    /**
     * Throws ClassCastException if obj is not a Nimrod_getJobInfo_RequestStruct.
     */
    public void setInstance(Object obj) {
        _instance = (Nimrod_getJobInfo_RequestStruct)obj;
    }

    public Object getInstance() {
        return _instance;
    }
}
