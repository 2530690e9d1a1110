/*
 * Drives the game in tests. It builds MainActivity through Robolectric's setup, so create, start
 * and resume have all run, and it clears the log so each test counts only its own lines. Touch
 * scales game coordinates to the engine View's pixels, which the View scales back, so the scene
 * receives the numbers given. Pass idles the main Looper so the frame callbacks due in that time
 * run.
 */
package com.brisatra.genelabs_lite;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts MainActivity as the launcher does and plays it as a player would: touches through the
 * engine's View, in game coordinates, and game time passing on the main Looper.
 */
class Game
{
	final ActivityController<MainActivity> Controller;
	final MainActivity Activity;
	
	Game()
	{
		ShadowLog.clear();
		Controller = Robolectric.buildActivity(MainActivity.class).setup();
		Activity = Controller.get();
	}
	
	void Touch(int Action, float x, float y)
	{
		View Engine = ((ViewGroup) Activity.findViewById(android.R.id.content)).getChildAt(0);
		long Now = SystemClock.uptimeMillis();
		// For example, game x 240 on a View twice the game width becomes pixel 480.
		MotionEvent Event = MotionEvent.obtain(Now, Now, Action, x * Engine.getWidth() / MainActivity.GAME_WIDTH, y * Engine.getHeight() / MainActivity.GAME_HEIGHT, 0);
		Engine.dispatchTouchEvent(Event);
		Event.recycle();
	}
	
	void Tap(float x, float y)
	{
		Touch(MotionEvent.ACTION_DOWN, x, y);
		Touch(MotionEvent.ACTION_UP, x, y);
	}
	
	void Drag(float x1, float y1, float x2, float y2)
	{
		Touch(MotionEvent.ACTION_DOWN, x1, y1);
		// No move events are sent, because the scene reacts only to down and up.
		Touch(MotionEvent.ACTION_UP, x2, y2);
	}
	
	/**
	 * Play, start with the first phage, and the first frame of the level.
	 */
	void StartLevel()
	{
		Tap(100, 50);
		Tap(320, 230);
		Pass(20);
	}
	
	void Pass(long Ms)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Ms));
	}
	
	/**
	 * How many log lines of Tag so far contain Text.
	 */
	static long Logged(String Tag, String Text)
	{
		return ShadowLog.getLogsForTag(Tag).stream().filter(Log -> Log.msg.contains(Text)).count();
	}
}
