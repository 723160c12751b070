// Stand-in for the report server's class.
package com.fr.main.workbook;

public interface FormWorkBook {
}
