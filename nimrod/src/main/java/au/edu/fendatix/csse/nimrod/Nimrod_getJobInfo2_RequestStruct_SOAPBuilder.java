/*
 * Lets deserialization finish a Nimrod_getJobInfo2_RequestStruct whose members arrive late. The
 * serializer hands over the half-built object through setInstance. Each deferred member is later
 * passed to setMember with its index, which writes it straight onto that object.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class Nimrod_getJobInfo2_RequestStruct_SOAPBuilder
        implements SOAPInstanceBuilder {
    /**
     * The object that setMember writes into; it stays null until setInstance runs, so calling
     * setMember first throws NullPointerException.
     */
    private Nimrod_getJobInfo2_RequestStruct _instance;
    private String String_1;
    private String String_2;
    private NimrodParameter[] arrayOfNimrodParameter_3;
    /**
     * Indexes 0 to 2 follow the element order of the request and must match the indexes the
     * serializer registers deferred members under.
     */
    private final static int mySTRING_1_INDEX = 0;
    private final static int mySTRING_2_INDEX = 1;
    private final static int myARRAYOFNIMRODPARAMETER_3_INDEX = 2;

    public Nimrod_getJobInfo2_RequestStruct_SOAPBuilder() {
    }

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }

    public void setArrayOfNimrodParameter_3(
            NimrodParameter[] arrayOfNimrodParameter_3) {
        this.arrayOfNimrodParameter_3 = arrayOfNimrodParameter_3;
    }

    /**
     * Every valid index gives the same gate value; any index outside 0 to 2 throws
     * IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
            case mySTRING_1_INDEX:
                return 6;
            case mySTRING_2_INDEX:
                return 6;
            case myARRAYOFNIMRODPARAMETER_3_INDEX:
                return 6;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Casts obj to the member's type, so a value of the wrong type fails with ClassCastException.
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
                case myARRAYOFNIMRODPARAMETER_3_INDEX:
                    _instance.setArrayOfNimrodParameter_3((NimrodParameter[])obj);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException rte) {
            // Runtime exceptions, including the IllegalArgumentException for a bad index, pass
            // through unchanged; only checked exceptions are wrapped in DeserializationException.
            throw rte;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object obj) {
        _instance = (Nimrod_getJobInfo2_RequestStruct)obj;
    }

    public Object getInstance() {
        return _instance;
    }
}
