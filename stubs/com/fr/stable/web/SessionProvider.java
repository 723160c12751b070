// Stand-in for the report server's class.
package com.fr.stable.web;

public interface SessionProvider {
}
