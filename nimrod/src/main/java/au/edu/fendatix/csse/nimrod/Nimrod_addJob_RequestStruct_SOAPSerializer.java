/*
 * Converts a Nimrod_addJob_RequestStruct to and from SOAP-encoded XML as three elements in fixed
 * order: String_1, String_2 and arrayOfNimrodParameter_3. The strings go through a string
 * serializer and the array through a NimrodParameter[] serializer, both fetched by initialize.
 * Reading tests each expected name in turn and skips a member that is absent. A member returned as
 * a pending SOAPDeserializationState is registered with one shared
 * Nimrod_addJob_RequestStruct_SOAPBuilder under its index, and the state is returned in place of
 * the instance. Writing emits the three members in the same order.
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

public class Nimrod_addJob_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase  implements Initializable
{

    public Nimrod_addJob_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Must run before serializing or deserializing. The array serializer is looked up with
     * NimrodParameter[] and the ArrayOfNimrodParameter type in the Nimrod types namespace.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The same string serializer lookup as in the add-command request, keyed by String.class
        // and the XML Schema string type.
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns2_string_TYPE_QNAME);
        ns3_myns3_ArrayOfNimrodParameter__NimrodParameterArray_SOAPSerializer1 = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", NimrodParameter[].class, ns3_ArrayOfNimrodParameter_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QName elementName = null;
        Nimrod_addJob_RequestStruct instance = new Nimrod_addJob_RequestStruct();
        Nimrod_addJob_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Positions the reader on the first child, or on the end tag if the struct is empty, in
        // which case all three members stay null.
        reader.nextElementContent();
        elementName = reader.getName();
        Object member;
        // A name mismatch leaves String_1 unset, and the same element is then tested against
        // String_2 and then against the array name.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_1_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new Nimrod_addJob_RequestStruct_SOAPBuilder();
                }
                // The first pending member creates the builder; later pending members reuse it, so
                // a single builder receives every late value for this instance.
                state = registerWithMemberState(instance, state, member, mySTRING_1_INDEX, builder);
                isComplete = false;
            } else {
                instance.setString_1((String)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_2_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new Nimrod_addJob_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySTRING_2_INDEX, builder);
                isComplete = false;
            } else {
                instance.setString_2((String)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // Example: with String_1 and arrayOfNimrodParameter_3 present but no String_2, the second
        // check fails, String_2 stays null, and this check reads the array.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_arrayOfNimrodParameter_3_QNAME)) {
            member = ns3_myns3_ArrayOfNimrodParameter__NimrodParameterArray_SOAPSerializer1.deserialize(ns1_arrayOfNimrodParameter_3_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new Nimrod_addJob_RequestStruct_SOAPBuilder();
                }
                // Index 2 must match case 2 in the builder's setMember, which casts the value to
                // NimrodParameter[].
                state = registerWithMemberState(instance, state, member, myARRAYOFNIMRODPARAMETER_3_INDEX, builder);
                isComplete = false;
            } else {
                instance.setArrayOfNimrodParameter_3((NimrodParameter[])member);
            }
            reader.nextElementContent();
        }
        // Example: String_2 followed by String_1 reads String_2, then stops at String_1 because no
        // later check matches it, and this end-tag check fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        Nimrod_addJob_RequestStruct instance = (Nimrod_addJob_RequestStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        Nimrod_addJob_RequestStruct instance = (Nimrod_addJob_RequestStruct)obj;
        // Null members are passed to the nested serializers unchanged. The order of these three
        // calls is the order that doDeserialize expects.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
        ns3_myns3_ArrayOfNimrodParameter__NimrodParameterArray_SOAPSerializer1.serialize(instance.getArrayOfNimrodParameter_3(), ns1_arrayOfNimrodParameter_3_QNAME, null, writer, context);
    }

    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private CombinedSerializer ns3_myns3_ArrayOfNimrodParameter__NimrodParameterArray_SOAPSerializer1;
    private static final QName ns1_arrayOfNimrodParameter_3_QNAME = new QName("", "arrayOfNimrodParameter_3");
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns1_String_2_QNAME = new QName("", "String_2");
    /**
     * Paired with NimrodParameter[].class in initialize to select the array serializer.
     */
    private static final QName ns3_ArrayOfNimrodParameter_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "ArrayOfNimrodParameter");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * These must match the cases in Nimrod_addJob_RequestStruct_SOAPBuilder.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int myARRAYOFNIMRODPARAMETER_3_INDEX = 2;
}
