package org.garritro.sso.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;
import java.util.UUID;

public class Utils {
	
	public static final Utils getInstance(){
		if( instance == null ){
			instance = new Utils();
			return instance;
		}
		
		return instance;
	}
	
	public String getPID(){
		// Gives the 36-character UUID text with its four dashes turned into underscores.
		return UUID.randomUUID().toString().replace("-", "_").replace(":", "_"); 
	}
	
	public String getPropertiesValue(String key){
		
		Properties props = new Properties();
		
		try ( InputStream in = getClass().getResourceAsStream("/props/globals.properties") ) {
			// The file is read again on every call. A failed load is only printed, so the lookup
			// then returns null.
			props.load( in );
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return (String) props.get(key);
	}
	
	public Properties getProperties(){
		Properties props = new Properties();
		
		try ( InputStream in = Utils.class.getResourceAsStream("/props/globals.properties") ) {
			// Only IOException is caught here, so a missing resource surfaces as an exception
			// instead of yielding empty properties.
			props.load( in );
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return props;
	}
	
	protected static Utils instance = null;
	
	/**
	 * external program (python script for instance) run
	 * 
	 * @param cmd { cmd (python, bash, etc...), param1, param2, ..., }
	 * @return exit code
	 * @throws InterruptedException
	 * @throws IOException
	 */
	public int runExternalProcess( String... cmd ) throws InterruptedException, IOException {
	    ProcessBuilder pb = new ProcessBuilder( cmd );
	    pb.redirectErrorStream( true );
	    Process process = pb.start();
	    // drain the output, error stream included, before waiting so a full pipe buffer cannot block the process
	    String consoleOutput = output(process.getInputStream());
	    int res = process.waitFor();
	    System.out.println( "*consol output:\n" + consoleOutput );
	    return res;
	}
	private static String output(InputStream inputStream) throws IOException {
	    StringBuilder sb = new StringBuilder();
	    BufferedReader br = null;
	    try {
	        br = new BufferedReader(new InputStreamReader(inputStream)); // Read the input stream from the process
	        String line = null; 
	        while ((line = br.readLine()) != null ) {
	            // Every line, the last included, ends with the platform line separator.
	            sb.append(line + System.getProperty("line.separator"));
	        }
	    } finally {
	        br.close();
	    }
	    return sb.toString();
	}
}
