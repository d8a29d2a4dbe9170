// Sustituto de brirara.Assessor, la clase base del framework de evaluación
// brirara, el programa que carga este código. Solo tiene los miembros que se usan aquí.
package brirara;

public abstract class Assessor {

	/**
	 * Recibe las rutas de los proyectos, los casos de prueba y las soluciones.
	 */
	protected abstract void loadPaths(String[] projectPaths, String[] testCasesPaths, String[] solutionPaths);

	/**
	 * Actualiza el evaluador.
	 */
	protected abstract void refresh();

}
