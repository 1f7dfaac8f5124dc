/*
 * Tree node payload for a VO: its name, an optional alias, and a server host and port that are
 * only set through the setters after construction.
 */
package uk.ac.fenroria.escience.gui.vomsproxyinit;

class VoWrapper {

	private String voName;
	private String voAlias;
	private String server;
	private int serverPort;

	VoWrapper(String voName) {
		this.voName = voName;
	}

	VoWrapper(String voName, String voAlias) {
		this.voName = voName;
		this.voAlias = voAlias;
	}

	@Override
	public String toString() {
		// The alias is shown in brackets only when set and different from the name; name cms with
		// alias cms gives "VO: cms", with alias cms-test gives "VO: cms  [cms-test]".
		if (this.voAlias != null && !this.voAlias.equals(this.voName)) {
			return "VO: " + this.voName + "  [" + this.voAlias + "]";
		}
		return "VO: " + this.voName;
	}

	String getVo() {
		return this.voName;
	}

	String getVoAlias() {
		return this.voAlias;
	}

	/**
	 * A non-null alias always wins; VomsPanelUtil uses this value as the VO part of every string
	 * it builds from the tree.
	 */
	String getAliasOrVoName() {
		if (this.voAlias != null) {
			return this.voAlias;
		}
		return this.voName;
	}

	String getServer() {
		return server;
	}

	void setServer(String server) {
		this.server = server;
	}

	int getServerPort() {
		return serverPort;
	}

	void setServerPort(int serverPort) {
		this.serverPort = serverPort;
	}
}
