/*
 * Starts a Rokon engine activity full screen in landscape with a fixed 480x320 logical game size,
 * then stores the device's real pixel size in static fields. When the engine finishes loading, it
 * loads the textures and builds and shows one GameScene. The scene and the activity are kept in
 * static fields so other classes can reach them. Pause and resume are passed on to the scene's
 * music, and helper methods open a web or market page, close the activity, or log numbered debug
 * messages.
 */
package com.brisatra.genelabs_lite;

import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.stickycoding.rokon.Debug;
import com.stickycoding.rokon.RokonActivity;

public class MainActivity extends RokonActivity 
{	
	public final static float GAME_WIDTH = 480;
	public final static float GAME_HEIGHT = 320;
	public static float GAME_WIDTH_MOBLIE = GAME_WIDTH;
	public static float GAME_HEIGHT_MOBILE = GAME_HEIGHT;
	public static int DEBUG_COUNTER = 0;
	public final static int PHAGE_MAX = 7;	
	public static boolean FULL_VERSION = false;
	public static GameScene __Scene;
	public static MainActivity __Acticity = null;

	@Override
	public void onCreate()
	{
		__Acticity = this;		
		debugMode();

		//Force full screen i tryb poziomy
		forceFullscreen();
		forceLandscape();
		setGameSize(GAME_WIDTH, GAME_HEIGHT);
        setDrawPriority(1);
        setGraphicsPath("textures/");
        
		// The game size, draw priority and texture path are all set before the engine is created.
		createEngine();
        
        // The real display size replaces the 480x320 defaults in the mobile fields; the logical
        // game size stays fixed.
        DisplayMetrics Metrix = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(Metrix);
        GAME_WIDTH_MOBLIE = Metrix.widthPixels;
        GAME_HEIGHT_MOBILE = Metrix.heightPixels;
	}

	@Override
	public void onLoadComplete() 
	{	
		GameTextures.load();
		__Scene = new GameScene();
		__Scene.InitGameScene();

		setScene(__Scene);
	}
	
	public void onPause()
	{
		// Pause can happen before onLoadComplete has built the scene, so both the scene and its
		// music are null-checked.
		if(__Scene != null)
			if(__Scene.__Music != null)
				__Scene.__Music.onPause();
		super.onPause();
	}
	
	public void onResume() 
	{		
		if(__Scene != null)
		{
			if(__Scene.__Music != null)
			{
				__Scene.__Music.onResume();	
				// setMusic(true) turns sound back on after every resume and restarts the ambient
				// loop and its timer, even if sound was off before the pause.
				__Scene.__Music.setMusic(true);
			}
		}

		super.onResume();
	}	

	public void StartWeb() 
    { 
		// The full version opens a help page; the lite version opens the market listing of the
		// full game.
		if(FULL_VERSION)
		{
			Intent IntentWeb = new Intent(Intent.ACTION_VIEW);
			IntentWeb.setData(Uri.parse("http://apps.studio.example/android/app/help"));
			startActivity(IntentWeb);			
		}
		else
		{
			//FULL game
			Intent i = new Intent(Intent.ACTION_VIEW, 
					  Uri.parse("market://details?id=com.brisatra.genelabs"));
			startActivity(i);
		}		
    } 
	
	public void FinishGame() 
    { 
		finish();
    } 
	
	/**
	 * An IsError of 0 logs a normal message and any other value adds a FATAL tag; both go to
	 * Debug.error, and every call increments the shared counter.
	 */
	public static void PrintMessage(int IsError, String StringMessage) 
    { 
		if(IsError == 0)
			Debug.error("!!!KW!!! NR:("+ (DEBUG_COUNTER++) +") " + StringMessage + "\n");
		else
			Debug.error("!!!KW!!! FATAL ERROR NR:("+ (DEBUG_COUNTER++) +") " + StringMessage + "\n");
    } 
}
