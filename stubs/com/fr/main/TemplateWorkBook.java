// Stand-in for the report server's class.
package com.fr.main;

import com.fr.main.workbook.ResultWorkBook;
import com.fr.report.stable.fun.Actor;

import java.util.Map;

public interface TemplateWorkBook {

	ResultWorkBook execute(Map parameterMap, Actor actor);
}
