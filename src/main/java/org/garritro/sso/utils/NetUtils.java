package org.garritro.sso.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;

import com.google.gson.Gson;

public class NetUtils {
	
	public static final NetUtils getInstance(){
		if( instance == null ){
			instance = new NetUtils();
		}
		
		return instance;
	}
	
	protected static NetUtils instance = null;
	
	// HTTP status code of the last request, null when it got no answer
	private String statusCode = null;
	
	public String getStatusCode(){
		return statusCode;
	}
	
	public Object doGet(String url, Type type){
		return request("GET", url, null, type);
	}
	
	public Object doPost(String url, String json, Type type){
		return request("POST", url, json, type);
	}
	
	/**
	 * The scheme and host of url give way to the sso.url setting (system property first, then
	 * globals.properties); path and query stay. With no setting the url goes out as written.
	 */
	private String serverUrl(String url){
		String server = System.getProperty("sso.url");
		if( server == null ){
			server = Utils.getInstance().getPropertiesValue("sso.url");
		}
		if( server == null ){
			return url;
		}
		int path = url.indexOf('/', url.indexOf("//") + 2);
		return server + (path < 0 ? "" : url.substring(path));
	}
	
	/**
	 * Sends the request and turns the JSON answer into type. A status of 400 or more, or an
	 * IOException, gives null.
	 */
	private Object request(String method, String url, String json, Type type){
		statusCode = null;
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(serverUrl(url)).openConnection();
			conn.setRequestMethod(method);
			if( json != null ){
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
				try (OutputStream out = conn.getOutputStream()) {
					out.write(json.getBytes("UTF-8"));
				}
			}
			int code = conn.getResponseCode();
			statusCode = String.valueOf(code);
			if( code >= 400 ){
				return null;
			}
			try (InputStream in = conn.getInputStream()) {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buf = new byte[8192];
				int length = 0;
				while( (length = in.read(buf)) != -1 ){
					body.write(buf, 0, length);
				}
				return new Gson().fromJson(new String(body.toByteArray(), "UTF-8"), type);
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if( conn != null ){
				conn.disconnect();
			}
		}
	}
}
