// Stand-in for the report server's class.
package com.fr.web.attr;

public interface ReportWebAttr {
}
