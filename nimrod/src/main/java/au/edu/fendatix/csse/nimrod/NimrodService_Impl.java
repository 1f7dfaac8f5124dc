/*
 * Client-side service that builds Nimrod_Stub instances for the single NimrodPort port. The
 * constructor registers the service name and port name with BasicService, together with the
 * serializer registry. Every getPort route that matches the Nimrod interface ends in
 * getNimrodPort, which puts a handler chain and the internal type registry into a new stub.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;
import com.sun.xml.rpc.client.ServiceExceptionImpl;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.rmi.Remote;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;

public class NimrodService_Impl extends BasicService implements NimrodService {
    private static final QName serviceName =
            new QName("http://nimrod.csse.fendatix.edu.au/wsdl", "NimrodService");
    private static final QName ns1_Nimrod_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl","Nimrod");
    private static final QName ns1_NimrodPort_QNAME = new QName("http://nimrod.csse.fendatix.edu.au/wsdl","NimrodPort");

    /**
     * This is compared with equals, so only the exact Nimrod interface matches; any other
     * interface falls through to BasicService.
     */
    private static final Class nimrod_PortClass = Nimrod.class;

    public NimrodService_Impl() {
        super(serviceName, new QName[] { ns1_NimrodPort_QNAME }, new NimrodService_SerializerRegistry().getRegistry());
    }

    /**
     * Only the NimrodPort port name paired with the Nimrod interface is built here, and anything else
     * goes to BasicService. Failures while building the stub are wrapped in a ServiceException.
     */
    public Remote getPort(QName portName, Class serviceDefInterface)
    throws ServiceException
    {
	    // A null portName or interface throws NullPointerException inside this try, so the caller
	    // receives it as a ServiceException rather than unwrapped.
	    try {
			if (portName.equals(ns1_NimrodPort_QNAME) && serviceDefInterface.equals(nimrod_PortClass)) {
				return getNimrodPort();
			} 
	    }catch (Exception e) {
			   throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
	    }

	    return super.getPort(portName, serviceDefInterface);
    }

    public Remote getPort(Class serviceDefInterface) throws ServiceException
    {
	    try {
			if (serviceDefInterface.equals(nimrod_PortClass)) {
				return getNimrodPort();
			} 
	    }catch (Exception e) {
			   throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
	    }

	    return super.getPort(serviceDefInterface);
    }

    /**
     * Each call creates a new handler chain and stub. The chain is looked up under the NimrodPort
     * name.
     */
    public Nimrod getNimrodPort() {
	// An empty roles array is set on the chain of every stub.
	String[] roles = new String[0];
	HandlerChainImpl chain = new HandlerChainImpl(getHandlerRegistry().getHandlerChain(ns1_NimrodPort_QNAME));
	chain.setRoles(roles);
	    Nimrod_Stub stub = new Nimrod_Stub(chain);
	    try {
		    // The stub needs the internal type registry before use. A JAXRPCException is rethrown
		    // unchanged, and any other failure is wrapped in one, so callers see only unchecked
		    // errors.
		    stub._initialize(super.internalTypeRegistry);
	    } catch (JAXRPCException e) {
		   throw e;
	    } catch (Exception e) {
		   throw new JAXRPCException(e.getMessage(), e);
	    }
	    return stub;
    }
}
