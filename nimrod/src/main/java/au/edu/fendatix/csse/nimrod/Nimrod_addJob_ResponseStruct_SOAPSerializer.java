/*
 * Converts a Nimrod_addJob_ResponseStruct to and from a SOAP-encoded element holding one
 * unqualified child, "result", of type NimrodResult. The work on that child is passed to a
 * serializer taken from the registry. initialize must run before any serialize or deserialize
 * call, because both use the delegate field it fills. Deserializing returns the filled instance at
 * once. If the delegate returns a SOAPDeserializationState instead of a value, the instance is
 * registered with that state and the state is returned, and the member is set later through
 * Nimrod_addJob_ResponseStruct_SOAPBuilder.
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

import javax.xml.namespace.QName;

public class Nimrod_addJob_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
	/**
	 * The empty namespace URI means only an unqualified "result" child matches.
	 */
	private static final QName ns1_result_QNAME = new QName("", "result");
	private static final QName ns3_NimrodResult_TYPE_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/types",
			"NimrodResult");
	/**
	 * Null until initialize runs; both directions of conversion use it.
	 */
	private CombinedSerializer ns3_myNimrodResult_SOAPSerializer;
	/**
	 * Identifies the member when it is registered with the deserialization state for late setting.
	 */
	private static final int myRESULT_INDEX = 0;

	public Nimrod_addJob_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable,
			String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// The lookup is keyed by the SOAP encoding style URI, the class and the schema type name.
		ns3_myNimrodResult_SOAPSerializer = (CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/",
				NimrodResult.class,
				ns3_NimrodResult_TYPE_QNAME);
	}

	public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
			throws Exception {
		Nimrod_addJob_ResponseStruct instance = new Nimrod_addJob_ResponseStruct();
		Nimrod_addJob_ResponseStruct_SOAPBuilder builder = null;
		boolean isComplete = true;
		// Moves from the struct's start tag to its first child or to its end tag.
		reader.nextElementContent();
		QName elementName = reader.getName();
		// If the reader is already at the end tag, this block is skipped and result stays null.
		if (reader.getState() == XMLReader.START) {
			// A child with any other name is rejected, but an absent child is accepted.
			if (!elementName.equals(ns1_result_QNAME)) {
				throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_result_QNAME,
						elementName });
			}
			Object memberValue = ns3_myNimrodResult_SOAPSerializer.deserialize(ns1_result_QNAME, reader, context);
			// A state object means the value is not yet complete, so the member cannot be set now.
			if (memberValue instanceof SOAPDeserializationState) {
				if (builder == null) {
					builder = new Nimrod_addJob_ResponseStruct_SOAPBuilder();
				}

				state = registerWithMemberState(instance, state, memberValue, myRESULT_INDEX, builder);
				// Once this is false, the caller receives the state instead of the instance.
				isComplete = false;
			} else {
				instance.setResult((NimrodResult) memberValue);
			}
			reader.nextElementContent();
		}

		// Throws if anything other than the end tag follows, so a second child fails.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return isComplete ? instance : state;
	}

	public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context)
			throws Exception {
		Nimrod_addJob_ResponseStruct myInstance = (Nimrod_addJob_ResponseStruct) instance;
	}

	public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context)
			throws Exception {
		Nimrod_addJob_ResponseStruct myInstance = (Nimrod_addJob_ResponseStruct) instance;
		// One result child is always written, and getResult's value is passed to the delegate as
		// it is.
		ns3_myNimrodResult_SOAPSerializer.serialize(myInstance.getResult(), ns1_result_QNAME, null, writer, context);
	}

	// do nothing, accept any name
	protected void verifyName(XMLReader reader, QName name) throws Exception {
	}
}
