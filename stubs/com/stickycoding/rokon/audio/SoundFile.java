// Stand-in for a Rokon sound file: play() writes the file's name to android.util.Log.
package com.stickycoding.rokon.audio;

import android.util.Log;

/**
 * Built by RokonAudio.createSoundFile and holds only its name.
 */
public class SoundFile
{
	private final String name;

	SoundFile(String name)
	{
		this.name = name;
	}

	public void play()
	{
		Log.i("SoundFile", "play " + name);
	}
}
