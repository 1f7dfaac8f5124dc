/*
 * Lets JAX-RPC complete a Nimrod_getJobInfo_ResponseStruct2 whose result member was unresolved
 * when its serializer returned. setInstance supplies the object to fill, and setMember stores the
 * resolved NimrodJobInfo into it by member index, so setInstance must be called first.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class Nimrod_getJobInfo_ResponseStruct2_SOAPBuilder implements SOAPInstanceBuilder {
    
    private Nimrod_getJobInfo_ResponseStruct2 _instance;
    private NimrodJobInfo result;
    private static final int myRESULT_INDEX = 0;
    
    public void setResult(NimrodJobInfo param) {
        result = param;
    }
    
    /**
     * Index 0 is the only member and yields gate code 6; every other index throws
     * IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case myRESULT_INDEX :
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }
    
    public void construct() {
    }
    
    
    /**
     * A wrongly typed value raises ClassCastException, which is rethrown as is, like the
     * unknown-index error; checked exceptions are wrapped in DeserializationException.
     */
    public void setMember(int memberIndex, Object object) {
        try {
            switch (memberIndex) {
            case myRESULT_INDEX :
                _instance.setResult(((NimrodJobInfo) object));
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
        
    public void initialize() {
        return ;
    }
    
    public void setInstance(Object instance) {
        _instance = ((Nimrod_getJobInfo_ResponseStruct2) instance);
    }
    
    public Object getInstance() {
        return _instance;
    }
    
}
