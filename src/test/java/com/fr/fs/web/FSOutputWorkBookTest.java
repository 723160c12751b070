/*
 * Checks that the single-file and many-file saved-result workbooks read text result files into
 * page workbooks, log a missing file instead of throwing, and refuse edits. Before each test,
 * setUp writes two files into a fresh temporary folder, builds a path that is never created, and
 * starts a LogCapture. That LogCapture collects records sent to the "com.fr" logger until tearDown
 * detaches it, so records from one test do not reach the next. describe flattens a book into
 * "name=text;" pairs, so each test compares one string.
 */
package com.fr.fs.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fr.main.workbook.PageWorkBook;
import com.fr.report.stable.fun.Actor;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FSOutputWorkBookTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Actor declares no methods here, so an empty anonymous class is the caller passed to every
	 * execute.
	 */
	private Actor actor = new Actor() {
	};
	private LogCapture log;
	private String two;
	private String one;
	private String missing;

	@Before
	public void setUp() throws Exception {
		log = new LogCapture();
		// The blank middle line checks that an empty line adds no report, and the space in the
		// name lets a test URL-encode the path.
		two = write("two reports.txt", "first\n\nsecond\n");
		one = write("one.txt", "third\n");
		// Only the path is built and no file is created, so reading it must fail.
		missing = new File(folder.getRoot(), "missing.txt").getPath();
	}

	@After
	public void tearDown() {
		log.close();
	}

	private String write(String name, String text) throws Exception {
		File file = folder.newFile(name);
		// A fixed UTF-8 encoding keeps the written bytes independent of the platform's default
		// charset.
		Files.write(file.toPath(), text.getBytes("UTF-8"));
		return file.getPath();
	}

	private static String describe(PageWorkBook book) {
		StringBuilder buff = new StringBuilder();
		for (int i = 0; i < book.getReportCount(); i++) {
			// For example, reports named "0" and "1" with texts "first" and "second" give
			// "0=first;1=second;".
			buff.append(book.getReportName(i)).append('=').append(book.getPageReport(i).getText()).append(';');
		}
		return buff.toString();
	}

	@Test
	public void opensOneSavedResultFromAUrlEncodedPath() {
		// The space becomes %20, so the test expects the path to be URL-decoded before the file is
		// opened; report names are the line indexes, 0 and 1.
		PageWorkBook book = new FSOutputWorkBook(two.replace(" ", "%20")).execute(new HashMap(), actor);
		assertEquals("0=first;1=second;", describe(book));
		assertTrue(log.messages.isEmpty());
	}

	@Test
	public void aMissingFileAloneIsLoggedAndGivesAnEmptyBook() {
		// The test expects a missing file to give an empty book rather than an exception, and one
		// record whose text begins with SEVERE, the level that FRLogger.error uses.
		PageWorkBook book = new FSOutputWorkBook(missing).execute(new HashMap(), actor);
		assertEquals(0, book.getReportCount());
		assertEquals(1, log.messages.size());
		assertTrue(log.messages.get(0).toString().startsWith("SEVERE"));
	}

	@Test
	public void opensSeveralResultsAsOneAndSkipsAFailedFile() {
		// The assertSame below expects this very map, not a copy, to come back from the combined
		// book.
		Map parameters = Collections.singletonMap("region", "north");
		PageWorkBook book = new FSOutputArrayWorkBook(new String[]{two, missing, one}).execute(parameters, actor);
		// Each file's reports are expected to be named by the file path followed by the index.
		// "two reports.txt" gives path+"0" and path+"1", the missing file adds nothing, and the
		// index restarts at 0 for one.txt.
		assertEquals(two + "0=first;" + two + "1=second;" + one + "0=third;", describe(book));
		assertSame(parameters, book.getParameterMap());
		// The one record comes from the missing file, and the two readable files log nothing.
		assertEquals(1, log.messages.size());
	}

	@Test
	public void bothBooksAreReadOnlyTemplates() throws Exception {
		FSOutputWorkBook single = new FSOutputWorkBook(two);
		FSOutputArrayWorkBook array = new FSOutputArrayWorkBook(new String[]{two, one});
		// Each mutating call, on both classes, is expected to throw UnsupportedOperationException.
		assertThrows(UnsupportedOperationException.class, () -> single.removeReports());
		assertThrows(UnsupportedOperationException.class, () -> single.putTableData("t", null));
		assertThrows(UnsupportedOperationException.class, () -> single.setReportName(0, "x"));
		assertThrows(UnsupportedOperationException.class, () -> array.removeReports());
		assertThrows(UnsupportedOperationException.class, () -> array.putTableData("t", null));
		assertThrows(UnsupportedOperationException.class, () -> array.setReportName(0, "x"));

		Map parameters = new HashMap();
		// The execute that takes an extra int is expected to give the same reports as the
		// two-argument one; the cast is needed because its declared return type is wider than
		// PageWorkBook.
		assertEquals(describe(single.execute(parameters, actor)), describe((PageWorkBook) single.execute(parameters, actor, 3)));
		assertEquals(describe(array.execute(parameters, actor)), describe((PageWorkBook) array.execute(parameters, actor, 3)));

		// A clone must be a new object that still reads the same files and gives the same reports.
		FSOutputWorkBook singleCopy = (FSOutputWorkBook) single.clone();
		FSOutputArrayWorkBook arrayCopy = (FSOutputArrayWorkBook) array.clone();
		assertNotSame(single, singleCopy);
		assertNotSame(array, arrayCopy);
		assertEquals("0=first;1=second;", describe(singleCopy.execute(parameters, actor)));
		assertEquals(describe(array.execute(parameters, actor)), describe(arrayCopy.execute(parameters, actor)));
	}
}
