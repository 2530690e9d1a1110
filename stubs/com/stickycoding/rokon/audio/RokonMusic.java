// Stand-in for the Rokon engine's music player: it plays nothing; each call is written to
// android.util.Log.
package com.stickycoding.rokon.audio;

import android.util.Log;

/**
 * The static calls keep no play state; each one only logs.
 */
public class RokonMusic
{
	public static void play(String name, boolean loop)
	{
		Log.i("RokonMusic", "play " + name + (loop ? " loop" : ""));
	}

	public static void stop()
	{
		Log.i("RokonMusic", "stop");
	}

	public static void pause()
	{
		Log.i("RokonMusic", "pause");
	}

	public static void onResume()
	{
		Log.i("RokonMusic", "resume");
	}
}
