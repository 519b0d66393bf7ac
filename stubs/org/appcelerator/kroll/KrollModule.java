// Stand-in for the hybrid runtime's module registry; no part of the app.
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.List;

public class KrollModule
{
	private static final List<KrollModuleInfo> customModuleInfoList = new ArrayList<KrollModuleInfo>();

	public static void addCustomModuleInfo(KrollModuleInfo info) {
		customModuleInfoList.add(info);
	}

	public static List<KrollModuleInfo> getCustomModuleInfoList() {
		return customModuleInfoList;
	}
}
