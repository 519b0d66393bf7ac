// Stand-in for the hybrid runtime's root activity; no part of the app. It reads app.js as the
// runtime does before it runs it, and runs no script.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import org.appcelerator.kroll.util.KrollAssetHelper;

public class TiRootActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TiApplication.getInstance().verifyCustomModules(this);
		String appJs = KrollAssetHelper.readAsset("app.js");
		Log.i("TiRootActivity", "Read app.js: " + (appJs == null ? "none" : appJs.length() + " chars"));
	}
}
