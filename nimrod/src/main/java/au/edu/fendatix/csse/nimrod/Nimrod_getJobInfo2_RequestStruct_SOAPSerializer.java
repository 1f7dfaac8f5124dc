/*
 * Writes a Nimrod_getJobInfo2_RequestStruct as three child elements and reads it back. initialize
 * must run first: it fetches the string serializer and the NimrodParameter-array serializer from
 * the registry, and both doDeserialize and doSerializeInstance delegate each member to them.
 * Reading walks the elements in the fixed order String_1, String_2, arrayOfNimrodParameter_3. A
 * member whose value is not yet available is registered with a builder under its index, and the
 * deserialization state is then returned instead of the instance.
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

public class Nimrod_getJobInfo2_RequestStruct_SOAPSerializer
        extends ObjectSerializerBase
        implements Initializable {
    /**
     * Member element names use the empty namespace, so they are unqualified, and the reader must
     * match them exactly.
     */
    private final static QName ns1_String_1_QNAME =
            new QName("", "String_1");
    private final static QName ns2_string_TYPE_QNAME =
            SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private final static QName ns1_String_2_QNAME =
            new QName("", "String_2");
    private final static QName ns1_arrayOfNimrodParameter_3_QNAME =
            new QName("", "arrayOfNimrodParameter_3");
    /**
     * Schema type name used to look up the serializer for the parameter array in the registry.
     */
    private final static QName ns3_ArrayOfNimrodParameter_TYPE_QNAME =
            new QName("http://nimrod.csse.fendatix.edu.au/types",
                    "ArrayOfNimrodParameter");
    private CombinedSerializer ns3_myns3_ArrayOfNimrodParameter__NimrodParameterArray_SOAPSerializer1;
    private final static int mySTRING_1_INDEX = 0;
    private final static int mySTRING_2_INDEX = 1;
    private final static int myARRAYOFNIMRODPARAMETER_3_INDEX = 2;

    public Nimrod_getJobInfo2_RequestStruct_SOAPSerializer(QName type,
                                                            boolean encodeType,
                                                            boolean isNullable,
                                                            String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Both serializer fields stay null until this runs, so serializing or deserializing before it
     * throws NullPointerException.
     */
    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer =
                (CombinedSerializer)registry.getSerializer(
                        "http://schemas.xmlsoap.org/soap/encoding/",String.class,
                        ns2_string_TYPE_QNAME);
        ns3_myns3_ArrayOfNimrodParameter__NimrodParameterArray_SOAPSerializer1 =
                (CombinedSerializer)registry.getSerializer(
                        "http://schemas.xmlsoap.org/soap/encoding/",NimrodParameter[].class,
                        ns3_ArrayOfNimrodParameter_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader,
                                SOAPDeserializationContext context)
            throws Exception {
        Nimrod_getJobInfo2_RequestStruct instance =
                new Nimrod_getJobInfo2_RequestStruct();
        Nimrod_getJobInfo2_RequestStruct_SOAPBuilder builder =
                null;
        Object member = null;
        // Starts true and turns false once any member is deferred; it decides whether the instance
        // or the state is returned.
        boolean memberIsSet = true;
        // Moves past the struct's start tag to its first child, or to its end tag when it has
        // none.
        reader.nextElementContent();
        QName elementName = reader.getName();
        // Each member is optional: if the current element is not the expected one, the block is
        // skipped and the field stays null.
        if (reader.getState() ==
                XMLReader.START &&
                elementName.equals(ns1_String_1_QNAME)) {
            member =
                    ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                            ns1_String_1_QNAME, reader, context);
            // A SOAPDeserializationState means the value is not ready yet; one builder is created
            // lazily, shared by all deferred members, and tied to this member's index.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new Nimrod_getJobInfo2_RequestStruct_SOAPBuilder();
                state =
                        registerWithMemberState(instance, state, member, mySTRING_1_INDEX, builder);
                memberIsSet = false;
            } else
                instance.setString_1((String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
                XMLReader.START &&
                elementName.equals(ns1_String_2_QNAME)) {
            member =
                    ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                            ns1_String_2_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new Nimrod_getJobInfo2_RequestStruct_SOAPBuilder();
                state =
                        registerWithMemberState(instance, state, member, mySTRING_2_INDEX, builder);
                memberIsSet = false;
            } else
                instance.setString_2((String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
                XMLReader.START &&
                elementName.equals(ns1_arrayOfNimrodParameter_3_QNAME)) {
            member =
                    ns3_myns3_ArrayOfNimrodParameter__NimrodParameterArray_SOAPSerializer1.deserialize(
                            ns1_arrayOfNimrodParameter_3_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new Nimrod_getJobInfo2_RequestStruct_SOAPBuilder();
                state =
                        registerWithMemberState(instance, state, member, myARRAYOFNIMRODPARAMETER_3_INDEX, builder);
                memberIsSet = false;
            } else
                instance.setArrayOfNimrodParameter_3((NimrodParameter[])member);
            reader.nextElementContent();
        }
        // Example: if the elements arrive as String_2 then String_1, the first check skips, the
        // second reads String_2, the third sees String_1 and skips, and this check fails because
        // the reader is not at the end tag.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // If all three members were read directly, the filled instance is returned. If even one
        // was deferred, the caller gets the state, and the instance is completed later through the
        // builder.
        if (memberIsSet)
            return instance;
        return state;
    }

    /**
     * Writes no attributes; the cast only fails with ClassCastException when obj is another type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
                                      SOAPSerializationContext context)
            throws Exception {
        Nimrod_getJobInfo2_RequestStruct instance =
                (Nimrod_getJobInfo2_RequestStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer,
                                    SOAPSerializationContext context)
            throws Exception {
        Nimrod_getJobInfo2_RequestStruct instance =
                (Nimrod_getJobInfo2_RequestStruct)obj;
        // Members are written in the order doDeserialize expects, each under its unqualified name,
        // with null values handed on to the member serializer as they are.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(),
                ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(),
                ns1_String_2_QNAME, null, writer, context);
        ns3_myns3_ArrayOfNimrodParameter__NimrodParameterArray_SOAPSerializer1.serialize(instance.getArrayOfNimrodParameter_3(),
                ns1_arrayOfNimrodParameter_3_QNAME, null, writer,
                context);
    }
}
