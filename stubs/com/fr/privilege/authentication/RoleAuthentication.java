// Stand-in for the report server's class.
package com.fr.privilege.authentication;

public class RoleAuthentication {

	private String roleString;

	public RoleAuthentication(String roleString) {
		this.roleString = roleString;
	}

	public String getRoleString() {
		return roleString;
	}
}
