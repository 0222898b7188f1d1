/*
 * Sends raw HTTP requests with HttpURLConnection and prints what comes back, with no assertions.
 * post writes a form-encoded body to a local servlet. get, the only @Test method here, fetches a
 * feed with 3-second timeouts and prints the status, headers and body. Both read the response in 8
 * KB chunks into memory and decode it as UTF-8.
 */
package org.garritro.sso.client;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class APITest {
	
	public void post() throws IOException {
		
		HttpURLConnection conn = null;
		URL url = new URL("http://localhost:8080/test/SampleServlet");
		
		conn =(HttpURLConnection) url.openConnection();
		conn.setRequestMethod("POST");
		// Without setDoOutput(true), getOutputStream throws ProtocolException.
		conn.setDoOutput( true);
		
		try (OutputStream out = conn.getOutputStream())
		{
			out.write("id=sampleuser".getBytes());
			out.write("&".getBytes());
			// The value is percent-encoded from its UTF-8 bytes, so the body is pure ASCII and
			// getBytes() with the platform charset cannot alter it.
			out.write(("name=" +  URLEncoder.encode("홍길동", "UTF-8")).getBytes());
		}
		
		
		// Opening the input stream completes the request after the body is closed. For error
		// statuses, HttpURLConnection throws an IOException here instead of returning a stream.
		try (InputStream in = conn.getInputStream())
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int length = 0;
			
			// read may fill only part of buf, so only length bytes are copied each pass. For
			// example, a 10000-byte body arrives as 8192 and then 1808.
			while( (length=in.read(buf) )   != -1)
			{
				out.write(buf, 0, length);
			}
			
			System.out.println(new String(out.toByteArray() , "UTF-8"));
		}
		conn.disconnect();
		
	}
	
	
	@Test
	public void get() throws IOException {
		
		HttpURLConnection conn = null;
		URL url = new URL("http://blog.example/rss");
		System.out.println("URL :" + url.toExternalForm());
		
		
		
		conn = (HttpURLConnection)url.openConnection();
		conn.setRequestMethod("GET");
		// Both timeouts are in milliseconds.
		conn.setConnectTimeout(3000);
		conn.setReadTimeout(3000);
		
		System.out.println("getRequestMethod():" + conn.getRequestMethod());
		// This first response accessor connects and sends the GET. The later calls read the same
		// cached response.
		System.out.println("getContentType():" + conn.getContentType());
		System.out.println("getResponseCode():" + conn.getResponseCode());
		System.out.println("getResponseMessage():" + conn.getResponseMessage());
				
		
		// HTTP 헤더 정보 읽어오기(응답 헤더)
		for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
			for (String value : header.getValue()) {
				System.out.println(header.getKey() + " : " + value);
			}
		}
	
		
		
		
		System.out.println("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
		
		
		
		try (InputStream in = conn.getInputStream())
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int length = 0;
			
			while( (length=in.read(buf) )   != -1)
			{
				out.write(buf , 0, length);
			}
			
			System.out.println(new String( out.toByteArray() , "UTF-8") );
		}
		conn.disconnect();
	}

}
