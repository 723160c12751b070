// Stand-in for the report server's class.
package com.fr.base;

public interface Parameter {
}
