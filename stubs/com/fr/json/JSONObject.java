// Stand-in for the report server's class.
package com.fr.json;

public class JSONObject {

	private org.json.JSONObject json;

	public JSONObject(String text) {
		this.json = new org.json.JSONObject(text);
	}

	public String getString(String key) throws JSONException {
		try {
			return json.getString(key);
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}
}
