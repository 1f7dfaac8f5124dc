/*
 * Completes a Nimrod_addNimrodGExperiment_ResponseStruct whose single result member was not ready
 * during SOAP deserialization. setInstance attaches the target, setMember with index 0 casts the
 * value to String and calls setResult on it, and getInstance returns the same object.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class Nimrod_addNimrodGExperiment_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
	private Nimrod_addNimrodGExperiment_ResponseStruct _instance;

	private String result;

	public void setResult(String value) {
		result = value;
	}

	/**
	 * Must equal the index the response serializer passes to registerWithMemberState.
	 */
	private static final int myRESULT_INDEX = 0;

	/**
	 * Only index 0 is accepted and returns 6; any other index throws IllegalArgumentException.
	 */
	public int memberGateType(int memberIndex) {
		switch (memberIndex) {
		case myRESULT_INDEX:
			return 6;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void construct() {
	}

	/**
	 * A non-String value raises ClassCastException, which passes through unchanged; checked
	 * exceptions are wrapped in a DeserializationException.
	 */
	public void setMember(int memberIndex, Object member) {
		try {
			switch (memberIndex) {
			case myRESULT_INDEX:
				_instance.setResult((String) member);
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
		_instance = ((Nimrod_addNimrodGExperiment_ResponseStruct) instance);
	}

	// return the completed instance to caller
	public Object getInstance() {
		return _instance;
	}
}
