// Stand-in for the report server's class.
package com.fr.report.report;

public interface ECReport {
}
