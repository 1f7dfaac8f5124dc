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

        QName qname39 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfo2");
        // Operation request and response wrappers pass false as the first flag, both here and in
        // the ReferenceableSerializerImpl wrapper. Schema types such as NimrodExperiment pass true
        // in both places. A new entry should copy the pattern of its kind.
        CombinedSerializer ser = new Nimrod_getJobInfo2_RequestStruct_SOAPSerializer(qname39, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        // The struct serializer is wrapped before registration, and the wrapper is what gets
        // registered. The unwrapped instance is dropped when ser is reassigned.
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getJobInfo2_RequestStruct.class,
                qname39, ser);

        QName qname40 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getExperiments");
        ser = new Nimrod_getExperiments_RequestStruct_SOAPSerializer(qname40, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getExperiments_RequestStruct.class,
                qname40, ser);

        QName qname41 = new QName("http://nimrod.csse.fendatix.edu.au/types", "ArrayOfNimrodParameterRange");
        QName qname42 = new QName("", "item");
        QName qname43 = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodParameterRange");
        // The item type QName must name a type that is also registered in this mapping
        // (NimrodParameterRange at the end of this method), with the same element class.
        ser = new ObjectArraySerializer(qname41, true, true, "http://schemas.xmlsoap.org/soap/encoding/", qname42, qname43, NimrodParameterRange.class, 1, null, SOAPVersion.SOAP_11);
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        // A one-dimensional array class matches the single-dimension item list this serializer
        // writes.
        registerSerializer(mapping2, NimrodParameterRange[].class, qname41, ser);

        QName qname44 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfo2Response");
        // The wire name getJobInfo2Response maps to the class with suffix ResponseStruct1, not to
        // a getJobInfo2-named class. Keep this pairing if either side is renamed.
        ser = new Nimrod_getJobInfo_ResponseStruct1_SOAPSerializer(qname44, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getJobInfo_ResponseStruct1.class,
                qname44, ser);

        QName qname45 = new QName("http://nimrod.csse.fendatix.edu.au/types", "addCommand");
        ser = new Nimrod_addCommand_RequestStruct_SOAPSerializer(qname45, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_addCommand_RequestStruct.class,
                qname45, ser);

        QName qname46 = new QName("http://nimrod.csse.fendatix.edu.au/types", "addSweepResponse");
        ser = new Nimrod_addSweep_ResponseStruct_SOAPSerializer(qname46, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_addSweep_ResponseStruct.class,
                qname46, ser);

        QName qname47 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfo");
        ser = new Nimrod_getJobInfo_RequestStruct_SOAPSerializer(qname47, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getJobInfo_RequestStruct.class,
                qname47, ser);

        QName qname48 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getExperimentsResponse");
        ser = new Nimrod_getExperiments_ResponseStruct_SOAPSerializer(qname48, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getExperiments_ResponseStruct.class,
                qname48, ser);

        QName qname49 = new QName("http://nimrod.csse.fendatix.edu.au/types", "ArrayOfstring");
        QName qname50 = new QName("", "item");
        QName qname51 = SchemaConstants.QNAME_TYPE_STRING;
        // Items are written as unqualified item elements typed xsd:string.
        ser = new ObjectArraySerializer(qname49, true, true, "http://schemas.xmlsoap.org/soap/encoding/", qname50, qname51, String.class, 1, null, SOAPVersion.SOAP_11);
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, String[].class, qname49, ser);

        QName qname52 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getCommand");
        ser = new Nimrod_getCommand_RequestStruct_SOAPSerializer(qname52, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getCommand_RequestStruct.class,
                qname52, ser);

        QName qname53 = new QName("http://nimrod.csse.fendatix.edu.au/types", "ArrayOfNimrodParameter");
        QName qname54 = new QName("", "item");
        QName qname55 = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodParameter");
        // The item type NimrodParameter is registered later in this method, with the same class.
        ser = new ObjectArraySerializer(qname53, true, true, "http://schemas.xmlsoap.org/soap/encoding/", qname54, qname55, NimrodParameter.class, 1, null, SOAPVersion.SOAP_11);
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, NimrodParameter[].class, qname53, ser);

        QName qname56 = new QName("http://nimrod.csse.fendatix.edu.au/types", "blockCommandResponse");
        ser = new Nimrod_blockCommand_ResponseStruct_SOAPSerializer(qname56, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_blockCommand_ResponseStruct.class,
                qname56, ser);

        QName qname57 = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodRunResult");
        // Schema data types use true for the first flag, unlike the operation wrappers, and the
        // wrapper below matches it.
        ser = new NimrodRunResult_SOAPSerializer(qname57, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, NimrodRunResult.class,
                qname57, ser);

        QName qname58 = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodJobInfo");
        ser = new NimrodJobInfo_SOAPSerializer(qname58, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, NimrodJobInfo.class,
                qname58, ser);

        QName qname59 = new QName("http://nimrod.csse.fendatix.edu.au/types", "addJob");
        ser = new Nimrod_addJob_RequestStruct_SOAPSerializer(qname59, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_addJob_RequestStruct.class,
                qname59, ser);

        QName qname60 = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodExperiment");
        ser = new NimrodExperiment_SOAPSerializer(qname60, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, NimrodExperiment.class,
                qname60, ser);

        QName qname61 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfoResponse");
        ser = new Nimrod_getJobInfo_ResponseStruct_SOAPSerializer(qname61, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getJobInfo_ResponseStruct.class,
                qname61, ser);

        QName qname62 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfo3Response");
        // The wire name getJobInfo3Response maps to ResponseStruct2, so match by the QName.
        ser = new Nimrod_getJobInfo_ResponseStruct2_SOAPSerializer(qname62, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getJobInfo_ResponseStruct2.class,
                qname62, ser);

        QName qname63 = new QName("http://nimrod.csse.fendatix.edu.au/types", "addNimrodGExperiment");
        ser = new Nimrod_addNimrodGExperiment_RequestStruct_SOAPSerializer(qname63, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_addNimrodGExperiment_RequestStruct.class,
                qname63, ser);

        QName qname64 = new QName("http://nimrod.csse.fendatix.edu.au/types", "ArrayOfNimrodExperiment");
        QName qname65 = new QName("", "item");
        QName qname66 = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodExperiment");
        // Its item type QName must stay equal to the QName of the NimrodExperiment entry above.
        ser = new ObjectArraySerializer(qname64, true, true, "http://schemas.xmlsoap.org/soap/encoding/", qname65, qname66, NimrodExperiment.class, 1, null, SOAPVersion.SOAP_11);
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, NimrodExperiment[].class, qname64, ser);

        QName qname67 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getExperimentResponse");
        ser = new Nimrod_getExperiment_ResponseStruct_SOAPSerializer(qname67, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getExperiment_ResponseStruct.class,
                qname67, ser);

        QName qname68 = new QName("http://nimrod.csse.fendatix.edu.au/types", "addSweep");
        ser = new Nimrod_addSweep_RequestStruct_SOAPSerializer(qname68, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_addSweep_RequestStruct.class,
                qname68, ser);

        QName qname69 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfo3");
        ser = new Nimrod_getJobInfo3_RequestStruct_SOAPSerializer(qname69, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getJobInfo3_RequestStruct.class,
                qname69, ser);

        QName qname70 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getExperiment");
        ser = new Nimrod_getExperiment_RequestStruct_SOAPSerializer(qname70, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getExperiment_RequestStruct.class,
                qname70, ser);

        QName qname71 = new QName("http://nimrod.csse.fendatix.edu.au/types", "addCommandResponse");
        ser = new Nimrod_addCommand_ResponseStruct_SOAPSerializer(qname71, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_addCommand_ResponseStruct.class,
                qname71, ser);

        QName qname72 = new QName("http://nimrod.csse.fendatix.edu.au/types", "addJobResponse");
        ser = new Nimrod_addJob_ResponseStruct_SOAPSerializer(qname72, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_addJob_ResponseStruct.class,
                qname72, ser);

        QName qname73 = new QName("http://nimrod.csse.fendatix.edu.au/types", "addNimrodGExperimentResponse");
        ser = new Nimrod_addNimrodGExperiment_ResponseStruct_SOAPSerializer(qname73, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_addNimrodGExperiment_ResponseStruct.class,
                qname73, ser);

        QName qname74 = new QName("http://nimrod.csse.fendatix.edu.au/types", "blockCommand");
        ser = new Nimrod_blockCommand_RequestStruct_SOAPSerializer(qname74, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_blockCommand_RequestStruct.class,
                qname74, ser);

        QName qname75 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getCommandResponse");
        ser = new Nimrod_getCommand_ResponseStruct_SOAPSerializer(qname75, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, Nimrod_getCommand_ResponseStruct.class,
                qname75, ser);

        QName qname76 = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodResult");
        ser = new NimrodResult_SOAPSerializer(qname76, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, NimrodResult.class,
                qname76, ser);

        // This QName must equal the item type used by ArrayOfNimrodParameter above. Otherwise
        // array items will not resolve to this serializer.
        QName qname77 = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodParameter");
        ser = new NimrodParameter_SOAPSerializer(qname77, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, NimrodParameter.class,
                qname77, ser);

        // This QName must equal the item type used by ArrayOfNimrodParameterRange near the top of
        // the method.
        QName qname78 = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodParameterRange");
        ser = new NimrodParameterRange_SOAPSerializer(qname78, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, NimrodParameterRange.class,
                qname78, ser);

        // The returned registry holds the standard mappings plus every Nimrod type registered
        // above.
        return registry;
    }

    private static void registerSerializer(TypeMapping tm, Class java, QName xml, Serializer ser) {
        // The same object is registered as both serializer and deserializer, so every value passed
        // here must also implement Deserializer or this cast throws ClassCastException. Singleton
        // factories hand that one instance to every caller of this mapping.
        tm.register(java, xml, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
    }

}
