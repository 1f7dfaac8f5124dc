/*
 * Marker object whose toString gives a bold HTML heading for enabled proxy attributes.
 */
package uk.ac.fenroria.escience.gui.vomsproxyinit;

class FetchedVomsAttributesWrapper  {

	FetchedVomsAttributesWrapper() {

	}

	@Override
	public String toString() {
		return "<html><b>Enabled VOMS attibutes in proxy:</b></html>";
	}

}
