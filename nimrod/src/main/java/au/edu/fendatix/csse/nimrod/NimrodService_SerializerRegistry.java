/*
 * Builds a JAX-RPC type mapping registry for calls to the Nimrod SOAP service, so that its Java
 * request, response and data classes can be converted to and from SOAP 1.1 encoded XML.
 * getRegistry starts from the library's standard registry. For each Nimrod wire type it builds a
 * QName in the Nimrod types namespace and a serializer for that type, wraps the serializer in
 * ReferenceableSerializerImpl, and passes both to registerSerializer. There are three kinds of
 * entries: eleven operation request wrappers, each with a matching response wrapper; six schema
 * data types; and four arrays whose items are unqualified item elements. No state is kept between
 * calls.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ObjectArraySerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * The class declares no fields, so everything getRegistry builds lives in its own local registry
 * and is handed to the caller.
 */
public class NimrodService_SerializerRegistry implements SerializerConstants {

    /**
     * Each call creates a new registry and new serializer instances.
     */
    public javax.xml.rpc.encoding.TypeMappingRegistry getRegistry() {

        // Starts from the standard registry so built-in XML Schema types, such as the xsd:string
        // items of ArrayOfstring, are already mapped. The custom types are then added on top.
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        // All registrations below go into this SOAP 1.1 encoding mapping. Messages using another
        // encoding style will not find these Nimrod types.
        TypeMapping mapping2 = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        registry.getTypeMapping("");

        // Every QName in this method uses the same Nimrod types namespace and differs only in its
        // local part. Lookups by QName are exact, so a misspelt local part gives a type that no
        // message will match. Every struct and array serializer also gets true as its second flag
        // and the SOAP 1.1 encoding URI, which is the same URI used to fetch mapping2.
        QName getJobInfo2Type = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfo2");
        // Operation request and response wrappers pass false as the first flag, both here and in
        // the ReferenceableSerializerImpl wrapper. Schema types such as NimrodExperiment pass true
        // in both places. A new entry should copy the pattern of its kind.
        CombinedSerializer ser = new Nimrod_getJobInfo2_RequestStruct_SOAPSerializer(getJobInfo2Type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        // The struct serializer is wrapped before registration, and the wrapper is what gets
        // registered. The unwrapped instance is dropped when ser is reassigned.
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        // The class and the QName together form the key under which the two factories are stored.
        // The class must be the one the serializer above was written for, and the QName must be
        // the one passed to that serializer's constructor.
        registerSerializer(mapping2, Nimrod_getJobInfo2_RequestStruct.class,
                getJobInfo2Type, ser);

        // Request wrappers are named after their operation. The matching response wrapper uses the
        // same name plus Response and is registered further down, here as getExperimentsResponse.
        QName getExperimentsType = new QName("http://nimrod.csse.fendatix.edu.au/types", "getExperiments");
        ser = new Nimrod_getExperiments_RequestStruct_SOAPSerializer(getExperimentsType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getExperiments_RequestStruct.class,
                getExperimentsType, ser);

        // Array entries give ObjectArraySerializer the array QName, the item element name, the
        // item type, the Java element class and a dimension count of 1. The null argument is
        // passed the same way in all four arrays, so a new array entry should copy it.
        QName arrayOfNimrodParameterRangeType = new QName("http://nimrod.csse.fendatix.edu.au/types", "ArrayOfNimrodParameterRange");
        // The empty namespace makes each item element unqualified, so an encoded array appears as
        // repeated item children under the array element.
        QName parameterRangeItemName = new QName("", "item");
        QName parameterRangeItemType = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodParameterRange");
        // The item type QName must name a type that is also registered in this mapping
        // (NimrodParameterRange at the end of this method), with the same element class.
        ser = new ObjectArraySerializer(arrayOfNimrodParameterRangeType, true, true, "http://schemas.xmlsoap.org/soap/encoding/", parameterRangeItemName, parameterRangeItemType, NimrodParameterRange.class, 1, null, SOAPVersion.SOAP_11);
        // Arrays pass true to the wrapper, as schema data types do, not false as the operation
        // wrappers do.
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        // A one-dimensional array class matches the single-dimension item list this serializer
        // writes.
        registerSerializer(mapping2, NimrodParameterRange[].class, arrayOfNimrodParameterRangeType, ser);

        // getJobInfo, getJobInfo2 and getJobInfo3 each have their own response class:
        // ResponseStruct, ResponseStruct1 and ResponseStruct2. Each class is paired with exactly
        // one response QName.
        QName getJobInfo2ResponseType = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfo2Response");
        // The wire name getJobInfo2Response maps to the class with suffix ResponseStruct1, not to
        // a getJobInfo2-named class. Keep this pairing if either side is renamed.
        ser = new Nimrod_getJobInfo_ResponseStruct1_SOAPSerializer(getJobInfo2ResponseType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getJobInfo_ResponseStruct1.class,
                getJobInfo2ResponseType, ser);

        QName addCommandType = new QName("http://nimrod.csse.fendatix.edu.au/types", "addCommand");
        ser = new Nimrod_addCommand_RequestStruct_SOAPSerializer(addCommandType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_addCommand_RequestStruct.class,
                addCommandType, ser);

        // Response entries use the same false and true flags as requests. Only the Response suffix
        // on the QName and the ResponseStruct class tell them apart.
        QName addSweepResponseType = new QName("http://nimrod.csse.fendatix.edu.au/types", "addSweepResponse");
        ser = new Nimrod_addSweep_ResponseStruct_SOAPSerializer(addSweepResponseType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_addSweep_ResponseStruct.class,
                addSweepResponseType, ser);

        // getJobInfo is the variant without a number. Its request class has no number either,
        // while getJobInfo2 and getJobInfo3 have request classes of their own, registered
        // elsewhere in this method.
        QName getJobInfoType = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfo");
        ser = new Nimrod_getJobInfo_RequestStruct_SOAPSerializer(getJobInfoType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getJobInfo_RequestStruct.class,
                getJobInfoType, ser);

        QName getExperimentsResponseType = new QName("http://nimrod.csse.fendatix.edu.au/types", "getExperimentsResponse");
        ser = new Nimrod_getExperiments_ResponseStruct_SOAPSerializer(getExperimentsResponseType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getExperiments_ResponseStruct.class,
                getExperimentsResponseType, ser);

        // ArrayOfstring is declared in the Nimrod types namespace even though its items use the
        // built-in string type, so only the array wrapper is specific to Nimrod.
        QName arrayOfstringType = new QName("http://nimrod.csse.fendatix.edu.au/types", "ArrayOfstring");
        QName stringItemName = new QName("", "item");
        // Unlike the other three arrays, this item type is a library constant rather than a QName
        // built in this method, so no Nimrod entry is needed to back it.
        QName stringItemType = SchemaConstants.QNAME_TYPE_STRING;
        // Items are written as unqualified item elements typed xsd:string.
        ser = new ObjectArraySerializer(arrayOfstringType, true, true, "http://schemas.xmlsoap.org/soap/encoding/", stringItemName, stringItemType, String.class, 1, null, SOAPVersion.SOAP_11);
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        // The registered class String[] must describe the same Java array as the element class
        // String.class and the dimension 1 given to the serializer above.
        registerSerializer(mapping2, String[].class, arrayOfstringType, ser);

        QName getCommandType = new QName("http://nimrod.csse.fendatix.edu.au/types", "getCommand");
        ser = new Nimrod_getCommand_RequestStruct_SOAPSerializer(getCommandType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getCommand_RequestStruct.class,
                getCommandType, ser);

        // This array follows the same layout as ArrayOfNimrodParameterRange: unqualified item
        // children, one dimension and a single element class, here NimrodParameter.
        QName arrayOfNimrodParameterType = new QName("http://nimrod.csse.fendatix.edu.au/types", "ArrayOfNimrodParameter");
        QName parameterItemName = new QName("", "item");
        QName parameterItemType = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodParameter");
        // The item type NimrodParameter is registered later in this method, with the same class.
        ser = new ObjectArraySerializer(arrayOfNimrodParameterType, true, true, "http://schemas.xmlsoap.org/soap/encoding/", parameterItemName, parameterItemType, NimrodParameter.class, 1, null, SOAPVersion.SOAP_11);
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, NimrodParameter[].class, arrayOfNimrodParameterType, ser);

        // Like every other response, blockCommandResponse has its request counterpart,
        // blockCommand, registered as a separate entry with its own class and QName.
        QName blockCommandResponseType = new QName("http://nimrod.csse.fendatix.edu.au/types", "blockCommandResponse");
        ser = new Nimrod_blockCommand_ResponseStruct_SOAPSerializer(blockCommandResponseType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_blockCommand_ResponseStruct.class,
                blockCommandResponseType, ser);

        QName nimrodRunResultType = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodRunResult");
        // Schema data types use true for the first flag, unlike the operation wrappers, and the
        // wrapper below matches it.
        ser = new NimrodRunResult_SOAPSerializer(nimrodRunResultType, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, NimrodRunResult.class,
                nimrodRunResultType, ser);

        // NimrodJobInfo is a schema data type, so the struct flag and the wrapper flag are both
        // true. No array of NimrodJobInfo is registered here.
        QName nimrodJobInfoType = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodJobInfo");
        ser = new NimrodJobInfo_SOAPSerializer(nimrodJobInfoType, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, NimrodJobInfo.class,
                nimrodJobInfoType, ser);

        // The addJob request entry and the addJobResponse entry further down must both exist for a
        // call to be written out and its reply to be read back.
        QName addJobType = new QName("http://nimrod.csse.fendatix.edu.au/types", "addJob");
        ser = new Nimrod_addJob_RequestStruct_SOAPSerializer(addJobType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_addJob_RequestStruct.class,
                addJobType, ser);

        // This entry backs the items of ArrayOfNimrodExperiment, whose item type QName is built
        // separately further down with the same namespace and local part.
        QName nimrodExperimentType = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodExperiment");
        ser = new NimrodExperiment_SOAPSerializer(nimrodExperimentType, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, NimrodExperiment.class,
                nimrodExperimentType, ser);

        // This is the unsuffixed getJobInfo response class. Swapping it with ResponseStruct1 or
        // ResponseStruct2 would bind a class to the wrong wire name.
        QName getJobInfoResponseType = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfoResponse");
        ser = new Nimrod_getJobInfo_ResponseStruct_SOAPSerializer(getJobInfoResponseType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getJobInfo_ResponseStruct.class,
                getJobInfoResponseType, ser);

        QName getJobInfo3ResponseType = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfo3Response");
        // The wire name getJobInfo3Response maps to ResponseStruct2, so match by the QName.
        ser = new Nimrod_getJobInfo_ResponseStruct2_SOAPSerializer(getJobInfo3ResponseType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getJobInfo_ResponseStruct2.class,
                getJobInfo3ResponseType, ser);

        // The request and response classes for addNimrodGExperiment both keep the G in their
        // names. The QNames here and further down must keep it as well.
        QName addNimrodGExperimentType = new QName("http://nimrod.csse.fendatix.edu.au/types", "addNimrodGExperiment");
        ser = new Nimrod_addNimrodGExperiment_RequestStruct_SOAPSerializer(addNimrodGExperimentType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_addNimrodGExperiment_RequestStruct.class,
                addNimrodGExperimentType, ser);

        // ArrayOfNimrodExperiment is the only array whose element type is also a registered Nimrod
        // struct named in this method before the array itself.
        QName arrayOfNimrodExperimentType = new QName("http://nimrod.csse.fendatix.edu.au/types", "ArrayOfNimrodExperiment");
        QName experimentItemName = new QName("", "item");
        QName experimentItemType = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodExperiment");
        // Its item type QName must stay equal to the QName of the NimrodExperiment entry above.
        ser = new ObjectArraySerializer(arrayOfNimrodExperimentType, true, true, "http://schemas.xmlsoap.org/soap/encoding/", experimentItemName, experimentItemType, NimrodExperiment.class, 1, null, SOAPVersion.SOAP_11);
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, NimrodExperiment[].class, arrayOfNimrodExperimentType, ser);

        // getExperimentResponse, for the singular operation, and getExperimentsResponse,
        // registered earlier, differ by one letter. They are separate entries with separate
        // classes, so keep them apart when editing.
        QName getExperimentResponseType = new QName("http://nimrod.csse.fendatix.edu.au/types", "getExperimentResponse");
        ser = new Nimrod_getExperiment_ResponseStruct_SOAPSerializer(getExperimentResponseType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getExperiment_ResponseStruct.class,
                getExperimentResponseType, ser);

        QName addSweepType = new QName("http://nimrod.csse.fendatix.edu.au/types", "addSweep");
        ser = new Nimrod_addSweep_RequestStruct_SOAPSerializer(addSweepType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_addSweep_RequestStruct.class,
                addSweepType, ser);

        // getJobInfo3 has its own request class, while its response reuses the shared getJobInfo
        // response family through ResponseStruct2.
        QName getJobInfo3Type = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfo3");
        ser = new Nimrod_getJobInfo3_RequestStruct_SOAPSerializer(getJobInfo3Type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getJobInfo3_RequestStruct.class,
                getJobInfo3Type, ser);

        QName getExperimentType = new QName("http://nimrod.csse.fendatix.edu.au/types", "getExperiment");
        ser = new Nimrod_getExperiment_RequestStruct_SOAPSerializer(getExperimentType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getExperiment_RequestStruct.class,
                getExperimentType, ser);

        // addCommandResponse pairs with the addCommand request entry registered near the top of
        // the method, with the same flags and wrapper.
        QName addCommandResponseType = new QName("http://nimrod.csse.fendatix.edu.au/types", "addCommandResponse");
        ser = new Nimrod_addCommand_ResponseStruct_SOAPSerializer(addCommandResponseType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_addCommand_ResponseStruct.class,
                addCommandResponseType, ser);

        QName addJobResponseType = new QName("http://nimrod.csse.fendatix.edu.au/types", "addJobResponse");
        ser = new Nimrod_addJob_ResponseStruct_SOAPSerializer(addJobResponseType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_addJob_ResponseStruct.class,
                addJobResponseType, ser);

        // The value passed to registerSerializer is the ReferenceableSerializerImpl wrapper. The
        // struct serializer is reached only through that wrapper from here on.
        QName addNimrodGExperimentResponseType = new QName("http://nimrod.csse.fendatix.edu.au/types", "addNimrodGExperimentResponse");
        ser = new Nimrod_addNimrodGExperiment_ResponseStruct_SOAPSerializer(addNimrodGExperimentResponseType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_addNimrodGExperiment_ResponseStruct.class,
                addNimrodGExperimentResponseType, ser);

        // blockCommand is registered after its response entry. Requests and responses are
        // interleaved throughout the method, so matching them is done by QName, not by position.
        QName blockCommandType = new QName("http://nimrod.csse.fendatix.edu.au/types", "blockCommand");
        ser = new Nimrod_blockCommand_RequestStruct_SOAPSerializer(blockCommandType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_blockCommand_RequestStruct.class,
                blockCommandType, ser);

        // This is the last operation wrapper. The remaining entries are schema data types, which
        // take true as the first flag.
        QName getCommandResponseType = new QName("http://nimrod.csse.fendatix.edu.au/types", "getCommandResponse");
        ser = new Nimrod_getCommand_ResponseStruct_SOAPSerializer(getCommandResponseType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getCommand_ResponseStruct.class,
                getCommandResponseType, ser);

        // NimrodResult and NimrodRunResult are distinct schema types with their own classes and
        // QNames, both registered in this method.
        QName nimrodResultType = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodResult");
        ser = new NimrodResult_SOAPSerializer(nimrodResultType, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, NimrodResult.class,
                nimrodResultType, ser);

        // This QName must equal the item type used by ArrayOfNimrodParameter above. Otherwise
        // array items will not resolve to this serializer.
        QName nimrodParameterType = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodParameter");
        // Follows the schema data type pattern, with true for both the struct flag and the wrapper
        // flag.
        ser = new NimrodParameter_SOAPSerializer(nimrodParameterType, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, NimrodParameter.class,
                nimrodParameterType, ser);

        // This QName must equal the item type used by ArrayOfNimrodParameterRange near the top of
        // the method.
        QName nimrodParameterRangeType = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodParameterRange");
        // This is the last registration. It supplies the item type for the array registered first
        // in the method.
        ser = new NimrodParameterRange_SOAPSerializer(nimrodParameterRangeType, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        // Once this call returns, every array's item type is present in mapping2: NimrodParameter
        // and NimrodParameterRange from the last two entries, NimrodExperiment from earlier, and
        // the string type from the standard registry.
        registerSerializer(mapping2, NimrodParameterRange.class,
                nimrodParameterRangeType, ser);

        // The returned registry holds the standard mappings plus every Nimrod type registered
        // above.
        return registry;
    }

    /**
     * The parameter named java is the Java class and xml is the wire QName. Because the Class type
     * is raw, array classes such as String[].class are passed in the same way as struct classes.
     */
    private static void registerSerializer(TypeMapping tm, Class java, QName xml, Serializer ser) {
        // The same object is registered as both serializer and deserializer, so every value passed
        // here must also implement Deserializer or this cast throws ClassCastException. Singleton
        // factories hand that one instance to every caller of this mapping.
        tm.register(java, xml, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
    }
}
