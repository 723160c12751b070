// Stand-in for the report server's class.
package com.fr.main.parameter;

public interface ReportParameterAttr {
}
