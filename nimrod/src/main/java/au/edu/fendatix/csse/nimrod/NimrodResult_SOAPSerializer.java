/*
 * Converts a NimrodResult to and from SOAP-encoded XML as a single child element named result that
 * holds an xsd:string. initialize fetches the string serializer from the registry and must run
 * before either direction. When reading, a value the string serializer returns as a
 * SOAPDeserializationState is registered with a NimrodResult_SOAPBuilder, and that pending state
 * is returned in place of the object.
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

public class NimrodResult_SOAPSerializer extends ObjectSerializerBase 
	implements Initializable {

		private static final QName RESULT_QNAME =
			new QName("", "result");

		private static final QName STRING_TYPE_QNAME =
			SchemaConstants.QNAME_TYPE_STRING;

		private CombinedSerializer stringSerializer;

		/**
		 * Must equal RESULT_INDEX in NimrodResult_SOAPBuilder (both are 0), because the builder's
		 * setMember picks the field by this number.
		 */
		private static final int RESULT_INDEX = 0;

		public NimrodResult_SOAPSerializer(QName type,
										  boolean encodeType, boolean isNullable, 
										  String encodingStyle) {
			super(type, encodeType, isNullable, encodingStyle);
		}

		/**
		 * Fetches the xsd:string serializer for SOAP encoding.
		 */
		public void initialize(InternalTypeMappingRegistry registry) 
									throws Exception {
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
			NimrodResult instance = new NimrodResult();
			NimrodResult_SOAPBuilder builder = null;
			Object deserializedObject;

			// The result element is optional. If the first child is missing or has another name,
			// result stays null and the reader must already be at END. For example, a result
			// element containing ok gives result "ok", and an empty body gives result null.
			reader.nextElementContent();
			QName elementName = reader.getName();
			if (reader.getState() == XMLReader.START &&
				elementName.equals(RESULT_QNAME)) {
				deserializedObject = stringSerializer.deserialize(
RESULT_QNAME, reader, context);
				// A state object instead of a String means the value is pending. The builder will
				// set the field later, and the caller receives the state instead of the instance.
				if (deserializedObject instanceof SOAPDeserializationState) {
					if (builder == null) {
						builder = new NimrodResult_SOAPBuilder();
					}
					state = registerWithMemberState(
instance, state, deserializedObject, RESULT_INDEX, builder);
					returnInstance = false;
				} else {
					instance.result = (String)deserializedObject;
				}
				reader.nextElementContent();
			}

			// A second result element, or any other child, fails this check.
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
			return returnInstance ? instance : state;
		}

		public void doSerializeAttributes(Object obj,
		                                  XMLWriter writer,
		                                  SOAPSerializationContext context)
		        throws Exception {
			// No attributes are written; the cast only rejects objects of other types.
			NimrodResult instance = (NimrodResult)obj;
		}

		public void doSerializeInstance(Object obj,
		                                XMLWriter writer,
		                                SOAPSerializationContext context)
		        throws Exception {
			NimrodResult instance = (NimrodResult)obj;
			stringSerializer.serialize(
instance.result, RESULT_QNAME, null, writer, context);
		}

	}
