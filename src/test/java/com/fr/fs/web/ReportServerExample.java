/*
 * Runs the report server's part from the command line, using Spring's mock request and session
 * instead of a servlet container. It opens each argument path as its own saved-result book, then
 * all of them as one book, and shows that the combined book refuses removeReports. It then opens
 * "sales.cpt" for a user with role "manager" and one Sales/Lead position, and prints the session's
 * parameters, role string and browser.
 */
package com.fr.fs.web;

import com.fr.general.FArray;
import com.fr.json.JSONObject;
import com.fr.main.workbook.PageWorkBook;
import com.fr.report.stable.fun.Actor;
import com.fr.web.core.ReportSessionIDInfor;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

/**
 * Does the report server's part: opens the saved result files given as arguments, one by one and all as one,
 * then opens a template in a signed-in user's report session.
 */
public class ReportServerExample {

	public static void main(String[] args) throws Exception {
		Actor actor = new Actor() {
		};
		for (int i = 0; i < args.length; i++) {
			System.out.println("== " + args[i]);
			// Each path is URL-encoded first, because the single-file book is expected to decode
			// it, as FSOutputWorkBookTest checks with %20.
			print(new FSOutputWorkBook(URLEncoder.encode(args[i], "UTF-8")).execute(new HashMap(), actor));
		}
		System.out.println("== all as one");
		// The combined book takes the raw paths without encoding.
		FSOutputArrayWorkBook all = new FSOutputArrayWorkBook(args);
		print(all.execute(new HashMap(), actor));
		try {
			// This call is expected to throw, and the catch prints the refusal instead of ending
			// the run.
			all.removeReports();
		} catch (UnsupportedOperationException e) {
			System.out.println("read-only: removeReports refused");
		}

		MockHttpServletRequest req = new MockHttpServletRequest();
		req.addHeader("User-Agent", "Mozilla/5.0 (X11; Linux x86_64; rv:128.0) Gecko/20100101 Firefox/128.0");
		req.addParameter("format", "html");
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("fr_authority", "manager");
		FArray positions = new FArray();
		positions.add(new JSONObject("{\"departments\":\"Sales\",\"jobTitle\":\"Lead\"}"));
		session.setAttribute("fr_userposition", positions);
		req.setSession(session);
		Map op = new HashMap();
		// The request's format parameter goes into op, which becomes the session's parameter map,
		// so the printed map should show format beside the reportlet's region.
		op.put("format", req.getParameter("format"));
		FSReportlet reportlet = new FSReportlet("sales.cpt", "sales", Collections.singletonMap("region", "north"), actor);
		// By the rules FSReportletTest checks, the printed roles should read
		// "manager&&SalesLead&&", and the Firefox agent should give the browser "Firefox".
		ReportSessionIDInfor info = (ReportSessionIDInfor) reportlet.createSessionIDInfor(req, "session-1", op);
		System.out.println("== session of sales.cpt");
		System.out.println("parameters: " + info.getParameterMap());
		System.out.println("roles: " + info.getAuthentication().getRoleString());
		System.out.println("browser: " + info.getBrowser());
	}

	private static void print(PageWorkBook book) {
		for (int i = 0; i < book.getReportCount(); i++) {
			System.out.println(book.getReportName(i) + ": " + book.getPageReport(i).getText());
		}
	}
}
