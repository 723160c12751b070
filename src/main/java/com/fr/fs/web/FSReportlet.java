/*
 * A reportlet fixed to one template path and display name, carrying a map of preset parameters. On
 * each new report session, createSessionIDInfor copies those parameters into the options map and
 * into request attributes. It then loads the template from ReportCacheManager, resolves the
 * browser, and builds a role string from the HTTP session. All of these go into a
 * ReportSessionIDInfor. The setters change the path and parameters used by later sessions.
 */
package com.fr.fs.web;

import com.fr.general.FArray;
import com.fr.general.FRLogger;
import com.fr.general.privilege.PrivilegeConstants;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.main.TemplateWorkBook;
import com.fr.main.impl.WorkBookTemplateDelegate;
import com.fr.privilege.authentication.RoleAuthentication;
import com.fr.report.stable.fun.Actor;
import com.fr.stable.web.SessionProvider;
import com.fr.web.Browser;
import com.fr.web.WebletException;
import com.fr.web.cache.ReportCacheManager;
import com.fr.web.cache.ReportEntry;
import com.fr.web.core.ReportSessionIDInfor;
import com.fr.web.reportlet.FixedPolicyReportlet;
import com.fr.web.request.AbstractReportletRequest;
import com.fr.web.request.ReportletRequest;

import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class FSReportlet extends FixedPolicyReportlet {
    private String bookPath;
    private String name;
    /**
     * Must be non-null before createSessionIDInfor runs, because that method calls putAll and
     * keySet on it.
     */
    private Map parameterMap;

    public FSReportlet(String bookPath, String name, Map map, Actor actor) {
        super(actor);
        this.name = name;
        this.bookPath = bookPath;
        this.parameterMap = map;
    }

    public void setTplPath(String bookPath) {
        this.bookPath = bookPath;
	}

    public void setParameterMap(Map para) {
        this.parameterMap = para;
    }
    /**
     * 重载父类函数
     * @param req request对象
     * @param sessionID sessional
     * @return sessionProvider
     * @throws WebletException webException
     */
    public SessionProvider createSessionIDInfor(HttpServletRequest req, String sessionID, Map op) throws WebletException{
    	// Preset parameters are copied into op, replacing any entry there with the same key. The
    	// request attributes are set from the same map.
    	op.putAll(parameterMap);
    	for (Iterator iterator = parameterMap.keySet().iterator(); iterator.hasNext();){
    		Object key = iterator.next();
    		// A null key is still copied into op by putAll but gets no request attribute, because
    		// setAttribute needs a string name.
    		if(key != null){
    			req.setAttribute(key.toString(), parameterMap.get(key));    			
    		}
    	}
    	
        // createReport ignores the wrapped request and loads the template only by bookPath.
        TemplateWorkBook wb = createReport(AbstractReportletRequest.getInstance(req));
        // 设置浏览器.
        String browserStr = Browser.resolve(req).toString();

        RoleAuthentication authentication = new RoleAuthentication(getUserRoleString(req));
        
        return new ReportSessionIDInfor(sessionID, op, wb, name, bookPath, getActor(), authentication, browserStr);
    }
    
    private String getUserRoleString(HttpServletRequest request) {
        Object loginedUserRole;
        Object loginedUserPosition;
        // getSession(false) does not create a session, so a request without one falls through to
        // ROLE_UNDEFINED.
        HttpSession session = request.getSession(false);
        if(session != null){
        	loginedUserRole = session.getAttribute("fr_authority");
        	loginedUserPosition = session.getAttribute("fr_userposition");
    		    		
        	if(loginedUserRole == null && loginedUserPosition == null){
        		return PrivilegeConstants.ROLE_UNDEFINED;
        	}
    		
    		FArray authorities = new FArray();
    		// The role attribute may be an FArray or a String. A value of any other type throws
    		// ClassCastException.
    		if(loginedUserRole instanceof FArray){
    			authorities.add((FArray)loginedUserRole);
    		} else if(loginedUserRole != null){
    			authorities.add((String)loginedUserRole);
    		}
    		       		
    		if(loginedUserPosition instanceof FArray){
    			FArray tempArray = (FArray)loginedUserPosition;
    			for(int i = 0; i < tempArray.length(); i++){
    				// Each position entry is cast to JSONObject and adds one authority:
    				// departments followed directly by jobTitle. For example, "Sales" and
    				// "Manager" give "SalesManager".
    				JSONObject obj = (JSONObject)tempArray.elementAt(i);
    				try {
						authorities.add(obj.getString("departments") + obj.getString("jobTitle"));
					} catch (JSONException e) {
						// An entry missing either key is logged at info level and skipped, and the
						// remaining positions are still processed.
						FRLogger.getLogger().info(e.getMessage());
					}
    			}
    		} else if(loginedUserPosition != null){
    			authorities.add((String)loginedUserPosition);
    		}
    		
    		int rsLen = authorities.length();
    		// Every authority is followed by "&&", including the last. For example, roles "A" and
    		// "B" give "A&&B&&".
    		if(rsLen > 0){
    			StringBuffer buff = new StringBuffer();
        		for(int i = 0; i < rsLen; i++ ){
        			buff.append(authorities.elementAt(i).toString()).append("&&");
        		}
        		return buff.toString();
    		}
        } 
    	// Also reached when attributes exist but produce no authorities, such as an empty position
    	// array with no role set.
    	return PrivilegeConstants.ROLE_UNDEFINED;
	}


    /**
     * 返回报表.
     *
     * @param req 请求. 
     */
    public TemplateWorkBook createReport(ReportletRequest req) throws WebletException {
    	// The template comes from the shared report cache, keyed by the current bookPath, so
    	// setTplPath changes which entry later sessions use.
    	ReportEntry entry = ReportCacheManager.getInstance().getReportEntry(bookPath);
        return new WorkBookTemplateDelegate(entry, false);
    }
}
