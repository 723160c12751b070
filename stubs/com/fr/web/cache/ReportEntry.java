// Stand-in for the report server's class.
package com.fr.web.cache;

public class ReportEntry {

	private String path;

	public ReportEntry(String path) {
		this.path = path;
	}
}
