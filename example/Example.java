/**
 * Ejemplo de un evaluador de Haskell: hace la parte del framework, que le da
 * la ruta del proyecto con loadPaths y llama a refresh, y muestra el valor de
 * un caso de prueba.
 *
 * Uso: java -cp target/classes example/Example.java carpeta/ Modulo funcion argumentos...
 */
public class Example extends brirara.haskassessment.Assessor {

	public static void main(String[] args) {
		Example assessor = new Example();
		// Only the project folder is given; the test case and solution lists stay empty.
		assessor.loadPaths(new String[] { args[0] }, new String[0], new String[0]);
		assessor.refresh();
		// Everything after folder, module and function becomes the arguments, so "dir/ Student
		// pair 1 2" gives ["1", "2"].
		String[] arguments = java.util.Arrays.copyOfRange(args, 3, args.length);
		System.out.println(assessor.tester.executeTestCase(args[1], args[2], arguments));
	}

}
