// Stand-in for the report server's class.
package com.fr.report.stable.fun;

public interface Actor {
}
