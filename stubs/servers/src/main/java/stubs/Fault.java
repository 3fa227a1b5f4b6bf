/*
 * The fault the outside systems' services declare (the program reads it as Exception_Exception): an "Exception"
 * element in the service's namespace carrying the message.
 */
package stubs;

import javax.xml.ws.WebFault;

@WebFault(name = "Exception")
public class Fault extends Exception {

	private static final long serialVersionUID = 1L;

	public static class Info {
		public String message;
	}

	private final Info faultInfo = new Info();

	public Fault(String message) {
		super(message);
		faultInfo.message = message;
	}

	public Info getFaultInfo() {
		return faultInfo;
	}
}
