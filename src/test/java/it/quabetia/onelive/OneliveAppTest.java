/*
 * Checks under Robolectric that the app starts the runtime with its three external modules in a
 * fixed order, launches its root activity reading only app.js, declares and requests the maps
 * permission, and serves assets by listed ranges. All tests share static state: the application
 * and runtime instances, the module info list, and the reader held by KrollAssetHelper, which one
 * test replaces.
 */
package it.quabetia.onelive;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ti.imagefactory.ImageFactoryBootstrap;
import ti.map.MapBootstrap;
import dk.napp.drawer.NappdrawerBootstrap;

@RunWith(RobolectricTestRunner.class)
public class OneliveAppTest
{
	/**
	 * Order matters, because the runtime keeps modules in insertion order and the tests compare
	 * whole lists.
	 */
	private static final List<String> MODULES = Arrays.asList("ti.map", "dk.napp.drawer", "ti.imagefactory");

	@Test
	public void startsRuntimeWithModules() {
		TiApplication app = TiApplication.getInstance();
		assertSame(RuntimeEnvironment.getApplication(), app);
		assertTrue(app.getAppInfo() instanceof OneliveAppInfo);
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		// Comparing lists demands the exact ids, count and order, so an extra or reordered module
		// fails here.
		assertEquals(MODULES, new ArrayList<String>(runtime.getExternalModules().keySet()));
		assertEquals(Arrays.asList(MapBootstrap.class, NappdrawerBootstrap.class, ImageFactoryBootstrap.class),
			new ArrayList<Class<?>>(runtime.getExternalModules().values()));
		List<String> ids = new ArrayList<String>();
		// containsAll only needs each id present, so extra or duplicate infos still pass.
		for (KrollModuleInfo info : KrollModule.getCustomModuleInfoList()) {
			ids.add(info.getId());
		}
		assertTrue(ids.containsAll(MODULES));
		// The asset reader is AssetCryptImpl: app.js has its packed length.
		assertEquals(144, KrollAssetHelper.readAsset("app.js").length());
	}

	@Test
	public void launchesRootActivityReadingAppJs() {
		final List<String> read = new ArrayList<String>();
		final AssetCryptImpl crypt = new AssetCryptImpl();
		// Swaps the shared reader for one that records each path and then delegates to a fresh
		// AssetCryptImpl.
		KrollAssetHelper.setAssetCrypt(path -> {
			read.add(path);
			return crypt.readAsset(path);
		});
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
			.getLaunchIntentForPackage("it.quabetia.onelive");
		assertEquals(OneliveActivity.class.getName(), launch.getComponent().getClassName());
		// setup runs create, start and resume, and the root activity's onCreate reads app.js, so
		// any other read during launch would break the list check below.
		OneliveActivity activity = Robolectric.buildActivity(OneliveActivity.class, launch).setup().get();
		assertTrue(activity.isResumed());
		assertEquals(Arrays.asList("app.js"), read);
	}

	@Test
	public void declaresAndUsesMapsPermission() throws Exception {
		// Both Manifest classes must name the same permission string.
		assertEquals(Manifest.permission.MAPS_RECEIVE, ti.modules.titanium.ui.Manifest.permission.MAPS_RECEIVE);
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		PermissionInfo info = pm.getPermissionInfo(Manifest.permission.MAPS_RECEIVE, 0);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
		PackageInfo pkg = pm.getPackageInfo("it.quabetia.onelive", PackageManager.GET_PERMISSIONS);
		assertTrue(Arrays.asList(pkg.requestedPermissions).contains(Manifest.permission.MAPS_RECEIVE));
	}

	@Test
	public void readsListedRangesOfPackedBlock() {
		// These lengths are those of the ranges handed back for each listed path.
		assertEquals(64, KrollAssetHelper.readAsset("alloy/CFG.js").length());
		assertEquals(144, KrollAssetHelper.readAsset("app.js").length());
		assertEquals(1040, KrollAssetHelper.readAsset("_app_props_.json").length());
	}

	@Test
	public void unlistedPathReadsNull() {
		// The reader returns null, not an exception, for a path it does not list, including the
		// empty one.
		assertNull(KrollAssetHelper.readAsset("missing.js"));
		assertNull(KrollAssetHelper.readAsset(""));
	}
}
