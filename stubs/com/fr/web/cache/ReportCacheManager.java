// Stand-in for the report server's class.
package com.fr.web.cache;

import java.util.HashMap;
import java.util.Map;

public class ReportCacheManager {

	private static final ReportCacheManager INSTANCE = new ReportCacheManager();

	private Map entries = new HashMap();

	public static ReportCacheManager getInstance() {
		return INSTANCE;
	}

	/**
	 * The one cached entry for a template path, made on first ask.
	 */
	public synchronized ReportEntry getReportEntry(String path) {
		ReportEntry entry = (ReportEntry) entries.get(path);
		if (entry == null) {
			entry = new ReportEntry(path);
			entries.put(path, entry);
		}
		return entry;
	}
}
