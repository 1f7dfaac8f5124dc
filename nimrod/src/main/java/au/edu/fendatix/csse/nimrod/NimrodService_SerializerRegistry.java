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
     * Each call creates a new registry and new serializer instances. Only the resolved Class
     * objects are shared between calls, through the static fields below.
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
        // Each cache field is filled on first use and reused later. There is no locking, so two
        // threads may both call Class.forName. With the same class loader they get the same Class
        // back, so the field ends with one value either way.
        registerSerializer(mapping2, getJobInfo2RequestStructClass != null ? getJobInfo2RequestStructClass : (getJobInfo2RequestStructClass = classForName("au.edu.fendatix.csse.nimrod.Nimrod_getJobInfo2_RequestStruct")),
                qname39, ser);

        QName qname40 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getExperiments");
        ser = new Nimrod_getExperiments_RequestStruct_SOAPSerializer(qname40, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, getExperimentsRequestStructClass != null ? getExperimentsRequestStructClass : (getExperimentsRequestStructClass = classForName("au.edu.fendatix.csse.nimrod.Nimrod_getExperiments_RequestStruct")),
                qname40, ser);

        QName qname41 = new QName("http://nimrod.csse.fendatix.edu.au/types", "ArrayOfNimrodParameterRange");
        QName qname42 = new QName("", "item");
        QName qname43 = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodParameterRange");
        // The item type QName must name a type that is also registered in this mapping
        // (NimrodParameterRange at the end of this method). The element class comes from the same
        // cache field used there, so both resolve to one Class object whichever runs first.
        ser = new ObjectArraySerializer(qname41, true, true, "http://schemas.xmlsoap.org/soap/encoding/", qname42, qname43, nimrodParameterRangeClass != null ? nimrodParameterRangeClass : (nimrodParameterRangeClass = classForName("au.edu.fendatix.csse.nimrod.NimrodParameterRange")), 1, null, SOAPVersion.SOAP_11);
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        // Array classes must be looked up by their binary name, as in "[Lpkg.Type;". A single "["
        // means a one-dimensional array, which matches the single-dimension item list this
        // serializer writes.
        registerSerializer(mapping2, nimrodParameterRangeArrayClass != null ? nimrodParameterRangeArrayClass : (nimrodParameterRangeArrayClass = classForName("[Lau.edu.fendatix.csse.nimrod.NimrodParameterRange;")), qname41, ser);

        QName qname44 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfo2Response");
        // The wire name getJobInfo2Response maps to the class with suffix ResponseStruct1, not to
        // a getJobInfo2-named class. Keep this pairing if either side is renamed.
        ser = new Nimrod_getJobInfo_ResponseStruct1_SOAPSerializer(qname44, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, getJobInfoResponseStruct1Class != null ? getJobInfoResponseStruct1Class : (getJobInfoResponseStruct1Class = classForName("au.edu.fendatix.csse.nimrod.Nimrod_getJobInfo_ResponseStruct1")),
                qname44, ser);

        QName qname45 = new QName("http://nimrod.csse.fendatix.edu.au/types", "addCommand");
        ser = new Nimrod_addCommand_RequestStruct_SOAPSerializer(qname45, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, addCommandRequestStructClass != null ? addCommandRequestStructClass : (addCommandRequestStructClass = classForName("au.edu.fendatix.csse.nimrod.Nimrod_addCommand_RequestStruct")),
                qname45, ser);

        QName qname46 = new QName("http://nimrod.csse.fendatix.edu.au/types", "addSweepResponse");
        ser = new Nimrod_addSweep_ResponseStruct_SOAPSerializer(qname46, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, addSweepResponseStructClass != null ? addSweepResponseStructClass : (addSweepResponseStructClass = classForName("au.edu.fendatix.csse.nimrod.Nimrod_addSweep_ResponseStruct")),
                qname46, ser);

        QName qname47 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfo");
        ser = new Nimrod_getJobInfo_RequestStruct_SOAPSerializer(qname47, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, getJobInfoRequestStructClass != null ? getJobInfoRequestStructClass : (getJobInfoRequestStructClass = classForName("au.edu.fendatix.csse.nimrod.Nimrod_getJobInfo_RequestStruct")),
                qname47, ser);

        QName qname48 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getExperimentsResponse");
        ser = new Nimrod_getExperiments_ResponseStruct_SOAPSerializer(qname48, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, getExperimentsResponseStructClass != null ? getExperimentsResponseStructClass : (getExperimentsResponseStructClass = classForName("au.edu.fendatix.csse.nimrod.Nimrod_getExperiments_ResponseStruct")),
                qname48, ser);

        QName qname49 = new QName("http://nimrod.csse.fendatix.edu.au/types", "ArrayOfstring");
        QName qname50 = new QName("", "item");
        QName qname51 = SchemaConstants.QNAME_TYPE_STRING;
        // Items are written as unqualified item elements typed xsd:string. The element class
        // String is resolved through the same lazy cache as the custom classes.
        ser = new ObjectArraySerializer(qname49, true, true, "http://schemas.xmlsoap.org/soap/encoding/", qname50, qname51, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), 1, null, SOAPVersion.SOAP_11);
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")), qname49, ser);

        QName qname52 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getCommand");
        ser = new Nimrod_getCommand_RequestStruct_SOAPSerializer(qname52, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, getCommandRequestStructClass != null ? getCommandRequestStructClass : (getCommandRequestStructClass = classForName("au.edu.fendatix.csse.nimrod.Nimrod_getCommand_RequestStruct")),
                qname52, ser);

        QName qname53 = new QName("http://nimrod.csse.fendatix.edu.au/types", "ArrayOfNimrodParameter");
        QName qname54 = new QName("", "item");
        QName qname55 = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodParameter");
        // The item type NimrodParameter is registered later in this method, and it shares the
        // nimrodParameterClass cache with that entry.
        ser = new ObjectArraySerializer(qname53, true, true, "http://schemas.xmlsoap.org/soap/encoding/", qname54, qname55, nimrodParameterClass != null ? nimrodParameterClass : (nimrodParameterClass = classForName("au.edu.fendatix.csse.nimrod.NimrodParameter")), 1, null, SOAPVersion.SOAP_11);
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, nimrodParameterArrayClass != null ? nimrodParameterArrayClass : (nimrodParameterArrayClass = classForName("[Lau.edu.fendatix.csse.nimrod.NimrodParameter;")), qname53, ser);

        QName qname56 = new QName("http://nimrod.csse.fendatix.edu.au/types", "blockCommandResponse");
        ser = new Nimrod_blockCommand_ResponseStruct_SOAPSerializer(qname56, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, blockCommandResponseStructClass != null ? blockCommandResponseStructClass : (blockCommandResponseStructClass = classForName("au.edu.fendatix.csse.nimrod.Nimrod_blockCommand_ResponseStruct")),
                qname56, ser);

        QName qname57 = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodRunResult");
        // Schema data types use true for the first flag, unlike the operation wrappers, and the
        // wrapper below matches it.
        ser = new NimrodRunResult_SOAPSerializer(qname57, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, nimrodRunResultClass != null ? nimrodRunResultClass : (nimrodRunResultClass = classForName("au.edu.fendatix.csse.nimrod.NimrodRunResult")),
                qname57, ser);

        QName qname58 = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodJobInfo");
        ser = new NimrodJobInfo_SOAPSerializer(qname58, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, nimrodJobInfoClass != null ? nimrodJobInfoClass : (nimrodJobInfoClass = classForName("au.edu.fendatix.csse.nimrod.NimrodJobInfo")),
                qname58, ser);

        QName qname59 = new QName("http://nimrod.csse.fendatix.edu.au/types", "addJob");
        ser = new Nimrod_addJob_RequestStruct_SOAPSerializer(qname59, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, addJobRequestStructClass != null ? addJobRequestStructClass : (addJobRequestStructClass = classForName("au.edu.fendatix.csse.nimrod.Nimrod_addJob_RequestStruct")),
                qname59, ser);

        QName qname60 = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodExperiment");
        ser = new NimrodExperiment_SOAPSerializer(qname60, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, nimrodExperimentClass != null ? nimrodExperimentClass : (nimrodExperimentClass = classForName("au.edu.fendatix.csse.nimrod.NimrodExperiment")),
                qname60, ser);

        QName qname61 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfoResponse");
        ser = new Nimrod_getJobInfo_ResponseStruct_SOAPSerializer(qname61, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, getJobInfoResponseStructClass != null ? getJobInfoResponseStructClass : (getJobInfoResponseStructClass = classForName("au.edu.fendatix.csse.nimrod.Nimrod_getJobInfo_ResponseStruct")),
                qname61, ser);

        QName qname62 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfo3Response");
        // The wire name getJobInfo3Response maps to ResponseStruct2, and its cache field is named
        // after getJobInfo3. The class name and the field name differ on purpose, so match by the
        // QName.
        ser = new Nimrod_getJobInfo_ResponseStruct2_SOAPSerializer(qname62, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, getJobInfo3ResponseStructClass != null ? getJobInfo3ResponseStructClass : (getJobInfo3ResponseStructClass = classForName("au.edu.fendatix.csse.nimrod.Nimrod_getJobInfo_ResponseStruct2")),
                qname62, ser);

        QName qname63 = new QName("http://nimrod.csse.fendatix.edu.au/types", "addNimrodGExperiment");
        ser = new Nimrod_addNimrodGExperiment_RequestStruct_SOAPSerializer(qname63, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, addNimrodGExperimentRequestStructClass != null ? addNimrodGExperimentRequestStructClass : (addNimrodGExperimentRequestStructClass = classForName("au.edu.fendatix.csse.nimrod.Nimrod_addNimrodGExperiment_RequestStruct")),
                qname63, ser);

        QName qname64 = new QName("http://nimrod.csse.fendatix.edu.au/types", "ArrayOfNimrodExperiment");
        QName qname65 = new QName("", "item");
        QName qname66 = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodExperiment");
        // This array reuses the nimrodExperimentClass cache filled by the NimrodExperiment entry
        // above. Its item type QName must stay equal to that entry's QName.
        ser = new ObjectArraySerializer(qname64, true, true, "http://schemas.xmlsoap.org/soap/encoding/", qname65, qname66, nimrodExperimentClass != null ? nimrodExperimentClass : (nimrodExperimentClass = classForName("au.edu.fendatix.csse.nimrod.NimrodExperiment")), 1, null, SOAPVersion.SOAP_11);
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, nimrodExperimentArrayClass != null ? nimrodExperimentArrayClass : (nimrodExperimentArrayClass = classForName("[Lau.edu.fendatix.csse.nimrod.NimrodExperiment;")), qname64, ser);

        QName qname67 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getExperimentResponse");
        ser = new Nimrod_getExperiment_ResponseStruct_SOAPSerializer(qname67, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, getExperimentResponseStructClass != null ? getExperimentResponseStructClass : (getExperimentResponseStructClass = classForName("au.edu.fendatix.csse.nimrod.Nimrod_getExperiment_ResponseStruct")),
                qname67, ser);

        QName qname68 = new QName("http://nimrod.csse.fendatix.edu.au/types", "addSweep");
        ser = new Nimrod_addSweep_RequestStruct_SOAPSerializer(qname68, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, addSweepRequestStructClass != null ? addSweepRequestStructClass : (addSweepRequestStructClass = classForName("au.edu.fendatix.csse.nimrod.Nimrod_addSweep_RequestStruct")),
                qname68, ser);

        QName qname69 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getJobInfo3");
        ser = new Nimrod_getJobInfo3_RequestStruct_SOAPSerializer(qname69, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, getJobInfo3RequestStructClass != null ? getJobInfo3RequestStructClass : (getJobInfo3RequestStructClass = classForName("au.edu.fendatix.csse.nimrod.Nimrod_getJobInfo3_RequestStruct")),
                qname69, ser);

        QName qname70 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getExperiment");
        ser = new Nimrod_getExperiment_RequestStruct_SOAPSerializer(qname70, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, getExperimentRequestStructClass != null ? getExperimentRequestStructClass : (getExperimentRequestStructClass = classForName("au.edu.fendatix.csse.nimrod.Nimrod_getExperiment_RequestStruct")),
                qname70, ser);

        QName qname71 = new QName("http://nimrod.csse.fendatix.edu.au/types", "addCommandResponse");
        ser = new Nimrod_addCommand_ResponseStruct_SOAPSerializer(qname71, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, addCommandResponseStructClass != null ? addCommandResponseStructClass : (addCommandResponseStructClass = classForName("au.edu.fendatix.csse.nimrod.Nimrod_addCommand_ResponseStruct")),
                qname71, ser);

        QName qname72 = new QName("http://nimrod.csse.fendatix.edu.au/types", "addJobResponse");
        ser = new Nimrod_addJob_ResponseStruct_SOAPSerializer(qname72, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, addJobResponseStructClass != null ? addJobResponseStructClass : (addJobResponseStructClass = classForName("au.edu.fendatix.csse.nimrod.Nimrod_addJob_ResponseStruct")),
                qname72, ser);

        QName qname73 = new QName("http://nimrod.csse.fendatix.edu.au/types", "addNimrodGExperimentResponse");
        ser = new Nimrod_addNimrodGExperiment_ResponseStruct_SOAPSerializer(qname73, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, addNimrodGExperimentResponseStructClass != null ? addNimrodGExperimentResponseStructClass : (addNimrodGExperimentResponseStructClass = classForName("au.edu.fendatix.csse.nimrod.Nimrod_addNimrodGExperiment_ResponseStruct")),
                qname73, ser);

        QName qname74 = new QName("http://nimrod.csse.fendatix.edu.au/types", "blockCommand");
        ser = new Nimrod_blockCommand_RequestStruct_SOAPSerializer(qname74, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, blockCommandRequestStructClass != null ? blockCommandRequestStructClass : (blockCommandRequestStructClass = classForName("au.edu.fendatix.csse.nimrod.Nimrod_blockCommand_RequestStruct")),
                qname74, ser);

        QName qname75 = new QName("http://nimrod.csse.fendatix.edu.au/types", "getCommandResponse");
        ser = new Nimrod_getCommand_ResponseStruct_SOAPSerializer(qname75, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, getCommandResponseStructClass != null ? getCommandResponseStructClass : (getCommandResponseStructClass = classForName("au.edu.fendatix.csse.nimrod.Nimrod_getCommand_ResponseStruct")),
                qname75, ser);

        QName qname76 = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodResult");
        ser = new NimrodResult_SOAPSerializer(qname76, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, nimrodResultClass != null ? nimrodResultClass : (nimrodResultClass = classForName("au.edu.fendatix.csse.nimrod.NimrodResult")),
                qname76, ser);

        // This QName must equal the item type used by ArrayOfNimrodParameter above. Otherwise
        // array items will not resolve to this serializer.
        QName qname77 = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodParameter");
        ser = new NimrodParameter_SOAPSerializer(qname77, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, nimrodParameterClass != null ? nimrodParameterClass : (nimrodParameterClass = classForName("au.edu.fendatix.csse.nimrod.NimrodParameter")),
                qname77, ser);

        // This QName must equal the item type used by ArrayOfNimrodParameterRange near the top of
        // the method.
        QName qname78 = new QName("http://nimrod.csse.fendatix.edu.au/types", "NimrodParameterRange");
        ser = new NimrodParameterRange_SOAPSerializer(qname78, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2, nimrodParameterRangeClass != null ? nimrodParameterRangeClass : (nimrodParameterRangeClass = classForName("au.edu.fendatix.csse.nimrod.NimrodParameterRange")),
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

    // Classes are resolved by name on first use and cached here.
    static java.lang.Class getJobInfo2RequestStructClass;
    static java.lang.Class getExperimentsRequestStructClass;
    /**
     * Shared by the NimrodParameterRange entry and the ArrayOfNimrodParameterRange item class, so
     * it may be filled by either one.
     */
    static java.lang.Class nimrodParameterRangeClass;
    static java.lang.Class nimrodParameterRangeArrayClass;
    static java.lang.Class getJobInfoResponseStruct1Class;
    static java.lang.Class addCommandRequestStructClass;
    static java.lang.Class addSweepResponseStructClass;
    static java.lang.Class getJobInfoRequestStructClass;
    static java.lang.Class getExperimentsResponseStructClass;
    /**
     * Resolved through classForName like the others, even though String is always present, so all
     * array entries follow one form.
     */
    static java.lang.Class stringClass;
    static java.lang.Class stringArrayClass;
    static java.lang.Class getCommandRequestStructClass;
    /**
     * Shared by the NimrodParameter entry and the ArrayOfNimrodParameter item class.
     */
    static java.lang.Class nimrodParameterClass;
    static java.lang.Class nimrodParameterArrayClass;
    static java.lang.Class blockCommandResponseStructClass;
    static java.lang.Class nimrodRunResultClass;
    static java.lang.Class nimrodJobInfoClass;
    static java.lang.Class addJobRequestStructClass;
    /**
     * Shared by the NimrodExperiment entry and the ArrayOfNimrodExperiment item class.
     */
    static java.lang.Class nimrodExperimentClass;
    static java.lang.Class nimrodExperimentArrayClass;
    static java.lang.Class getJobInfoResponseStructClass;
    static java.lang.Class getJobInfo3ResponseStructClass;
    static java.lang.Class addNimrodGExperimentRequestStructClass;
    static java.lang.Class getExperimentResponseStructClass;
    static java.lang.Class addSweepRequestStructClass;
    static java.lang.Class getJobInfo3RequestStructClass;
    static java.lang.Class getExperimentRequestStructClass;
    static java.lang.Class addCommandResponseStructClass;
    static java.lang.Class addJobResponseStructClass;
    static java.lang.Class addNimrodGExperimentResponseStructClass;
    static java.lang.Class blockCommandRequestStructClass;
    static java.lang.Class getCommandResponseStructClass;
    static java.lang.Class nimrodResultClass;

    /**
     * Turns the checked ClassNotFoundException into an Error so the cached-class expressions can
     * be used inline. Only the message is carried over, not the original exception. A missing
     * class aborts getRegistry partway, and no registry is returned.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
