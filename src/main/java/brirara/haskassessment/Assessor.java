package brirara.haskassessment;

public abstract class Assessor extends brirara.Assessor {

	protected Tester tester;

	/**
	 * Se crea y configura el probador de funciones.
	 *
	 * @see brirara.Assessor#loadPaths(java.lang.String[], java.lang.String[],
	 *      java.lang.String[])
	 */
	@Override
	protected void loadPaths(String[] projectPaths, String[] testCasesPaths, String[] solutionPaths) {
		// Only the first project path is used; test case and solution paths are ignored.
		tester = new Tester(projectPaths[0]);
	}

	@Override
	protected void refresh() {
	}

}
