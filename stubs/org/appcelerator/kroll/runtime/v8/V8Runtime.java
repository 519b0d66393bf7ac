// Stand-in for the hybrid runtime's V8 engine; no part of the app. It keeps the external modules
// by id and runs no script.
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public class V8Runtime extends KrollRuntime
{
	private final Map<String,Class<?>> externalModules = new LinkedHashMap<String,Class<?>>();

	public void addExternalModule(String id, Class<?> bootstrap) {
		Log.i("V8Runtime", "External module " + id);
		externalModules.put(id, bootstrap);
	}

	public Map<String,Class<?>> getExternalModules() {
		return externalModules;
	}
}
