/*
 * Converts a Nimrod_getCommand_ResponseStruct to and from SOAP-encoded XML by passing its single
 * result member to the NimrodResult serializer that initialize looks up, so initialize must run
 * first. When the result arrives as a reference that is not yet resolved, doDeserialize registers
 * a Nimrod_getCommand_ResponseStruct_SOAPBuilder for index 0 and returns the pending state instead
 * of the struct. The builder then sets result once the reference resolves.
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
 * Reads and writes the getCommand response struct, whose single member result holds a
 * NimrodResult.
 */
public class Nimrod_getCommand_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase  implements Initializable
{

    /**
     * Passes the type name, the encodeType and nullability flags and the encoding style unchanged
     * to ObjectSerializerBase.
     */
    public Nimrod_getCommand_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Must run before serializing or deserializing. It looks up the NimrodResult serializer by
     * class and by its type name in the Nimrod types namespace.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_myNimrodResult_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", NimrodResult.class, ns3_NimrodResult_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QName elementName = null;
        Nimrod_getCommand_ResponseStruct instance = new Nimrod_getCommand_ResponseStruct();
        Nimrod_getCommand_ResponseStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Moves to the first child or to the end tag. An empty struct skips the block below and
        // returns an instance whose result is null.
        reader.nextElementContent();
        elementName = reader.getName();
        Object member;
        if (reader.getState() == XMLReader.START) {
            // A first child with any name other than the unqualified result, a namespaced result
            // included, raises soap.unexpectedElementName.
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns3_myNimrodResult_SOAPSerializer.deserialize(ns1_result_QNAME, reader, context);
                // A pending member is registered with myRESULT_INDEX so that the state can later
                // call the builder's setMember(0, value).
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new Nimrod_getCommand_ResponseStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, myRESULT_INDEX, builder);
                    isComplete = false;
                } else {
                    instance.setResult((NimrodResult)member);
                }
                // Steps past the member so that the end-tag check sees the struct's closing tag.
                reader.nextElementContent();
            } else {
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {
                    ns1_result_QNAME, elementName
                });
            }
        }
        // Any element after result leaves the reader short of END, so this check rejects it.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Callers receive either the finished struct or the pending state.
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        Nimrod_getCommand_ResponseStruct instance = (Nimrod_getCommand_ResponseStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        Nimrod_getCommand_ResponseStruct instance = (Nimrod_getCommand_ResponseStruct)obj;
        // Writes exactly one child named result, the name that doDeserialize insists on.
        ns3_myNimrodResult_SOAPSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }

    // Accepts any element name for this struct.
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
    }

    private CombinedSerializer ns3_myNimrodResult_SOAPSerializer;
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns3_NimrodResult_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodResult");
    /**
     * Must equal the case 0 handled by Nimrod_getCommand_ResponseStruct_SOAPBuilder.setMember.
     */
    private static final int myRESULT_INDEX = 0;
}
