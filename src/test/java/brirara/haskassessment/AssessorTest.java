/*
 * Checks that an Assessor given one project folder through loadPaths, then refreshed, evaluates
 * functions of the Haskell module in that folder through its tester and returns each result as the
 * value's printed text.
 */
package brirara.haskassessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AssessorTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void executesTestCasesOfTheLoadedProject() throws Exception {
		File project = folder.getRoot();
		Files.writeString(new File(project, "Student.hs").toPath(),
				"module Student where\ndouble x = x * 2\npair x y = [x, y]\n");
		Assessor assessor = new Assessor() {
		};
		assessor.loadPaths(new String[] { project.getPath() + File.separator }, new String[0], new String[0]);
		// The test calls refresh after loadPaths and before using the tester, the same order the
		// example uses.
		assessor.refresh();
		assertEquals("42", assessor.tester.executeTestCase("Student", "double", "21"));
		assertEquals("[1,2]", assessor.tester.executeTestCase("Student", "pair", "1", "2"));
		// A function the module does not define yields null here, not an exception.
		assertNull(assessor.tester.executeTestCase("Student", "triple", "3"));
	}

}
