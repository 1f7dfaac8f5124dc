/*
 * Lets deserialization fill in a NimrodResult whose result string could not be assigned when the
 * object was created. setInstance supplies the target, then setMember assigns the value by index.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class NimrodResult_SOAPBuilder implements SOAPInstanceBuilder {

		private NimrodResult instance;

		private String result;

		private static final int RESULT_INDEX = 0;

		public void setResult(String result) {
			this.result = result;
		}

		/**
		 * RESULT_INDEX is the only valid index; any other index throws IllegalArgumentException.
		 */
		public int memberGateType(int index) {
			switch(index) {
			case RESULT_INDEX:
				return 6;
			default:
				throw new IllegalArgumentException();
			}
		}

		public void construct() {
		}

		/**
		 * setInstance must be called first, or the assignment throws NullPointerException. Runtime
		 * errors, including a ClassCastException from a value that isn't a String, pass through
		 * unchanged; checked ones are wrapped in DeserializationException.
		 */
		public void setMember(int index, Object value) {
			try {
				switch(index) {
				case RESULT_INDEX:
					instance.result = (String)value;
					break;
				default:
					throw new IllegalArgumentException();
				}
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception e) {
				throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
			}
		}

		public void initialize() {
		}

		public void setInstance(Object instance) {
			this.instance = (NimrodResult)instance;
		}

		public Object getInstance() {
			return instance;
		}

	}
