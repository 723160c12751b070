/*
 * Checks how the reportlet turns an HTTP request into a report session. It checks which cached
 * template entry and parameter map the session gets, how the browser is named from User-Agent, and
 * how the role string is built from the session attributes "fr_authority" and "fr_userposition".
 * open casts the returned SessionProvider to ReportSessionIDInfor. roles builds a request whose
 * session holds the two given attributes and returns just the role string. A position is a JSON
 * object whose "departments" and "jobTitle" values make one role entry.
 */
package com.fr.fs.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fr.general.FArray;
import com.fr.general.privilege.PrivilegeConstants;
import com.fr.json.JSONObject;
import com.fr.main.impl.WorkBookTemplateDelegate;
import com.fr.report.stable.fun.Actor;
import com.fr.web.cache.ReportCacheManager;
import com.fr.web.core.ReportSessionIDInfor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

public class FSReportletTest {

	private static final String CHROME = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36";

	private Actor actor = new Actor() {
	};

	/**
	 * A two-element FArray is the form used here for several roles or several positions.
	 */
	private static FArray array(Object first, Object second) {
		FArray array = new FArray();
		array.add(first);
		array.add(second);
		return array;
	}

	private static ReportSessionIDInfor open(FSReportlet reportlet, MockHttpServletRequest req, Map op) throws Exception {
		return (ReportSessionIDInfor) reportlet.createSessionIDInfor(req, "s1", op);
	}

	private String roles(Object authority, Object position) throws Exception {
		MockHttpServletRequest req = new MockHttpServletRequest();
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("fr_authority", authority);
		session.setAttribute("fr_userposition", position);
		req.setSession(session);
		// The reportlet's own parameters and op are both empty, so only the two session attributes
		// shape the role string.
		return open(new FSReportlet("a.cpt", "a", new HashMap(), actor), req, new HashMap()).getAuthentication().getRoleString();
	}

	@Test
	public void opensTheTemplateInTheUsersSessionWithTheirRoles() throws Exception {
		MockHttpServletRequest req = new MockHttpServletRequest();
		req.addHeader("User-Agent", CHROME);
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("fr_authority", array("admin", "staff"));
		session.setAttribute("fr_userposition", array(new JSONObject("{\"departments\":\"Sales\",\"jobTitle\":\"Lead\"}"),
				new JSONObject("{\"departments\":\"IT\",\"jobTitle\":\"Dev\"}")));
		req.setSession(session);
		Map op = new HashMap();
		op.put("op", "view");

		FSReportlet reportlet = new FSReportlet("sales.cpt", "sales", Collections.singletonMap("region", "north"), actor);
		ReportSessionIDInfor info = open(reportlet, req, op);

		// The op map passed in is expected to become the session's parameter map itself, keeping
		// its own entries.
		assertSame(op, info.getParameterMap());
		assertEquals("view", op.get("op"));
		// The reportlet's "region" is expected both merged into op and set as a request attribute.
		assertEquals("north", op.get("region"));
		assertEquals("north", req.getAttribute("region"));
		// ReportCacheManager keeps one entry per path, so assertSame shows the workbook wraps the
		// cache's entry for "sales.cpt".
		assertSame(ReportCacheManager.getInstance().getReportEntry("sales.cpt"), ((WorkBookTemplateDelegate) info.getWorkBook()).getEntry());
		assertEquals("sales", info.getName());
		assertEquals("sales.cpt", info.getBookPath());
		assertSame(actor, info.getActor());
		// The agent string holds both "Chrome" and "Safari", and the expected name is "Chrome".
		assertEquals("Chrome", info.getBrowser());
		// Trace: "admin" and "staff" each add the role and "&&". Each position then adds
		// departments and jobTitle joined with no separator, so "Sales" and "Lead" give
		// "SalesLead&&", and the full string is "admin&&staff&&SalesLead&&ITDev&&".
		assertEquals("admin&&staff&&SalesLead&&ITDev&&", info.getAuthentication().getRoleString());
	}

	@Test
	public void aSingleRoleAndASinglePositionAreEachAnEntry() throws Exception {
		// A value that is not an FArray counts as one entry taken as text, so "Sales/Lead" stays
		// as given; a null position adds nothing.
		assertEquals("manager&&Sales/Lead&&", roles("manager", "Sales/Lead"));
		assertEquals("manager&&", roles("manager", null));
	}

	@Test
	public void aPositionMissingAKeyIsLoggedAndSkipped() throws Exception {
		LogCapture log = new LogCapture();
		try {
			// The first position lacks "jobTitle", so getString throws JSONException. The test
			// expects one logged message naming the key, the bad position skipped, and the next
			// position still added. The finally detaches the handler even if an assertion fails.
			assertEquals("ITDev&&", roles(null, array(new JSONObject("{\"departments\":\"Sales\"}"),
					new JSONObject("{\"departments\":\"IT\",\"jobTitle\":\"Dev\"}"))));
			assertEquals(1, log.messages.size());
			assertTrue(log.messages.get(0).toString().contains("jobTitle"));
		} finally {
			log.close();
		}
	}

	@Test
	public void noSessionOrNoRolesIsUndefined() throws Exception {
		FSReportlet reportlet = new FSReportlet("a.cpt", "a", new HashMap(), actor);
		// A request without a session, and a session holding neither attribute, both give
		// ROLE_UNDEFINED rather than an empty string.
		assertEquals(PrivilegeConstants.ROLE_UNDEFINED, open(reportlet, new MockHttpServletRequest(), new HashMap()).getAuthentication().getRoleString());
		assertEquals(PrivilegeConstants.ROLE_UNDEFINED, roles(null, null));
	}

	@Test
	public void laterSessionsUseTheNewTemplateAndParameters() throws Exception {
		FSReportlet reportlet = new FSReportlet("old.cpt", "a", Collections.singletonMap("k", "old"), actor);
		// Setters used after construction are expected to govern the next session's book path,
		// cache entry and parameter values.
		reportlet.setTplPath("new.cpt");
		reportlet.setParameterMap(Collections.singletonMap("k", "new"));
		ReportSessionIDInfor info = open(reportlet, new MockHttpServletRequest(), new HashMap());
		assertEquals("new.cpt", info.getBookPath());
		assertSame(ReportCacheManager.getInstance().getReportEntry("new.cpt"), ((WorkBookTemplateDelegate) info.getWorkBook()).getEntry());
		assertEquals("new", info.getParameterMap().get("k"));
	}
}
