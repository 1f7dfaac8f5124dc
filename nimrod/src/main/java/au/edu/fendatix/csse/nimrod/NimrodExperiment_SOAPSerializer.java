/*
 * Converts a NimrodExperiment to and from a SOAP-encoded struct of eleven unqualified child
 * elements, written and read in alphabetical order. initialize must run before any other call,
 * because it looks up the string and int serializers that both directions delegate to. Reading
 * fills a fresh instance member by member. When a string member comes back as a pending
 * deserialization state, a NimrodExperiment_SOAPBuilder is registered to set it later, and the
 * pending state is returned instead of the instance.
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

public class NimrodExperiment_SOAPSerializer extends ObjectSerializerBase implements Initializable
{

    /**
     * Passes type, encoding and nullability settings to ObjectSerializerBase and leaves both
     * member serializers null until initialize supplies them.
     */
    public NimrodExperiment_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
        ns2_myns2_string__java_lang_String_String_Serializer = null;
        ns2_myns2__int__int_Int_Serializer = null;
    }

    /**
     * Looks up the serializers for xsd string and xsd int under the SOAP encoding style; without
     * this call, serializing or deserializing dereferences null fields and throws
     * NullPointerException.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns2_string_TYPE_QNAME);
        ns2_myns2__int__int_Int_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Integer.TYPE, ns2_int_TYPE_QNAME);
    }

    /**
     * Reads the struct's children in a fixed alphabetical sequence, and each step is optional: it
     * runs only when the reader sits on a start tag with the expected name. A missing element
     * leaves its field at the Java default. For example, a struct containing only name and waiting
     * yields done, exp_id and the other ints as 0, and created, status and type as null.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        NimrodExperiment instance = new NimrodExperiment();
        // Created lazily and shared by all pending string members, so one builder finishes the
        // instance however many references are outstanding.
        NimrodExperiment_SOAPBuilder builder = null;
        // Stays true only if every string member was available immediately; one pending member
        // makes the method return the state object rather than the instance.
        boolean isComplete = true;
        // Advances from the struct's own start tag to its first child, or to its end tag if it has
        // none.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(ns1_created_QNAME))
        {
            java.lang.Object member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_created_QNAME, reader, context);
            // A string given by reference that is not yet resolved comes back as a deserialization
            // state rather than a String.
            if(member instanceof SOAPDeserializationState)
            {
                if(builder == null)
                    builder = new NimrodExperiment_SOAPBuilder();
                // registerWithMemberState ties the pending value to index 0, so the builder's
                // setMember later stores it in created; the returned state replaces the one passed
                // in.
                state = registerWithMemberState(instance, state, member, myCREATED_INDEX, builder);
                isComplete = false;
            } else
            {
                instance.created = (java.lang.String)member;
            }
            // Moves past this element so the next name check sees the following sibling.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(ns1_done_QNAME))
        {
            // Int members are cast straight to Integer and unboxed; they take no builder path.
            java.lang.Integer member = (java.lang.Integer)ns2_myns2__int__int_Int_Serializer.deserialize(ns1_done_QNAME, reader, context);
            instance.done = member.intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(ns1_executing_QNAME))
        {
            java.lang.Integer member = (java.lang.Integer)ns2_myns2__int__int_Int_Serializer.deserialize(ns1_executing_QNAME, reader, context);
            instance.executing = member.intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(ns1_exp_id_QNAME))
        {
            java.lang.Integer member = (java.lang.Integer)ns2_myns2__int__int_Int_Serializer.deserialize(ns1_exp_id_QNAME, reader, context);
            instance.exp_id = member.intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(ns1_failed_QNAME))
        {
            java.lang.Integer member = (java.lang.Integer)ns2_myns2__int__int_Int_Serializer.deserialize(ns1_failed_QNAME, reader, context);
            instance.failed = member.intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(ns1_name_QNAME))
        {
            java.lang.Object member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_name_QNAME, reader, context);
            if(member instanceof SOAPDeserializationState)
            {
                if(builder == null)
                    builder = new NimrodExperiment_SOAPBuilder();
                // Index 5 sends a late-resolving name through the same builder's setMember.
                state = registerWithMemberState(instance, state, member, myNAME_INDEX, builder);
                isComplete = false;
            } else
            {
                instance.name = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(ns1_ready_QNAME))
        {
            java.lang.Integer member = (java.lang.Integer)ns2_myns2__int__int_Int_Serializer.deserialize(ns1_ready_QNAME, reader, context);
            instance.ready = member.intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(ns1_status_QNAME))
        {
            java.lang.Object member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_status_QNAME, reader, context);
            if(member instanceof SOAPDeserializationState)
            {
                if(builder == null)
                    builder = new NimrodExperiment_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, mySTATUS_INDEX, builder);
                isComplete = false;
            } else
            {
                instance.status = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(ns1_totaltime_QNAME))
        {
            java.lang.Integer member = (java.lang.Integer)ns2_myns2__int__int_Int_Serializer.deserialize(ns1_totaltime_QNAME, reader, context);
            instance.totaltime = member.intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(ns1_type_QNAME))
        {
            java.lang.Object member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_type_QNAME, reader, context);
            if(member instanceof SOAPDeserializationState)
            {
                if(builder == null)
                    builder = new NimrodExperiment_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myTYPE_INDEX, builder);
                isComplete = false;
            } else
            {
                instance.type = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(ns1_waiting_QNAME))
        {
            java.lang.Integer member = (java.lang.Integer)ns2_myns2__int__int_Int_Serializer.deserialize(ns1_waiting_QNAME, reader, context);
            instance.waiting = member.intValue();
            reader.nextElementContent();
        }
        // Any element not consumed above, whether unknown or out of order, leaves the reader short
        // of the end tag and fails this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returning the state lets the caller wait for the pending references; when every member
        // is present, the filled instance is returned directly.
        return isComplete ? instance : state;
    }

    /**
     * NimrodExperiment is encoded with no XML attributes; the cast only checks the object's type.
     */
    public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        NimrodExperiment instance = (NimrodExperiment)obj;
    }

    /**
     * Writes all eleven members in the same alphabetical order that doDeserialize expects. Null
     * strings are passed on to the string serializer unchanged.
     */
    public void doSerializeInstance(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        NimrodExperiment instance = (NimrodExperiment)obj;
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.created, ns1_created_QNAME, null, writer, context);
        // Each int counter is boxed in an Integer so it can pass through the object-based
        // serializer interface.
        ns2_myns2__int__int_Int_Serializer.serialize(new Integer(instance.done), ns1_done_QNAME, null, writer, context);
        ns2_myns2__int__int_Int_Serializer.serialize(new Integer(instance.executing), ns1_executing_QNAME, null, writer, context);
        ns2_myns2__int__int_Int_Serializer.serialize(new Integer(instance.exp_id), ns1_exp_id_QNAME, null, writer, context);
        ns2_myns2__int__int_Int_Serializer.serialize(new Integer(instance.failed), ns1_failed_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.name, ns1_name_QNAME, null, writer, context);
        ns2_myns2__int__int_Int_Serializer.serialize(new Integer(instance.ready), ns1_ready_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.status, ns1_status_QNAME, null, writer, context);
        ns2_myns2__int__int_Int_Serializer.serialize(new Integer(instance.totaltime), ns1_totaltime_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.type, ns1_type_QNAME, null, writer, context);
        ns2_myns2__int__int_Int_Serializer.serialize(new Integer(instance.waiting), ns1_waiting_QNAME, null, writer, context);
    }

    /**
     * These indices follow alphabetical member order. They must equal the builder's constants.
     */
    private static final int myCREATED_INDEX = 0;
    /**
     * Member element names use the empty namespace, so the child elements are unqualified.
     */
    private static final javax.xml.namespace.QName ns1_created_QNAME = new QName("", "created");
    /**
     * Schema type names for xsd string and xsd int, assigned in the static block and used in
     * initialize to select the member serializers.
     */
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final int myDONE_INDEX = 1;
    private static final javax.xml.namespace.QName ns1_done_QNAME;
    private static final javax.xml.namespace.QName ns2_int_TYPE_QNAME;
    private CombinedSerializer ns2_myns2__int__int_Int_Serializer;
    private static final int myEXECUTING_INDEX = 2;
    private static final javax.xml.namespace.QName ns1_executing_QNAME;
    private static final int myEXP_ID_INDEX = 3;
    private static final javax.xml.namespace.QName ns1_exp_id_QNAME = new QName("", "exp_id");
    private static final int myFAILED_INDEX = 4;
    private static final javax.xml.namespace.QName ns1_failed_QNAME;
    private static final int myNAME_INDEX = 5;
    private static final javax.xml.namespace.QName ns1_name_QNAME = new QName("", "name");
    private static final int myREADY_INDEX = 6;
    private static final javax.xml.namespace.QName ns1_ready_QNAME = new QName("", "ready");
    private static final int mySTATUS_INDEX = 7;
    private static final javax.xml.namespace.QName ns1_status_QNAME;
    private static final int myTOTALTIME_INDEX = 8;
    private static final javax.xml.namespace.QName ns1_totaltime_QNAME;
    private static final int myTYPE_INDEX = 9;
    private static final javax.xml.namespace.QName ns1_type_QNAME;
    private static final int myWAITING_INDEX = 10;
    private static final javax.xml.namespace.QName ns1_waiting_QNAME = new QName("", "waiting");

    /**
     * Sets the QName constants not initialized at their declaration; as static finals, each is
     * assigned exactly once when the class loads, before any instance exists.
     */
    static 
    {
        ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
        ns1_done_QNAME = new QName("", "done");
        ns2_int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
        ns1_executing_QNAME = new QName("", "executing");
        ns1_failed_QNAME = new QName("", "failed");
        ns1_status_QNAME = new QName("", "status");
        ns1_totaltime_QNAME = new QName("", "totaltime");
        ns1_type_QNAME = new QName("", "type");
    }
}
