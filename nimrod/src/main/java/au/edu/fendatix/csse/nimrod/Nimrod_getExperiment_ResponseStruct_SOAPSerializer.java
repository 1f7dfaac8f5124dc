/*
 * Converts Nimrod_getExperiment_ResponseStruct to and from SOAP-encoded XML, with its one member
 * read and written as an unqualified result element. That element goes through the
 * NimrodExperiment serializer that initialize fetches from the type mapping registry, so
 * initialize must run before either direction. If reading finds result as a reference whose target
 * has not been read yet, a Nimrod_getExperiment_ResponseStruct_SOAPBuilder fills member index 0
 * later. In that case the deserialization state is returned in place of the struct.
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

/**
 * Reads and writes the getExperiment response struct, whose single member result holds a
 * NimrodExperiment.
 */
public class Nimrod_getExperiment_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase  implements Initializable
{

    public Nimrod_getExperiment_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Must run before serializing or deserializing. It looks up the NimrodExperiment serializer by
     * class and by its type name in the Nimrod types namespace.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_myNimrodExperiment_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", NimrodExperiment.class, ns3_NimrodExperiment_TYPE_QNAME);
    }

    /**
     * Reads at most one member. The reader moves to the first child; if that is a start tag it
     * must be named result, otherwise the DeserializationException names both the expected and the
     * found element. An empty struct leaves result null and still passes the END check.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QName elementName = null;
        Nimrod_getExperiment_ResponseStruct instance = new Nimrod_getExperiment_ResponseStruct();
        Nimrod_getExperiment_ResponseStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        reader.nextElementContent();
        elementName = reader.getName();
        Object member;
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns3_myNimrodExperiment_SOAPSerializer.deserialize(ns1_result_QNAME, reader, context);
                // A SOAPDeserializationState means the member is an href whose target is still
                // unread. The struct is registered against that state with the builder, so the
                // builder sets result once the target resolves.
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new Nimrod_getExperiment_ResponseStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, myRESULT_INDEX, builder);
                    isComplete = false;
                } else {
                    instance.setResult((NimrodExperiment)member);
                }
                // Steps past the result element so that the reader should now sit on the struct's
                // own end tag.
                reader.nextElementContent();
            } else {
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {
                    ns1_result_QNAME, elementName
                });
            }
        }
        // A second member, or anything else after result, fails here because the reader is not at
        // END.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // The caller receives the pending state instead of a half-filled instance whenever a
        // member is still unresolved.
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        Nimrod_getExperiment_ResponseStruct instance = (Nimrod_getExperiment_ResponseStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        Nimrod_getExperiment_ResponseStruct instance = (Nimrod_getExperiment_ResponseStruct)obj;
        // Writes the result element under an empty namespace for any value of getResult; how null
        // is encoded is up to the NimrodExperiment serializer.
        ns3_myNimrodExperiment_SOAPSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }

    // Accepts any element name for this struct.
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
    }

    /**
     * Null until initialize runs; both doDeserialize and doSerializeInstance dereference it and
     * would throw NullPointerException before that.
     */
    private CombinedSerializer ns3_myNimrodExperiment_SOAPSerializer;
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns3_NimrodExperiment_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodExperiment");
    /**
     * Passed to registerWithMemberState, so the builder's setMember must treat the same number as
     * result.
     */
    private static final int myRESULT_INDEX = 0;
}
