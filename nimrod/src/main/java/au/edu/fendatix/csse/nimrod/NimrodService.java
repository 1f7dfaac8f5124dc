/*
 * Client service interface with one typed accessor for the Nimrod port.
 */
package au.edu.fendatix.csse.nimrod;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface NimrodService extends Service {
	public Nimrod getNimrodPort() throws ServiceException;
}
