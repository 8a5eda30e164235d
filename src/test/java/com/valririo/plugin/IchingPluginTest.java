/*
 * Tests IchingPlugin by calling execute directly with a callback stub that records the result
 * JSON, so no Cordova runtime is needed; main runs the same helper from the command line.
 */
package com.valririo.plugin;

import static org.junit.Assert.*;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.junit.Test;

public class IchingPluginTest {

	// Does Cordova's part: returns what it hands to JavaScript
	static String run(String... args) throws Exception {
		// Stays "not handled" when execute sends no result, which the last assertion relies on.
		String[] sent = {"not handled"};
		// Only args[1] is wrapped as a one-element array, so at least two arguments are required.
		new IchingPlugin().execute(args[0], new JSONArray().put(args[1]), new CallbackContext("1", null) {
			@Override
			public void sendPluginResult(PluginResult result) {
				sent[0] = result.getJSONString();
			}
		});
		return sent[0];
	}

	public static void main(String[] args) throws Exception {
		System.out.println(run(args));
	}

	@Test
	public void coolMethod() throws Exception {
		assertTrue(run("coolMethod", "{y:2020,m:4,d:1,h:8,i:0,sex:0,solar:0,leap:1,title:Ann,country:China}").matches(".*\"Ann.\".*\"China.\".*女.*庚子 辛巳 丙寅 壬辰.*"));
		assertEquals("{\"status\":9,\"message\":\"Expected one non-empty string argument.\",\"keepCallback\":false}", run("coolMethod", ""));
		assertEquals("not handled", run("other", ""));
	}
}
