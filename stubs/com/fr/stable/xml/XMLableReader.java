// Stand-in for the report server's class.
package com.fr.stable.xml;

public interface XMLableReader {
}
