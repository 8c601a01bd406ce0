/*
 * Custom permission name constants for MiPush and JPush message delivery, scoped under the app's
 * package name.
 */
package com.britelin.jroommanager;

/*  The permission declaration class */
public final class Manifest 
{
	public static final class permission 
	{
		public static final String MIPUSH_RECEIVE=
			"com.britelin.jroommanager.permission.MIPUSH_RECEIVE";

        public static final String JPUSH_MESSAGE=
                "com.britelin.jroommanager.permission.JPUSH_MESSAGE";
	}
}
