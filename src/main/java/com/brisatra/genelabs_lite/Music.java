/*
 * Wraps Rokon audio for the game: at construction it loads a menu click sound and three variants
 * each of the win, lose and hurt effects, and it plays a looping ambient track. The _IsMusic flag
 * gates every effect and the ambient timer. setMusic toggles the flag, either starting the loop or
 * stopping music. Update must be called once per frame; it counts down by GameScene.__DeltaTime
 * and restarts the loop each time the countdown drops below zero.
 */
package com.brisatra.genelabs_lite;

import com.stickycoding.rokon.audio.RokonAudio;
import com.stickycoding.rokon.audio.RokonMusic;
import com.stickycoding.rokon.audio.SoundFile;

public class Music 
{		
	private boolean _IsMusic = true;
	/**
	 * Period between ambient restarts, in the same units as GameScene.__DeltaTime.
	 */
	private int _AmbientTime = 50573;
	private int _MyDeltaTime = _AmbientTime;
	private RokonAudio _RokonAudio = new RokonAudio();
	private SoundFile _SoundFileMenu1 = _RokonAudio.createSoundFile("menu1.mp3");

	private SoundFile _SoundFileOK1 = _RokonAudio.createSoundFile("ok1.mp3");
	private SoundFile _SoundFileOK2 = _RokonAudio.createSoundFile("ok2.mp3");
	private SoundFile _SoundFileOK3 = _RokonAudio.createSoundFile("ok3.mp3");
	
	private SoundFile _SoundFileDeath1 = _RokonAudio.createSoundFile("death1.mp3");
	private SoundFile _SoundFileDeath2 = _RokonAudio.createSoundFile("death2.mp3");
	private SoundFile _SoundFileDeath3 = _RokonAudio.createSoundFile("death3.mp3");
	
	private SoundFile _SoundFileHurt1 = _RokonAudio.createSoundFile("hurt1.mp3");
	private SoundFile _SoundFileHurt2 = _RokonAudio.createSoundFile("hurt2.mp3");
	private SoundFile _SoundFileHurt3 = _RokonAudio.createSoundFile("hurt3.mp3");
	
	Music()
	{	

	}
	
    public void Update()
    {
    	if(_IsMusic)
    	{
    		// With a delta of 16 per frame, the countdown reaches 50573 - 50576 = -3 after 3161
    		// frames, which triggers a restart; a value of exactly 0 does not trigger one.
    		_MyDeltaTime -= GameScene.__DeltaTime;
	    	if(_MyDeltaTime < 0)
	    	{
	    		_MyDeltaTime = _AmbientTime;
	    		PlayAmbiendSound();
	    	}
    	}
    }
	
	public void setMusic(boolean IsMusic)
	{
		_IsMusic = IsMusic;
		if(_IsMusic)
		{
			PlayAmbiendSound();
			// The timer is reset after starting the loop, so the next restart counts a full period
			// from now.
			_MyDeltaTime = _AmbientTime;			
		}
		else
		{
			StopSounds();
		}
	}

    public void PlayMenuClick()
    {
     	if(_IsMusic)
    		_SoundFileMenu1.play();
    }
    
    public void PlayWin()
    {
    	if(_IsMusic)
    	{
	    	// Math.random() is in [0,1), so multiplying by 3 and truncating gives 0, 1 or 2 with
	    	// roughly equal chance; the default branch handles 2.
	    	int Rand3 = (int)(Math.random()*3);	    		
	   		switch(Rand3)
	   		{
	   		case 0:	    			
	   			_SoundFileOK1.play();
	   		break;
	   		case 1:
	   			_SoundFileOK2.play();
   			break;
   			default:
   				_SoundFileOK3.play();
			break;
	   		}
    	}
    }
    
    public void PlayLose()
    {
    	if(_IsMusic)
    	{
	    	int Rand3 = (int)(Math.random()*3);	    		
	   		switch(Rand3)
	   		{
	   		case 0:	    			
	   			_SoundFileDeath1.play();
	   		break;
	   		case 1:
	   			_SoundFileDeath2.play();
   			break;
   			default:
   				_SoundFileDeath3.play();
			break;
	   		}
    	}
    }
    
    public void PlayHurt()
    {
    	if(_IsMusic)
    	{
	    	int Rand3 = (int)(Math.random()*3);	    		
	   		switch(Rand3)
	   		{
	   		case 0:	    			
	   			_SoundFileHurt1.play();
	   		break;
	   		case 1:
	   			_SoundFileHurt2.play();
   			break;
   			default:
   				_SoundFileHurt3.play();
			break;
	   		}
    	}
    }
    
    private void PlayAmbiendSound()
    {
    	RokonMusic.play("loop.mp3", true);     	
    }
    
    private void StopSounds()
    {
    	RokonMusic.stop();
    }
    
    /**
     * Pause and resume act on RokonMusic directly and leave _IsMusic unchanged.
     */
    public void onPause()
    {
    	RokonMusic.pause();
    }
    
    public void onResume()
    {
    	RokonMusic.onResume();
    }
    
}
