// Stand-in for the report server's class.
package com.fr.general.privilege;

public class PrivilegeConstants {

	public static final String ROLE_UNDEFINED = "undefined";
}
