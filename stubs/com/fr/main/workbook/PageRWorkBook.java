// Stand-in for the report server's class.
package com.fr.main.workbook;

import com.fr.report.report.PageReport;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageRWorkBook implements PageWorkBook {

	private List names = new ArrayList();
	private List reports = new ArrayList();
	private Map parameterMap;

	public PageRWorkBook() {
		this(new HashMap());
	}

	public PageRWorkBook(Map parameterMap) {
		this.parameterMap = parameterMap;
	}

	/**
	 * Reads a saved result: UTF-8 text, each non-empty line one report, named by its index.
	 */
	public void readStream(InputStream in) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		try {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				if (line.length() > 0) {
					addReport(String.valueOf(getReportCount()), new PageReport(line));
				}
			}
		} finally {
			reader.close();
		}
	}

	public void addReport(String name, PageReport report) {
		names.add(name);
		reports.add(report);
	}

	public int getReportCount() {
		return reports.size();
	}

	public String getReportName(int i) {
		return (String) names.get(i);
	}

	public PageReport getPageReport(int i) {
		return (PageReport) reports.get(i);
	}

	public Map getParameterMap() {
		return parameterMap;
	}
}
