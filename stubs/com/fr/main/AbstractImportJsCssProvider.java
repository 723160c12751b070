// Stand-in for the report server's class.
package com.fr.main;

public abstract class AbstractImportJsCssProvider implements Cloneable {
}
