/*
 * Declares the native hook that hands a purchased coin amount to native code.
 */
package com.tortanix.oldllk;

public class jniCall
{
	public static native void updatemoney(int coins);
}
