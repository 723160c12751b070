/*
 * Provides a base for template workbooks that cannot be edited. Each editing method here throws
 * UnsupportedOperationException, as do readXML and writeXML, so the workbook can neither be
 * changed nor loaded from or saved as XML. getFitAttr and getReportExportAttr return null. The
 * three-argument execute hands off to the two-argument execute. That method is left to subclasses
 * such as FSOutputWorkBook, which produce the result book from their own source.
 */
package com.fr.fs.web;

import com.fr.base.TableData;
import com.fr.io.attr.ReportExportAttr;
import com.fr.main.AbstractImportJsCssProvider;
import com.fr.main.TemplateWorkBook;
import com.fr.main.workbook.ResultWorkBook;
import com.fr.report.report.TemplateReport;
import com.fr.report.stable.fun.Actor;
import com.fr.stable.fun.ReportFitAttrProvider;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;
import com.fr.web.attr.ReportWebAttr;

import java.util.Map;

/**
 * Declared abstract because the two-argument execute and the remaining getters of TemplateWorkBook
 * are left for subclasses to supply.
 */
public abstract class FSModifyNotWorkBook extends AbstractImportJsCssProvider implements TemplateWorkBook {

	/**
	 * 属性无法修改抛出的异常
	 * @see com.fr.main.TemplateWorkBook#putTableData(String, TableData)
	 */
	public void putTableData(String name, TableData tableData) {
		throw new UnsupportedOperationException();		
	}

	/**
	 * 属性无法修改抛出的异常
	 * @see com.fr.main.TemplateWorkBook#removeReport(String)
	 */
	public void removeReport(String reportname) {
		throw new UnsupportedOperationException();		
	}

	/**
	 * 属性无法修改抛出的异常
	 * @see com.fr.main.TemplateWorkBook#removeReport(int)
	 */
	public void removeReport(int index) {
	 throw new UnsupportedOperationException();		
    }

	/**
	 * 属性无法修改抛出的异常
	 * @see com.fr.main.TemplateWorkBook#removeReports()
	 */
	public void removeReports() {
	 throw new UnsupportedOperationException();		
    }

	/**
	 * 属性无法修改抛出的异常
	 * @see com.fr.main.TemplateWorkBook#removeTableData(String)
	 */
	public void removeTableData(String tableDataName) {
		throw new UnsupportedOperationException();		
	}

	/**
	 * 属性无法修改抛出的异常
	 * @see com.fr.main.TemplateWorkBook#renameTableData(String,String)
	 */
	public boolean renameTableData(String oldName, String newName) {
		throw new UnsupportedOperationException();		
	}

	/**
	 * 属性无法修改抛出的异常
	 * @see com.fr.main.TemplateWorkBook#setReport(int,TemplateReport)
	 */
	public void setReport(int i, TemplateReport v) {
		throw new UnsupportedOperationException();
	}

	/**
	 * 属性无法修改抛出的异常
	 * @see com.fr.main.TemplateWorkBook#setReport(int,String,TemplateReport)
	 */
	public void setReport(int index, String name, TemplateReport v) {
		throw new UnsupportedOperationException();		
	}

	/**
	 * 属性无法修改抛出的异常
	 * @see com.fr.main.TemplateWorkBook#setReportName(int,String)
	 */
	public void setReportName(int i, String name) {
		throw new UnsupportedOperationException();
	}

	/**
	 * 属性无法修改抛出的异常
	 * @see com.fr.main.TemplateWorkBook#setReportWebAttr(ReportWebAttr)
	 */
	public void setReportWebAttr(ReportWebAttr newWebAttr) {
		throw new UnsupportedOperationException();
	}

	/**
	 * 属性无法修改抛出的异常
	 * @see com.fr.stable.xml.XMLReadable#readXML(XMLableReader)
	 */
	public void readXML(XMLableReader reader) {
		// XML reading and writing are both refused, so this workbook cannot be persisted or
		// restored through the XML layer.
		throw new UnsupportedOperationException();		
	}

	/**
	 * 属性无法修改抛出的异常
	 * @see com.fr.stable.xml.XMLWriter#writeXML(XMLPrintWriter)
	 */
	public void writeXML(XMLPrintWriter writer) {
		throw new UnsupportedOperationException();		
	}

	public void setFitAttr(ReportFitAttrProvider webAttr) {
		throw new UnsupportedOperationException();		
	}

	/**
	 * Returns null rather than throwing, so callers that ask for fit settings must treat null as
	 * "none set".
	 */
	public ReportFitAttrProvider getFitAttr() {
		return null;		
	}
	
    /**
     * Returns null as well, while the matching setter below throws.
     */
    public ReportExportAttr getReportExportAttr(){
    	return null;
    }

	public void setReportExportAttr(ReportExportAttr attr){
		throw new UnsupportedOperationException();		
	}
	
	/**
	 * rownum is ignored, and the call resolves to the subclass's two-argument execute.
	 */
	public ResultWorkBook execute(Map parameters, Actor actor, int rownum){
		return execute(parameters, actor);
	}
}
