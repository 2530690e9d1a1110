/*
 * Lets a person drive the game by hand from the play system property, printing the logs and the
 * scene after every step.
 */
package com.brisatra.genelabs_lite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's start: mvn -q test -Dtest=Play -Dplay="STEPS". STEPS, split at spaces: x,y taps,
 * x1,y1>x2,y2 drags, +N lets N ms of game time pass. Each step prints the scene's list.
 */
@RunWith(RobolectricTestRunner.class)
public class Play
{
	@Test
	public void play()
	{
		ShadowLog.stream = System.out;
		Game Game = new Game();
		System.out.println("start\n" + MainActivity.__Scene.describe());
		// An empty property splits to one empty string, which the check below skips.
		for(String Step : System.getProperty("play", "").trim().split("\\s+"))
		{
			if(Step.isEmpty())
				continue;
			if(Step.startsWith("+"))
				Game.Pass(Long.parseLong(Step.substring(1)));
			else
			{
				// For example, 20,160>150,160 gives four numbers and a drag, while 100,50 gives
				// two and a tap.
				String[] Point = Step.split("[,>]");
				float[] P = new float[Point.length];
				for(int i = 0; i < P.length; i++)
					P[i] = Float.parseFloat(Point[i]);
				if(P.length == 4)
					Game.Drag(P[0], P[1], P[2], P[3]);
				else
					Game.Tap(P[0], P[1]);
			}
			System.out.println("> " + Step + "\n" + MainActivity.__Scene.describe());
		}
	}
}
