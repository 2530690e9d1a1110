// Stand-in for the Rokon engine's activity: no renderer here. It shows a plain View that turns
// touches into game coordinates for the scene and runs the scene's frame loop every 16 ms.
package com.stickycoding.rokon;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class RokonActivity extends Activity
{
	static RokonActivity activity;
	static String graphicsPath = "";
	float gameWidth, gameHeight;
	private Scene scene;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		activity = this;
		onCreate();
	}

	public void onCreate()
	{
	}

	public void onLoadComplete()
	{
	}

	public void debugMode()
	{
	}

	public void forceFullscreen()
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public void forceLandscape()
	{
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	public void setGameSize(float width, float height)
	{
		gameWidth = width;
		gameHeight = height;
	}

	public void setDrawPriority(int priority)
	{
	}

	public void setGraphicsPath(String path)
	{
		graphicsPath = path;
	}

	public void setScene(Scene scene)
	{
		this.scene = scene;
	}

	public void createEngine()
	{
		setContentView(new View(this)
		{
			@Override
			public boolean onTouchEvent(MotionEvent event)
			{
				float x = event.getX() * gameWidth / getWidth();
				float y = event.getY() * gameHeight / getHeight();
				if (scene != null && event.getAction() == MotionEvent.ACTION_DOWN)
					scene.onTouchDown(x, y);
				if (scene != null && event.getAction() == MotionEvent.ACTION_UP)
					scene.onTouchUp(x, y);
				return true;
			}
		});
		final Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(new Runnable()
		{
			public void run()
			{
				if (scene != null)
					scene.onGameLoop();
				handler.postDelayed(this, 16);
			}
		}, 16);
		onLoadComplete();
	}
}
