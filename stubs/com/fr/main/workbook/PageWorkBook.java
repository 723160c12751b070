// Stand-in for the report server's class.
package com.fr.main.workbook;

import com.fr.report.report.PageReport;

import java.util.Map;

public interface PageWorkBook extends ResultWorkBook {

	int getReportCount();

	String getReportName(int i);

	PageReport getPageReport(int i);

	Map getParameterMap();
}
