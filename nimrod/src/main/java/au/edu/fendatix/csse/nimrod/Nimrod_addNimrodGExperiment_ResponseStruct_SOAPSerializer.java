/*
 * Converts a Nimrod_addNimrodGExperiment_ResponseStruct to and from a SOAP-encoded element with
 * one unqualified "result" string child, using the registry's string serializer. initialize must
 * run before either direction, because it fills the delegate field. Deserialization sets result
 * directly, or, when the delegate returns a SOAPDeserializationState, registers the instance with
 * Nimrod_addNimrodGExperiment_ResponseStruct_SOAPBuilder under index 0 and returns the state in
 * its place.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.CombinedSerializer;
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class Nimrod_addNimrodGExperiment_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements
		Initializable {
	/**
	 * The empty namespace URI means only an unqualified "result" child matches.
	 */
	private static final QName ns1_result_QNAME = new QName("", "result");
	private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
	/**
	 * Null until initialize runs.
	 */
	private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
	/**
	 * Shared with the builder, whose setMember treats index 0 as result.
	 */
	private static final int myRESULT_INDEX = 0;

	public Nimrod_addNimrodGExperiment_ResponseStruct_SOAPSerializer(QName type, boolean encodeType,
			boolean isNullable, String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/",
				String.class, ns2_string_TYPE_QNAME);
	}

	public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
			throws Exception {
		Nimrod_addNimrodGExperiment_ResponseStruct instance = new Nimrod_addNimrodGExperiment_ResponseStruct();
		Nimrod_addNimrodGExperiment_ResponseStruct_SOAPBuilder builder = null;
		boolean isComplete = true;
		// Moves from the struct's start tag to its first child or to its end tag.
		reader.nextElementContent();
		QName elementName = reader.getName();
		// An empty struct skips this block, leaving result null, and still passes the end check.
		if (reader.getState() == XMLReader.START) {
			// A child with any other name fails at once with the expected and actual names as
			// arguments.
			if (!elementName.equals(ns1_result_QNAME)) {
				throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_result_QNAME,
						elementName });
			}
			Object memberValue = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_result_QNAME,
					reader, context);
			// A state object means the string is not yet resolved, so the member is set later
			// through the builder.
			if (memberValue instanceof SOAPDeserializationState) {
				if (builder == null) {
					builder = new Nimrod_addNimrodGExperiment_ResponseStruct_SOAPBuilder();
				}

				state = registerWithMemberState(instance, state, memberValue, myRESULT_INDEX, builder);
				// Makes the method return the state, so the caller gets the instance only after
				// the state completes.
				isComplete = false;
			} else {
				instance.setResult((String) memberValue);
			}
			// Advances past the result element, which should leave the reader on the struct's end
			// tag.
			reader.nextElementContent();
		}

		// Throws if a second child or other content follows result.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return isComplete ? instance : state;
	}

	public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context)
			throws Exception {
		Nimrod_addNimrodGExperiment_ResponseStruct myInstance = (Nimrod_addNimrodGExperiment_ResponseStruct) instance;
	}

	public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context)
			throws Exception {
		Nimrod_addNimrodGExperiment_ResponseStruct myInstance = (Nimrod_addNimrodGExperiment_ResponseStruct) instance;
		// The result child is always written, with null as the type QName; a null getResult value
		// is handed to the delegate as it is.
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(myInstance.getResult(), ns1_result_QNAME, null,
				writer, context);
	}

	// do nothing, accept any name
	protected void verifyName(XMLReader reader, QName name) throws Exception {
	}
}
