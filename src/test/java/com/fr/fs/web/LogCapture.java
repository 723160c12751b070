package com.fr.fs.web;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Collects what the classes log through the report server's logger, from its making until close().
 */
class LogCapture extends Handler {

	List messages = new ArrayList();

	LogCapture() {
		// The logger is shared across the JVM, so every capture must be closed, or it keeps
		// collecting later tests' messages.
		Logger.getLogger("com.fr").addHandler(this);
	}

	public void publish(LogRecord record) {
		// Kept as level, a space, then the message, which is why tests match on a leading
		// "SEVERE".
		messages.add(record.getLevel() + " " + record.getMessage());
	}

	public void flush() {
	}

	public void close() {
		Logger.getLogger("com.fr").removeHandler(this);
	}
}
