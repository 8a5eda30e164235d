/*
 * Bridges a Cordova call to the library: execute routes the "coolMethod" action's first argument,
 * a JSON string, to coolMethod, which reads date, time and option fields, calls lcbBaziyx, puts
 * the caller's title and country into its JSON text, and returns the result through the callback.
 */
package com.valririo.plugin;

import com.valririo.lcblib.iching;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IchingPlugin extends CordovaPlugin {

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		// Returning false for any other action lets Cordova report it as unknown.
		if (action.equals("coolMethod")) {
			String message = args.getString(0);
			this.coolMethod(message, callbackContext);
			return true;
		}
		return false;
	}

	private void coolMethod(String message, CallbackContext callbackContext) throws JSONException {
		if (message != null && message.length() > 0) {
			iching io = new iching();
			// getInt and getString throw JSONException on missing keys, and that propagates out of
			// execute.
			JSONObject args = new JSONObject(message);
			int y = args.getInt("y");
			int m = args.getInt("m");
			int d = args.getInt("d");
			int h = args.getInt("h");
			int i = args.getInt("i");
			int sex = args.getInt("sex");
			int solar = args.getInt("solar");
			int leap = args.getInt("leap");
			String title = args.getString("title");
			String country = args.getString("country");

			// solar and leap are passed before sex, unlike the read order.
			String result = io.lcbBaziyx(y, m, d, h, i, solar, leap, sex);

			// Swap the library's default name and country for the caller's values
			result = result.replace("\"无名氏\"", JSONObject.quote(title));

			// quote adds the quotes and escaping, so the text stays valid JSON; reparsing throws
			// if it is not.
			result = result.replace("\"新加坡\"", JSONObject.quote(country));
			callbackContext.success(new JSONObject(result).toString());
		} else {
			callbackContext.error("Expected one non-empty string argument.");
		}
	}
}
