// Stand-in for the Rokon engine's sound device: it opens no file; its sound files only log.
package com.stickycoding.rokon.audio;

/**
 * Each call returns a new logging SoundFile.
 */
public class RokonAudio
{
	public SoundFile createSoundFile(String name)
	{
		return new SoundFile(name);
	}
}
