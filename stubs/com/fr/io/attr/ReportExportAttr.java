// Stand-in for the report server's class.
package com.fr.io.attr;

public interface ReportExportAttr {
}
