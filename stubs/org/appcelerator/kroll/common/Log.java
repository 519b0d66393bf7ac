// Stand-in for the hybrid runtime's logger, on android.util.Log; no part of the app.
package org.appcelerator.kroll.common;

public class Log
{
	public static int e(String tag, String msg) {
		return android.util.Log.e(tag, msg);
	}

	public static int e(String tag, String msg, Throwable t) {
		return android.util.Log.e(tag, msg, t);
	}
}
