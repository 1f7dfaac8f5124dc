/*
 * Fills in a Nimrod_addSweep_RequestStruct whose members were not ready during SOAP
 * deserialization. setInstance must come first. setMember then sends indexes 0 to 2 to
 * setString_1, setString_2 and setArrayOfNimrodParameterRange_3 on that instance, and getInstance
 * returns the same object.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class Nimrod_addSweep_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
	private Nimrod_addSweep_RequestStruct _instance;

	private String String_1;
	private String String_2;
	private NimrodParameterRange[] arrayOfNimrodParameterRange_3;

	public void setString_1(String value) {
		String_1 = value;
	}

	public void setString_2(String value) {
		String_2 = value;
	}

	public void setArrayOfNimrodParameterRange_3(NimrodParameterRange[] value) {
		arrayOfNimrodParameterRange_3 = value;
	}

	/**
	 * Member indexes; a serializer that registers deferred members must use the same numbers.
	 */
	private static final int mySTRING_1_INDEX = 0;
	private static final int mySTRING_2_INDEX = 1;
	private static final int myARRAYOFNIMRODPARAMETERRANGE_3_INDEX = 2;

	/**
	 * Returns 6 for each of the three known indexes and throws IllegalArgumentException for any
	 * other.
	 */
	public int memberGateType(int memberIndex) {
		switch (memberIndex) {
		case mySTRING_1_INDEX:
			return 6;
		case mySTRING_2_INDEX:
			return 6;
		case myARRAYOFNIMRODPARAMETERRANGE_3_INDEX:
			return 6;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void construct() {
	}

	/**
	 * Index 2 needs a NimrodParameterRange[] value; any other type raises ClassCastException, and
	 * a call before setInstance raises NullPointerException.
	 */
	public void setMember(int memberIndex, Object member) {
		try {
			switch (memberIndex) {
			case mySTRING_1_INDEX:
				_instance.setString_1((String) member);
				break;
			case mySTRING_2_INDEX:
				_instance.setString_2((String) member);
				break;
			case myARRAYOFNIMRODPARAMETERRANGE_3_INDEX:
				_instance.setArrayOfNimrodParameterRange_3((NimrodParameterRange[]) member);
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
		_instance = ((Nimrod_addSweep_RequestStruct) instance);
	}

	// return the completed instance to caller
	public Object getInstance() {
		return _instance;
	}
}
