/*
 * Converts NimrodParameter objects to and from SOAP-encoded XML by passing each of its three
 * string members through one shared xsd:string serializer. initialize must run first to fetch that
 * serializer from the type registry, because both directions depend on it. doSerializeInstance
 * writes the parameter, type and value child elements in that order, and doDeserialize reads them
 * back in the same order. If the string serializer returns a SOAPDeserializationState instead of a
 * String for a member, the object is registered with a NimrodParameter_SOAPBuilder to be finished
 * later, and that state is returned instead of the instance.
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

public class NimrodParameter_SOAPSerializer extends ObjectSerializerBase 
	implements Initializable {

		/**
		 * All three element names use the empty namespace, so only unqualified child elements
		 * match; a namespaced parameter element fails the name test.
		 */
		private static final QName PARAMETER_QNAME =
			new QName("", "parameter");

		private static final QName STRING_TYPE_QNAME =
			SchemaConstants.QNAME_TYPE_STRING;

		private CombinedSerializer stringSerializer;

		private static final QName TYPE_QNAME =
			new QName("", "type");

		private static final QName VALUE_QNAME =
			new QName("", "value");

		/**
		 * These indices go to registerWithMemberState, which uses them to mark which field a
		 * pending value belongs to when it reaches the builder.
		 */
		private static final int PARAMETER_INDEX = 0;

		private static final int TYPE_INDEX = 1;

		private static final int VALUE_INDEX = 2;

		public NimrodParameter_SOAPSerializer(QName type,
										  boolean encodeType, boolean isNullable, 
										  String encodingStyle) {
			super(type, encodeType, isNullable, encodingStyle);
		}

		/**
		 * Looks up the xsd:string serializer under the SOAP encoding style.
		 */
		public void initialize(InternalTypeMappingRegistry registry) 
									throws Exception {
			// Must run before any serialize or deserialize call, because stringSerializer stays
			// null until then and every member read or write goes through it.
			stringSerializer = (
                CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", 
				String.class, STRING_TYPE_QNAME);
		}

		public Object doDeserialize(SOAPDeserializationState state,
		                            XMLReader reader,
		                            SOAPDeserializationContext context)
            throws Exception {
			// returnInstance becomes false as soon as any member is pending. builder is created at
			// most once and is shared by all pending members.
			boolean returnInstance = true;
			NimrodParameter instance = new NimrodParameter();
			NimrodParameter_SOAPBuilder builder = null;
			Object deserializedObject;

			// Moves to the first child. Each of the three blocks is optional: a missing element
			// leaves its field null, and the next block tests the same reader position. For
			// example, with parameter p followed by value v, parameter is read, the type test
			// fails on value, and value is then read, so type stays null.
			reader.nextElementContent();
			QName elementName = reader.getName();
			if (reader.getState() == XMLReader.START &&
				elementName.equals(PARAMETER_QNAME)) {
				deserializedObject = stringSerializer.deserialize(
PARAMETER_QNAME, reader, context);
				// A state object means the value can't be assigned yet. registerWithMemberState
				// records that this member of the instance is to be set later, and the state it
				// returns replaces the one passed in.
				if (deserializedObject instanceof SOAPDeserializationState) {
					if (builder == null) {
						builder = new NimrodParameter_SOAPBuilder();
					}
					state = registerWithMemberState(
instance, state, deserializedObject, PARAMETER_INDEX, builder);
					returnInstance = false;
				} else {
					instance.parameter = (String)deserializedObject;
				}
				// Steps past the element just read, so the next name test sees the following
				// sibling or the parent's end tag.
				reader.nextElementContent();
			}

			elementName = reader.getName();
			if (reader.getState() == XMLReader.START &&
				elementName.equals(TYPE_QNAME)) {
				deserializedObject = stringSerializer.deserialize(
TYPE_QNAME, reader, context);
				if (deserializedObject instanceof SOAPDeserializationState) {
					if (builder == null) {
						builder = new NimrodParameter_SOAPBuilder();
					}
					state = registerWithMemberState(
instance, state, deserializedObject, TYPE_INDEX, builder);
					returnInstance = false;
				} else {
					instance.type = (String)deserializedObject;
				}
				reader.nextElementContent();
			}

			elementName = reader.getName();
			if (reader.getState() == XMLReader.START &&
				elementName.equals(VALUE_QNAME)) {
				deserializedObject = stringSerializer.deserialize(
VALUE_QNAME, reader, context);
				if (deserializedObject instanceof SOAPDeserializationState) {
					if (builder == null) {
						builder = new NimrodParameter_SOAPBuilder();
					}
					state = registerWithMemberState(
instance, state, deserializedObject, VALUE_INDEX, builder);
					returnInstance = false;
				} else {
					instance.value = (String)deserializedObject;
				}
				reader.nextElementContent();
			}

			// A leftover child leaves the reader at a start tag instead of END and fails here.
			// Examples are a type element placed after value, or a second parameter element.
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
			// Callers get either a complete NimrodParameter or the state that will finish it.
			return returnInstance ? instance : state;
		}

		public void doSerializeAttributes(Object obj,
		                                  XMLWriter writer,
		                                  SOAPSerializationContext context)
		        throws Exception {
			// No attributes are written; the cast makes any argument that isn't a NimrodParameter
			// fail with ClassCastException.
			NimrodParameter instance = (NimrodParameter)obj;
		}

		public void doSerializeInstance(Object obj,
		                                XMLWriter writer,
		                                SOAPSerializationContext context)
		        throws Exception {
			NimrodParameter instance = (NimrodParameter)obj;
			// This write order must match the order doDeserialize tests for; otherwise reading the
			// output back stops at the END check.
			stringSerializer.serialize(
instance.parameter, PARAMETER_QNAME, null, writer, context);
			stringSerializer.serialize(
instance.type, TYPE_QNAME, null, writer, context);
			stringSerializer.serialize(
instance.value, VALUE_QNAME, null, writer, context);
		}

	}
