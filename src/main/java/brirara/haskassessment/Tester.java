package brirara.haskassessment;

import brirara.haskassessment.misc.HaskellCompiler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Tester {

	/**
	 * La ruta del proyecto.
	 */
	private final String projectPath;

	/**
	 * El número de la prueba que se está realizando
	 */
	private int testNumber;


	/**
	 * Contructor de la clase {@link Tester}.
	 *
	 * @param projectPath
	 *            la ruta del proyecto.
	 */
	public Tester(String projectPath) {
		this.testNumber = 0;
		this.projectPath = projectPath;
	}

	/**
	 * Se encarga de realizar la ejecución de un caso de prueba.
	 *
	 * @param module
	 *            el módulo de la función a probar.
	 * @param rule
	 *            la función a probar.
	 * @param args
	 *            los parámetros de la función
	 * @return el valor obtenido, o null si no se pudo compilar
	 */
	public String executeTestCase(String module, String rule, String... args) {
		// Incremented first so every call writes, compiles and runs its own MainN.hs and MainN
		// executable.
		testNumber++;
		//Crear MainN.hs
		createMain(module, rule, args);
		//Compilar cambiando el nombre de salida
		boolean compiled = HaskellCompiler.compile(projectPath, "Main" + testNumber, null, true);
		// Returns null when ghc fails to compile MainN.
		return !compiled ? null : executeMethod();
	}

	private boolean createMain(String module, String rule, String... args) {
		try{
			String text = "";
			String arguments = createArguments(args);
			text += "module Main where\n";
			text += "import " + module + "\n";
			text += "\n";
			// Arguments are pasted in as Haskell source, so compound ones need their own
			// parentheses; rule "f" with "1" and "[2,3]" gives main = putStrLn $ show ( f 1 [2,3]
			// ).
			text += "main = putStrLn $ show ( " + rule + " " + arguments + " )";

			String fileName = "Main" + testNumber + ".hs";

			createFile(fileName, text);

			return true;
		} catch(Exception ex){
			return false;
		}
	}

	private void createFile(String fileName, String text){
        try{
            // projectPath is joined without a separator, so it must already end with one.
            File tempFile = new File(projectPath + fileName);
            FileWriter fw = new FileWriter(tempFile, false);

            fw.write(text);
			fw.flush();
            fw.close();
        } catch(Exception e){
            e.printStackTrace();
        }
    }

	private String createArguments(String... args) {
		String arguments = "";
		for (String arg: args) {
			arguments += arg + " ";
		}
		// Drops the trailing space; with no arguments the string stays empty.
		if (!arguments.isEmpty()) {
			arguments = arguments.substring(0, arguments.length()-1);
		}
		return arguments;
	}


	/**
	 * Se encarga de ejecutar la función main dentro del proyecto.
	 *
	 * @return la salida del main.
	 */
	private String executeMethod() {
		String result = "";
		try {
			// Se obtiene la salida del programa
			Process process = Runtime.getRuntime().exec("./" + "Main" + testNumber, null, new File(projectPath));
			InputStream stream = process.getInputStream();
			InputStreamReader isr = new InputStreamReader(stream);
			BufferedReader br = new BufferedReader(isr);
			String line;

			// Output lines are joined with no separator between them.
			while ((line = br.readLine()) != null) {
				result += line;
			}
			process.waitFor();
			return result;
		} catch (IOException | InterruptedException e) {
			throw new RuntimeException("Cannot execute the Main method");
		}
	}
}
