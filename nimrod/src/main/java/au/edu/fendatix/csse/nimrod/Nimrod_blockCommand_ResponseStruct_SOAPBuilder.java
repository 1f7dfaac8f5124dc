/*
 * Holds the blockCommand response struct while its NimrodRunResult is still pending during
 * deserialization, and sets that value onto the struct once it resolves. setInstance must be
 * called before setMember, which writes straight onto that instance.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class Nimrod_blockCommand_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private Nimrod_blockCommand_ResponseStruct _instance;
    private NimrodRunResult result;

    public Nimrod_blockCommand_ResponseStruct_SOAPBuilder() {}

    public void setResult(au.edu.fendatix.csse.nimrod.NimrodRunResult value) {
        this.result = value;
    }

    /**
     * Only index 0 (result) is known. It reports gate type 6, and any other index throws
     * IllegalArgumentException.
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
        // A value that is not a NimrodRunResult fails the cast with a ClassCastException, which is
        // rethrown as is along with other runtime exceptions. Checked exceptions are wrapped in a
        // DeserializationException.
        try {
            switch (idx) {
            case myRESULT_INDEX:
                _instance.setResult((au.edu.fendatix.csse.nimrod.NimrodRunResult)value);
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
        this._instance = (Nimrod_blockCommand_ResponseStruct)value;
    }

    public Object getInstance() {
        return _instance;
    }

    private static final int myRESULT_INDEX = 0;
}
