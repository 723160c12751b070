// Stand-in for the report server's class.
package com.fr.web.reportlet;

import com.fr.main.TemplateWorkBook;
import com.fr.report.stable.fun.Actor;
import com.fr.stable.web.SessionProvider;
import com.fr.web.WebletException;
import com.fr.web.request.ReportletRequest;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public abstract class FixedPolicyReportlet {

	private Actor actor;

	public FixedPolicyReportlet(Actor actor) {
		this.actor = actor;
	}

	public Actor getActor() {
		return actor;
	}

	public abstract SessionProvider createSessionIDInfor(HttpServletRequest req, String sessionID, Map op) throws WebletException;

	public abstract TemplateWorkBook createReport(ReportletRequest req) throws WebletException;
}
