/*
 * Converts a SOAP-encoded getJobInfo response, a struct with one "result" member of type
 * NimrodJobInfo, to and from XML. The registry must call initialize first, because it sets the
 * nested serializer that both directions delegate the member to. Reading returns either the filled
 * struct or, when the member is not yet resolvable, a deserialization state that a builder
 * finishes later. Writing emits the member as a "result" child and adds no attributes.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class Nimrod_getJobInfo_ResponseStruct_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{
    private static final QName RESULT_QNAME =
        new QName("", "result");
    private static final javax.xml.namespace.QName NIMROD_JOB_INFO_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "http://nimrod.csse.fendatix.edu.au/types", "NimrodJobInfo");

    /**
     * Null until initialize runs, so any serialize or deserialize call before that would fail on
     * this field.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer nimrodJobInfoSerializer;

    /**
     * Tells the builder which member a pending value belongs to; this struct has only this one
     * slot.
     */
    private static final int RESULT_INDEX = 0;

    public Nimrod_getJobInfo_ResponseStruct_SOAPSerializer(QName type,
                                      boolean encodeType,
                                      boolean isNullable,
                                      String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Fetched by SOAP-encoding style, Java class and the schema type name in the types
        // namespace.
        nimrodJobInfoSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",NimrodJobInfo.class,
            NIMROD_JOB_INFO_TYPE_QNAME);
        
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
                                    SOAPDeserializationContext context)
        throws Exception
    {
        Object obj_result;
        Nimrod_getJobInfo_ResponseStruct instance =
            new Nimrod_getJobInfo_ResponseStruct();
        Nimrod_getJobInfo_ResponseStruct_SOAPBuilder memberState = null;
        boolean isComplete = true;

        // Moves to the first child or to the end tag; for an empty struct the reader is already at
        // END, so the instance is returned with result unset.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {

            // Only the unqualified name "result" is accepted; any other child aborts, reporting
            // the expected and found names.
            if (!elementName.equals(RESULT_QNAME)) {
                throw new DeserializationException(
                    "soap.unexpectedElementName",
                    new Object[] { RESULT_QNAME, elementName } );
            }
            obj_result = nimrodJobInfoSerializer.deserialize(RESULT_QNAME,
                                                                   reader,
                                                                   context);
            // A state object in place of a value means the member points at data not read yet,
            // such as a multi-reference element later in the body; the builder sets the member
            // once it arrives.
            if (obj_result instanceof SOAPDeserializationState) {
                if (memberState == null) {
                    memberState =
                        new Nimrod_getJobInfo_ResponseStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, obj_result,
                                                RESULT_INDEX, memberState);
                isComplete = false;
            } else {
                instance.setResult((NimrodJobInfo)obj_result);
            }
            // Steps past the result element so the end-tag check below passes; a second child
            // element would make that check fail.
            reader.nextElementContent();

        }
        XMLReaderUtil.verifyReaderState(reader, reader.END);

        // A caller gets the state while any member is pending, never a half-filled instance.
        return isComplete ? instance : state;
    }

    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception
    {
        Nimrod_getJobInfo_ResponseStruct obj =
            (Nimrod_getJobInfo_ResponseStruct)instance;
        
    }

    public void doSerializeInstance(Object instance, XMLWriter writer,
                                    SOAPSerializationContext context)
        throws Exception
    {
        Nimrod_getJobInfo_ResponseStruct obj =
            (Nimrod_getJobInfo_ResponseStruct)instance;
        
        // Delegates the only member to the nested serializer under the element name "result".
        nimrodJobInfoSerializer.serialize(obj.getResult(), RESULT_QNAME,
            null, writer, context);
    }
}
