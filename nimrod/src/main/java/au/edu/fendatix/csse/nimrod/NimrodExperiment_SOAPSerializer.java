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
 * Encodes a NimrodExperiment as eleven unqualified child elements in alphabetical order. Reading
 * expects exactly the same order.
 */
public class NimrodExperiment_SOAPSerializer extends ObjectSerializerBase implements Initializable
{

    public NimrodExperiment_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
    {
        // The member serializers stay null until initialize runs, so serializing or deserializing
        // before that throws NullPointerException.
        super(type, encodeType, isNullable, encodingStyle);
        ns2_myns2_string__java_lang_String_String_Serializer = null;
        ns2_myns2__int__int_Int_Serializer = null;
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Both serializers come from the registry under the SOAP encoding namespace, matched by
        // Java type and schema type.
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns2_string_TYPE_QNAME);
        ns2_myns2__int__int_Int_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Integer.TYPE, ns2_int_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        // A field whose element is absent keeps its default: null for strings, 0 for ints.
        NimrodExperiment instance = new NimrodExperiment();
        // Created lazily and shared by every deferred string member, so one builder fills them
        // all.
        NimrodExperiment_SOAPBuilder tmpState_x82 = null;
        boolean indirect_x81 = true;
        reader.nextElementContent();
        javax.xml.namespace.QName elementName_x83 = reader.getName();
        // Each member is optional but must appear in this position. One that arrives out of order
        // is not matched here and is left unread.
        if(reader.getState() == 1 && elementName_x83.equals(ns1_created_QNAME))
        {
            java.lang.Object tmp_x84 = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_created_QNAME, reader, context);
            // A SOAPDeserializationState means the value is a reference not yet resolved. It is
            // registered under index 0 so that the builder's setMember fills created later.
            if(tmp_x84 instanceof SOAPDeserializationState)
            {
                if(tmpState_x82 == null)
                    tmpState_x82 = new NimrodExperiment_SOAPBuilder();
                state = registerWithMemberState(instance, state, tmp_x84, 0, tmpState_x82);
                // Once anything is deferred, the caller receives the state rather than the
                // instance.
                indirect_x81 = false;
            } else
            {
                instance.created = (java.lang.String)tmp_x84;
            }
            reader.nextElementContent();
        }
        javax.xml.namespace.QName elementName_x85 = reader.getName();
        if(reader.getState() == 1 && elementName_x85.equals(ns1_done_QNAME))
        {
            // Int members are assigned at once, with no deferred branch.
            java.lang.Integer tmp_x86 = (java.lang.Integer)ns2_myns2__int__int_Int_Serializer.deserialize(ns1_done_QNAME, reader, context);
            instance.done = tmp_x86.intValue();
            reader.nextElementContent();
        }
        javax.xml.namespace.QName elementName_x87 = reader.getName();
        if(reader.getState() == 1 && elementName_x87.equals(ns1_executing_QNAME))
        {
            java.lang.Integer tmp_x88 = (java.lang.Integer)ns2_myns2__int__int_Int_Serializer.deserialize(ns1_executing_QNAME, reader, context);
            instance.executing = tmp_x88.intValue();
            reader.nextElementContent();
        }
        javax.xml.namespace.QName elementName_x89 = reader.getName();
        if(reader.getState() == 1 && elementName_x89.equals(ns1_exp_id_QNAME))
        {
            java.lang.Integer tmp_x90 = (java.lang.Integer)ns2_myns2__int__int_Int_Serializer.deserialize(ns1_exp_id_QNAME, reader, context);
            instance.exp_id = tmp_x90.intValue();
            reader.nextElementContent();
        }
        javax.xml.namespace.QName elementName_x91 = reader.getName();
        if(reader.getState() == 1 && elementName_x91.equals(ns1_failed_QNAME))
        {
            java.lang.Integer tmp_x92 = (java.lang.Integer)ns2_myns2__int__int_Int_Serializer.deserialize(ns1_failed_QNAME, reader, context);
            instance.failed = tmp_x92.intValue();
            reader.nextElementContent();
        }
        javax.xml.namespace.QName elementName_x93 = reader.getName();
        if(reader.getState() == 1 && elementName_x93.equals(ns1_name_QNAME))
        {
            java.lang.Object tmp_x94 = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_name_QNAME, reader, context);
            if(tmp_x94 instanceof SOAPDeserializationState)
            {
                if(tmpState_x82 == null)
                    tmpState_x82 = new NimrodExperiment_SOAPBuilder();
                // Index 5 must match the name case in the builder's setMember.
                state = registerWithMemberState(instance, state, tmp_x94, 5, tmpState_x82);
                indirect_x81 = false;
            } else
            {
                instance.name = (java.lang.String)tmp_x94;
            }
            reader.nextElementContent();
        }
        javax.xml.namespace.QName elementName_x95 = reader.getName();
        if(reader.getState() == 1 && elementName_x95.equals(ns1_ready_QNAME))
        {
            java.lang.Integer tmp_x96 = (java.lang.Integer)ns2_myns2__int__int_Int_Serializer.deserialize(ns1_ready_QNAME, reader, context);
            instance.ready = tmp_x96.intValue();
            reader.nextElementContent();
        }
        javax.xml.namespace.QName elementName_x97 = reader.getName();
        if(reader.getState() == 1 && elementName_x97.equals(ns1_status_QNAME))
        {
            java.lang.Object tmp_x98 = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_status_QNAME, reader, context);
            if(tmp_x98 instanceof SOAPDeserializationState)
            {
                if(tmpState_x82 == null)
                    tmpState_x82 = new NimrodExperiment_SOAPBuilder();
                state = registerWithMemberState(instance, state, tmp_x98, 7, tmpState_x82);
                indirect_x81 = false;
            } else
            {
                instance.status = (java.lang.String)tmp_x98;
            }
            reader.nextElementContent();
        }
        javax.xml.namespace.QName elementName_x99 = reader.getName();
        if(reader.getState() == 1 && elementName_x99.equals(ns1_totaltime_QNAME))
        {
            java.lang.Integer tmp_x100 = (java.lang.Integer)ns2_myns2__int__int_Int_Serializer.deserialize(ns1_totaltime_QNAME, reader, context);
            instance.totaltime = tmp_x100.intValue();
            reader.nextElementContent();
        }
        javax.xml.namespace.QName elementName_x101 = reader.getName();
        if(reader.getState() == 1 && elementName_x101.equals(ns1_type_QNAME))
        {
            java.lang.Object tmp_x102 = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_type_QNAME, reader, context);
            if(tmp_x102 instanceof SOAPDeserializationState)
            {
                if(tmpState_x82 == null)
                    tmpState_x82 = new NimrodExperiment_SOAPBuilder();
                state = registerWithMemberState(instance, state, tmp_x102, 9, tmpState_x82);
                indirect_x81 = false;
            } else
            {
                instance.type = (java.lang.String)tmp_x102;
            }
            reader.nextElementContent();
        }
        javax.xml.namespace.QName elementName_x103 = reader.getName();
        if(reader.getState() == 1 && elementName_x103.equals(ns1_waiting_QNAME))
        {
            java.lang.Integer tmp_x104 = (java.lang.Integer)ns2_myns2__int__int_Int_Serializer.deserialize(ns1_waiting_QNAME, reader, context);
            instance.waiting = tmp_x104.intValue();
            reader.nextElementContent();
        }
        // After the last member the reader must be at the closing tag. Any unread, unknown or
        // misordered element makes this throw.
        XMLReaderUtil.verifyReaderState(reader, 2);
        // For example, if only status is deferred, the state is returned and status stays null
        // until resolution completes.
        return indirect_x81 ? ((java.lang.Object) (instance)) : state;
    }

    public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        // No attributes are written. The cast only rejects objects of another type, with
        // ClassCastException.
        NimrodExperiment instance = (NimrodExperiment)obj;
    }

    public void doSerializeInstance(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        NimrodExperiment instance = (NimrodExperiment)obj;
        // The write order must match the read order in doDeserialize, or reading the data back
        // fails.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.created, ns1_created_QNAME, null, writer, context);
        // Int values are boxed because the serializer takes an Object.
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
     * These indices follow alphabetical member order. They must equal the builder's constants and
     * the literals passed to registerWithMemberState.
     */
    private static final int myCREATED_INDEX = 0;
    /**
     * An empty namespace URI makes the member elements unqualified.
     */
    private static final javax.xml.namespace.QName ns1_created_QNAME = new QName("", "created");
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

    static 
    {
        // These assignments complete the remaining static final names during class initialization,
        // before any instance can use them.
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
