/*
 * Holds one FQAN string for a tree node and shows it as plain text, plus a flag for whether it is
 * enabled in the proxy.
 */
package uk.ac.fenroria.escience.gui.vomsproxyinit;

class VoGroupRoleWrapper {

	private String fqan;
	private boolean enabledInProxy = false;

	VoGroupRoleWrapper(String fqan, boolean enabledInProxy) {
		this.fqan = fqan;
		this.enabledInProxy = enabledInProxy;
	}
	
	/**
	 * Leaves enabledInProxy at its default of false.
	 */
	VoGroupRoleWrapper(String fqan) {
		this.fqan = fqan;		
	}

	@Override
	public String toString() {
		return getFqan();
	}

	String getFqan() {
		return this.fqan;
	}

	boolean isEnabledInProxy() {
		return this.enabledInProxy;
	}

}
