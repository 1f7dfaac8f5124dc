/*
 * Holds a profile name and shows it in bold through an HTML label string.
 */
package uk.ac.fenroria.escience.gui.vomsproxyinit;

class VoProfileWrapper {

	private String profileName;

	VoProfileWrapper(String profileName) {
		this.profileName = profileName;
	}

	String getProfileName() {
		return this.profileName;
	}

	@Override
	public String toString() {
		return "<html><b>" + this.profileName + "</b></html>";
	}

}
