/*
 * Fills in a Nimrod_addNimrodGExperiment_RequestStruct whose members were not ready during SOAP
 * deserialization. setInstance must be called before setMember. setMember sends each member index,
 * 0 to 3, to the matching setter on that instance, and getInstance returns the same object.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class Nimrod_addNimrodGExperiment_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
	private Nimrod_addNimrodGExperiment_RequestStruct _instance;

	private String String_1;
	private String[] arrayOfString_2;
	private String String_3;
	private String String_4;

	public void setString_1(String value) {
		String_1 = value;
	}

	public void setArrayOfString_2(String[] value) {
		arrayOfString_2 = value;
	}

	public void setString_3(String value) {
		String_3 = value;
	}

	public void setString_4(String value) {
		String_4 = value;
	}

	/**
	 * These indexes must equal the ones used by
	 * Nimrod_addNimrodGExperiment_RequestStruct_SOAPSerializer, which registers members under
	 * them.
	 */
	private static final int mySTRING_1_INDEX = 0;
	private static final int myARRAYOFSTRING_2_INDEX = 1;
	private static final int mySTRING_3_INDEX = 2;
	private static final int mySTRING_4_INDEX = 3;

	/**
	 * Returns 6 for each of the four known indexes and throws IllegalArgumentException for any
	 * other.
	 */
	public int memberGateType(int memberIndex) {
		switch (memberIndex) {
		case mySTRING_1_INDEX:
			return 6;
		case myARRAYOFSTRING_2_INDEX:
			return 6;
		case mySTRING_3_INDEX:
			return 6;
		case mySTRING_4_INDEX:
			return 6;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void construct() {
	}

	/**
	 * Each value is cast to its member's type. A wrong type raises ClassCastException, and a call
	 * made before setInstance raises NullPointerException.
	 */
	public void setMember(int memberIndex, Object member) {
		try {
			switch (memberIndex) {
			case mySTRING_1_INDEX:
				_instance.setString_1((String) member);
				break;
			case myARRAYOFSTRING_2_INDEX:
				_instance.setArrayOfString_2((String[]) member);
				break;
			case mySTRING_3_INDEX:
				_instance.setString_3((String) member);
				break;
			case mySTRING_4_INDEX:
				_instance.setString_4((String) member);
				break;
			default:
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

	// set the instance that is to be filled in by this builder.
	public void setInstance(Object instance) {
		_instance = ((Nimrod_addNimrodGExperiment_RequestStruct) instance);
	}

	// return the completed instance to caller
	public Object getInstance() {
		return _instance;
	}
}
