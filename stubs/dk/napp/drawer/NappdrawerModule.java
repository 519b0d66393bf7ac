// Stand-in for the dk.napp.drawer module; no part of the app.
package dk.napp.drawer;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class NappdrawerModule
{
	public static void onAppCreate(TiApplication app) {
		Log.i("NappdrawerModule", "onAppCreate");
	}
}
