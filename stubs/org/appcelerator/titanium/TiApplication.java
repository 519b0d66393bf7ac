// Stand-in for the hybrid runtime's Application; no part of the app.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public class TiApplication extends Application
{
	private static TiApplication instance;
	protected ITiAppInfo appInfo;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static TiApplication getInstance() {
		return instance;
	}

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	public void postAppInfo() {
		Log.i("TiApplication", "App " + appInfo.getId() + " " + appInfo.getName() + " "
			+ appInfo.getVersion() + " (" + appInfo.getDeployType() + ")");
	}

	// The real runtime finishes its start here; the stand-in has nothing left to do.
	public void postOnCreate() {
	}

	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
