/*
 * Maps each script path to a slice of one static byte block and returns that slice as text, after
 * passing it through a filter method found by reflection at run time. The block and the path table
 * are each built once in static initialisers, and readAsset only reads them. Each call first
 * checks the deploy type and the debugger, then looks up the slice, then hands the whole block
 * plus offset and length to the filter, whose bytes become the returned string.
 */
package it.quabetia.onelive;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

// Serves the app's script assets out of one packed data block, looked up by path.
// Reading is refused in production builds while a debugger is attached.
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * ISO-8859-1 encodes each char as exactly one byte, so the 423376-char buffer yields a byte
	 * array whose indices match the offsets used in the range table.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	private static final Map<String,Range> assets = initAssets();

	/**
	 * The packed block. Its encrypted contents come from the runtime's build and are not in these
	 * sources, so it holds nothing, at its full size.
	 */
	private static CharBuffer initAssetsBytes() {
		return CharBuffer.allocate(423376);
	}

	/**
	 * The ranges are contiguous and in order: each offset equals the previous offset plus its
	 * length. For example, 0+64=64 starts app.js and 64+144=208 starts alloy/backbone.js, and the
	 * last entry, 422336+1040, ends exactly at 423376, the block's size. Adding or resizing an
	 * entry means shifting every later offset.
	 */
	private static Map<String,Range> initAssets() {
		Map<String,Range> m = new HashMap<String,Range>();
        m.put("alloy/CFG.js", new Range(0, 64));
        m.put("app.js", new Range(64, 144));
        m.put("alloy/backbone.js", new Range(208, 16400));
        m.put("alloy/constants.js", new Range(16608, 6048));
        m.put("alloy/controllers/BaseController.js", new Range(22656, 2400));
        m.put("alloy/controllers/app.js", new Range(25056, 656));
        m.put("alloy/controllers/calendario.js", new Range(25712, 38640));
        m.put("alloy/controllers/index.js", new Range(64352, 20528));
        m.put("alloy/controllers/info.js", new Range(84880, 1680));
        m.put("alloy/controllers/ins_concerto.js", new Range(86560, 24816));
        m.put("alloy/controllers/locali.js", new Range(111376, 26768));
        m.put("alloy/controllers/locali_pro.js", new Range(138144, 11200));
        m.put("alloy/controllers/login.js", new Range(149344, 55616));
        m.put("alloy/controllers/musicisti.js", new Range(204960, 37600));
        m.put("alloy/controllers/partners.js", new Range(242560, 31808));
        m.put("alloy/controllers/preferiti.js", new Range(274368, 6192));
        m.put("alloy/controllers/selezione_artista.js", new Range(280560, 9264));
        m.put("alloy/controllers/selezione_locale.js", new Range(289824, 8832));
        m.put("alloy/styles/app.js", new Range(298656, 352));
        m.put("alloy/styles/calendario.js", new Range(299008, 5920));
        m.put("alloy/styles/index.js", new Range(304928, 1792));
        m.put("alloy/styles/info.js", new Range(306720, 2368));
        m.put("alloy/styles/ins_concerto.js", new Range(309088, 2880));
        m.put("alloy/styles/locali.js", new Range(311968, 4304));
        m.put("alloy/styles/locali_pro.js", new Range(316272, 5072));
        m.put("alloy/styles/login.js", new Range(321344, 3696));
        m.put("alloy/styles/musicisti.js", new Range(325040, 5232));
        m.put("alloy/styles/partners.js", new Range(330272, 5488));
        m.put("alloy/styles/preferiti.js", new Range(335760, 3376));
        m.put("alloy/styles/selezione_artista.js", new Range(339136, 4944));
        m.put("alloy/styles/selezione_locale.js", new Range(344080, 4720));
        m.put("alloy/sync/localStorage.js", new Range(348800, 1104));
        m.put("alloy/sync/properties.js", new Range(349904, 1136));
        m.put("alloy/sync/sql.js", new Range(351040, 7376));
        m.put("alloy/underscore.js", new Range(358416, 14400));
        m.put("alloy/widget.js", new Range(372816, 800));
        m.put("alloy/widgets/nl.fokkezb.drawer/controllers/widget.js", new Range(373616, 2656));
        m.put("alloy/widgets/nl.fokkezb.drawer/styles/widget.js", new Range(376272, 352));
        m.put("alloy.js", new Range(376624, 6736));
        m.put("com.alcoapps.socialshare.js", new Range(383360, 400));
        m.put("utility.js", new Range(383760, 10160));
        m.put("ti.cloud.js", new Range(393920, 28416));
        m.put("_app_props_.json", new Range(422336, 1040));
		// Wrapped as unmodifiable so no caller can alter the shared table after class
		// initialisation.
		return Collections.unmodifiableMap(m);
	}

	@Override
	public String readAsset(String path) {
		TiApplication app = TiApplication.getInstance();
		// With no application instance the build counts as non-production, so the debugger check
		// is skipped.
		boolean isProductionMode = app != null ? "production".equals(app.getAppInfo().getDeployType()) : false;
		if (isProductionMode && Debug.isDebuggerConnected()) {
			Log.e("AssetCryptImpl", "Illegal State. Exit.");
			// This ends the whole process, not just this read, so nothing after it runs.
			System.exit(1);
		}
		Range r = assets.get(path);
		// An unknown path returns null without touching the block, while a failed filter yields an
		// empty string. The bytes are decoded with the platform default charset.
		return r == null ? null : new String(filterDataInRange(assetsBytes, r.offset, r.length));
	}

	private static byte[] filterDataInRange(byte[] data, int offset, int length) {
		byte[] buffer;
		try {
			Class<?> c = Class.forName("org.appcelerator.titanium.TiVerify");
			// The lookup needs the exact parameter types (byte[], int, int), and any mismatch
			// throws NoSuchMethodException, which is caught below.
			Method method = c.getMethod("filterDataInRange", new Class<?>[]{data.getClass(), int.class, int.class});
			// The Class object is passed as the receiver, which reflection ignores only when the
			// target method is static.
			buffer = (byte[]) method.invoke(c, data, offset, length);
		} catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			// Every failure ends here, whether a missing class or method, an access problem, or an
			// exception inside the filter. Callers then get an empty array rather than an
			// exception.
			buffer = new byte[0];
		}
		return buffer;
	}

	/**
	 * Offset and length count bytes into assetsBytes, and nothing checks them against its size.
	 */
	private static class Range {
		int offset;
		int length;

		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}
}
