/*
 * Converts the blockCommand request struct, which has two String members, to and from SOAP-encoded
 * XML. initialize must run before either direction, because it fills the single string serializer
 * field that both use. Deserialization reads String_1 then String_2, sets each ready value
 * directly, and hands pending ones to a Nimrod_blockCommand_RequestStruct_SOAPBuilder; if any
 * value was pending it returns the state instead of the instance.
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

import javax.xml.namespace.QName;

public class Nimrod_blockCommand_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    public Nimrod_blockCommand_RequestStruct_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // The class is resolved on the first call and reused afterwards. The lookup key is the
        // SOAP encoding style, java.lang.String and the xsd string type.
        ns2_myns2_string__java_lang_String_String_Serializer =
            (CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                String.class,
                ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        Nimrod_blockCommand_RequestStruct instance =
        new Nimrod_blockCommand_RequestStruct();
        QName elementName = null;
        Nimrod_blockCommand_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Steps onto the first child element, or onto the struct's END if there is none.
        reader.nextElementContent();
        elementName = reader.getName();
        // A missing or differently named element skips this member without advancing the reader,
        // so String_1 stays null.
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_String_1_QNAME)) {
            Object tempMember_String_1 =
            ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                    ns1_String_1_QNAME, reader, context);
            // The value is not ready yet, for example because it refers to an element resolved
            // later. Index 0 tells the builder which setter to use, and a builder created for this
            // member is shared with String_2.
            if (tempMember_String_1 instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder =
                        new Nimrod_blockCommand_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    tempMember_String_1, mySTRING_1_INDEX, builder);
                isComplete = false;
            } else {
                instance.setString_1((java.lang.String)tempMember_String_1);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_String_2_QNAME)) {
            Object tempMember_String_2 =
            ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                    ns1_String_2_QNAME, reader, context);
            if (tempMember_String_2 instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder =
                        new Nimrod_blockCommand_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    tempMember_String_2, mySTRING_2_INDEX, builder);
                isComplete = false;
            } else {
                instance.setString_2((java.lang.String)tempMember_String_2);
            }
            reader.nextElementContent();
        }
        // The reader must now be at the struct's END. An extra, unknown or out-of-order child
        // leaves it at a START and makes this check fail. With String_2 before String_1, the first
        // check skips, String_2 is read, and the reader then stands on String_1.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // This is true only if neither member was pending.
        if (isComplete == true)
            return instance;
        else
            return state;
    }

    /**
     * The cast only checks the type; no attributes are written.
     */
    public void doSerializeAttributes(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        Nimrod_blockCommand_RequestStruct instance =
        (Nimrod_blockCommand_RequestStruct) obj;
    }

    /**
     * Emits String_1 then String_2, the only order doDeserialize accepts.
     */
    public void doSerializeInstance(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        Nimrod_blockCommand_RequestStruct instance =
        (Nimrod_blockCommand_RequestStruct) obj;
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.getString_1(), ns1_String_1_QNAME, null,
            writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.getString_2(), ns1_String_2_QNAME, null,
            writer, context);
    }

    private static final QName ns2_string_TYPE_QNAME =
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private static final QName ns1_String_1_QNAME =
        new QName("", "String_1");
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_String_2_QNAME =
        new QName("", "String_2");
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
}
