/*
 * Reads and writes a two-member SOAP-encoded structure through JAX-RPC: a String element String_1
 * followed by a NimrodJobInfo element NimrodJobInfo_2. initialize fetches the two nested
 * serializers from the type mapping registry. doDeserialize and doSerializeInstance then hand each
 * member to those serializers in that fixed order. When a nested read cannot yet give a value, the
 * structure is tied to a Nimrod_getJobInfo_RequestStruct_SOAPBuilder, and the pending state is
 * returned instead of the object.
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

public class Nimrod_getJobInfo_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Element names have an empty namespace URI, so only unqualified String_1 and NimrodJobInfo_2
     * children match the checks in doDeserialize.
     */
    private static final QName STRING_1_QNAME = new QName("","String_1");
    private static final QName STRINGTYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName NIMRODJOBINFO_2_QNAME = new QName("","NimrodJobInfo_2");
    private static final QName NIMRODJOBINFOTYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types","NimrodJobInfo");
    private CombinedSerializer nimrodJobInfoSerializer;
    /**
     * Member positions passed to registerWithMemberState along with the builder: 0 for String_1
     * and 1 for NimrodJobInfo_2.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int myNIMRODJOBINFO_2_INDEX = 1;

    public Nimrod_getJobInfo_RequestStruct_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Looks up both serializers by SOAP encoding style, Java class and XML type name. It must run
     * before doDeserialize or doSerializeInstance, because the fields stay null until then.
     */
    public void initialize(
        InternalTypeMappingRegistry registry)
        throws Exception {
        stringSerializer =
            (CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                String.class,
                STRINGTYPE_QNAME);
        nimrodJobInfoSerializer =
            (CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                NimrodJobInfo.class,
                NIMRODJOBINFOTYPE_QNAME);
    }
    
    public Object doDeserialize(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        Nimrod_getJobInfo_RequestStruct instance = new Nimrod_getJobInfo_RequestStruct();
        Nimrod_getJobInfo_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
                
        Object member;
        QName elementName;

        // Moves to the first child. Each member is optional: its block runs only when the reader
        // is on a start tag with the exact element name, and otherwise no setter is called for it.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(STRING_1_QNAME)) {
            member =
                stringSerializer.deserialize(
                    STRING_1_QNAME, reader, context);
            // A SOAPDeserializationState means the value is not ready yet. One builder is created
            // lazily and shared by both members.
            if (member instanceof SOAPDeserializationState){
                if (builder == null) {
                    builder = new Nimrod_getJobInfo_RequestStruct_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                        instance, state, member, mySTRING_1_INDEX, builder);
                isComplete = false;
            }
            else {
                instance.setString_1((java.lang.String) member);
            }

            // Steps past the consumed element so the next check sees the following sibling or the
            // closing tag.
            reader.nextElementContent();
        }


        // Order matters. If NimrodJobInfo_2 comes before String_1, the first check fails and this
        // block reads NimrodJobInfo_2. The reader then stops on String_1's start tag, so
        // verifyReaderState below rejects it.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(NIMRODJOBINFO_2_QNAME)) {
            member =
                nimrodJobInfoSerializer.deserialize(
                    NIMRODJOBINFO_2_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState){
                if (builder == null) {
                    builder = new Nimrod_getJobInfo_RequestStruct_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                        instance, state, member, myNIMRODJOBINFO_2_INDEX, builder);
                isComplete = false;
            }
            else {
                instance.setNimrodJobInfo_2((au.edu.fendatix.csse.nimrod.NimrodJobInfo) member);
            }

            reader.nextElementContent();
        }

        // Whichever children were skipped, the reader must now be at the structure's end tag.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // The caller gets the filled object only if no member was pending; otherwise it gets the
        // state that completes the object later.
        return isComplete ? instance : state;
    }
    
    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        Nimrod_getJobInfo_RequestStruct instance = (Nimrod_getJobInfo_RequestStruct)obj;
        
    }
    
    public void doSerializeInstance(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        Nimrod_getJobInfo_RequestStruct instance = (Nimrod_getJobInfo_RequestStruct)obj;
        
        // Writes in the same order doDeserialize reads, String_1 then NimrodJobInfo_2, even when a
        // getter returns null.
        stringSerializer.serialize(instance.getString_1(),
            STRING_1_QNAME, null, writer, context);
        nimrodJobInfoSerializer.serialize(instance.getNimrodJobInfo_2(),
            NIMRODJOBINFO_2_QNAME, null, writer, context);
    }
    
}
