/*
 * Converts Nimrod_addNimrodGExperiment_RequestStruct to and from a SOAP-encoded element with four
 * unqualified children in a fixed order: String_1, arrayOfString_2, String_3, String_4. initialize
 * must run first. It fetches one string serializer shared by the three string members and one
 * string-array serializer for the ArrayOfstring type. Deserialization reads the children in that
 * order, and each one is optional. A member is set directly, or, when its delegate returns a
 * SOAPDeserializationState, it is registered through the builder under its index and the state is
 * returned. Serialization writes all four children in the same order.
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

public class Nimrod_addNimrodGExperiment_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements
		Initializable {
	/**
	 * Element names use an empty namespace, so only unqualified children match.
	 */
	private static final QName ns1_String_1_QNAME = new QName("", "String_1");
	private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
	/**
	 * Shared by String_1, String_3 and String_4; null until initialize runs.
	 */
	private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
	private static final QName ns1_arrayOfString_2_QNAME = new QName("", "arrayOfString_2");
	private static final QName ns3_ArrayOfstring_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types",
			"ArrayOfstring");
	/**
	 * Null until initialize runs.
	 */
	private CombinedSerializer ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1;
	private static final QName ns1_String_3_QNAME = new QName("", "String_3");
	private static final QName ns1_String_4_QNAME = new QName("", "String_4");
	/**
	 * Must match the indexes in Nimrod_addNimrodGExperiment_RequestStruct_SOAPBuilder, whose
	 * setMember maps them back to setters.
	 */
	private static final int mySTRING_1_INDEX = 0;
	private static final int myARRAYOFSTRING_2_INDEX = 1;
	private static final int mySTRING_3_INDEX = 2;
	private static final int mySTRING_4_INDEX = 3;

	public Nimrod_addNimrodGExperiment_RequestStruct_SOAPSerializer(QName type, boolean encodeType,
			boolean isNullable, String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/",
				String.class, ns2_string_TYPE_QNAME);
		ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1 = (CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", String[].class, ns3_ArrayOfstring_TYPE_QNAME);
	}

	public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
			throws Exception {
		Nimrod_addNimrodGExperiment_RequestStruct instance = new Nimrod_addNimrodGExperiment_RequestStruct();
		Nimrod_addNimrodGExperiment_RequestStruct_SOAPBuilder builder = null;
		boolean isComplete = true;
		// Moves from the struct's start tag to the first child or to the end tag.
		reader.nextElementContent();
		QName elementName = reader.getName();
		// A member is read only when the current child has its name; otherwise it stays null and
		// the child is left for the next check. For example, with String_3 before String_1, the
		// String_1 and array checks skip. String_3 is then read, the String_4 check sees String_1
		// and skips, and verifyReaderState throws.
		if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_1_QNAME)) {
			Object memberValue = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME,
					reader, context);
			if (memberValue instanceof SOAPDeserializationState) {
				// The builder is created at most once and is shared by every deferred member.
				if (builder == null) {
					builder = new Nimrod_addNimrodGExperiment_RequestStruct_SOAPBuilder();
				}

				state = registerWithMemberState(instance, state, memberValue, mySTRING_1_INDEX, builder);
				// One deferred member is enough to make the state the return value. Members
				// already set directly stay on the instance.
				isComplete = false;
			} else {
				instance.setString_1((String) memberValue);
			}
			// Leaves the reader on the next child or the end tag, which the following check
			// inspects.
			reader.nextElementContent();
		}

		// Read again because the reader moved past the previous member.
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(ns1_arrayOfString_2_QNAME)) {
			Object memberValue = ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1.deserialize(
					ns1_arrayOfString_2_QNAME, reader, context);
			if (memberValue instanceof SOAPDeserializationState) {
				if (builder == null) {
					builder = new Nimrod_addNimrodGExperiment_RequestStruct_SOAPBuilder();
				}

				state = registerWithMemberState(instance, state, memberValue, myARRAYOFSTRING_2_INDEX, builder);
				isComplete = false;
			} else {
				instance.setArrayOfString_2((String[]) memberValue);
			}
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_3_QNAME)) {
			Object memberValue = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_3_QNAME,
					reader, context);
			if (memberValue instanceof SOAPDeserializationState) {
				if (builder == null) {
					builder = new Nimrod_addNimrodGExperiment_RequestStruct_SOAPBuilder();
				}

				state = registerWithMemberState(instance, state, memberValue, mySTRING_3_INDEX, builder);
				isComplete = false;
			} else {
				instance.setString_3((String) memberValue);
			}
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_4_QNAME)) {
			Object memberValue = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_4_QNAME,
					reader, context);
			if (memberValue instanceof SOAPDeserializationState) {
				if (builder == null) {
					builder = new Nimrod_addNimrodGExperiment_RequestStruct_SOAPBuilder();
				}

				state = registerWithMemberState(instance, state, memberValue, mySTRING_4_INDEX, builder);
				isComplete = false;
			} else {
				instance.setString_4((String) memberValue);
			}
			reader.nextElementContent();
		}

		// Fails if an unknown, repeated or out-of-order child is still pending.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return isComplete ? instance : state;
	}

	public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context)
			throws Exception {
		Nimrod_addNimrodGExperiment_RequestStruct myInstance = (Nimrod_addNimrodGExperiment_RequestStruct) instance;
	}

	public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context)
			throws Exception {
		Nimrod_addNimrodGExperiment_RequestStruct myInstance = (Nimrod_addNimrodGExperiment_RequestStruct) instance;
		// All four children are always written, in the order doDeserialize expects them, with null
		// passed as the type QName.
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(myInstance.getString_1(), ns1_String_1_QNAME,
				null, writer, context);
		ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1.serialize(myInstance.getArrayOfString_2(),
				ns1_arrayOfString_2_QNAME, null, writer, context);
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(myInstance.getString_3(), ns1_String_3_QNAME,
				null, writer, context);
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(myInstance.getString_4(), ns1_String_4_QNAME,
				null, writer, context);
	}
}
