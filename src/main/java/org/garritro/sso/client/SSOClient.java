/*
 * Declares an empty public class with no fields or methods.
 */
package org.garritro.sso.client;

public class SSOClient {
	
}
