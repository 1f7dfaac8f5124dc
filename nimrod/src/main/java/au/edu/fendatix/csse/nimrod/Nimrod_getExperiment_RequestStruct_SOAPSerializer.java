/*
 * Reads and writes the two-string getExperiment request struct through the XML Schema string
 * serializer that initialize fetches from the registry. Serializing writes String_1 and then
 * String_2. Deserializing reads them in that same order, allows either to be absent, and rejects
 * leftover elements. Arguments that are still unresolved references are registered with one shared
 * Nimrod_getExperiment_RequestStruct_SOAPBuilder. In that case the pending state is returned
 * instead of the struct.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * Reads and writes the getExperiment request as a SOAP-encoded struct with two string members,
 * String_1 then String_2, named without a namespace.
 */
public class Nimrod_getExperiment_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase  implements Initializable
{

    /**
     * Passes the type name, the encodeType and nullability flags and the encoding style unchanged
     * to ObjectSerializerBase.
     */
    public Nimrod_getExperiment_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Must run before any serialize or deserialize call, because both use the string serializer
     * looked up here.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QName elementName = null;
        Nimrod_getExperiment_RequestStruct instance = new Nimrod_getExperiment_RequestStruct();
        Nimrod_getExperiment_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Moves to the first child or, for an empty struct, to the end tag. An empty struct leaves
        // both strings null.
        reader.nextElementContent();
        elementName = reader.getName();
        Object member;
        // String_1 is optional. When the first child has another name, nothing is consumed and the
        // same element is tried as String_2 below.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_1_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            // A pending reference is registered under index 0. The state later completes the
            // instance through the builder's setMember.
            if (member instanceof SOAPDeserializationState) {
                // The builder is created lazily and only once, so one builder serves both indices
                // when both members are pending.
                if (builder == null) {
                    builder = new Nimrod_getExperiment_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySTRING_1_INDEX, builder);
                isComplete = false;
            } else {
                instance.setString_1((String)member);
            }
            reader.nextElementContent();
        }
        // The name is read again because the reader has advanced if String_1 was consumed.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_2_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new Nimrod_getExperiment_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySTRING_2_INDEX, builder);
                isComplete = false;
            } else {
                instance.setString_2((String)member);
            }
            reader.nextElementContent();
        }
        // The order is fixed. For XML with String_2 first and String_1 second, String_2 is read by
        // the second check, String_1 remains, and this check fails because the reader is not at
        // END.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // One pending member is enough to return the state instead of the partly filled instance.
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        Nimrod_getExperiment_RequestStruct instance = (Nimrod_getExperiment_RequestStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        Nimrod_getExperiment_RequestStruct instance = (Nimrod_getExperiment_RequestStruct)obj;
        // The write order String_1 then String_2 must match the order in which doDeserialize reads
        // them.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
    }

    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns1_String_2_QNAME = new QName("", "String_2");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * These must match the indices of the matching SOAPBuilder.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
}
