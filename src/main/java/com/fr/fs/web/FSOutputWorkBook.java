/*
 * Serves one saved result file as a read-only template. The constructor stores an encoded path.
 * execute decodes that path, reads the file into a fresh PageRWorkBook and returns it. Editing
 * calls are inherited from FSModifyNotWorkBook and mostly redeclared here with the same throwing
 * behaviour. Most getters return null, 0, false or an empty array instead of throwing, so generic
 * code that queries the template gets harmless defaults. The three-argument execute in the base
 * class reaches the execute here.
 */
package com.fr.fs.web;

import com.fr.base.FRContext;
import com.fr.base.TableData;
import com.fr.main.parameter.ReportParameterAttr;
import com.fr.main.workbook.PageRWorkBook;
import com.fr.main.workbook.PageWorkBook;
import com.fr.report.report.TemplateReport;
import com.fr.report.stable.fun.Actor;
import com.fr.report.worksheet.WorkSheet;
import com.fr.stable.CodeUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;
import com.fr.web.attr.ReportWebAttr;

import java.io.File;
import java.io.FileInputStream;
import java.util.Map;

public class FSOutputWorkBook extends FSModifyNotWorkBook {

	/**
	 * Encoded path to one result file, decoded on each execute call.
	 */
	private String path;

	public FSOutputWorkBook(String path) {
		this.path = path;
	}

	@Override
	public PageWorkBook execute(Map parameterMap, Actor actor) {
		// The book is created without the parameter map, so parameterMap and actor play no part in
		// the result.
		PageRWorkBook book = new PageRWorkBook();
		try {
			// The path is decoded before it is used as a file-system path, the same way
			// FSOutputArrayWorkBook decodes each entry.
			File file = new File(CodeUtils.decodeText(path));
			book.readStream(new FileInputStream(file));
		}catch(Exception ex){
			// Read failures are logged rather than thrown, so the caller still receives a book. It
			// is the freshly created book, possibly empty or partly read, and the caller gets no
			// exception to tell it apart from a successful load.
			FRContext.getLogger().error(ex.getMessage(), ex);
		}
		return book;
	}

	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public int getReportIndex(TemplateReport report) {
		throw new UnsupportedOperationException();
	}

	/**
	 * 属性无法修改抛出的异常
	 * @see com.fr.main.TemplateWorkBook#getTableDataNameIterator()
	 */
	public java.util.Iterator getTableDataNameIterator() {
		throw new UnsupportedOperationException();
	}

	/**
	 * 属性无法修改抛出的异常
	 * @see com.fr.main.TemplateWorkBook#getTableData(String)
	 */
	public TableData getTableData(String name) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns null, while the matching setter below throws.
	 */
	public ReportWebAttr getReportWebAttr() {
		return null;
	}

	public String getReportName(int i) {
		throw new UnsupportedOperationException();
	}

	public void addReport(TemplateReport report) {
		throw new UnsupportedOperationException();
	}

	public void addReport(String name, TemplateReport report) {
		throw new UnsupportedOperationException();
	}

	public void clearAllTableData() {
		throw new UnsupportedOperationException();
	}

	/**
	 * These report getters return null or 0 instead of throwing, so code that inspects the
	 * template sees an empty workbook. The reports exist only in the book that execute returns.
	 */
	public com.fr.report.report.Report getReport(int i) {
		return null;
	}

	public int getReportCount() {
		return 0;
	}

	public com.fr.report.report.ECReport getElementCaseReport(int i) {
		return null;
	}

	public WorkSheet getTemplateElementCaseReport(int index) {
		return null;
	}

	public boolean isElementCaseBook() {
		return false;
	}

	public boolean isElementCaseBook(int index) {
		return false;
	}

	/**
	 * The getter returns null and the setter is a silent no-op, so parameter settings can be
	 * written without error but are never kept.
	 */
	public ReportParameterAttr getReportParameterAttr() {
		return null;
	}

	public void setReportParameterAttr(ReportParameterAttr para) {
		return;
	}

	public void putTableData(String name, TableData tableData) {
		throw new UnsupportedOperationException();
	}

	public void removeReport(String reportname) {
		throw new UnsupportedOperationException();
	}

	public void removeReport(int index) {
		throw new UnsupportedOperationException();
	}

	public void removeReports() {
		throw new UnsupportedOperationException();
	}

	public void removeTableData(String tableDataName) {
		throw new UnsupportedOperationException();
	}

	public boolean renameTableData(String oldName, String newName) {
		throw new UnsupportedOperationException();
	}

	public void setReport(int i, TemplateReport v) {
		throw new UnsupportedOperationException();
	}

	public void setReport(int index, String name, TemplateReport v) {
		throw new UnsupportedOperationException();
	}

	public void setReportName(int i, String name) {
		throw new UnsupportedOperationException();
	}

	public void setReportWebAttr(ReportWebAttr newWebAttr) {
		throw new UnsupportedOperationException();
	}

	public void setFitAttr(com.fr.stable.fun.ReportFitAttrProvider webAttr) {
		throw new UnsupportedOperationException();
	}

	public com.fr.stable.fun.ReportFitAttrProvider getFitAttr() {
		return null;
	}

	public void readXML(XMLableReader reader) {
		throw new UnsupportedOperationException();
	}

	public void writeXML(XMLPrintWriter writer) {
		throw new UnsupportedOperationException();
	}

	public com.fr.io.attr.ReportExportAttr getReportExportAttr() {
		return null;
	}

	public void setReportExportAttr(com.fr.io.attr.ReportExportAttr attr) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Intentionally empty: parameters are accepted and dropped, because execute reads the file
	 * without applying them.
	 */
	public void apply4Parameters(Map parameters) {
		
	}

	/**
	 * Returns an empty array rather than null, so callers that loop over parameters can proceed
	 * without a null check.
	 */
	public com.fr.base.Parameter[] getParameters() {
		return new com.fr.base.Parameter[0];
	}

	public TemplateReport getTemplateReport(int i) {
		throw new UnsupportedOperationException();
	}

}
