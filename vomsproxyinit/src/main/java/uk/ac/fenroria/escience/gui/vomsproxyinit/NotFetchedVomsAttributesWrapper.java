/*
 * Marker object whose toString gives a bold HTML heading for VOs whose attributes were not
 * fetched.
 */
package uk.ac.fenroria.escience.gui.vomsproxyinit;

class NotFetchedVomsAttributesWrapper  {

	NotFetchedVomsAttributesWrapper() {

	}

	@Override
	public String toString() {
		return "<html><b>Not fetched attribtues for all requested VOs</b></html>";
	}

}
