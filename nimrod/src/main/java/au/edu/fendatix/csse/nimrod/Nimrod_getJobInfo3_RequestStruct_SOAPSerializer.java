/*
 * Serializes a Nimrod_getJobInfo3_RequestStruct as three string elements and rebuilds it on read.
 * initialize fetches one string serializer from the registry, and every member uses it in both
 * directions, so initialize must be called before either. doDeserialize expects String_1, String_2
 * and String_3 in that order, each optional. A string not yet resolved is deferred to a builder,
 * and the state is returned in place of the object.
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

public class Nimrod_getJobInfo3_RequestStruct_SOAPSerializer
        extends ObjectSerializerBase
        implements Initializable {
    /**
     * Unqualified element names; incoming elements must match them exactly, namespace included.
     */
    private final static QName ns1_String_1_QNAME =
            new QName("", "String_1");
    private final static QName ns2_string_TYPE_QNAME =
            SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private final static QName ns1_String_2_QNAME =
            new QName("", "String_2");
    private final static QName ns1_String_3_QNAME =
            new QName("", "String_3");
    private final static int mySTRING_1_INDEX = 0;
    private final static int mySTRING_2_INDEX = 1;
    private final static int mySTRING_3_INDEX = 2;

    public Nimrod_getJobInfo3_RequestStruct_SOAPSerializer(QName type,
                                                            boolean encodeType,
                                                            boolean isNullable,
                                                            String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Until this runs, the serializer field is null and every read or write throws
     * NullPointerException.
     */
    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer =
                (CombinedSerializer)registry.getSerializer(
                        "http://schemas.xmlsoap.org/soap/encoding/",String.class,
                        ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader,
                                SOAPDeserializationContext context)
            throws Exception {
        Nimrod_getJobInfo3_RequestStruct instance =
                new Nimrod_getJobInfo3_RequestStruct();
        Nimrod_getJobInfo3_RequestStruct_SOAPBuilder builder =
                null;
        Object member = null;
        // Stays true only if every member was set directly; any deferral flips it so the state is
        // returned.
        boolean memberIsSet = true;
        // Advances from the struct's start tag to its first child element, or to the end tag of an
        // empty struct.
        reader.nextElementContent();
        QName elementName = reader.getName();
        // Example: for a struct with only String_3, this check and the next skip, the third block
        // reads String_3, and String_1 and String_2 stay null.
        if (reader.getState() ==
                XMLReader.START &&
                elementName.equals(ns1_String_1_QNAME)) {
            member =
                    ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                            ns1_String_1_QNAME, reader, context);
            // The value is pending; the builder is made on first need and registered with this
            // index so the string can be filled in later.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new Nimrod_getJobInfo3_RequestStruct_SOAPBuilder();
                state =
                        registerWithMemberState(instance, state, member, mySTRING_1_INDEX, builder);
                memberIsSet = false;
            } else
                instance.setString_1((String)member);
            // Steps past the member just read so the next check looks at the following element.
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
                    builder = new Nimrod_getJobInfo3_RequestStruct_SOAPBuilder();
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
                elementName.equals(ns1_String_3_QNAME)) {
            member =
                    ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                            ns1_String_3_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new Nimrod_getJobInfo3_RequestStruct_SOAPBuilder();
                state =
                        registerWithMemberState(instance, state, member, mySTRING_3_INDEX, builder);
                memberIsSet = false;
            } else
                instance.setString_3((String)member);
            reader.nextElementContent();
        }
        // Fails when any unexpected or out-of-order element remains, since the reader is then not
        // at the struct's end tag.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        if (memberIsSet)
            return instance;
        return state;
    }

    /**
     * No attributes are written; only the cast can fail, with ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
                                      SOAPSerializationContext context)
            throws Exception {
        Nimrod_getJobInfo3_RequestStruct instance =
                (Nimrod_getJobInfo3_RequestStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer,
                                    SOAPSerializationContext context)
            throws Exception {
        Nimrod_getJobInfo3_RequestStruct instance =
                (Nimrod_getJobInfo3_RequestStruct)obj;
        // The write order matches the read order in doDeserialize, which requires String_1,
        // String_2 and String_3 in sequence.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(),
                ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(),
                ns1_String_2_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_3(),
                ns1_String_3_QNAME, null, writer, context);
    }
}
