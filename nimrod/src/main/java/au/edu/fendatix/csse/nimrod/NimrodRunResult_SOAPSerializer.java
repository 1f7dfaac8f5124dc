/*
 * Converts NimrodRunResult to and from SOAP-encoded XML as two xsd:string child elements, result
 * then stdout. initialize must be called first, since both directions go through the string
 * serializer it fetches. doDeserialize reads each element if it is present. Any member that comes
 * back as a SOAPDeserializationState is handed, with its index, to one shared
 * NimrodRunResult_SOAPBuilder, and the method then returns that state instead of the object.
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

public class NimrodRunResult_SOAPSerializer extends ObjectSerializerBase 
	implements Initializable {

		/**
		 * Both element names have no namespace, so only unqualified result and stdout children
		 * match.
		 */
		private static final QName RESULT_QNAME =
			new QName("", "result");

		private static final QName STRING_TYPE_QNAME =
			SchemaConstants.QNAME_TYPE_STRING;

		private CombinedSerializer stringSerializer;

		private static final QName STDOUT_QNAME =
			new QName("", "stdout");

		/**
		 * These indices equal those in NimrodRunResult_SOAPBuilder, whose setMember switches on
		 * them to choose result or stdout.
		 */
		private static final int RESULT_INDEX = 0;

		private static final int STDOUT_INDEX = 1;

		public NimrodRunResult_SOAPSerializer(QName type,
										  boolean encodeType, boolean isNullable, 
										  String encodingStyle) {
			super(type, encodeType, isNullable, encodingStyle);
		}

		/**
		 * Gets the xsd:string serializer for SOAP encoding.
		 */
		public void initialize(InternalTypeMappingRegistry registry) 
									throws Exception {
			// stringSerializer stays null until this runs, so serializing or deserializing earlier
			// throws NullPointerException.
			stringSerializer = (
                CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", 
				String.class, STRING_TYPE_QNAME);
		}

		public Object doDeserialize(SOAPDeserializationState state,
		                            XMLReader reader,
		                            SOAPDeserializationContext context)
            throws Exception {
			boolean returnInstance = true;
			NimrodRunResult instance = new NimrodRunResult();
			NimrodRunResult_SOAPBuilder builder = null;
			Object deserializedObject;

			// Both children are optional but must come in order. A lone stdout element x fails the
			// result test and is read by the stdout test, giving result null and stdout x. A
			// stdout element followed by a result element reads stdout, then fails the END check
			// on the trailing result.
			reader.nextElementContent();
			QName elementName = reader.getName();
			if (reader.getState() == XMLReader.START &&
				elementName.equals(RESULT_QNAME)) {
				deserializedObject = stringSerializer.deserialize(
RESULT_QNAME, reader, context);
				if (deserializedObject instanceof SOAPDeserializationState) {
					// The builder is created only for the first pending member, so if both members
					// are pending they share one builder.
					if (builder == null) {
						builder = new NimrodRunResult_SOAPBuilder();
					}
					state = registerWithMemberState(
instance, state, deserializedObject, RESULT_INDEX, builder);
					returnInstance = false;
				} else {
					instance.result = (String)deserializedObject;
				}
				// Advances past the result element so the stdout test sees the next sibling.
				reader.nextElementContent();
			}

			elementName = reader.getName();
			if (reader.getState() == XMLReader.START &&
				elementName.equals(STDOUT_QNAME)) {
				deserializedObject = stringSerializer.deserialize(
STDOUT_QNAME, reader, context);
				if (deserializedObject instanceof SOAPDeserializationState) {
					if (builder == null) {
						builder = new NimrodRunResult_SOAPBuilder();
					}
					state = registerWithMemberState(
instance, state, deserializedObject, STDOUT_INDEX, builder);
					returnInstance = false;
				} else {
					instance.stdout = (String)deserializedObject;
				}
				reader.nextElementContent();
			}

			// The reader must now be at the parent's end tag; any extra or repeated child throws
			// here.
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
			// returnInstance is false if either member was pending. In that case the caller gets
			// the state rather than a partly filled object.
			return returnInstance ? instance : state;
		}

		public void doSerializeAttributes(Object obj,
		                                  XMLWriter writer,
		                                  SOAPSerializationContext context)
		        throws Exception {
			// No attributes are written; the cast only rejects other types.
			NimrodRunResult instance = (NimrodRunResult)obj;
		}

		public void doSerializeInstance(Object obj,
		                                XMLWriter writer,
		                                SOAPSerializationContext context)
		        throws Exception {
			NimrodRunResult instance = (NimrodRunResult)obj;
			// Writes result before stdout, which is the order doDeserialize requires.
			stringSerializer.serialize(
instance.result, RESULT_QNAME, null, writer, context);
			stringSerializer.serialize(
instance.stdout, STDOUT_QNAME, null, writer, context);
		}

	}
