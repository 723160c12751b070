/*
 * Builds one page workbook out of several saved result files. The constructor stores a list of
 * encoded paths. execute decodes each path, reads that file into its own PageRWorkBook, and copies
 * every page report into a single combined book that also carries the request parameters. Nearly
 * every other TemplateWorkBook member throws UnsupportedOperationException or returns a fixed
 * default. The object therefore works only as a source for execute, and its report, table-data and
 * attribute accessors are not usable.
 */
package com.fr.fs.web;

import com.fr.base.FRContext;
import com.fr.base.Parameter;
import com.fr.base.TableData;
import com.fr.io.attr.ReportExportAttr;
import com.fr.main.AbstractImportJsCssProvider;
import com.fr.main.TemplateWorkBook;
import com.fr.main.parameter.ReportParameterAttr;
import com.fr.main.workbook.AnalyWorkBook;
import com.fr.main.workbook.FormWorkBook;
import com.fr.main.workbook.PageRWorkBook;
import com.fr.main.workbook.PageWorkBook;
import com.fr.main.workbook.ResultWorkBook;
import com.fr.main.workbook.WriteWorkBook;
import com.fr.report.report.ECReport;
import com.fr.report.report.TemplateReport;
import com.fr.report.stable.fun.Actor;
import com.fr.report.worksheet.WorkSheet;
import com.fr.stable.CodeUtils;
import com.fr.stable.fun.ReportFitAttrProvider;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;
import com.fr.web.attr.ReportWebAttr;

import java.io.File;
import java.io.FileInputStream;
import java.util.Map;

public class FSOutputArrayWorkBook extends AbstractImportJsCssProvider implements TemplateWorkBook {

	/**
	 * Paths stay in encoded form and are decoded only inside execute. The constructor stores the
	 * caller's array itself, so changes the caller makes to it later show up in the next execute.
	 */
	String[] paths;
	
	public FSOutputArrayWorkBook(String[] paths) {
		this.paths = paths;
	}
	
	@Override
	public PageWorkBook execute(Map parameterMap, Actor actor) {
		// The combined result book is created with the caller's parameter map, unlike
		// FSOutputWorkBook, which builds its book without one.
		PageRWorkBook book = new PageRWorkBook(parameterMap);
		// An empty paths array gives an empty book. A null array throws NullPointerException here,
		// outside the try, so it is not caught.
		for(int i = 0; i < paths.length; i++){
			try{
				// Each entry goes through CodeUtils.decodeText before it is used as a file-system
				// path.
				File file = new File(CodeUtils.decodeText(paths[i]));
				PageRWorkBook fileBook = new PageRWorkBook();
				fileBook.readStream(new FileInputStream(file));
				for(int j = 0; j < fileBook.getReportCount(); j++){
					// Each report is named from the still-encoded path string plus its index
					// within that file. For example, path "x" holding two reports yields the names
					// "x0" and "x1".
					book.addReport(paths[i] + j, fileBook.getPageReport(j));
				}
			}catch(Exception ex){
				// A file that cannot be decoded, opened or read is logged and skipped, and the
				// loop moves on to the next path. The returned book then holds only the reports
				// that were added.
				FRContext.getLogger().error(ex.getMessage(), ex);
			}
		}
		return book;
	}

	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	
	public String getReportName(int i) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * 属性无法修改抛出的异常
	 * @see TemplateWorkBook#setReportName(int,String)
	 */
	public void setReportName(int i, String name) {
		throw new UnsupportedOperationException();
	}	

	public void removeReport(String reportName) {
		throw new UnsupportedOperationException();	
	}

	public void removeReport(int index) {
		throw new UnsupportedOperationException();	
	}

	public void removeReports() {
		throw new UnsupportedOperationException();	
	}

	public com.fr.report.report.Report getReport(int i) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Reports 0 because this template object holds no reports itself; they exist only in the book
	 * that execute returns.
	 */
	public int getReportCount() {
		return 0;
	}

	/**
	 * Throws here, whereas FSOutputWorkBook returns null for the same getter.
	 */
	public ReportWebAttr getReportWebAttr() {
		throw new UnsupportedOperationException();
	}

    public void setFitAttr(ReportFitAttrProvider webAttr) {
		throw new UnsupportedOperationException();		
	}

	/**
	 * Returns null like the base class, even though the setter above throws.
	 */
	public ReportFitAttrProvider getFitAttr() {
		return null;		
	}	
	
    /**
     * 属性无法修改抛出的异常
     * @see com.fr.main.TemplateWorkBook#setReportWebAttr(ReportWebAttr)
     */
    public void setReportWebAttr(ReportWebAttr newWebAttr) {
        throw new UnsupportedOperationException();
     }
    
    /**
     * Unlike FSModifyNotWorkBook, which returns null, this getter throws, so callers must not
     * query export settings on this class.
     */
    public ReportExportAttr getReportExportAttr() {
         throw new UnsupportedOperationException();
    }
 
    public void setReportExportAttr(ReportExportAttr attr) {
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
	 * 属性无法修改抛出的异常
	 * @see com.fr.main.TemplateWorkBook#putTableData(String,TableData)
	 */
	public void putTableData(String name, TableData tableData) {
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
	 * @see com.fr.main.TemplateWorkBook#removeTableData(String)
	 */
	public void removeTableData(String tableDataName) {
		throw new UnsupportedOperationException();	
	}

	public void clearAllTableData() {
		throw new UnsupportedOperationException();	
}


	/**
	 * 属性无法修改抛出的异常
	 * @see com.fr.stable.xml.XMLReadable#readXML(XMLableReader)
	 */
	public void readXML(XMLableReader reader) {
		throw new UnsupportedOperationException();
	}

	/**
	 * 属性无法修改抛出的异常
	 * @see com.fr.stable.xml.XMLWriter#writeXML(XMLPrintWriter)
	 */
	public void writeXML(XMLPrintWriter writer) {
		throw new UnsupportedOperationException();
	}

	public void addReport(TemplateReport report) {
		throw new UnsupportedOperationException();
	}

	public void addReport(String name, TemplateReport report) {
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

	public TemplateReport getTemplateReport(int i) {
		throw new UnsupportedOperationException();		
	}

	public int getReportIndex(TemplateReport report) {
		throw new UnsupportedOperationException();	
	}

	public void apply4Parameters(Map parameters) {
		throw new UnsupportedOperationException();
	}

	public WriteWorkBook execute4Write(Map parameterMap) {
		throw new UnsupportedOperationException();
	}

	public FormWorkBook execute4Form(Map parameterMap) {
		throw new UnsupportedOperationException();
	}

	public AnalyWorkBook execute4Analysis(Map parameterMap) {
		throw new UnsupportedOperationException();
	}

	public AnalyWorkBook execute4Edit(Map parameterMap) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws instead of returning an empty array, so code that lists template parameters cannot be
	 * used with this workbook.
	 */
	public Parameter[] getParameters() {
		throw new UnsupportedOperationException();
	}

	public ReportParameterAttr getReportParameterAttr() {
        throw new UnsupportedOperationException();
	}

    public void setReportParameterAttr(ReportParameterAttr para) {
        throw new UnsupportedOperationException();
    }

	public WorkSheet getTemplateElementCaseReport(int i) {
		throw new UnsupportedOperationException();		
	}

	public ECReport getElementCaseReport(int i) {
		throw new UnsupportedOperationException();		
	}
	
	/**
	 * Both isElementCaseBook overloads report false for any index, and the element-case getters
	 * below throw.
	 */
	public boolean isElementCaseBook(int i) {		
		return false;
	}

	public boolean isElementCaseBook() {		
		return false;
	}

	/**
	 * rownum is ignored. The call goes to the multi-file execute above and returns its
	 * PageWorkBook.
	 */
	public ResultWorkBook execute(Map parameters, Actor actor, int rownum) {
		return execute(parameters, actor);
	}
}
