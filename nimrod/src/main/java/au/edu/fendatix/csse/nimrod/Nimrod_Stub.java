/*
 * Turns calls on the Nimrod interface into SOAP-encoded RPC requests, and turns their replies back
 * into return values. Each operation method packs its arguments into a request struct, tags the
 * request with an opcode, sets the struct and its serializer as the body block, and sends it to
 * the endpoint address in the stub properties. When the reply is read, _readFirstBodyElement uses
 * that opcode to pick a _deserialize_ method. That method leaves the decoded response struct in
 * the response body for the operation method to unwrap. The serializer fields stay null until
 * _initialize fills them, so _initialize must run before the first call.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;

/**
 * This is a client stub for the Nimrod port, using SOAP-encoded RPC.
 */
public class Nimrod_Stub
    extends com.sun.xml.rpc.client.StubBase
    implements Nimrod, java.rmi.Remote
{
    
    /**
     * The handler chain goes to the superclass, and _start uses it again on every call.
     */
    public Nimrod_Stub(javax.xml.rpc.handler.HandlerChain handlerChain) {
        // The constructor leaves every serializer field null. A call made before _initialize would
        // attach a null serializer to its body block, and reading a reply would dereference a null
        // serializer.
        super(handlerChain);
    }
    
    /**
     * This is the first getJobInfo overload: opcode 0, body element getJobInfo, reply
     * Nimrod_getJobInfo_ResponseStruct. The jobInfo argument is sent as the second part, after the
     * job name.
     */
    public NimrodJobInfo getJobInfo(java.lang.String job_name, NimrodJobInfo jobInfo) throws java.rmi.RemoteException {
        // Declared before the try so that the reply-reading block after it can use the same state
        // once the send has returned normally.
        StreamingSenderState _state = null;
        try {
            // Each call gets its own sender state from the handler chain. None of the call's
            // request or response is stored in the stub's fields.
            _state = _start(_handlerChain);
            // The request taken from this state carries the opcode and the body block, and the
            // reply is read into the response of the same state. Sharing one state is what links
            // the sending block to the reading block.
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // _readFirstBodyElement and _preRequestSendingHook both switch on the opcode set here.
            _request.setOperationCode(getJobInfo_OPCODE);
            
            // The numbered setters fix the order of the parts on the wire. Swapping two arguments
            // of the same type sends each value under the other's part.
            Nimrod_getJobInfo_RequestStruct _myNimrod_getJobInfo_RequestStruct = new Nimrod_getJobInfo_RequestStruct();
            // For getJobInfo("a", info) the struct holds "a" as part 1 and info as part 2, and its
            // serializer writes them in that order inside the body element.
            _myNimrod_getJobInfo_RequestStruct.setString_1(job_name);
            _myNimrod_getJobInfo_RequestStruct.setNimrodJobInfo_2(jobInfo);

            // The body element is named with the wsdl-namespace QName. The serializer attached
            // next is the one bound in _initialize to the struct type in the types namespace.
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = 
            new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getJobInfo_getJobInfo_QNAME);
            // The block's value is the whole struct, so one body element carries every argument as
            // one of its parts.
            _bodyBlock.setValue(_myNimrod_getJobInfo_RequestStruct);
            // This field is assigned only in _initialize.
            _bodyBlock.setSerializer(ns2_myNimrod_getJobInfo_RequestStruct_SOAPSerializer);
            // The request gets this single block as its body, and this class adds no header blocks
            // of its own.
            _request.setBody(_bodyBlock);

            // This property is set on every call before sending and goes out as the HTTP
            // SOAPAction header.
            _state.getMessageContext().setProperty("http.soap.action", "");
            // The endpoint address is read from the stub properties on each call, so changing the
            // property affects the next call. The value is cast to String.
            _send((java.lang.String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
        } catch(java.rmi.RemoteException e) {
            // A RemoteException from the send path reaches the caller as it is, so it is never
            // wrapped a second time.
            throw e;
        } catch(javax.xml.rpc.JAXRPCException e) {
            // JAXRPCException is unchecked, so this catch must stay above the Exception catch. If
            // the order were swapped, the instanceof test below would rethrow it unwrapped as a
            // RuntimeException instead of as a RemoteException.
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch(Exception e) {
            // Other unchecked exceptions, for example a ClassCastException when the endpoint
            // property holds something other than a String, leave this method unchanged.
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            // Only checked exceptions other than RemoteException reach this line. Wrapping them
            // keeps the message and the cause and fits this method's throws clause.
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
        
        // Reading the reply sits outside the first try, so a failed send never reaches it. _state
        // is non-null here because _start has returned.
        Nimrod_getJobInfo_ResponseStruct _result = null;
        try {
            // The body value here is whatever the matching _deserialize_ method stored.
            Object _responseObj = _state.getResponse().getBody().getValue();
            
            // With SOAP encoding the serializer can hand back a SOAPDeserializationState instead
            // of the finished struct, when parts of the value are still being resolved.
            // getInstance yields the struct it builds, so both branches are needed.
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (Nimrod_getJobInfo_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                // If the body held another operation's struct, this cast would throw
                // ClassCastException, and the catch below would let it through unwrapped.
                _result = (Nimrod_getJobInfo_ResponseStruct)_responseObj;
            }
            
        } catch(javax.xml.rpc.JAXRPCException e) {
            // A JAXRPCException while reading the reply is wrapped the same way as one raised
            // during sending.
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch(Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
        // Only the result field of the response struct reaches the caller; the struct itself is
        // dropped.
        return _result.getResult();
    }
    
    /**
     * This is the second getJobInfo overload. On the wire it is the operation getJobInfo2, with
     * opcode 1, and its reply is Nimrod_getJobInfo_ResponseStruct1. The overloads are told apart
     * only by these names and opcodes, never by the Java signature.
     */
    public NimrodJobInfo getJobInfo(java.lang.String experiment_name, java.lang.String job_name, NimrodParameter[] parameters) throws java.rmi.RemoteException {
        StreamingSenderState _state = null;
        try {
            _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Opcode 1 routes the reply to _deserialize_getJobInfo2, whose ResponseStruct1
            // serializer produces the type cast to after the send.
            _request.setOperationCode(getJobInfo2_OPCODE);
            
            // This overload uses the getJobInfo2 request struct, which has three parts where the
            // first overload's struct has two.
            Nimrod_getJobInfo2_RequestStruct _myNimrod_getJobInfo2_RequestStruct = new Nimrod_getJobInfo2_RequestStruct();
            _myNimrod_getJobInfo2_RequestStruct.setString_1(experiment_name);
            _myNimrod_getJobInfo2_RequestStruct.setString_2(job_name);
            // The parameter array goes out as part 3, after the two strings. For getJobInfo("e",
            // "j", params), the parts on the wire are e, j, params in that order.
            _myNimrod_getJobInfo2_RequestStruct.setArrayOfNimrodParameter_3(parameters);

            // The body element is named getJobInfo2 rather than getJobInfo, and that name plus the
            // struct shape is what keeps this request apart from the first overload on the wire.
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = 
            new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getJobInfo2_getJobInfo2_QNAME);
            _bodyBlock.setValue(_myNimrod_getJobInfo2_RequestStruct);
            // This serializer was looked up in _initialize with
            // Nimrod_getJobInfo2_RequestStruct.class, the class of the value just set on the
            // block.
            _bodyBlock.setSerializer(ns2_myNimrod_getJobInfo2_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            // Every operation reads the same property key, so at any moment all of them go to one
            // endpoint address.
            _send((java.lang.String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
        } catch(java.rmi.RemoteException e) {
            throw e;
        } catch(javax.xml.rpc.JAXRPCException e) {
            // As in the first overload, an unchecked JAXRPCException is caught ahead of the
            // general catch so that it is turned into a RemoteException.
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch(Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
        
        // ResponseStruct1 is the getJobInfo2 reply struct. Despite the getJobInfo in its name, the
        // first overload never uses it.
        Nimrod_getJobInfo_ResponseStruct1 _result = null;
        try {
            Object _responseObj = _state.getResponse().getBody().getValue();
            
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (Nimrod_getJobInfo_ResponseStruct1)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _result = (Nimrod_getJobInfo_ResponseStruct1)_responseObj;
            }
            
        } catch(javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch(Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
        // getResult runs after both try blocks, so an exception raised here, such as from a null
        // struct, reaches the caller without being wrapped in a RemoteException.
        return _result.getResult();
    }
    
    /**
     * addSweep uses opcode 2. The parameter ranges go out as an array of NimrodParameterRange,
     * after the experiment name and the commands. The result is a String.
     */
    public java.lang.String addSweep(java.lang.String experiment_name, java.lang.String commands, NimrodParameterRange[] parameterRange) throws java.rmi.RemoteException {
        StreamingSenderState _state = null;
        try {
            _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Opcode 2 matches the case addSweep_OPCODE in both switch statements, and those cases
            // decide how the reply is read.
            _request.setOperationCode(addSweep_OPCODE);
            
            Nimrod_addSweep_RequestStruct _myNimrod_addSweep_RequestStruct = new Nimrod_addSweep_RequestStruct();
            _myNimrod_addSweep_RequestStruct.setString_1(experiment_name);
            // addSweep("exp", cmds, ranges) puts exp in part 1, cmds in part 2 and ranges in part
            // 3, the order the struct setters are numbered.
            _myNimrod_addSweep_RequestStruct.setString_2(commands);
            // This is the only NimrodParameterRange array in the stub. addJob and the getJobInfo2
            // overload send NimrodParameter arrays instead.
            _myNimrod_addSweep_RequestStruct.setArrayOfNimrodParameterRange_3(parameterRange);

            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = 
            new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_addSweep_addSweep_QNAME);
            _bodyBlock.setValue(_myNimrod_addSweep_RequestStruct);
            _bodyBlock.setSerializer(ns2_myNimrod_addSweep_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            // Every operation sends an empty SOAPAction, so this header never tells operations
            // apart. Only the body element name and its struct content differ between them.
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((java.lang.String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
        } catch(java.rmi.RemoteException e) {
            throw e;
        } catch(javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch(Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
        
        // The cast below must name the struct that _deserialize_addSweep's serializer builds.
        // Otherwise it fails with ClassCastException and escapes unwrapped.
        Nimrod_addSweep_ResponseStruct _result = null;
        try {
            Object _responseObj = _state.getResponse().getBody().getValue();
            
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (Nimrod_addSweep_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _result = (Nimrod_addSweep_ResponseStruct)_responseObj;
            }
            
        } catch(javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch(Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
        // The String result is the only member of the response struct this method uses.
        return _result.getResult();
    }
    
    /**
     * addJob uses opcode 3. The parameters go out as an array of NimrodParameter, after the
     * experiment name and the command. The result is a NimrodResult.
     */
    public NimrodResult addJob(java.lang.String experiment_name, java.lang.String command, NimrodParameter[] parameters) throws java.rmi.RemoteException {
        StreamingSenderState _state = null;
        try {
            _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Opcode 3 is the value _readFirstBodyElement maps to _deserialize_addJob when the
            // reply arrives.
            _request.setOperationCode(addJob_OPCODE);
            
            // addJob sends the same three part types as the getJobInfo2 overload (String, String,
            // NimrodParameter[]), but in its own struct and under its own element name.
            Nimrod_addJob_RequestStruct _myNimrod_addJob_RequestStruct = new Nimrod_addJob_RequestStruct();
            _myNimrod_addJob_RequestStruct.setString_1(experiment_name);
            _myNimrod_addJob_RequestStruct.setString_2(command);
            _myNimrod_addJob_RequestStruct.setArrayOfNimrodParameter_3(parameters);

            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = 
            new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_addJob_addJob_QNAME);
            _bodyBlock.setValue(_myNimrod_addJob_RequestStruct);
            _bodyBlock.setSerializer(ns2_myNimrod_addJob_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            // Casting a missing property to String gives null rather than throwing, so an unset
            // endpoint address reaches _send as null.
            _send((java.lang.String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
        } catch(java.rmi.RemoteException e) {
            throw e;
        } catch(javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch(Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
        
        Nimrod_addJob_ResponseStruct _result = null;
        try {
            Object _responseObj = _state.getResponse().getBody().getValue();
            
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (Nimrod_addJob_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _result = (Nimrod_addJob_ResponseStruct)_responseObj;
            }
            
        } catch(javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch(Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
        // NimrodResult is also what getCommand returns, but the two are read with different
        // response structs and serializers.
        return _result.getResult();
    }
    
    /**
     * getExperiments uses opcode 4. Its only part is the user string, and the result is an array
     * of NimrodExperiment.
     */
    public NimrodExperiment[] getExperiments(java.lang.String user) throws java.rmi.RemoteException {
        StreamingSenderState _state = null;
        try {
            _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Opcode 4 ties this call to _deserialize_getExperiments and the
            // getExperimentsResponse element.
            _request.setOperationCode(getExperiments_OPCODE);
            
            // This struct carries a single part, the user string, set through the setter numbered
            // 1.
            Nimrod_getExperiments_RequestStruct _myNimrod_getExperiments_RequestStruct = new Nimrod_getExperiments_RequestStruct();
            _myNimrod_getExperiments_RequestStruct.setString_1(user);

            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = 
            new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getExperiments_getExperiments_QNAME);
            _bodyBlock.setValue(_myNimrod_getExperiments_RequestStruct);
            _bodyBlock.setSerializer(ns2_myNimrod_getExperiments_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((java.lang.String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
        } catch(java.rmi.RemoteException e) {
            throw e;
        } catch(javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch(Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
        
        Nimrod_getExperiments_ResponseStruct _result = null;
        try {
            Object _responseObj = _state.getResponse().getBody().getValue();
            
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (Nimrod_getExperiments_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _result = (Nimrod_getExperiments_ResponseStruct)_responseObj;
            }
            
        } catch(javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch(Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
        // This is the only operation in the stub whose result is an array, the NimrodExperiment
        // array taken from the response struct.
        return _result.getResult();
    }
    
    /**
     * getCommand uses opcode 5. It sends the experiment name and then the command hash, and
     * returns a NimrodResult.
     */
    public NimrodResult getCommand(java.lang.String experiment_name, java.lang.String command_hash) throws java.rmi.RemoteException {
        StreamingSenderState _state = null;
        try {
            _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Opcode 5 selects _deserialize_getCommand for the reply.
            _request.setOperationCode(getCommand_OPCODE);
            
            Nimrod_getCommand_RequestStruct _myNimrod_getCommand_RequestStruct = new Nimrod_getCommand_RequestStruct();
            _myNimrod_getCommand_RequestStruct.setString_1(experiment_name);
            // command_hash goes second, after experiment_name. blockCommand sends the same pair in
            // the same order.
            _myNimrod_getCommand_RequestStruct.setString_2(command_hash);

            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = 
            new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getCommand_getCommand_QNAME);
            _bodyBlock.setValue(_myNimrod_getCommand_RequestStruct);
            _bodyBlock.setSerializer(ns2_myNimrod_getCommand_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((java.lang.String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
        } catch(java.rmi.RemoteException e) {
            throw e;
        } catch(javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch(Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
        
        Nimrod_getCommand_ResponseStruct _result = null;
        try {
            Object _responseObj = _state.getResponse().getBody().getValue();
            
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (Nimrod_getCommand_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _result = (Nimrod_getCommand_ResponseStruct)_responseObj;
            }
            
        } catch(javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch(Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
        // getCommand returns a NimrodResult, while blockCommand, with the same inputs, returns a
        // NimrodRunResult.
        return _result.getResult();
    }
    
    /**
     * This is the third getJobInfo overload. It is the getJobInfo3 operation, with opcode 6, and
     * its reply is Nimrod_getJobInfo_ResponseStruct2. The three strings go out in the order
     * experiment name, job name, job_pw.
     */
    public NimrodJobInfo getJobInfo(java.lang.String experiment_name, java.lang.String job_name, java.lang.String job_pw) throws java.rmi.RemoteException {
        StreamingSenderState _state = null;
        try {
            _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // The third overload has opcode 6 and the second has 1, so opcodes do not follow
            // overload order. What matters is that each one pairs with the right element, request
            // struct and reply struct.
            _request.setOperationCode(getJobInfo3_OPCODE);
            
            // The struct for this overload holds three strings and no array.
            Nimrod_getJobInfo3_RequestStruct _myNimrod_getJobInfo3_RequestStruct = new Nimrod_getJobInfo3_RequestStruct();
            _myNimrod_getJobInfo3_RequestStruct.setString_1(experiment_name);
            _myNimrod_getJobInfo3_RequestStruct.setString_2(job_name);
            // job_pw is part 3. For getJobInfo("e", "j", "p"), Java picks this overload over the
            // array one because the third argument is a String, and the parts go out as e, j, p.
            _myNimrod_getJobInfo3_RequestStruct.setString_3(job_pw);

            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = 
            new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getJobInfo3_getJobInfo3_QNAME);
            _bodyBlock.setValue(_myNimrod_getJobInfo3_RequestStruct);
            _bodyBlock.setSerializer(ns2_myNimrod_getJobInfo3_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((java.lang.String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
        } catch(java.rmi.RemoteException e) {
            throw e;
        } catch(javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch(Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
        
        // The three overloads read three distinct reply structs: ResponseStruct for the first,
        // ResponseStruct1 for the second and ResponseStruct2 for this one.
        Nimrod_getJobInfo_ResponseStruct2 _result = null;
        try {
            Object _responseObj = _state.getResponse().getBody().getValue();
            
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (Nimrod_getJobInfo_ResponseStruct2)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _result = (Nimrod_getJobInfo_ResponseStruct2)_responseObj;
            }
            
        } catch(javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch(Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
        return _result.getResult();
    }
    
    /**
     * getExperiment uses opcode 7. It sends the experiment name and then the user, and returns a
     * single NimrodExperiment.
     */
    public NimrodExperiment getExperiment(java.lang.String experiment_name, java.lang.String user) throws java.rmi.RemoteException {
        StreamingSenderState _state = null;
        try {
            _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Opcode 7 selects _deserialize_getExperiment, not the getExperiments reader.
            _request.setOperationCode(getExperiment_OPCODE);
            
            Nimrod_getExperiment_RequestStruct _myNimrod_getExperiment_RequestStruct = new Nimrod_getExperiment_RequestStruct();
            _myNimrod_getExperiment_RequestStruct.setString_1(experiment_name);
            // user is part 2 here, while in getExperiments it is part 1 and the only part.
            _myNimrod_getExperiment_RequestStruct.setString_2(user);

            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = 
            new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getExperiment_getExperiment_QNAME);
            _bodyBlock.setValue(_myNimrod_getExperiment_RequestStruct);
            _bodyBlock.setSerializer(ns2_myNimrod_getExperiment_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((java.lang.String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
        } catch(java.rmi.RemoteException e) {
            throw e;
        } catch(javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch(Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
        
        Nimrod_getExperiment_ResponseStruct _result = null;
        try {
            Object _responseObj = _state.getResponse().getBody().getValue();
            
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (Nimrod_getExperiment_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _result = (Nimrod_getExperiment_ResponseStruct)_responseObj;
            }
            
        } catch(javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch(Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
        // A single NimrodExperiment is returned. getExperiments returns an array and uses its own
        // element names, structs and serializers.
        return _result.getResult();
    }
    
    /**
     * blockCommand uses opcode 8. It takes the same two parts as getCommand but returns a
     * NimrodRunResult.
     */
    public NimrodRunResult blockCommand(java.lang.String experiment_name, java.lang.String command_hash) throws java.rmi.RemoteException {
        StreamingSenderState _state = null;
        try {
            _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Opcode 8 selects _deserialize_blockCommand for the reply.
            _request.setOperationCode(blockCommand_OPCODE);
            
            // The parts match getCommand, but this struct class is separate and has its own
            // serializer from _initialize.
            Nimrod_blockCommand_RequestStruct _myNimrod_blockCommand_RequestStruct = new Nimrod_blockCommand_RequestStruct();
            _myNimrod_blockCommand_RequestStruct.setString_1(experiment_name);
            _myNimrod_blockCommand_RequestStruct.setString_2(command_hash);

            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = 
            new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_blockCommand_blockCommand_QNAME);
            _bodyBlock.setValue(_myNimrod_blockCommand_RequestStruct);
            _bodyBlock.setSerializer(ns2_myNimrod_blockCommand_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((java.lang.String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
        } catch(java.rmi.RemoteException e) {
            throw e;
        } catch(javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch(Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
        
        Nimrod_blockCommand_ResponseStruct _result = null;
        try {
            Object _responseObj = _state.getResponse().getBody().getValue();
            
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (Nimrod_blockCommand_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _result = (Nimrod_blockCommand_ResponseStruct)_responseObj;
            }
            
        } catch(javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch(Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
        // No other operation here returns a NimrodRunResult.
        return _result.getResult();
    }
    
    /**
     * addCommand uses opcode 9. It sends the experiment name and the command, and returns a
     * NimrodJobInfo.
     */
    public NimrodJobInfo addCommand(java.lang.String experiment_name, java.lang.String command) throws java.rmi.RemoteException {
        StreamingSenderState _state = null;
        try {
            _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Opcode 9 selects _deserialize_addCommand for the reply.
            _request.setOperationCode(addCommand_OPCODE);
            
            Nimrod_addCommand_RequestStruct _myNimrod_addCommand_RequestStruct = new Nimrod_addCommand_RequestStruct();
            _myNimrod_addCommand_RequestStruct.setString_1(experiment_name);
            // command is part 2, after experiment_name, with no third part, unlike addJob, which
            // adds a parameter array.
            _myNimrod_addCommand_RequestStruct.setString_2(command);

            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = 
            new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_addCommand_addCommand_QNAME);
            _bodyBlock.setValue(_myNimrod_addCommand_RequestStruct);
            _bodyBlock.setSerializer(ns2_myNimrod_addCommand_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((java.lang.String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
        } catch(java.rmi.RemoteException e) {
            throw e;
        } catch(javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch(Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
        
        Nimrod_addCommand_ResponseStruct _result = null;
        try {
            Object _responseObj = _state.getResponse().getBody().getValue();
            
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (Nimrod_addCommand_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _result = (Nimrod_addCommand_ResponseStruct)_responseObj;
            }
            
        } catch(javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch(Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
        // addCommand returns a NimrodJobInfo, the type the three getJobInfo overloads return, but
        // it reads it through its own response struct.
        return _result.getResult();
    }
    
    /**
     * addNimrodGExperiment uses opcode 10. It has four parts, in the order name, hosts array,
     * password, experiment file, and the result is a String.
     */
    public java.lang.String addNimrodGExperiment(java.lang.String experiment_name, java.lang.String[] hosts, java.lang.String password, java.lang.String experiment_file) throws java.rmi.RemoteException {
        StreamingSenderState _state = null;
        try {
            _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Opcode 10 selects _deserialize_addNimrodGExperiment for the reply.
            _request.setOperationCode(addNimrodGExperiment_OPCODE);
            
            // This is the only four-part request in the stub.
            Nimrod_addNimrodGExperiment_RequestStruct _myNimrod_addNimrodGExperiment_RequestStruct = new Nimrod_addNimrodGExperiment_RequestStruct();
            _myNimrod_addNimrodGExperiment_RequestStruct.setString_1(experiment_name);
            // hosts is the only String array part, and it sits second, between the name and the
            // password.
            _myNimrod_addNimrodGExperiment_RequestStruct.setArrayOfString_2(hosts);
            _myNimrod_addNimrodGExperiment_RequestStruct.setString_3(password);
            // experiment_file is part 4, the last one the struct carries.
            _myNimrod_addNimrodGExperiment_RequestStruct.setString_4(experiment_file);

            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = 
            new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_addNimrodGExperiment_addNimrodGExperiment_QNAME);
            _bodyBlock.setValue(_myNimrod_addNimrodGExperiment_RequestStruct);
            _bodyBlock.setSerializer(ns2_myNimrod_addNimrodGExperiment_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((java.lang.String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
        } catch(java.rmi.RemoteException e) {
            throw e;
        } catch(javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch(Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
        
        Nimrod_addNimrodGExperiment_ResponseStruct _result = null;
        try {
            Object _responseObj = _state.getResponse().getBody().getValue();
            
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (Nimrod_addNimrodGExperiment_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _result = (Nimrod_addNimrodGExperiment_ResponseStruct)_responseObj;
            }
            
        } catch(javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch(Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
        // The String result is returned the same way as addSweep's, though from a different
        // response struct.
        return _result.getResult();
    }
    
    /**
     * The superclass calls this when the reply arrives. It picks the reader from the opcode stored
     * on the request, not from the reply's element name. So the opcode each public method sets
     * must name the same operation as its body element and response struct, or the reply is read
     * with another operation's serializer.
     */
    protected void _readFirstBodyElement(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState _state) throws Exception {
        // The opcode is read back from the request in the same state, so it is the value the
        // operation method set before sending, whatever element name the reply carries.
        int opcode = _state.getRequest().getOperationCode();
        // For example, addJob sets 3, so the case addJob_OPCODE calls _deserialize_addJob, and
        // addJob then casts the stored value to Nimrod_addJob_ResponseStruct.
        switch (opcode) {
            case getJobInfo_OPCODE:
            _deserialize_getJobInfo(xmlReader, deserializationContext, _state);
            // Every case ends in break. Without it, the next case's reader would also run on the
            // same stream and replace the response body set by the first.
            break;
            case getJobInfo2_OPCODE:
            _deserialize_getJobInfo2(xmlReader, deserializationContext, _state);
            break;
            case addSweep_OPCODE:
            _deserialize_addSweep(xmlReader, deserializationContext, _state);
            break;
            case addJob_OPCODE:
            _deserialize_addJob(xmlReader, deserializationContext, _state);
            break;
            case getExperiments_OPCODE:
            _deserialize_getExperiments(xmlReader, deserializationContext, _state);
            break;
            case getCommand_OPCODE:
            _deserialize_getCommand(xmlReader, deserializationContext, _state);
            break;
            case getJobInfo3_OPCODE:
            _deserialize_getJobInfo3(xmlReader, deserializationContext, _state);
            break;
            case getExperiment_OPCODE:
            _deserialize_getExperiment(xmlReader, deserializationContext, _state);
            break;
            case blockCommand_OPCODE:
            _deserialize_blockCommand(xmlReader, deserializationContext, _state);
            break;
            case addCommand_OPCODE:
            _deserialize_addCommand(xmlReader, deserializationContext, _state);
            break;
            case addNimrodGExperiment_OPCODE:
            _deserialize_addNimrodGExperiment(xmlReader, deserializationContext, _state);
            break;
            default:
            // Any opcode outside 0 to 10 ends here with a SenderException that carries the opcode
            // as text.
            throw new com.sun.xml.rpc.client.SenderException("sender.response.unrecognizedOperation", Integer.toString(opcode));
        }
    }
    
    /**
     * This reads the getJobInfo reply element and stores the outcome, possibly still a
     * deserialization state, as the response body, where getJobInfo picks it up. Each
     * _deserialize_ method below does the same for its own operation, with its own response QName
     * and serializer.
     */
    private void _deserialize_getJobInfo(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState _state) throws Exception {
        // The response QName is passed to deserialize with the reader and context. The returned
        // object may be a finished struct or a SOAPDeserializationState, and either is stored
        // unchanged.
        Object resultObj = ns2_myNimrod_getJobInfo_ResponseStruct_SOAPSerializer.deserialize(ns1_getJobInfo_getJobInfoResponse_QNAME, xmlReader, deserializationContext);
        // The response block is named with the same response QName that was handed to the
        // serializer.
        SOAPBlockInfo _responseBlock = new SOAPBlockInfo(ns1_getJobInfo_getJobInfoResponse_QNAME);
        _responseBlock.setValue(resultObj);
        // This body is what getJobInfo reads through getResponse().getBody().getValue() once the
        // send has returned.
        _state.getResponse().setBody(_responseBlock);
    }
    
    /**
     * The getJobInfo2 reply is read with the ResponseStruct1 serializer, which matches the cast in
     * the second getJobInfo overload.
     */
    private void _deserialize_getJobInfo2(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState _state) throws Exception {
        Object resultObj = ns2_myNimrod_getJobInfo_ResponseStruct1_SOAPSerializer.deserialize(ns1_getJobInfo2_getJobInfo2Response_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _responseBlock = new SOAPBlockInfo(ns1_getJobInfo2_getJobInfo2Response_QNAME);
        _responseBlock.setValue(resultObj);
        _state.getResponse().setBody(_responseBlock);
    }
    
    /**
     * Serves addSweep, which casts the stored value to Nimrod_addSweep_ResponseStruct and returns
     * its String result.
     */
    private void _deserialize_addSweep(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState _state) throws Exception {
        Object resultObj = ns2_myNimrod_addSweep_ResponseStruct_SOAPSerializer.deserialize(ns1_addSweep_addSweepResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _responseBlock = new SOAPBlockInfo(ns1_addSweep_addSweepResponse_QNAME);
        _responseBlock.setValue(resultObj);
        _state.getResponse().setBody(_responseBlock);
    }
    
    /**
     * Serves addJob. The serializer used here was bound to Nimrod_addJob_ResponseStruct, the type
     * addJob casts to.
     */
    private void _deserialize_addJob(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState _state) throws Exception {
        Object resultObj = ns2_myNimrod_addJob_ResponseStruct_SOAPSerializer.deserialize(ns1_addJob_addJobResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _responseBlock = new SOAPBlockInfo(ns1_addJob_addJobResponse_QNAME);
        _responseBlock.setValue(resultObj);
        _state.getResponse().setBody(_responseBlock);
    }
    
    /**
     * Serves getExperiments, whose response struct carries the NimrodExperiment array.
     */
    private void _deserialize_getExperiments(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState _state) throws Exception {
        Object resultObj = ns2_myNimrod_getExperiments_ResponseStruct_SOAPSerializer.deserialize(ns1_getExperiments_getExperimentsResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _responseBlock = new SOAPBlockInfo(ns1_getExperiments_getExperimentsResponse_QNAME);
        _responseBlock.setValue(resultObj);
        _state.getResponse().setBody(_responseBlock);
    }
    
    /**
     * Serves getCommand, whose response struct carries a NimrodResult.
     */
    private void _deserialize_getCommand(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState _state) throws Exception {
        Object resultObj = ns2_myNimrod_getCommand_ResponseStruct_SOAPSerializer.deserialize(ns1_getCommand_getCommandResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _responseBlock = new SOAPBlockInfo(ns1_getCommand_getCommandResponse_QNAME);
        _responseBlock.setValue(resultObj);
        _state.getResponse().setBody(_responseBlock);
    }
    
    /**
     * The getJobInfo3 reply is read with the ResponseStruct2 serializer, which matches the cast in
     * the third getJobInfo overload.
     */
    private void _deserialize_getJobInfo3(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState _state) throws Exception {
        Object resultObj = ns2_myNimrod_getJobInfo_ResponseStruct2_SOAPSerializer.deserialize(ns1_getJobInfo3_getJobInfo3Response_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _responseBlock = new SOAPBlockInfo(ns1_getJobInfo3_getJobInfo3Response_QNAME);
        _responseBlock.setValue(resultObj);
        _state.getResponse().setBody(_responseBlock);
    }
    
    /**
     * Serves getExperiment. Its serializer and QName are distinct from those of getExperiments,
     * although the names differ only by a final s.
     */
    private void _deserialize_getExperiment(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState _state) throws Exception {
        Object resultObj = ns2_myNimrod_getExperiment_ResponseStruct_SOAPSerializer.deserialize(ns1_getExperiment_getExperimentResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _responseBlock = new SOAPBlockInfo(ns1_getExperiment_getExperimentResponse_QNAME);
        _responseBlock.setValue(resultObj);
        _state.getResponse().setBody(_responseBlock);
    }
    
    /**
     * Serves blockCommand, whose response struct carries the NimrodRunResult.
     */
    private void _deserialize_blockCommand(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState _state) throws Exception {
        Object resultObj = ns2_myNimrod_blockCommand_ResponseStruct_SOAPSerializer.deserialize(ns1_blockCommand_blockCommandResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _responseBlock = new SOAPBlockInfo(ns1_blockCommand_blockCommandResponse_QNAME);
        _responseBlock.setValue(resultObj);
        _state.getResponse().setBody(_responseBlock);
    }
    
    /**
     * Serves addCommand, whose response struct carries a NimrodJobInfo.
     */
    private void _deserialize_addCommand(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState _state) throws Exception {
        Object resultObj = ns2_myNimrod_addCommand_ResponseStruct_SOAPSerializer.deserialize(ns1_addCommand_addCommandResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _responseBlock = new SOAPBlockInfo(ns1_addCommand_addCommandResponse_QNAME);
        _responseBlock.setValue(resultObj);
        _state.getResponse().setBody(_responseBlock);
    }
    
    /**
     * Serves addNimrodGExperiment, the operation with opcode 10.
     */
    private void _deserialize_addNimrodGExperiment(XMLReader xmlReader, SOAPDeserializationContext deserializationContext, StreamingSenderState _state) throws Exception {
        Object resultObj = ns2_myNimrod_addNimrodGExperiment_ResponseStruct_SOAPSerializer.deserialize(ns1_addNimrodGExperiment_addNimrodGExperimentResponse_QNAME, xmlReader, deserializationContext);
        SOAPBlockInfo _responseBlock = new SOAPBlockInfo(ns1_addNimrodGExperiment_addNimrodGExperimentResponse_QNAME);
        _responseBlock.setValue(resultObj);
        _state.getResponse().setBody(_responseBlock);
    }
    
    /**
     * The envelope is always SOAP-encoded; _getEncodingStyle returns the same value.
     */
    public String _getDefaultEnvelopeEncodingStyle() {
        // The same URI is the encoding key for every serializer lookup in _initialize.
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }
    
    /**
     * This returns the empty string, unlike the default envelope encoding style above.
     */
    public String _getImplicitEnvelopeEncodingStyle() {
        return "";
    }
    
    public String _getEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }
    
    /**
     * The encoding style is fixed. Every attempt to set it throws UnsupportedOperationException,
     * even one that passes the current value.
     */
    public void _setEncodingStyle(String encodingStyle) {
        // Nothing is changed before the throw, so a caller that catches the exception still has
        // the SOAP encoding style.
        throw new java.lang.UnsupportedOperationException("cannot set encoding style");
    }
    
    /**
     * Every caller gets the same static array. Its entries come in prefix and namespace pairs;
     * here there is one pair, binding ns0 to the types namespace.
     */
    protected String[] _getNamespaceDeclarations() {
        return myNamespace_declarations;
    }
    
    /**
     * Every caller gets the same static, empty array, so this stub lists no SOAP headers as
     * understood.
     */
    public QName[] _getUnderstoodHeaders() {
        return understoodHeaderNames;
    }
    
    /**
     * This delegates unchanged to the superclass.
     */
    protected void _preHandlingHook(StreamingSenderState _state) throws java.lang.Exception {
        super._preHandlingHook(_state);
    }
    
    /**
     * Every listed opcode breaks out without extra work, and an opcode that is not listed is not
     * rejected here. Whether the request goes out is decided only by the superclass hook.
     */
    protected boolean _preRequestSendingHook(StreamingSenderState _state) throws java.lang.Exception {
        // With no default branch, an opcode outside 0 to 10 passes through here and is next
        // checked in _readFirstBodyElement when a reply is read. No operation method in this class
        // sets such a value.
        int opcode = _state.getRequest().getOperationCode();
        switch (opcode) {
            case getJobInfo_OPCODE:
            break;
            case getJobInfo2_OPCODE:
            break;
            case addSweep_OPCODE:
            break;
            case addJob_OPCODE:
            break;
            case getExperiments_OPCODE:
            break;
            case getCommand_OPCODE:
            break;
            case getJobInfo3_OPCODE:
            break;
            case getExperiment_OPCODE:
            break;
            case blockCommand_OPCODE:
            break;
            case addCommand_OPCODE:
            break;
            case addNimrodGExperiment_OPCODE:
            break;
        }
        // The boolean from the superclass hook is returned unchanged as this method's result.
        return super._preRequestSendingHook(_state);
    }
    
    /**
     * This must run before any operation. It fills the serializer fields that each public method
     * attaches to its body block and that each _deserialize_ method reads with. The superclass is
     * initialised first. Each lookup is keyed on SOAP encoding, the struct class and that struct's
     * type QName in the types namespace. The lookups do not depend on one another, so their order
     * is free.
     */
    public void _initialize(InternalTypeMappingRegistry registry) throws Exception {
        super._initialize(registry);
        // Each registry result is cast to CombinedSerializer. If the registry returned another
        // serializer type, the cast would throw, and any field not yet assigned would stay null.
        ns2_myNimrod_getJobInfo2_RequestStruct_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        Nimrod_getJobInfo2_RequestStruct.class, ns2_getJobInfo2_TYPE_QNAME);
        ns2_myNimrod_getExperiment_RequestStruct_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        Nimrod_getExperiment_RequestStruct.class, ns2_getExperiment_TYPE_QNAME);
        // Request and response lookups come in mixed order. For example, the getCommand response
        // serializer is fetched before the getCommand request serializer.
        ns2_myNimrod_getCommand_ResponseStruct_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        Nimrod_getCommand_ResponseStruct.class, ns2_getCommandResponse_TYPE_QNAME);
        ns2_myNimrod_addSweep_RequestStruct_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        Nimrod_addSweep_RequestStruct.class, ns2_addSweep_TYPE_QNAME);
        ns2_myNimrod_getExperiment_ResponseStruct_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        Nimrod_getExperiment_ResponseStruct.class, ns2_getExperimentResponse_TYPE_QNAME);
        ns2_myNimrod_addSweep_ResponseStruct_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        Nimrod_addSweep_ResponseStruct.class, ns2_addSweepResponse_TYPE_QNAME);
        ns2_myNimrod_getExperiments_RequestStruct_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        Nimrod_getExperiments_RequestStruct.class, ns2_getExperiments_TYPE_QNAME);
        // Response serializer for the first getJobInfo overload, keyed on the plain
        // getJobInfoResponse type.
        ns2_myNimrod_getJobInfo_ResponseStruct_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        Nimrod_getJobInfo_ResponseStruct.class, ns2_getJobInfoResponse_TYPE_QNAME);
        ns2_myNimrod_addCommand_ResponseStruct_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        Nimrod_addCommand_ResponseStruct.class, ns2_addCommandResponse_TYPE_QNAME);
        // The struct names and type names do not line up one for one.
        // Nimrod_getJobInfo_ResponseStruct1 pairs with the getJobInfo2Response type, and
        // ResponseStruct2 below pairs with getJobInfo3Response.
        ns2_myNimrod_getJobInfo_ResponseStruct1_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        Nimrod_getJobInfo_ResponseStruct1.class, ns2_getJobInfo2Response_TYPE_QNAME);
        ns2_myNimrod_getJobInfo_ResponseStruct2_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        Nimrod_getJobInfo_ResponseStruct2.class, ns2_getJobInfo3Response_TYPE_QNAME);
        ns2_myNimrod_addNimrodGExperiment_RequestStruct_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        Nimrod_addNimrodGExperiment_RequestStruct.class, ns2_addNimrodGExperiment_TYPE_QNAME);
        ns2_myNimrod_blockCommand_ResponseStruct_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        Nimrod_blockCommand_ResponseStruct.class, ns2_blockCommandResponse_TYPE_QNAME);
        ns2_myNimrod_addJob_RequestStruct_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        Nimrod_addJob_RequestStruct.class, ns2_addJob_TYPE_QNAME);
        ns2_myNimrod_blockCommand_RequestStruct_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        Nimrod_blockCommand_RequestStruct.class, ns2_blockCommand_TYPE_QNAME);
        ns2_myNimrod_getExperiments_ResponseStruct_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        Nimrod_getExperiments_ResponseStruct.class, ns2_getExperimentsResponse_TYPE_QNAME);
        ns2_myNimrod_addCommand_RequestStruct_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        Nimrod_addCommand_RequestStruct.class, ns2_addCommand_TYPE_QNAME);
        ns2_myNimrod_getCommand_RequestStruct_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        Nimrod_getCommand_RequestStruct.class, ns2_getCommand_TYPE_QNAME);
        // Request serializer for the first getJobInfo overload, keyed on the plain getJobInfo
        // type.
        ns2_myNimrod_getJobInfo_RequestStruct_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        Nimrod_getJobInfo_RequestStruct.class, ns2_getJobInfo_TYPE_QNAME);
        ns2_myNimrod_addJob_ResponseStruct_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        Nimrod_addJob_ResponseStruct.class, ns2_addJobResponse_TYPE_QNAME);
        ns2_myNimrod_addNimrodGExperiment_ResponseStruct_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        Nimrod_addNimrodGExperiment_ResponseStruct.class, ns2_addNimrodGExperimentResponse_TYPE_QNAME);
        // After this last lookup, all 22 serializer fields are assigned: one request and one
        // response serializer for each of the 11 operations.
        ns2_myNimrod_getJobInfo3_RequestStruct_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        Nimrod_getJobInfo3_RequestStruct.class, ns2_getJobInfo3_TYPE_QNAME);
    }

    /**
     * This is the port name in the wsdl namespace.
     */
    private static final QName _portName = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "Nimrod");
    /**
     * The opcodes are compile-time constants because they serve as switch labels. They must stay
     * distinct; here they run from 0 to 10. A new operation needs a new value plus a case in
     * _readFirstBodyElement and a _deserialize_ method.
     */
    private static final int getJobInfo_OPCODE = 0;
    /**
     * Set by the getJobInfo overload that sends a NimrodParameter array.
     */
    private static final int getJobInfo2_OPCODE = 1;
    private static final int addSweep_OPCODE = 2;
    private static final int addJob_OPCODE = 3;
    private static final int getExperiments_OPCODE = 4;
    private static final int getCommand_OPCODE = 5;
    /**
     * Set by the getJobInfo overload whose three parts are all Strings.
     */
    private static final int getJobInfo3_OPCODE = 6;
    private static final int getExperiment_OPCODE = 7;
    private static final int blockCommand_OPCODE = 8;
    private static final int addCommand_OPCODE = 9;
    /**
     * The highest opcode in use. _readFirstBodyElement sends any larger value to its default
     * branch.
     */
    private static final int addNimrodGExperiment_OPCODE = 10;
    /**
     * For each operation and for its response there are three kinds of member: the body element
     * QName in the wsdl namespace, the struct type QName in the types namespace, and the
     * serializer field that _initialize fills.
     */
    private static final QName ns1_getJobInfo_getJobInfo_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "getJobInfo");
    /**
     * Within this class the types-namespace QNames serve only as registry keys in _initialize. The
     * wsdl-namespace QNames are the ones given to request and response blocks.
     */
    private static final QName ns2_getJobInfo_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfo");
    /**
     * Attached to the body block by the first getJobInfo overload on every call.
     */
    private CombinedSerializer ns2_myNimrod_getJobInfo_RequestStruct_SOAPSerializer;
    /**
     * Used twice in _deserialize_getJobInfo: as the name passed to the serializer and as the name
     * of the response block.
     */
    private static final QName ns1_getJobInfo_getJobInfoResponse_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "getJobInfoResponse");
    private static final QName ns2_getJobInfoResponse_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfoResponse");
    /**
     * Used by _deserialize_getJobInfo. The first overload casts its output to
     * Nimrod_getJobInfo_ResponseStruct.
     */
    private CombinedSerializer ns2_myNimrod_getJobInfo_ResponseStruct_SOAPSerializer;
    private static final QName ns1_getJobInfo2_getJobInfo2_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "getJobInfo2");
    private static final QName ns2_getJobInfo2_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfo2");
    /**
     * Request serializer for the second getJobInfo overload, the one with the parameter array.
     */
    private CombinedSerializer ns2_myNimrod_getJobInfo2_RequestStruct_SOAPSerializer;
    private static final QName ns1_getJobInfo2_getJobInfo2Response_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "getJobInfo2Response");
    private static final QName ns2_getJobInfo2Response_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfo2Response");
    /**
     * Belongs to getJobInfo2 even though its name has no 2 after getJobInfo. It reads the
     * getJobInfo2Response element.
     */
    private CombinedSerializer ns2_myNimrod_getJobInfo_ResponseStruct1_SOAPSerializer;
    private static final QName ns1_addSweep_addSweep_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "addSweep");
    private static final QName ns2_addSweep_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "addSweep");
    private CombinedSerializer ns2_myNimrod_addSweep_RequestStruct_SOAPSerializer;
    private static final QName ns1_addSweep_addSweepResponse_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "addSweepResponse");
    private static final QName ns2_addSweepResponse_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "addSweepResponse");
    private CombinedSerializer ns2_myNimrod_addSweep_ResponseStruct_SOAPSerializer;
    private static final QName ns1_addJob_addJob_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "addJob");
    private static final QName ns2_addJob_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "addJob");
    private CombinedSerializer ns2_myNimrod_addJob_RequestStruct_SOAPSerializer;
    private static final QName ns1_addJob_addJobResponse_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "addJobResponse");
    private static final QName ns2_addJobResponse_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "addJobResponse");
    private CombinedSerializer ns2_myNimrod_addJob_ResponseStruct_SOAPSerializer;
    /**
     * Differs from the getExperiment element QName only by the final s. Swapping the two would
     * still compile but would send the other operation's element name.
     */
    private static final QName ns1_getExperiments_getExperiments_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "getExperiments");
    private static final QName ns2_getExperiments_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "getExperiments");
    private CombinedSerializer ns2_myNimrod_getExperiments_RequestStruct_SOAPSerializer;
    private static final QName ns1_getExperiments_getExperimentsResponse_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "getExperimentsResponse");
    private static final QName ns2_getExperimentsResponse_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "getExperimentsResponse");
    private CombinedSerializer ns2_myNimrod_getExperiments_ResponseStruct_SOAPSerializer;
    /**
     * getCommand's element name. blockCommand sends the same parts under its own element name
     * below.
     */
    private static final QName ns1_getCommand_getCommand_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "getCommand");
    private static final QName ns2_getCommand_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "getCommand");
    private CombinedSerializer ns2_myNimrod_getCommand_RequestStruct_SOAPSerializer;
    private static final QName ns1_getCommand_getCommandResponse_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "getCommandResponse");
    private static final QName ns2_getCommandResponse_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "getCommandResponse");
    private CombinedSerializer ns2_myNimrod_getCommand_ResponseStruct_SOAPSerializer;
    private static final QName ns1_getJobInfo3_getJobInfo3_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "getJobInfo3");
    private static final QName ns2_getJobInfo3_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfo3");
    /**
     * Request serializer for the third getJobInfo overload, the one with three Strings.
     */
    private CombinedSerializer ns2_myNimrod_getJobInfo3_RequestStruct_SOAPSerializer;
    private static final QName ns1_getJobInfo3_getJobInfo3Response_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "getJobInfo3Response");
    private static final QName ns2_getJobInfo3Response_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfo3Response");
    /**
     * Reads getJobInfo3Response. Its struct name ends in 2, not 3.
     */
    private CombinedSerializer ns2_myNimrod_getJobInfo_ResponseStruct2_SOAPSerializer;
    private static final QName ns1_getExperiment_getExperiment_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "getExperiment");
    private static final QName ns2_getExperiment_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "getExperiment");
    private CombinedSerializer ns2_myNimrod_getExperiment_RequestStruct_SOAPSerializer;
    private static final QName ns1_getExperiment_getExperimentResponse_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "getExperimentResponse");
    private static final QName ns2_getExperimentResponse_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "getExperimentResponse");
    private CombinedSerializer ns2_myNimrod_getExperiment_ResponseStruct_SOAPSerializer;
    private static final QName ns1_blockCommand_blockCommand_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "blockCommand");
    private static final QName ns2_blockCommand_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "blockCommand");
    private CombinedSerializer ns2_myNimrod_blockCommand_RequestStruct_SOAPSerializer;
    private static final QName ns1_blockCommand_blockCommandResponse_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "blockCommandResponse");
    private static final QName ns2_blockCommandResponse_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "blockCommandResponse");
    private CombinedSerializer ns2_myNimrod_blockCommand_ResponseStruct_SOAPSerializer;
    private static final QName ns1_addCommand_addCommand_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "addCommand");
    private static final QName ns2_addCommand_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "addCommand");
    private CombinedSerializer ns2_myNimrod_addCommand_RequestStruct_SOAPSerializer;
    private static final QName ns1_addCommand_addCommandResponse_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "addCommandResponse");
    private static final QName ns2_addCommandResponse_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "addCommandResponse");
    private CombinedSerializer ns2_myNimrod_addCommand_ResponseStruct_SOAPSerializer;
    private static final QName ns1_addNimrodGExperiment_addNimrodGExperiment_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "addNimrodGExperiment");
    private static final QName ns2_addNimrodGExperiment_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "addNimrodGExperiment");
    /**
     * Request serializer for the only four-part operation, addNimrodGExperiment.
     */
    private CombinedSerializer ns2_myNimrod_addNimrodGExperiment_RequestStruct_SOAPSerializer;
    private static final QName ns1_addNimrodGExperiment_addNimrodGExperimentResponse_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "addNimrodGExperimentResponse");
    private static final QName ns2_addNimrodGExperimentResponse_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "addNimrodGExperimentResponse");
    private CombinedSerializer ns2_myNimrod_addNimrodGExperiment_ResponseStruct_SOAPSerializer;
    
    /**
     * Entries come in prefix and namespace pairs, so the length stays even.
     */
    private static final String[] myNamespace_declarations = new String[] {"ns0", "http://nimrod.csse.fendatix.edu.au/types"
    };
    /**
     * Static and shared by every instance, like myNamespace_declarations, so each stub reports the
     * same empty list.
     */
    private static final QName[] understoodHeaderNames = new QName[] {
    };
}
