// Stand-in for the report server's class.
package com.fr.web.core;

import com.fr.main.TemplateWorkBook;
import com.fr.privilege.authentication.RoleAuthentication;
import com.fr.report.stable.fun.Actor;
import com.fr.stable.web.SessionProvider;

import java.util.Map;

public class ReportSessionIDInfor implements SessionProvider {

	private String sessionID;
	private Map parameterMap;
	private TemplateWorkBook workBook;
	private String name;
	private String bookPath;
	private Actor actor;
	private RoleAuthentication authentication;
	private String browser;

	public ReportSessionIDInfor(String sessionID, Map parameterMap, TemplateWorkBook workBook, String name,
			String bookPath, Actor actor, RoleAuthentication authentication, String browser) {
		this.sessionID = sessionID;
		this.parameterMap = parameterMap;
		this.workBook = workBook;
		this.name = name;
		this.bookPath = bookPath;
		this.actor = actor;
		this.authentication = authentication;
		this.browser = browser;
	}

	public Map getParameterMap() {
		return parameterMap;
	}

	public TemplateWorkBook getWorkBook() {
		return workBook;
	}

	public String getName() {
		return name;
	}

	public String getBookPath() {
		return bookPath;
	}

	public Actor getActor() {
		return actor;
	}

	public RoleAuthentication getAuthentication() {
		return authentication;
	}

	public String getBrowser() {
		return browser;
	}
}
