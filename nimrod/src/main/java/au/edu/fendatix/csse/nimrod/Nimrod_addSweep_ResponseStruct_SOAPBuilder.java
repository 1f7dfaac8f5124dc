/*
 * Holds the addSweep response struct while its result value is still pending during
 * deserialization, and writes that value onto the struct once it is available. setInstance must be
 * called before setMember, because setMember writes straight onto that instance and would
 * otherwise fail with a NullPointerException.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class Nimrod_addSweep_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private Nimrod_addSweep_ResponseStruct _instance;
    private String result;

    public Nimrod_addSweep_ResponseStruct_SOAPBuilder() {}

    public void setResult(java.lang.String value) {
        this.result = value;
    }

    /**
     * Only index 0 (result) exists. It reports gate type 6, and any other index is rejected.
     */
    public int memberGateType(int idx) {
        switch (idx) {
        case myRESULT_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {}

    public void setMember(int idx, Object value) {
        // Runtime exceptions pass through unchanged, including the IllegalArgumentException for an
        // unknown index and a ClassCastException from a non-String value. Any checked exception is
        // wrapped in a DeserializationException.
        try {
            switch (idx) {
            case myRESULT_INDEX:
                _instance.setResult((java.lang.String)value);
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
        this._instance = (Nimrod_addSweep_ResponseStruct)value;
    }

    public Object getInstance() {
        return _instance;
    }

    private static final int myRESULT_INDEX = 0;
}
