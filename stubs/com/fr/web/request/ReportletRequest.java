// Stand-in for the report server's class.
package com.fr.web.request;

public interface ReportletRequest {
}
