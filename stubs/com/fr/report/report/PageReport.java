// Stand-in for the report server's class.
package com.fr.report.report;

public class PageReport implements Report {

	private String text;

	public PageReport(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
