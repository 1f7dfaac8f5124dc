/*
 * Converts NimrodJobInfo objects to and from SOAP-encoded XML, mapping six String members and one
 * NimrodParameter array to child elements that have no namespace. initialize must run first,
 * because it fetches from the registry the string serializer and the ArrayOfNimrodParameter
 * serializer that both directions dereference. doSerializeInstance writes the children in the
 * fixed order error, expname, jobname, output, parameters, status, time. doDeserialize reads them
 * back only in that same order, and any of them may be absent. When a member value is not yet
 * available, deserialization registers it with a NimrodJobInfo_SOAPBuilder through the base class
 * and returns the pending state instead of the object.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;

import javax.xml.namespace.QName;

public class NimrodJobInfo_SOAPSerializer extends ObjectSerializerBase
    implements Initializable {
    /**
     * Member element names use an empty namespace URI, so children are written and matched as
     * unqualified names.
     */
    private static final javax.xml.namespace.QName ns1_error_QNAME =
        new QName("", "error");
    /**
     * The XML Schema string type is paired with String.class and the SOAP encoding style to look
     * up the serializer shared by every String member.
     */
    private static final javax.xml.namespace.QName
        ns2_string_TYPE_QNAME =
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.
          QNAME_TYPE_STRING;
    /**
     * Stays null until initialize runs; the same instance reads and writes error, expname,
     * jobname, output, status and time.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer
      ns2_myns2_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns1_expname_QNAME =
        new QName("", "expname");
    private static final javax.xml.namespace.QName ns1_jobname_QNAME =
        new QName("", "jobname");
    private static final javax.xml.namespace.QName ns1_output_QNAME =
        new QName("", "output");
    private static final javax.xml.namespace.QName ns1_parameters_QNAME =
        new QName("", "parameters");
    /**
     * Schema type name in the service's types namespace under which the parameters array is
     * encoded.
     */
    private static final javax.xml.namespace.QName
        ns3_ArrayOfNimrodParameter_TYPE_QNAME =
        new QName("http://nimrod.csse.fendatix.edu.au/types",
                  "ArrayOfNimrodParameter");
    /**
     * Set by initialize and used only for the parameters member, in both directions.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer
      ns3_myns3_ArrayOfNimrodParameter__NimrodParameterArray_SOAPSerializer1;
    private static final javax.xml.namespace.QName ns1_status_QNAME =
        new QName("", "status");
    private static final javax.xml.namespace.QName ns1_time_QNAME =
        new QName("", "time");
    /**
     * Member indices handed to registerWithMemberState to identify which member is still pending;
     * they run 0 to 6 in the same order as the child elements.
     */
    private static final int myERROR_INDEX = 0;
    private static final int myEXPNAME_INDEX = 1;
    private static final int myJOBNAME_INDEX = 2;
    private static final int myOUTPUT_INDEX = 3;
    private static final int myPARAMETERS_INDEX = 4;
    private static final int mySTATUS_INDEX = 5;
    private static final int myTIME_INDEX = 6;

    /**
     * Type name, type-encoding flag, nullability and encoding style go unchanged to
     * ObjectSerializerBase.
     */
    public NimrodJobInfo_SOAPSerializer(javax.xml.namespace.QName type,
                                        boolean encodeType,
                                        boolean isNullable,
                                        java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Must be called before any serialize or deserialize call, since both serializer fields start
     * as null and are dereferenced there. Each lookup pairs a Java class with its schema type
     * under the SOAP encoding style.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
             throws java.lang.Exception {
        ns2_myns2_string__java_lang_String_String_Serializer =
          (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.
            getSerializer(
              "http://schemas.xmlsoap.org/soap/encoding/",
              String.class,
              ns2_string_TYPE_QNAME);
        // NimrodParameter[] is paired with the ArrayOfNimrodParameter type name.
        ns3_myns3_ArrayOfNimrodParameter__NimrodParameterArray_SOAPSerializer1
          =
          (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.
            getSerializer(
              "http://schemas.xmlsoap.org/soap/encoding/",
              NimrodParameter[].class,
              ns3_ArrayOfNimrodParameter_TYPE_QNAME);
    }

    /**
     * Builds a NimrodJobInfo from the children of the element the reader is on. Each child name is
     * tried once, in the fixed order, and a missing child leaves that field at null.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state,
                                          com.sun.xml.rpc.streaming.XMLReader reader,
                                          com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
             throws java.lang.Exception {
        // Values that resolve at once are assigned straight into this object; pending ones are
        // attached through memberState instead.
        NimrodJobInfo instance = new NimrodJobInfo();
        au.edu.fendatix.csse.nimrod.
          NimrodJobInfo_SOAPBuilder  memberState = null;
        // Stays true only while every member read so far produced a value; it decides what the
        // method returns.
        boolean isComplete = true;
        java.lang.Object obj =
          null;
        // Steps from the enclosing start tag to its first child, or to its end tag when there are
        // no children.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName =
          reader.getName();
        // This block runs only when the reader is on a start tag with the expected name. Otherwise
        // the field keeps its default and the same element is compared against the next expected
        // name.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
              elementName.equals(ns1_error_QNAME)) {
            obj =
              ns2_myns2_string__java_lang_String_String_Serializer.
                deserialize(ns1_error_QNAME, reader, context);
            // A SOAPDeserializationState in place of a String means the member cannot be produced
            // yet, so it is registered by index rather than assigned.
            if (obj instanceof
                  com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberState == null) {
                    memberState =
                      new au.edu.fendatix.csse.nimrod.
                        NimrodJobInfo_SOAPBuilder();
                }
                // The returned state replaces the incoming one and becomes the method's result if
                // isComplete ends false.
                state =
                  this.registerWithMemberState(instance, state,
                                               obj, myERROR_INDEX,
                                               memberState);
                isComplete =
                  false;
            }
            else {
                instance.error = (java.lang.String) obj;
            }
            // Moves past the member just read to the next child or to the closing tag, ready for
            // the next name check.
            reader.nextElementContent();
        }
        javax.xml.namespace.QName elementName1 =
          reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
              elementName1.equals(ns1_expname_QNAME)) {
            obj =
              ns2_myns2_string__java_lang_String_String_Serializer.
                deserialize(ns1_expname_QNAME, reader, context);
            if (obj instanceof
                  com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberState == null) {
                    memberState =
                      new au.edu.fendatix.csse.nimrod.
                        NimrodJobInfo_SOAPBuilder();
                }
                state =
                  this.registerWithMemberState(instance, state,
                                               obj, myEXPNAME_INDEX,
                                               memberState);
                isComplete =
                  false;
            }
            else {
                instance.expname = (java.lang.String) obj;
            }
            reader.nextElementContent();
        }
        javax.xml.namespace.QName elementName2 =
          reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
              elementName2.equals(ns1_jobname_QNAME)) {
            obj =
              ns2_myns2_string__java_lang_String_String_Serializer.
                deserialize(ns1_jobname_QNAME, reader, context);
            if (obj instanceof
                  com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberState == null) {
                    memberState =
                      new au.edu.fendatix.csse.nimrod.
                        NimrodJobInfo_SOAPBuilder();
                }
                state =
                  this.registerWithMemberState(instance, state,
                                               obj, myJOBNAME_INDEX,
                                               memberState);
                isComplete =
                  false;
            }
            else {
                instance.jobname = (java.lang.String) obj;
            }
            reader.nextElementContent();
        }
        javax.xml.namespace.QName elementName3 =
          reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
              elementName3.equals(ns1_output_QNAME)) {
            obj =
              ns2_myns2_string__java_lang_String_String_Serializer.
                deserialize(ns1_output_QNAME, reader, context);
            if (obj instanceof
                  com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberState == null) {
                    memberState =
                      new au.edu.fendatix.csse.nimrod.
                        NimrodJobInfo_SOAPBuilder();
                }
                state =
                  this.registerWithMemberState(instance, state,
                                               obj, myOUTPUT_INDEX,
                                               memberState);
                isComplete =
                  false;
            }
            else {
                instance.output = (java.lang.String) obj;
            }
            reader.nextElementContent();
        }
        javax.xml.namespace.QName elementName4 =
          reader.getName();
        // The parameters element goes through the array serializer, not the string one. Its result
        // is either a NimrodParameter array or a pending state.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
              elementName4.equals(ns1_parameters_QNAME)) {
            obj =
              ns3_myns3_ArrayOfNimrodParameter__NimrodParameterArray_SOAPSerializer1.
                deserialize(ns1_parameters_QNAME, reader, context);
            if (obj instanceof
                  com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberState == null) {
                    memberState =
                      new au.edu.fendatix.csse.nimrod.
                        NimrodJobInfo_SOAPBuilder();
                }
                state =
                  this.registerWithMemberState(instance, state,
                                               obj, myPARAMETERS_INDEX,
                                               memberState);
                isComplete =
                  false;
            }
            else {
                instance.parameters =
                  (au.edu.fendatix.csse.
                     nimrod.NimrodParameter [])
                    obj;
            }
            reader.nextElementContent();
        }
        javax.xml.namespace.QName elementName5 =
          reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
              elementName5.equals(ns1_status_QNAME)) {
            obj =
              ns2_myns2_string__java_lang_String_String_Serializer.
                deserialize(ns1_status_QNAME, reader, context);
            if (obj instanceof
                  com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberState == null) {
                    memberState =
                      new au.edu.fendatix.csse.nimrod.
                        NimrodJobInfo_SOAPBuilder();
                }
                state =
                  this.registerWithMemberState(instance, state,
                                               obj, mySTATUS_INDEX,
                                               memberState);
                isComplete =
                  false;
            }
            else {
                instance.status = (java.lang.String) obj;
            }
            reader.nextElementContent();
        }
        javax.xml.namespace.QName elementName6 =
          reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
              elementName6.equals(ns1_time_QNAME)) {
            obj =
              ns2_myns2_string__java_lang_String_String_Serializer.
                deserialize(ns1_time_QNAME, reader, context);
            if (obj instanceof
                  com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberState == null) {
                    memberState =
                      new au.edu.fendatix.csse.nimrod.
                        NimrodJobInfo_SOAPBuilder();
                }
                state =
                  this.registerWithMemberState(instance, state,
                                               obj, myTIME_INDEX,
                                               memberState);
                isComplete =
                  false;
            }
            else {
                instance.time = (java.lang.String) obj;
            }
            reader.nextElementContent();
        }
        // Requires the reader to be on the enclosing end tag. An unknown, repeated or out-of-order
        // child leaves it on a start tag instead. For example, with children jobname then error,
        // error is not matched first, jobname is then read, no later check matches error, and this
        // verification fails.
        com.sun.xml.rpc.streaming.XMLReaderUtil.
          verifyReaderState(reader,
                            com.sun.xml.rpc.streaming.XMLReader.
                              END);
        // With any pending member the caller receives the deserialization state instead, even
        // though the fields that resolved earlier are already set on the instance.
        return isComplete ? instance : state;
    }

    /**
     * No attributes are written, since every member goes out as a child element in
     * doSerializeInstance.
     */
    public void doSerializeAttributes(java.lang.Object instance,
                                      com.sun.xml.rpc.streaming.XMLWriter writer,
                                      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
             throws java.lang.Exception {
        au.edu.fendatix.csse.nimrod.
          NimrodJobInfo
          instance1 = (au.edu.fendatix.csse.nimrod.
          NimrodJobInfo ) instance;
        }

    /**
     * Writes each member as a child element in the order doDeserialize expects; reordering these
     * calls would stop the output from being read back.
     */
    public void doSerializeInstance(java.lang.Object instance,
                                    com.sun.xml.rpc.streaming.XMLWriter writer,
                                    com.sun.xml.rpc.encoding.SOAPSerializationContext context)
             throws java.lang.Exception {
        au.edu.fendatix.csse.nimrod.
          NimrodJobInfo
          instance1 = (au.edu.fendatix.csse.nimrod.
          NimrodJobInfo ) instance;
        // The third argument is null for every member; only the value, element name, writer and
        // context vary between calls.
        ns2_myns2_string__java_lang_String_String_Serializer.
          serialize(instance1.error, ns1_error_QNAME, null, writer,
                    context);
        ns2_myns2_string__java_lang_String_String_Serializer.
          serialize(instance1.expname, ns1_expname_QNAME, null,
                    writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.
          serialize(instance1.jobname, ns1_jobname_QNAME, null,
                    writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.
          serialize(instance1.output, ns1_output_QNAME, null, writer,
                    context);
        // The parameters array is written with the ArrayOfNimrodParameter serializer, which is the
        // same one doDeserialize uses to read it back.
        ns3_myns3_ArrayOfNimrodParameter__NimrodParameterArray_SOAPSerializer1.
          serialize(instance1.parameters, ns1_parameters_QNAME, null,
                    writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.
          serialize(instance1.status, ns1_status_QNAME, null, writer,
                    context);
        ns2_myns2_string__java_lang_String_String_Serializer.
          serialize(instance1.time, ns1_time_QNAME, null, writer,
                    context);
    }
}
