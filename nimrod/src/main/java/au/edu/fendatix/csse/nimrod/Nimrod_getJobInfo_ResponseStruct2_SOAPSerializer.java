/*
 * Reads and writes a one-member structure holding a NimrodJobInfo child named result, delegating
 * that child to the serializer obtained in initialize. doDeserialize accepts no child or exactly
 * the result child, and fails on any other element name. If the nested read is pending, it
 * registers the structure with a Nimrod_getJobInfo_ResponseStruct2_SOAPBuilder and returns the
 * deserialization state instead of the object.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class Nimrod_getJobInfo_ResponseStruct2_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * The name has an empty namespace, so a result child with any namespace fails the check in
     * doDeserialize.
     */
    private static final QName RESULT_QNAME = new QName("","result");
    private static final QName NIMRODJOBINFOTYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types","NimrodJobInfo");
    private CombinedSerializer nimrodJobInfoSerializer;
    private static final int myRESULT_INDEX = 0;

    public Nimrod_getJobInfo_ResponseStruct2_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Fetches the NimrodJobInfo serializer by SOAP encoding style, class and XML type name. The
     * field stays null until this call, so it has to happen before any read or write.
     */
    public void initialize(
        InternalTypeMappingRegistry registry)
        throws Exception {
        nimrodJobInfoSerializer =
            (CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                NimrodJobInfo.class,
                NIMRODJOBINFOTYPE_QNAME);
    }
    
    public Object doDeserialize(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        Nimrod_getJobInfo_ResponseStruct2 instance = new Nimrod_getJobInfo_ResponseStruct2();
        Nimrod_getJobInfo_ResponseStruct2_SOAPBuilder builder = null;
        boolean isComplete = true;
                
        Object member;
        QName elementName;

        // Moves to the first child. When the reader is already at the end tag, the block is
        // skipped and result is never set.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // A missing child is tolerated, but a differently named one raises
            // DeserializationException carrying the expected and the actual name.
            if (!elementName.equals(RESULT_QNAME)) {
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {RESULT_QNAME, elementName});
            }
            member =
                nimrodJobInfoSerializer.deserialize(
                    RESULT_QNAME, reader, context);
            // A SOAPDeserializationState means the nested value is still pending. The structure is
            // registered with the builder at index 0, which its setMember accepts, and the state
            // is returned in place of the object.
            if (member instanceof SOAPDeserializationState){
                if (builder == null) {
                    builder = new Nimrod_getJobInfo_ResponseStruct2_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                        instance, state, member, myRESULT_INDEX, builder);
                isComplete = false;
            }
            else {
                instance.setResult((au.edu.fendatix.csse.nimrod.NimrodJobInfo) member);
            }

            reader.nextElementContent();
        }

        // Just one child is consumed, so any extra child leaves the reader on a start tag and this
        // verification fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }
    
    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        Nimrod_getJobInfo_ResponseStruct2 instance = (Nimrod_getJobInfo_ResponseStruct2)obj;
        
    }
    
    public void doSerializeInstance(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        Nimrod_getJobInfo_ResponseStruct2 instance = (Nimrod_getJobInfo_ResponseStruct2)obj;
        
        // Emits the single result element through the nested serializer, even when getResult
        // returns null.
        nimrodJobInfoSerializer.serialize(instance.getResult(),
            RESULT_QNAME, null, writer, context);
    }
    /**
     * An empty override of the inherited name check, so no comparison of the reader's current
     * element name happens here.
     */
    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }

}
