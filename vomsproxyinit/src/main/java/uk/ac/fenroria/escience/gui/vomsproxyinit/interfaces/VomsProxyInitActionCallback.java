package uk.ac.fenroria.escience.gui.vomsproxyinit.interfaces;

/**
 * This interface is used to notify implementing classes that
 * VomsProxyInitAction has finished
 */
public interface VomsProxyInitActionCallback {
	/**
	 * This is invoked by VomsProxyInitAction once it has finished creating
	 * a Proxy 
	 * 
	 * @param hasProxy
	 * - True if a proxy was successfully created
	 * - false if no proxy has been created
	 */
	public void vomsProxyInitAction(boolean hasProxy);
}
