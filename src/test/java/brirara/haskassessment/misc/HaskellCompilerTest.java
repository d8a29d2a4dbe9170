/*
 * Tests HaskellCompiler.compile on one Student module written to a temporary folder, checking both
 * its boolean result and the text it writes to the given writer for clean code, warning-only code
 * and code with a type error.
 */
package brirara.haskassessment.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HaskellCompilerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private boolean compile(String code, StringWriter errors) throws Exception {
		Path path = folder.getRoot().toPath();
		// The module header is prepended, so each test passes only the declarations.
		Files.writeString(path.resolve("Student.hs"), "module Student where\n" + code + "\n");
		return HaskellCompiler.compile(path.toString(), "Student", errors, false);
	}

	@Test
	public void compilesAModuleWithoutErrors() throws Exception {
		StringWriter errors = new StringWriter();
		assertTrue(compile("double x = x * 2", errors));
		// Clean code leaves the writer empty.
		assertEquals("", errors.toString());
	}

	@Test
	public void compilesAModuleThatOnlyHasWarnings() throws Exception {
		StringWriter errors = new StringWriter();
		// The tab indenting the second line triggers a warning, yet compile still returns true.
		assertTrue(compile("double x =\n\tx * 2", errors));
		assertTrue(errors.toString(), errors.toString().contains("Wtabs"));
	}

	@Test
	public void reportsTheErrorsOfAModuleThatDoesNotCompile() throws Exception {
		StringWriter errors = new StringWriter();
		// Applying ++ to an Int is a type error, so compile returns false and the messages name
		// the source file.
		assertFalse(compile("double :: Int -> Int\ndouble x = x ++ \"a\"", errors));
		assertTrue(errors.toString(), errors.toString().contains("Student.hs"));
	}

}
