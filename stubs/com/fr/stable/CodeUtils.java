// Stand-in for the report server's class.
package com.fr.stable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class CodeUtils {

	/**
	 * Turns text that travelled in a URL back into plain text.
	 */
	public static String decodeText(String text) throws UnsupportedEncodingException {
		return URLDecoder.decode(text, "UTF-8");
	}
}
