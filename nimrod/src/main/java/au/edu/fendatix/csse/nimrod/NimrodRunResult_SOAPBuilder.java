/*
 * Completes a NimrodRunResult during deserialization when its result or stdout string could not be
 * assigned right away. setInstance gives the target object, and setMember writes the member
 * selected by index.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class NimrodRunResult_SOAPBuilder implements SOAPInstanceBuilder {

		private NimrodRunResult instance;

		private String result;

		private String stdout;

		private static final int RESULT_INDEX = 0;

		private static final int STDOUT_INDEX = 1;

		public void setResult(String result) {
			this.result = result;
		}

		public void setStdout(String stdout) {
			this.stdout = stdout;
		}

		/**
		 * Only RESULT_INDEX and STDOUT_INDEX are accepted, and both return the same value; any
		 * other index throws IllegalArgumentException.
		 */
		public int memberGateType(int index) {
			switch(index) {
			case RESULT_INDEX:
				return 6;
			case STDOUT_INDEX:
				return 6;
			default:
				throw new IllegalArgumentException();
			}
		}

		public void construct() {
		}

		/**
		 * Index 0 sets result and index 1 sets stdout, the same indices
		 * NimrodRunResult_SOAPSerializer registers. A null instance or a value that isn't a String
		 * raises a runtime exception, which is passed on as is.
		 */
		public void setMember(int index, Object value) {
			try {
				switch(index) {
				case RESULT_INDEX:
					instance.result = (String)value;
					break;
				case STDOUT_INDEX:
					instance.stdout = (String)value;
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
			this.instance = (NimrodRunResult)instance;
		}

		public Object getInstance() {
			return instance;
		}

	}
