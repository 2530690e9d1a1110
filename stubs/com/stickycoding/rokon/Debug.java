// Stand-in for the Rokon engine's debug log: it writes to android.util.Log.
package com.stickycoding.rokon;

import android.util.Log;

public class Debug
{
	public static void error(String text)
	{
		Log.e("Rokon", text);
	}
}
