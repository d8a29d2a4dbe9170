package brirara.haskassessment.misc;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;

/**
 * La clase {@link HaskellCompiler} realiza la compilación del código.
 *
 */
public class HaskellCompiler {

	/**
	 * Se encarga de realizar la compilación del proyecto de la ruta dada.
	 *
	 * @param path
	 *            la ruta de compilación.
	 * @param module
	 *            el módulo a compilar.
	 * @param errorsWriter
	 *            el buffer para escribir los errores en caso de que ocurran.
	 * @param generateMain
	 *            si se genera un ejecutable con el nombre del módulo.
	 * @return true si la compilación no produjo errores.
	 */
	public static boolean compile(String path, String module, Writer errorsWriter, boolean generateMain) {
		String error = "";
		
		String command = "";
		
		int exitCode = -1;
		
		try {
			command = "/usr/local/bin/ghc";
			// With generateMain the executable takes the module's name, so module "Main3" runs ghc
			// -o Main3 Main3.hs.
			command += generateMain ? " -o " + module + " ": " ";
			command += module + ".hs";
			
			Process process = Runtime.getRuntime().exec(command, null, new File(path));
			InputStream errorStream = process.getErrorStream();
			InputStreamReader isr = new InputStreamReader(errorStream);
			BufferedReader br = new BufferedReader(isr);
			String line;
			// Stderr is drained before waitFor so ghc cannot block on a full pipe.
			while ((line = br.readLine()) != null)
				error += line + "\n";
			exitCode = process.waitFor();
			
			if(errorsWriter != null) {
				errorsWriter.write(error);
			}
		} catch (Exception e) {
			throw new RuntimeException("Cannot compile the Haskell code");
		}
		// True only on exit code zero; the initial -1 is never returned because failures throw.
		return exitCode == 0;
	}

	/**
	 * Constructor privado de la clase.
	 */
	private HaskellCompiler() {
	}

}
