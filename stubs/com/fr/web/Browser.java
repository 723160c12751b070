// Stand-in for the report server's class.
package com.fr.web;

import javax.servlet.http.HttpServletRequest;

public class Browser {

	// User-Agent token and browser name; Edge and Opera name Chrome, and Chrome names Safari, so they come first
	private static final String[][] AGENTS = {{"Edg", "Edge"}, {"OPR", "Opera"}, {"Chrome", "Chrome"},
			{"Firefox", "Firefox"}, {"Safari", "Safari"}, {"MSIE", "IE"}, {"Trident", "IE"}};

	private String name;

	private Browser(String name) {
		this.name = name;
	}

	public static Browser resolve(HttpServletRequest req) {
		String agent = req.getHeader("User-Agent");
		for (int i = 0; agent != null && i < AGENTS.length; i++) {
			if (agent.indexOf(AGENTS[i][0]) >= 0) {
				return new Browser(AGENTS[i][1]);
			}
		}
		return new Browser("Unknown");
	}

	public String toString() {
		return name;
	}
}
