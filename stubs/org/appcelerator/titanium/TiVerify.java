// Stand-in for the hybrid runtime's asset filter; no part of the app. The real one decrypts inside
// a native library that is not to be had; this one decodes nothing and hands the range back as it
// stands.
package org.appcelerator.titanium;

import java.util.Arrays;

public class TiVerify
{
	public static byte[] filterDataInRange(byte[] data, int offset, int length) {
		return Arrays.copyOfRange(data, offset, offset + length);
	}
}
