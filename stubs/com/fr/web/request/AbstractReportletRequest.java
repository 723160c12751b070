// Stand-in for the report server's class.
package com.fr.web.request;

import javax.servlet.http.HttpServletRequest;

public abstract class AbstractReportletRequest implements ReportletRequest {

	private HttpServletRequest req;

	protected AbstractReportletRequest(HttpServletRequest req) {
		this.req = req;
	}

	public static ReportletRequest getInstance(HttpServletRequest req) {
		return new AbstractReportletRequest(req) {
		};
	}
}
