// Stand-in for the report server's class.
package com.fr.general;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FRLogger {

	private static final FRLogger INSTANCE = new FRLogger();

	private Logger logger = Logger.getLogger("com.fr");

	public static FRLogger getLogger() {
		return INSTANCE;
	}

	public void error(String message, Throwable e) {
		logger.log(Level.SEVERE, message, e);
	}

	public void info(String message) {
		logger.info(message);
	}
}
