/*
 * Finishes a Nimrod_addCommand_ResponseStruct whose result member was still unresolved during
 * reading. The serializer passes the instance in through setInstance, and once the NimrodJobInfo
 * is ready, setMember(0, value) stores it on that instance.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class Nimrod_addCommand_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {

    public Nimrod_addCommand_ResponseStruct_SOAPBuilder() {
    }

    public void setResult(NimrodJobInfo result) {
        this.result = result;
    }

    /**
     * Member index 0 is the only one and reports gate type 6; any other index throws
     * IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case 0:
                return 6;
        }
        throw new IllegalArgumentException();
    }

    public void construct() {
    }

    /**
     * Requires setInstance to have run first. A value that is not a NimrodJobInfo fails its cast,
     * and that runtime exception is rethrown unchanged, while checked exceptions are wrapped in
     * DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
                case 0:
                    _instance.setResult((NimrodJobInfo)value);
                    return;
            }
            throw new IllegalArgumentException();
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        _instance = (Nimrod_addCommand_ResponseStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }

    private Nimrod_addCommand_ResponseStruct _instance;
    private static final int myRESULT_INDEX = 0;
    private NimrodJobInfo result;
}
