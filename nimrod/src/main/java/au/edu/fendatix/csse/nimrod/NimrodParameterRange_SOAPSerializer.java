/*
 * Converts NimrodParameterRange objects to and from SOAP-encoded XML, mapping five String members
 * and one String array to child elements that have no namespace. initialize must be called first,
 * because it fetches the string and ArrayOfstring serializers that both directions use.
 * doSerializeInstance writes parameter, step, type, value1, value2 and values in that order.
 * doDeserialize accepts each child only in that same order, and any of them may be omitted.
 * Members whose values are not yet available are registered with a
 * NimrodParameterRange_SOAPBuilder under index constants identical to that builder's, and the
 * pending state is returned in place of the object.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;

import javax.xml.namespace.QName;

public class NimrodParameterRange_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable {
    /**
     * Child element names carry an empty namespace URI, so they are written and matched
     * unqualified.
     */
    private static final javax.xml.namespace.QName ns1_parameter_QNAME =
        new QName("", "parameter");
    /**
     * Schema string type, paired with String.class under the SOAP encoding style to find the
     * serializer for the five String members.
     */
    private static final javax.xml.namespace.QName
        ns2_string_TYPE_QNAME =
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.
          QNAME_TYPE_STRING;
    /**
     * Null until initialize runs; reads and writes parameter, step, type, value1 and value2.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer
      ns2_myns2_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns1_step_QNAME =
        new QName("", "step");
    private static final javax.xml.namespace.QName ns1_type_QNAME =
        new QName("", "type");
    private static final javax.xml.namespace.QName ns1_value1_QNAME =
        new QName("", "value1");
    private static final javax.xml.namespace.QName ns1_value2_QNAME =
        new QName("", "value2");
    private static final javax.xml.namespace.QName ns1_values_QNAME =
        new QName("", "values");
    /**
     * Schema type name in the service's types namespace under which the values array is encoded.
     */
    private static final javax.xml.namespace.QName
        ns3_ArrayOfstring_TYPE_QNAME =
        new QName("http://nimrod.csse.fendatix.edu.au/types",
                  "ArrayOfstring");
    /**
     * Set by initialize and used only for the values member.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer
      ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1;
    /**
     * Must match the indices in NimrodParameterRange_SOAPBuilder, whose setMember picks the field
     * by these same numbers; for example, 5 there assigns values.
     */
    private static final int myPARAMETER_INDEX = 0;
    private static final int mySTEP_INDEX = 1;
    private static final int myTYPE_INDEX = 2;
    private static final int myVALUE1_INDEX = 3;
    private static final int myVALUE2_INDEX = 4;
    private static final int myVALUES_INDEX = 5;

    /**
     * All four arguments go unchanged to ObjectSerializerBase.
     */
    public NimrodParameterRange_SOAPSerializer(javax.xml.namespace.QName type,
                                               boolean encodeType,
                                               boolean isNullable,
                                               java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Must run before doDeserialize or doSerializeInstance, both of which call through the two
     * serializer fields set here.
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
        // String[] is paired with the ArrayOfstring type name, so values is
        // encoded as that array type.
        ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1 =
          (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.
            getSerializer(
              "http://schemas.xmlsoap.org/soap/encoding/",
              String[].class,
              ns3_ArrayOfstring_TYPE_QNAME);
    }

    /**
     * Reads the children of the element the reader is on into a new NimrodParameterRange, testing
     * each expected name once, in the fixed order. A missing child leaves its field null.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state,
                                          com.sun.xml.rpc.streaming.XMLReader reader,
                                          com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
             throws java.lang.Exception {
        // Resolved values are assigned here directly; pending ones reach this object later through
        // memberState.
        NimrodParameterRange instance = new NimrodParameterRange();
        // Created lazily on the first pending member and shared by every later one, so at most one
        // builder exists per call.
        NimrodParameterRange_SOAPBuilder  memberState =
          null;
        // Turns false as soon as any member is pending, and selects the return value.
        boolean isComplete = true;
        java.lang.Object obj =
          null;
        // Moves from the enclosing start tag to the first child, or to the end tag if there are
        // none.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName =
          reader.getName();
        // Matches only a start tag named parameter. Any other element is left in place to be
        // compared with the following expected names.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
              elementName.equals(ns1_parameter_QNAME)) {
            obj =
              ns2_myns2_string__java_lang_String_String_Serializer.
                deserialize(ns1_parameter_QNAME, reader, context);
            // A deserialization state instead of a String means the value is not available yet, so
            // it is registered under its index rather than stored.
            if (obj instanceof
                  com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberState == null) {
                    memberState =
                      new NimrodParameterRange_SOAPBuilder();
                }
                // The state handed back here replaces the incoming one and is what the method
                // returns if any member stays pending.
                state =
                  this.registerWithMemberState(instance, state,
                                               obj, myPARAMETER_INDEX,
                                               memberState);
                isComplete =
                  false;
            }
            else {
                instance.parameter = (java.lang.String) obj;
            }
            // Advances past the element just consumed so the next check sees the following sibling
            // or the closing tag.
            reader.nextElementContent();
        }
        javax.xml.namespace.QName elementName1 =
          reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
              elementName1.equals(ns1_step_QNAME)) {
            obj =
              ns2_myns2_string__java_lang_String_String_Serializer.
                deserialize(ns1_step_QNAME, reader, context);
            if (obj instanceof
                  com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberState == null) {
                    memberState =
                      new NimrodParameterRange_SOAPBuilder();
                }
                state =
                  this.registerWithMemberState(instance, state,
                                               obj, mySTEP_INDEX,
                                               memberState);
                isComplete =
                  false;
            }
            else {
                instance.step = (java.lang.String) obj;
            }
            reader.nextElementContent();
        }
        javax.xml.namespace.QName elementName2 =
          reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
              elementName2.equals(ns1_type_QNAME)) {
            obj =
              ns2_myns2_string__java_lang_String_String_Serializer.
                deserialize(ns1_type_QNAME, reader, context);
            if (obj instanceof
                  com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberState == null) {
                    memberState =
                      new NimrodParameterRange_SOAPBuilder();
                }
                state =
                  this.registerWithMemberState(instance, state,
                                               obj, myTYPE_INDEX,
                                               memberState);
                isComplete =
                  false;
            }
            else {
                instance.type = (java.lang.String) obj;
            }
            reader.nextElementContent();
        }
        javax.xml.namespace.QName elementName3 =
          reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
              elementName3.equals(ns1_value1_QNAME)) {
            obj =
              ns2_myns2_string__java_lang_String_String_Serializer.
                deserialize(ns1_value1_QNAME, reader, context);
            if (obj instanceof
                  com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberState == null) {
                    memberState =
                      new NimrodParameterRange_SOAPBuilder();
                }
                state =
                  this.registerWithMemberState(instance, state,
                                               obj, myVALUE1_INDEX,
                                               memberState);
                isComplete =
                  false;
            }
            else {
                instance.value1 = (java.lang.String) obj;
            }
            reader.nextElementContent();
        }
        javax.xml.namespace.QName elementName4 =
          reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
              elementName4.equals(ns1_value2_QNAME)) {
            obj =
              ns2_myns2_string__java_lang_String_String_Serializer.
                deserialize(ns1_value2_QNAME, reader, context);
            if (obj instanceof
                  com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberState == null) {
                    memberState =
                      new NimrodParameterRange_SOAPBuilder();
                }
                state =
                  this.registerWithMemberState(instance, state,
                                               obj, myVALUE2_INDEX,
                                               memberState);
                isComplete =
                  false;
            }
            else {
                instance.value2 = (java.lang.String) obj;
            }
            reader.nextElementContent();
        }
        javax.xml.namespace.QName elementName5 =
          reader.getName();
        // values is read with the ArrayOfstring serializer, which yields a String array or a
        // pending state.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
              elementName5.equals(ns1_values_QNAME)) {
            obj =
              ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1.
                deserialize(ns1_values_QNAME, reader, context);
            if (obj instanceof
                  com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberState == null) {
                    memberState =
                      new NimrodParameterRange_SOAPBuilder();
                }
                state =
                  this.registerWithMemberState(instance, state,
                                               obj, myVALUES_INDEX,
                                               memberState);
                isComplete =
                  false;
            }
            else {
                // Only a resolved result reaches this cast, since a pending state took the other
                // branch.
                instance.values =
                  (java.lang.String []) obj;
            }
            reader.nextElementContent();
        }
        // Requires the reader to be on the enclosing end tag. Any unknown, repeated or
        // out-of-order child leaves it on a start tag. For example, with children step then
        // parameter, the parameter check fails first, step is read, type, value1, value2 and
        // values do not match parameter, and this check then fails.
        com.sun.xml.rpc.streaming.XMLReaderUtil.
          verifyReaderState(reader,
                            com.sun.xml.rpc.streaming.XMLReader.
                              END);
        // Returns the instance only when all present members resolved; otherwise it returns the
        // pending state, even though fields such as parameter may already be set.
        return isComplete ? instance : state;
    }

    /**
     * No attributes are written, because all members are emitted as child elements by
     * doSerializeInstance.
     */
    public void doSerializeAttributes(java.lang.Object instance,
                                      com.sun.xml.rpc.streaming.XMLWriter writer,
                                      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
             throws java.lang.Exception {
        au.edu.fendatix.csse.nimrod.
          NimrodParameterRange
          instance1 = (au.edu.fendatix.csse.nimrod.
          NimrodParameterRange ) instance;
        }

    /**
     * The write order here must match the read order in doDeserialize, or the output cannot be
     * read back.
     */
    public void doSerializeInstance(java.lang.Object instance,
                                    com.sun.xml.rpc.streaming.XMLWriter writer,
                                    com.sun.xml.rpc.encoding.SOAPSerializationContext context)
             throws java.lang.Exception {
        au.edu.fendatix.csse.nimrod.
          NimrodParameterRange
          instance1 = (au.edu.fendatix.csse.nimrod.
          NimrodParameterRange ) instance;
        // Every call passes null as the third argument and varies only the value, element name,
        // writer and context.
        ns2_myns2_string__java_lang_String_String_Serializer.
          serialize(instance1.parameter, ns1_parameter_QNAME, null,
                    writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.
          serialize(instance1.step, ns1_step_QNAME, null, writer,
                    context);
        ns2_myns2_string__java_lang_String_String_Serializer.
          serialize(instance1.type, ns1_type_QNAME, null, writer,
                    context);
        ns2_myns2_string__java_lang_String_String_Serializer.
          serialize(instance1.value1, ns1_value1_QNAME, null, writer,
                    context);
        ns2_myns2_string__java_lang_String_String_Serializer.
          serialize(instance1.value2, ns1_value2_QNAME, null, writer,
                    context);
        // values is written through the same ArrayOfstring serializer that doDeserialize uses to
        // read it.
        ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1.
          serialize(instance1.values, ns1_values_QNAME, null, writer,
                    context);
    }
}
