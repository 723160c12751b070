// Stand-in for the report server's class.
package com.fr.stable.fun;

public interface ReportFitAttrProvider {
}
