/*
 * Completes a Nimrod_addJob_RequestStruct whose members were still unresolved while the struct was
 * read. The serializer hands over the instance through setInstance, then calls setMember as each
 * value becomes ready: index 0 for String_1, 1 for String_2 and 2 for the NimrodParameter array.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class Nimrod_addJob_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {

    public Nimrod_addJob_RequestStruct_SOAPBuilder() {
    }

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }

    public void setArrayOfNimrodParameter_3(NimrodParameter arrayOfNimrodParameter_3[]) {
        this.arrayOfNimrodParameter_3 = arrayOfNimrodParameter_3;
    }

    /**
     * All three members report the same gate type 6; any index outside 0 to 2 throws
     * IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case 0:
                return 6;

            case 1:
                return 6;

            case 2:
                return 6;
        }
        throw new IllegalArgumentException();
    }

    public void construct() {
    }

    /**
     * Assumes setInstance has run. A wrongly typed value, such as a String at index 2, fails its
     * cast and that runtime exception is rethrown as is; only checked exceptions are wrapped in
     * DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
                case 0:
                    _instance.setString_1((String)value);
                    return;

                case 1:
                    _instance.setString_2((String)value);
                    return;

                case 2:
                    _instance.setArrayOfNimrodParameter_3((NimrodParameter[])value);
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
        _instance = (Nimrod_addJob_RequestStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }

    private Nimrod_addJob_RequestStruct _instance;
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int myARRAYOFNIMRODPARAMETER_3_INDEX = 2;
    private String String_1;
    private String String_2;
    private NimrodParameter arrayOfNimrodParameter_3[];
}
