/*
 * STAND-IN, not the real Nimrod service (which no registry serves): a small SOAP 1.1 rpc/encoded
 * server on localhost that answers every operation of the Nimrod port from an in-memory store built
 * from the requests it receives. It runs no job and contacts no other machine.
 *
 * Start: java stubs.nimrod.NimrodStandInServer [port]   (port defaults to 8089);
 * endpoint http://localhost:<port>/nimrod
 */
package stubs.nimrod;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class NimrodStandInServer {

    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /** A SOAP-encoded struct: its type name in the Nimrod types namespace and its members in wire order. */
    static class Struct {
        final String type;
        final Map<String, Object> fields = new LinkedHashMap<String, Object>();

        Struct(String type, Object... namesAndValues) {
            this.type = type;
            for (int i = 0; i < namesAndValues.length; i += 2) {
                fields.put((String) namesAndValues[i], namesAndValues[i + 1]);
            }
        }
    }

    /** A SOAP-encoded array of the named item type (a Nimrod type, or xsd:string). */
    static class Array {
        final String itemType;
        final List<?> items;

        Array(String itemType, List<?> items) {
            this.itemType = itemType;
            this.items = items;
        }
    }

    private static class Job {
        String name, status = "waiting", output = "", error = "";
        final String time = String.valueOf(System.currentTimeMillis() / 1000);
        List<Map<String, Object>> parameters = new ArrayList<Map<String, Object>>();
    }

    private static class Experiment {
        String name, created;
        int id;
        final Map<String, Job> jobs = new LinkedHashMap<String, Job>();
        final Map<String, String> commands = new LinkedHashMap<String, String>();
    }

    private final Map<String, Experiment> experiments = new LinkedHashMap<String, Experiment>();
    private final HttpServer server;

    public NimrodStandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        NimrodStandInServer s = new NimrodStandInServer(port);
        s.start();
        System.out.println("Nimrod stand-in listening on http://localhost:" + s.getPort() + "/nimrod");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String reply;
        int status = 200;
        try (InputStream in = exchange.getRequestBody()) {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Document doc = f.newDocumentBuilder().parse(in);
            Element body = firstChild(doc.getDocumentElement(), "Body");
            Map<String, Element> ids = new HashMap<String, Element>();
            for (Element e : children(body)) {
                if (e.hasAttribute("id")) {
                    ids.put(e.getAttribute("id"), e);
                }
            }
            Element call = children(body).get(0);
            Map<String, Object> parts = (Map<String, Object>) decode(call, ids);
            List<Object> args = new ArrayList<Object>(parts.values());
            String op = call.getLocalName();
            Object result;
            synchronized (this) {
                result = dispatch(op, args);
            }
            StringBuilder sb = new StringBuilder("<ns1:" + op + "Response>");
            write(sb, "result", result);
            reply = envelope(sb.append("</ns1:").append(op).append("Response>").toString());
        } catch (Exception ex) {
            status = 500;
            reply = envelope("<env:Fault><faultcode>env:Server</faultcode><faultstring>"
                    + escape(String.valueOf(ex.getMessage())) + "</faultstring></env:Fault>");
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(String op, List<Object> a) {
        switch (op) {
            case "addNimrodGExperiment": {
                Experiment e = new Experiment();
                e.name = (String) a.get(0);
                e.id = experiments.size() + 1;
                e.created = new java.util.Date().toString();
                experiments.put(e.name, e);
                return e.name;
            }
            case "getExperiments": {
                List<Object> all = new ArrayList<Object>();
                for (Experiment e : experiments.values()) {
                    all.add(toStruct(e));
                }
                return new Array("NimrodExperiment", all);
            }
            case "getExperiment":
                return toStruct(experiment(a.get(0)));
            case "addJob": {
                Job j = addJob(experiment(a.get(0)), (List<Map<String, Object>>) a.get(2));
                return new Struct("NimrodResult", "result", j.name);
            }
            case "addSweep": {
                Experiment e = experiment(a.get(0));
                List<List<Map<String, Object>>> combos = new ArrayList<List<Map<String, Object>>>();
                combos.add(new ArrayList<Map<String, Object>>());
                for (Map<String, Object> range : (List<Map<String, Object>>) a.get(2)) {
                    List<List<Map<String, Object>>> next = new ArrayList<List<Map<String, Object>>>();
                    for (String value : rangeValues(range)) {
                        for (List<Map<String, Object>> c : combos) {
                            List<Map<String, Object>> extended = new ArrayList<Map<String, Object>>(c);
                            Map<String, Object> p = new LinkedHashMap<String, Object>();
                            p.put("parameter", range.get("parameter"));
                            p.put("type", range.get("type"));
                            p.put("value", value);
                            extended.add(p);
                            next.add(extended);
                        }
                    }
                    combos = next;
                }
                for (List<Map<String, Object>> c : combos) {
                    addJob(e, c);
                }
                return combos.size() + " jobs added to " + e.name;
            }
            case "getJobInfo": {
                Map<String, Object> info = (Map<String, Object>) a.get(1);
                return jobInfo(experiment(info == null ? null : info.get("expname")), (String) a.get(0));
            }
            case "getJobInfo2": {
                Experiment e = experiment(a.get(0));
                if (e.jobs.containsKey(a.get(1))) {
                    return jobInfo(e, (String) a.get(1));
                }
                for (Job j : e.jobs.values()) {
                    if (String.valueOf(j.parameters).equals(String.valueOf(a.get(2)))) {
                        return jobInfo(e, j.name);
                    }
                }
                throw new IllegalArgumentException("No job " + a.get(1) + " in experiment " + e.name);
            }
            case "getJobInfo3":
                return jobInfo(experiment(a.get(0)), (String) a.get(1));
            case "addCommand": {
                Experiment e = experiment(a.get(0));
                String command = (String) a.get(1);
                String hash = Integer.toHexString(command.hashCode());
                e.commands.put(hash, command);
                return new Struct("NimrodJobInfo", "error", "", "expname", e.name, "jobname", hash,
                        "output", "", "parameters", new Array("NimrodParameter", new ArrayList<Object>()),
                        "status", "received", "time", String.valueOf(System.currentTimeMillis() / 1000));
            }
            case "getCommand":
                return new Struct("NimrodResult", "result", command(a));
            case "blockCommand":
                return new Struct("NimrodRunResult", "result", "done", "stdout", command(a));
            default:
                throw new IllegalArgumentException("Unknown operation " + op);
        }
    }

    private Experiment experiment(Object name) {
        Experiment e = experiments.get(name);
        if (e == null) {
            throw new IllegalArgumentException("No experiment " + name);
        }
        return e;
    }

    private String command(List<Object> a) {
        String command = experiment(a.get(0)).commands.get(a.get(1));
        if (command == null) {
            throw new IllegalArgumentException("No command " + a.get(1));
        }
        return command;
    }

    private static Job addJob(Experiment e, List<Map<String, Object>> parameters) {
        Job j = new Job();
        j.name = "job" + (e.jobs.size() + 1);
        if (parameters != null) {
            j.parameters = parameters;
        }
        e.jobs.put(j.name, j);
        return j;
    }

    /** The range's listed values, else value1 to value2 by step. */
    private static List<String> rangeValues(Map<String, Object> range) {
        List<String> values = new ArrayList<String>();
        List<Object> listed = (List<Object>) range.get("values");
        if (listed != null && !listed.isEmpty()) {
            for (Object v : listed) {
                values.add((String) v);
            }
            return values;
        }
        double from = Double.parseDouble((String) range.get("value1"));
        double to = Double.parseDouble((String) range.get("value2"));
        Object stepValue = range.get("step");
        double step = stepValue == null || "".equals(stepValue) ? 1 : Double.parseDouble((String) stepValue);
        for (double v = from; v <= to + 1e-9; v += step) {
            values.add(v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v));
        }
        return values;
    }

    private static Struct toStruct(Experiment e) {
        int[] counts = new int[5];
        String[] states = {"waiting", "ready", "executing", "done", "failed"};
        for (Job j : e.jobs.values()) {
            for (int i = 0; i < states.length; i++) {
                if (states[i].equals(j.status)) {
                    counts[i]++;
                }
            }
        }
        return new Struct("NimrodExperiment", "created", e.created, "done", counts[3], "executing", counts[2],
                "exp_id", e.id, "failed", counts[4], "name", e.name, "ready", counts[1],
                "status", e.jobs.isEmpty() ? "created" : "started", "totaltime", 0, "type", "nimrodg",
                "waiting", counts[0]);
    }

    private static Struct jobInfo(Experiment e, String jobName) {
        Job j = e.jobs.get(jobName);
        if (j == null) {
            throw new IllegalArgumentException("No job " + jobName + " in experiment " + e.name);
        }
        List<Object> params = new ArrayList<Object>();
        for (Map<String, Object> p : j.parameters) {
            params.add(new Struct("NimrodParameter", "parameter", p.get("parameter"), "type", p.get("type"),
                    "value", p.get("value")));
        }
        return new Struct("NimrodJobInfo", "error", j.error, "expname", e.name, "jobname", j.name,
                "output", j.output, "parameters", new Array("NimrodParameter", params), "status", j.status,
                "time", j.time);
    }

    // ---------------------------------------------------------------- SOAP encoding

    /** A struct becomes a map of its members, an array a list, a leaf its text; hrefs are followed. */
    private static Object decode(Element e, Map<String, Element> ids) {
        if (e.hasAttribute("href")) {
            e = ids.get(e.getAttribute("href").substring(1));
        }
        if ("true".equals(e.getAttributeNS(XSI, "nil")) || "1".equals(e.getAttributeNS(XSI, "nil"))) {
            return null;
        }
        List<Element> kids = children(e);
        boolean isArray = e.getAttributeNS(XSI, "type").endsWith("Array") || e.hasAttributeNS(
                "http://schemas.xmlsoap.org/soap/encoding/", "arrayType");
        if (isArray) {
            List<Object> list = new ArrayList<Object>();
            for (Element k : kids) {
                list.add(decode(k, ids));
            }
            return list;
        }
        if (kids.isEmpty()) {
            return e.getTextContent();
        }
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (Element k : kids) {
            map.put(k.getLocalName(), decode(k, ids));
        }
        return map;
    }

    private static void write(StringBuilder sb, String name, Object value) {
        if (value == null) {
            sb.append('<').append(name).append(" xsi:nil=\"1\"/>");
        } else if (value instanceof Struct) {
            Struct s = (Struct) value;
            sb.append('<').append(name).append(" xsi:type=\"ns0:").append(s.type).append("\">");
            for (Map.Entry<String, Object> f : s.fields.entrySet()) {
                write(sb, f.getKey(), f.getValue());
            }
            sb.append("</").append(name).append('>');
        } else if (value instanceof Array) {
            Array a = (Array) value;
            String itemType = "string".equals(a.itemType) ? "xsd:string" : "ns0:" + a.itemType;
            sb.append('<').append(name).append(" xsi:type=\"enc:Array\" enc:arrayType=\"").append(itemType)
                    .append('[').append(a.items.size()).append("]\">");
            for (Object item : a.items) {
                write(sb, "item", item);
            }
            sb.append("</").append(name).append('>');
        } else {
            String type = value instanceof Integer ? "xsd:int" : "xsd:string";
            sb.append('<').append(name).append(" xsi:type=\"").append(type).append("\">")
                    .append(escape(value.toString())).append("</").append(name).append('>');
        }
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"" + XSI + "\""
                + " xmlns:enc=\"http://schemas.xmlsoap.org/soap/encoding/\""
                + " xmlns:ns0=\"http://nimrod.csse.fendatix.edu.au/types\""
                + " xmlns:ns1=\"http://nimrod.csse.fendatix.edu.au/wsdl\""
                + " env:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><env:Body>" + body
                + "</env:Body></env:Envelope>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static List<Element> children(Node parent) {
        List<Element> list = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                list.add((Element) n);
            }
        }
        return list;
    }

    private static Element firstChild(Element parent, String localName) {
        for (Element e : children(parent)) {
            if (localName.equals(e.getLocalName())) {
                return e;
            }
        }
        throw new IllegalArgumentException("No " + localName + " element");
    }
}
