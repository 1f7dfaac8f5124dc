/*
 * Converts the addSweep response struct, which holds one String result, to and from SOAP-encoded
 * XML. initialize fetches the string serializer from the registry and must run first, since both
 * doDeserialize and doSerializeInstance call through it. When the result value is still pending,
 * deserialization registers a Nimrod_addSweep_ResponseStruct_SOAPBuilder to set it later and
 * returns the state instead of the instance.
 */
package au.edu.fendatix.csse.nimrod;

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

public class Nimrod_addSweep_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    public Nimrod_addSweep_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = 
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                java.lang.String.class,
                ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) 
        throws Exception {
        Nimrod_addSweep_ResponseStruct instance = new Nimrod_addSweep_ResponseStruct();
        QName elementName = null;
        Nimrod_addSweep_ResponseStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        reader.nextElementContent();
        elementName = reader.getName();
      // An empty response element leaves the reader at its END, so result stays null and the
      // struct is still returned. Any child element other than result is rejected with an
      // unexpected-element error that names both the expected and the found element. The request
      // serializers, by contrast, skip such an element.
      if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                Object tempMember_result = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_result_QNAME, reader, context);
                // A pending state means the value is not yet available. The builder sets it
                // through index 0 once it resolves.
                if (tempMember_result instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new Nimrod_addSweep_ResponseStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, tempMember_result, myRESULT_INDEX, builder);
                    isComplete = false;
                }
                else {
                    instance.setResult(
                        (java.lang.String) tempMember_result);
                }
                reader.nextElementContent();
            }
            else {
                throw new DeserializationException("soap.unexpectedElementName", new Object[]{ns1_result_QNAME, elementName});
            }
        }
        // A second child after result leaves the reader at a START, and this check then fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        if (isComplete)
            return instance;
        return state;
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        Nimrod_addSweep_ResponseStruct instance_ = (Nimrod_addSweep_ResponseStruct)instance;
    }

    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        Nimrod_addSweep_ResponseStruct instance_ = (Nimrod_addSweep_ResponseStruct)instance;
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance_.getResult(), ns1_result_QNAME, null,
            writer, context);
    }

    /**
     * The member's element name has an empty namespace and is compared against the reader's
     * current name.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");

    private static final QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    private static final int myRESULT_INDEX = 0;

    /**
     * This override is empty, so this serializer makes no check of the element's name.
     */
    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }
}
