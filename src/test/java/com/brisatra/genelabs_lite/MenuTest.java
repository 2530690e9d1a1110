/*
 * Drives the menu with taps at fixed game coordinates and checks state, the scene description, and
 * sound and music through their log lines. The counts include what setup already logged, such as
 * the first loop.mp3 play and one resume.
 */
package com.brisatra.genelabs_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
	private final Game Game = new Game();
	
	private MainMenu Menu()
	{
		return MainActivity.__Scene._MainMenu;
	}
	
	@Test
	public void startShowsMainMenu()
	{
		assertEquals("background mainmenu.png", MainActivity.__Scene.describe());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, Game.Activity.getRequestedOrientation());
		assertTrue((Game.Activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// The display is expected to match the game's mobile size.
		assertEquals(Game.Activity.getResources().getDisplayMetrics().widthPixels, MainActivity.GAME_WIDTH_MOBLIE, 0);
		assertEquals(Game.Activity.getResources().getDisplayMetrics().heightPixels, MainActivity.GAME_HEIGHT_MOBILE, 0);
		assertEquals(GameTextures.ETextureID.values().length, GameTextures.__Texture.length);
		assertEquals(480, GameTextures.__Texture[GameTextures.ETextureID.Game.ordinal()].getWidth());
	}
	
	@Test
	public void playOpensChooseScreen()
	{
		Game.Tap(100, 50);
		String[] Shown = MainActivity.__Scene.describe().split("\n");
		assertEquals("background interface.png", Shown[0]);
		// The 135 wide panel is scaled by GAME_WIDTH_MOBLIE / 480 and rounded.
		assertTrue(Shown[1].startsWith("menuwybor1.png 258,53 " + Math.round(135 * MainActivity.GAME_WIDTH_MOBLIE / 480) + "x140"));
		assertTrue(Shown[2].startsWith("phage1.png 120,43 60x60"));
		assertEquals(1, Game.Logged("SoundFile", "menu1.mp3"));
	}
	
	@Test
	public void liteArrowsBrowseOneAndTwoAndTurnThePreview()
	{
		Game.Tap(100, 50);
		// This build cycles only between the first two phages, and either arrow goes 1 → 2 → 1.
		Game.Tap(430, 50);
		assertEquals(MainMenu.EMenuStates.EstateChoose2, Menu().__State);
		assertTrue(MainActivity.__Scene.describe().contains("menuwybor2.png"));
		Game.Tap(430, 50);
		assertEquals(MainMenu.EMenuStates.EstateChoose1, Menu().__State);
		Game.Tap(50, 50);
		assertEquals(MainMenu.EMenuStates.EstateChoose2, Menu().__State);
		Game.Tap(50, 50);
		assertEquals(MainMenu.EMenuStates.EstateChoose1, Menu().__State);
		assertTrue(MainActivity.__Scene.describe().contains("phage1.png"));
		// Ten 16 ms frames turn the preview by 10.
		Game.Pass(160);
		assertEquals(10, Menu().__PhageSprite.getRotation(), 0);
	}
	
	@Test
	public void backReturnsToMainMenu()
	{
		Game.Tap(100, 50);
		Game.Tap(150, 230);
		assertEquals(MainMenu.EMenuStates.EstateMain, Menu().__State);
		assertEquals("background mainmenu.png", MainActivity.__Scene.describe());
		// Back also plays menu1.mp3, so there are two in all.
		assertEquals(2, Game.Logged("SoundFile", "menu1.mp3"));
		// Entering again gives the panel the same width, not a width scaled twice.
		Game.Tap(100, 50);
		assertTrue(MainActivity.__Scene.describe().contains("menuwybor1.png 258,53 " + Math.round(135 * MainActivity.GAME_WIDTH_MOBLIE / 480) + "x140"));
	}
	
	@Test
	public void startGivesThePlayerTheChosenPhage()
	{
		Game.Tap(100, 50);
		Game.Tap(430, 50);
		Game.Tap(320, 230);
		Player Player = GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()];
		// These are Phage2's stats, as they stand once the level starts.
		assertEquals(2.0f, Player._Speed, 0);
		assertEquals(0.25f, Player._Reproduce, 0);
		assertEquals(1.0f, Player._Strong, 0);
		assertEquals(GameTextures.ETextureID.Phage2.ordinal(), Player._TextureId);
		assertEquals(Player._TextureId, GameScene.__Phage[0]._TextureId);
		Game.Pass(20);
		// After one frame the menu state is back to main and no menu panel is listed.
		assertEquals(MainMenu.EMenuStates.EstateMain, Menu().__State);
		assertFalse(MainActivity.__Scene.describe().contains("menuwybor"));
	}
	
	@Test
	public void optionsTurnMusicOnAndOff()
	{
		// Options opens the sound screen; the taps after it hit its on, off and back boxes.
		Game.Tap(200, 110);
		assertEquals("background menusound.png", MainActivity.__Scene.describe());
		Game.Tap(170, 70);
		// Music on starts the loop a second time; setup started the first.
		assertEquals(2, Game.Logged("RokonMusic", "play loop.mp3 loop"));
		Game.Tap(330, 155);
		assertEquals(1, Game.Logged("RokonMusic", "stop"));
		Game.Tap(120, 255);
		assertEquals(MainMenu.EMenuStates.EstateMain, Menu().__State);
		assertEquals("background mainmenu.png", MainActivity.__Scene.describe());
	}
	
	@Test
	public void thirdBoxOpensTheFullGamesStorePage()
	{
		Game.Tap(300, 180);
		// The store page opens through a started intent, while the menu stays on main.
		assertEquals("market://details?id=com.brisatra.genelabs", shadowOf(Game.Activity).getNextStartedActivity().getDataString());
		assertEquals(MainMenu.EMenuStates.EstateMain, Menu().__State);
	}
	
	@Test
	public void fourthBoxFinishesTheGame()
	{
		Game.Tap(260, 250);
		assertTrue(Game.Activity.isFinishing());
	}
	
	@Test
	public void pauseAndResumeTheMusic()
	{
		Game.Controller.pause();
		assertEquals(1, Game.Logged("RokonMusic", "pause"));
		Game.Controller.resume();
		// setup already resumed once, so the resume lines and the loop plays both count 2.
		assertEquals(2, Game.Logged("RokonMusic", "resume"));
		assertEquals(2, Game.Logged("RokonMusic", "play loop.mp3 loop"));
	}
	
	@Test
	public void ambientLoopRestartsAfterItsTime()
	{
		// The loop has not restarted by 50.5 s but has by 50.6 s.
		Game.Pass(50500);
		assertEquals(1, Game.Logged("RokonMusic", "play loop.mp3 loop"));
		Game.Pass(100);
		assertEquals(2, Game.Logged("RokonMusic", "play loop.mp3 loop"));
	}
	
	@Test
	public void noSoundWhileSoundIsOff()
	{
		Game.Tap(200, 110);
		Game.Tap(330, 155);
		Game.Tap(120, 255);
		Game.Tap(100, 50);
		// 60 s passes the loop's restart time, yet no new play appears once sound is off.
		Game.Pass(60000);
		assertEquals(1, Game.Logged("SoundFile", "menu1.mp3"));
		assertEquals(1, Game.Logged("RokonMusic", "play loop.mp3 loop"));
	}
	
	@Test
	public void printMessageNumbersItsMessages()
	{
		int Number = MainActivity.DEBUG_COUNTER;
		MainActivity.PrintMessage(0, "first");
		MainActivity.PrintMessage(1, "second");
		// DEBUG_COUNTER rises by one per message, and level 1 adds FATAL ERROR. Every line goes
		// out at error level under the Rokon tag.
		assertEquals(1, Game.Logged("Rokon", "!!!KW!!! NR:(" + Number + ") first"));
		assertEquals(1, Game.Logged("Rokon", "!!!KW!!! FATAL ERROR NR:(" + (Number + 1) + ") second"));
		assertTrue(ShadowLog.getLogsForTag("Rokon").stream().allMatch(Log -> Log.type == android.util.Log.ERROR));
	}
}
