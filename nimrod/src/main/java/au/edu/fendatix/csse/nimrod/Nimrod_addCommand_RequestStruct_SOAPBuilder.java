/*
 * Fills a Nimrod_addCommand_RequestStruct during deserialization when one of its two strings could
 * not be set at once. setInstance provides the object, and setMember routes each value through the
 * matching setter by index.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class Nimrod_addCommand_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {

	private Nimrod_addCommand_RequestStruct instance;

	private String String_1;

	private String String_2;

	private static final int STRING_1_INDEX = 0;

	private static final int STRING_2_INDEX = 1;

	public void setString_1(String String_1) {
		this.String_1 = String_1;
	}

	public void setString_2(String String_2) {
		this.String_2 = String_2;
	}

	/**
	 * Only indices 0 and 1 are valid, and both return the same value; any other index throws
	 * IllegalArgumentException.
	 */
	public int memberGateType(int index) {
		switch (index) {
			case STRING_1_INDEX :
				return 6;
			case STRING_2_INDEX :
				return 6;
			default :
				throw new IllegalArgumentException();
		}
	}

	public void construct() {
	}

	/**
	 * Index 0 goes to setString_1 and index 1 to setString_2. Without an earlier setInstance the
	 * call throws NullPointerException. Runtime exceptions are rethrown as is, while checked ones
	 * become DeserializationException.
	 */
	public void setMember(int index, Object member) {
		try {
			switch (index) {
				case STRING_1_INDEX :
					instance.setString_1((java.lang.String) member);
					break;
				case STRING_2_INDEX :
					instance.setString_2((java.lang.String) member);
					break;
				default :
					throw new IllegalArgumentException();
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new DeserializationException(new LocalizableExceptionAdapter(e));
		}
	}

	public void initialize() {
	}

	public void setInstance(Object instance) {
		this.instance = (Nimrod_addCommand_RequestStruct) instance;
	}

	public Object getInstance() {
		return instance;
	}

}
