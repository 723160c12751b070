// Stand-in for the report server's class.
package com.fr.report.worksheet;

public interface WorkSheet {
}
