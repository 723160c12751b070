// Stand-in for the report server's class; its template engine is not rebuilt here, so execute refuses.
package com.fr.main.impl;

import com.fr.main.TemplateWorkBook;
import com.fr.main.workbook.ResultWorkBook;
import com.fr.report.stable.fun.Actor;
import com.fr.web.cache.ReportEntry;

import java.util.Map;

public class WorkBookTemplateDelegate implements TemplateWorkBook {

	private ReportEntry entry;

	public WorkBookTemplateDelegate(ReportEntry entry, boolean editable) {
		this.entry = entry;
	}

	public ReportEntry getEntry() {
		return entry;
	}

	public ResultWorkBook execute(Map parameterMap, Actor actor) {
		throw new UnsupportedOperationException();
	}
}
