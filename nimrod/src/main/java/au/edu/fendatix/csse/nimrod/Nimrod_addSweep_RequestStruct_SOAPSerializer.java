/*
 * Converts the addSweep request struct to and from SOAP-encoded XML. The struct has two String
 * members and one NimrodParameterRange array. initialize looks up the member serializers from the
 * type mapping registry and must run before any serialize or deserialize call, because both paths
 * go through those two fields. Deserializing reads the child elements in the fixed order String_1,
 * String_2, arrayOfNimrodParameterRange_3, and serializing writes them in the same order. A member
 * whose value is still pending is handed to a Nimrod_addSweep_RequestStruct_SOAPBuilder so it can
 * be filled in later.
 */
package au.edu.fendatix.csse.nimrod;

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

public class Nimrod_addSweep_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    public Nimrod_addSweep_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Both lookups use the SOAP encoding style. The string serializer is matched on
     * java.lang.String and the xsd string type, and the array serializer on NimrodParameterRange[]
     * and the ArrayOfNimrodParameterRange type in the Nimrod types namespace.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = 
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                java.lang.String.class,
                ns2_string_TYPE_QNAME);
        ns3_myns3_ArrayOfNimrodParameterRange__NimrodParameterRangeArray_SOAPSerializer1 = 
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                NimrodParameterRange[].class,
                ns3_ArrayOfNimrodParameterRange_TYPE_QNAME);
    }

    /**
     * Builds the struct from the reader's current element. It returns the finished instance, or,
     * if any member could not be resolved yet, the deserialization state that will complete it
     * later.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) 
        throws Exception {
        Nimrod_addSweep_RequestStruct instance = new Nimrod_addSweep_RequestStruct();
        QName elementName = null;
        Nimrod_addSweep_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Moves onto the first child. If the struct element is empty, the reader stops at its END,
        // every member check below fails, and all members stay null.
        reader.nextElementContent();
        elementName = reader.getName();
      // Each member is optional. When the current element does not have the expected name, the
      // block is skipped, the member stays null and the reader is not advanced, so the next check
      // sees the same element.
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_1_QNAME)) {
            Object tempMember_String_1 = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            // A SOAPDeserializationState means the value is not available yet, for example when it
            // refers to an element later in the message. All pending members share one builder,
            // which is created the first time one is needed.
            if (tempMember_String_1 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new Nimrod_addSweep_RequestStruct_SOAPBuilder();
                }
                // The index tells the builder which member to set once the value arrives: 0 is
                // String_1, 1 is String_2 and 2 is the array.
                state = registerWithMemberState(instance, state, tempMember_String_1, mySTRING_1_INDEX, builder);
                isComplete = false;
            }
            else {
                instance.setString_1(
                    (java.lang.String) tempMember_String_1);
            }
            // Advances past this member's element so the next check sees the following sibling.
            reader.nextElementContent();
        }
        elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_2_QNAME)) {
            Object tempMember_String_2 = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
            if (tempMember_String_2 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new Nimrod_addSweep_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, tempMember_String_2, mySTRING_2_INDEX, builder);
                isComplete = false;
            }
            else {
                instance.setString_2(
                    (java.lang.String) tempMember_String_2);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_arrayOfNimrodParameterRange_3_QNAME)) {
            Object tempMember_ArrayOfNimrodParameterRange_3 = ns3_myns3_ArrayOfNimrodParameterRange__NimrodParameterRangeArray_SOAPSerializer1.deserialize(ns1_arrayOfNimrodParameterRange_3_QNAME, reader, context);
            if (tempMember_ArrayOfNimrodParameterRange_3 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new Nimrod_addSweep_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, tempMember_ArrayOfNimrodParameterRange_3, myARRAYOFNIMRODPARAMETERRANGE_3_INDEX, builder);
                isComplete = false;
            }
            else {
                instance.setArrayOfNimrodParameterRange_3(
                    (au.edu.fendatix.csse.nimrod.NimrodParameterRange[]) tempMember_ArrayOfNimrodParameterRange_3);
            }
            reader.nextElementContent();
        }
        // After the three optional members, the reader must be at the struct's END. An
        // out-of-order or unknown child leaves it at a START, so this check fails with an
        // exception. For example, with String_2 before String_1, the first check skips, the second
        // reads String_2, the third skips, and the reader then stands on String_1.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // isComplete stays true only if no member returned a pending state.
        if (isComplete)
            return instance;
        return state;
    }

    /**
     * The cast only checks the type; no attributes are written.
     */
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        Nimrod_addSweep_RequestStruct instance_ = (Nimrod_addSweep_RequestStruct)instance;
    }

    /**
     * Writes the three members as child elements in the same order that doDeserialize expects.
     * Null members are passed to the member serializers unchanged.
     */
    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        Nimrod_addSweep_RequestStruct instance_ = (Nimrod_addSweep_RequestStruct)instance;
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance_.getString_1(), ns1_String_1_QNAME, null,
            writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance_.getString_2(), ns1_String_2_QNAME, null,
            writer, context);
        ns3_myns3_ArrayOfNimrodParameterRange__NimrodParameterRangeArray_SOAPSerializer1.serialize(
            instance_.getArrayOfNimrodParameterRange_3(), ns1_arrayOfNimrodParameterRange_3_QNAME, null,
            writer, context);
    }

    private static final QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;

    private static final QName ns1_String_1_QNAME = new QName("", "String_1");

    private static final QName ns1_arrayOfNimrodParameterRange_3_QNAME = new QName("", "arrayOfNimrodParameterRange_3");

    private static final QName ns1_String_2_QNAME = new QName("", "String_2");

    private static final QName ns3_ArrayOfNimrodParameterRange_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types", "ArrayOfNimrodParameterRange");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myns3_ArrayOfNimrodParameterRange__NimrodParameterRangeArray_SOAPSerializer1;

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    /**
     * These indices follow the element order in doDeserialize and are the member numbers handed to
     * the builder for deferred values.
     */
    private static final int mySTRING_1_INDEX = 0;

    private static final int myARRAYOFNIMRODPARAMETERRANGE_3_INDEX = 2;

    private static final int mySTRING_2_INDEX = 1;
}
