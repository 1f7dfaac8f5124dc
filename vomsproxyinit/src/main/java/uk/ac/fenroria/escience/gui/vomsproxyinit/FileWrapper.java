package uk.ac.fenroria.escience.gui.vomsproxyinit;

import java.io.File;

/**
 * Wrapper for Files that shows the file name in bold.
 *
 */
class FileWrapper {

	private File file;

	FileWrapper(File file) {
		this.file = file;
	}

	/**
	 * The tooltip shows the full absolute path, while toString shows only the name.
	 */
	String getTooTip() {
		return this.file.getAbsolutePath();
	}

	@Override
	public String toString() {
		return "<html><b>" + this.file.getName() + "</b></html>";
	}

	File getFile() {
		return this.file;
	}

}
