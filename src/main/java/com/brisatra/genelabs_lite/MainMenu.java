/*
 * Drives the game's start menu as a small state machine over EMenuStates, held in __State.
 * OnTouchDown checks touch coordinates against fixed rectangles for the current state. It then
 * swaps the scene background and the two sprite textures, plays a click, and moves between the
 * main screen, the sound options and eight phage choice screens. Update is called repeatedly: it
 * spins the phage preview on choice screens and, once a phage is confirmed, removes both sprites,
 * resets to the main state and returns true. The confirmed choice reaches the game through
 * ChangePhageImage, which writes the texture and stats into GameScene's static player and phage
 * arrays.
 */
package com.brisatra.genelabs_lite;

import com.brisatra.genelabs_lite.GameTextures.ETextureID;
import com.brisatra.genelabs_lite.Globals.EPlayerType;
import com.stickycoding.rokon.Sprite;
import com.stickycoding.rokon.background.FixedBackground;

/**
 * Owns two sprites that every state shares; states differ only in background, sprite textures and
 * sprite x positions, not in which objects exist.
 */
public class MainMenu 
{
	/**
	 * EstateChoose1 to EstateChoose8 each show one phage; EstateStart is a marker that the next
	 * Update turns back into EstateMain while returning true. No handler here sets EStateNone or
	 * acts on it.
	 */
	public enum EMenuStates
	{
		EStateNone,
		EstateMain,
		EstateChoose1,
		EstateChoose2,
		EstateChoose3,
		EstateChoose4,
		EstateChoose5,
		EstateChoose6,
		EstateChoose7,
		EstateChoose8,
		EstateOptions,
		EstateStart,
	}
	/**
	 * Current screen; starts at EstateMain and is written only by OnTouchDown and by Update's
	 * EstateStart branch.
	 */
	public EMenuStates __State;
	public MainMenu()
	{
		__State = EMenuStates.EstateMain;
		// The selection panel starts at x 1000 with a 135 by 140 size; entering the choice screens
		// moves it to x 258 and leaving them puts it back at 1000.
		__ProperitisSprite		= new Sprite(1000, 53 , 135, 140);
		__ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor1.ordinal()]);
		// Created at the Phage1 texture's own size and then set to 60 by 60; rotateAboutCentre
		// makes the rotation that Update adds turn it around its centre.
		__PhageSprite			= new Sprite(1000, 43, GameTextures.__Texture[GameTextures.ETextureID.Phage1.ordinal()].getWidth(), GameTextures.__Texture[GameTextures.ETextureID.Phage1.ordinal()].getHeight());
		__PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage1.ordinal()]);
		__PhageSprite.setSize(60, 60);
		__PhageSprite.rotateAboutCentre();
		
		// Both sprites are added to scene layer 0 at construction, so the touch handler and Update
		// can move and retexture them from the first call.
		MainActivity.__Scene.add(0, __ProperitisSprite);
		MainActivity.__Scene.add(0, __PhageSprite);
		
	}
	/**
	 * Returns true once per confirmed choice, on the first call after OnTouchDown sets
	 * EstateStart; every other state returns false.
	 */
	public boolean Update()
	{
		switch (__State)
		{			
			case EstateChoose1:
			case EstateChoose2:
			case EstateChoose3:
			case EstateChoose4:
			case EstateChoose5:
			case EstateChoose6:
			case EstateChoose7:
			case EstateChoose8:
				// Adds 1.0 per call, so the spin rate follows how often Update runs; the case then
				// falls into default and breaks.
				__PhageSprite.setRotation(__PhageSprite.getRotation() + 1.0f);
			default:
			break;
				
			// Removes both sprites from the scene before reporting completion, and resets the
			// state so the following Update returns false.
			case EstateStart:
				__PhageSprite.remove();
				__ProperitisSprite.remove();
				__State = EMenuStates.EstateMain;
				return true;
		}
		return false;
	}
	
	/**
	 * Coordinates are compared with hard coded rectangles using strict inequalities, so a touch
	 * exactly on an edge matches nothing. Only the current state's rectangles are checked, and a
	 * touch outside all of them changes nothing.
	 */
	public void OnTouchDown(float x,float y)
	{
		switch (__State)
		{
			
			//Glowne menu
			case EstateMain:
				
				//Wybor posta 
				if (x > 60 && x < 300 && y > 25 && y < 70)
				{
					// Opens the choice screens on Phage1: the Interface texture becomes the
					// background, and both sprites are reset to the first entry and added again at
					// layer 0.
					__State = EMenuStates.EstateChoose1;
					MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.Interface.ordinal()]);
					MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
			        __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor1.ordinal()]);
			        __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage1.ordinal()]);
			        
			        MainActivity.__Scene.add(0, __ProperitisSprite);
					MainActivity.__Scene.add(0, __PhageSprite);
					// The preview goes to x 120 and the panel to x 258, moving both from their
					// resting x of 1000 onto the choice layout.
					__PhageSprite.x = 120;
					__ProperitisSprite.x = 258;
					// Scales the selection panel by the screen width relative to a 480 wide
					// layout, from its starting width of 135, so every entry gives the same width.
					// With GAME_WIDTH_MOBLIE of 800, the new width is 135 * 800 / 480 = 225; at 480
					// it stays 135.
					__ProperitisSprite.setWidth(135 * (MainActivity.GAME_WIDTH_MOBLIE / MainActivity.GAME_WIDTH));
					MainActivity.__Scene.__Music.PlayMenuClick();
				}
				else if (x > 120 && x < 345 && y > 85 && y < 140)
				{
					// Sound options screen; only the background changes, and both sprites stay at
					// x 1000.
					__State = EMenuStates.EstateOptions;
					MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.MenuSound.ordinal()]);
					MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
					MainActivity.__Scene.__Music.PlayMenuClick();
				}
				else if (x > 180 && x < 415 && y > 155 && y < 210)
				{
					// Third button calls the activity's StartWeb; __State is left at EstateMain.
					MainActivity.__Acticity.StartWeb();
					MainActivity.__Scene.__Music.PlayMenuClick();
				}
				else if (x > 192 && x < 336 && y > 230 && y < 274)
				{
					// Fourth button calls FinishGame on the activity, also without a state change.
					MainActivity.__Acticity.FinishGame();
					MainActivity.__Scene.__Music.PlayMenuClick();
				}
				break;
			
			//Wybor posta 
			case EstateChoose1:
				// Every choice screen uses four regions: right arrow x above 390 and y below 100,
				// left arrow x below 120 and y below 100, start 270 to 380 by 200 to 260, and back
				// 90 to 200 by 200 to 260. They are separate ifs rather than else-if, but the
				// regions do not overlap. So at most one fires, even after __State changes inside
				// the case.
				if (x > 390 && y < 100)
				{
					// Right from Phage1 goes to Phage2 in both versions.
					__State = EMenuStates.EstateChoose2;
			        __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage2.ordinal()]);
			        __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor2.ordinal()]);
			        MainActivity.__Scene.__Music.PlayMenuClick();
				}
				// Left from the first entry wraps to Phage8 only when FULL_VERSION is set;
				// otherwise it goes to Phage2.
				if (x < 120 && y < 100)
				{
					if (MainActivity.FULL_VERSION)
					{
						__State = EMenuStates.EstateChoose8;
				        __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage8.ordinal()]);
				        __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor8.ordinal()]);
				        MainActivity.__Scene.__Music.PlayMenuClick();
					}
					else
					{
						__State = EMenuStates.EstateChoose2;
				        __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage2.ordinal()]);
				        __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor2.ordinal()]);
				        MainActivity.__Scene.__Music.PlayMenuClick();
					}
				}
				// Confirm: ChangePhageImage runs before EstateStart is set, so the player's
				// texture and stats are already written when Update reports the menu as finished.
				if (x > 270 && x < 380 && y > 200 && y < 260)
				{
					ChangePhageImage(GameTextures.ETextureID.Phage1);
					__State = EMenuStates.EstateStart;  
					MainActivity.__Scene.__Music.PlayMenuClick();
				}
				// Back restores the MainMenu background and moves both sprites to x 1000. They
				// stay in the scene and are retextured and added again on the next visit.
				if (x > 90 && x < 200 && y > 200 && y < 260)
				{
					MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.MainMenu.ordinal()]);
					MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
			        __ProperitisSprite.x = 1000;
			        MainActivity.__Scene.__Music.PlayMenuClick();
			        __PhageSprite.x = 1000;
					__State = EMenuStates.EstateMain;
				}
				 
				break;
				
			case EstateChoose2:
				if (x > 390 && y < 100)
				{
					// Right from Phage2 continues to Phage3 only in the full version; otherwise it
					// wraps to Phage1. For example, with FULL_VERSION false, tapping right
					// repeatedly from Phage1 shows 2, 1, 2, 1, so only the first two phages can be
					// reached.
					if (MainActivity.FULL_VERSION)
					{
						__State = EMenuStates.EstateChoose3;
				        __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage3.ordinal()]);
				        __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor3.ordinal()]);
				        MainActivity.__Scene.__Music.PlayMenuClick();
					}
					else
					{
						__State = EMenuStates.EstateChoose1;
				        __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage1.ordinal()]);
				        __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor1.ordinal()]);
				        MainActivity.__Scene.__Music.PlayMenuClick();
					}
				}
				// Left from Phage2 goes to Phage1 in both versions.
				if (x < 120 && y < 100)
				{
					__State = EMenuStates.EstateChoose1;
			        __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage1.ordinal()]);
			        __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor1.ordinal()]);
			        MainActivity.__Scene.__Music.PlayMenuClick();
				}
				if (x > 270 && x < 380 && y > 200 && y < 260)
				{
					ChangePhageImage(GameTextures.ETextureID.Phage2);
					__State = EMenuStates.EstateStart;  
					MainActivity.__Scene.__Music.PlayMenuClick();
				}
				if (x > 90 && x < 200 && y > 200 && y < 260)
				{
					MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.MainMenu.ordinal()]);
					MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
			        __ProperitisSprite.x = 1000;
			        __PhageSprite.x = 1000;
					__State = EMenuStates.EstateMain;
					MainActivity.__Scene.__Music.PlayMenuClick();
				}
				 
				break;
				
			// Phage3 to Phage8 are reachable only through the FULL_VERSION branches; from here the
			// arrows step one entry in each direction.
			case EstateChoose3:
				if (x > 390 && y < 100)
				{
					__State = EMenuStates.EstateChoose4;
			        __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage4.ordinal()]);
			        __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor4.ordinal()]);
			        MainActivity.__Scene.__Music.PlayMenuClick();
				}
				if (x < 120 && y < 100)
				{
					__State = EMenuStates.EstateChoose2;
			        __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage2.ordinal()]);
			        __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor2.ordinal()]);
			        MainActivity.__Scene.__Music.PlayMenuClick();
				}
				if (x > 270 && x < 380 && y > 200 && y < 260)
				{
					ChangePhageImage(GameTextures.ETextureID.Phage3);
					__State = EMenuStates.EstateStart;
					MainActivity.__Scene.__Music.PlayMenuClick();
				}
				if (x > 90 && x < 200 && y > 200 && y < 260)
				{
					MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.MainMenu.ordinal()]);
					MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
			        __ProperitisSprite.x = 1000;
			        __PhageSprite.x = 1000;
					__State = EMenuStates.EstateMain;
					MainActivity.__Scene.__Music.PlayMenuClick();
				}
				
				break;

			case EstateChoose4:
				if (x > 390 && y < 100)
				{
					__State = EMenuStates.EstateChoose5;
			        __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage5.ordinal()]);
			        __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor5.ordinal()]);
			        MainActivity.__Scene.__Music.PlayMenuClick();
				}
				if (x < 120 && y < 100)
				{
					__State = EMenuStates.EstateChoose3;
			        __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage3.ordinal()]);
			        __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor3.ordinal()]);
			        MainActivity.__Scene.__Music.PlayMenuClick();
				}
				if (x > 270 && x < 380 && y > 200 && y < 260)
				{
					ChangePhageImage(GameTextures.ETextureID.Phage4);   
					__State = EMenuStates.EstateStart;
					MainActivity.__Scene.__Music.PlayMenuClick();
				}
				if (x > 90 && x < 200 && y > 200 && y < 260)
				{
					MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.MainMenu.ordinal()]);
					MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
			        __ProperitisSprite.x = 1000;
			        __PhageSprite.x = 1000;
			        __State = EMenuStates.EstateMain;
			        MainActivity.__Scene.__Music.PlayMenuClick();
				}
				
				break;

			// The same four regions as on every choice screen; cases differ only in their
			// neighbouring entries and the id passed to ChangePhageImage.
			case EstateChoose5:
				if (x > 390 && y < 100)
				{
					__State = EMenuStates.EstateChoose6;
			        __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage6.ordinal()]);
			        __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor6.ordinal()]);
			        MainActivity.__Scene.__Music.PlayMenuClick();
				}
				if (x < 120 && y < 100)
				{
					__State = EMenuStates.EstateChoose4;
			        __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage4.ordinal()]);
			        __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor4.ordinal()]);
			        MainActivity.__Scene.__Music.PlayMenuClick();
				}
				if (x > 270 && x < 380 && y > 200 && y < 260)
				{
					ChangePhageImage(GameTextures.ETextureID.Phage5);
					__State = EMenuStates.EstateStart;
					MainActivity.__Scene.__Music.PlayMenuClick();
				}
				if (x > 90 && x < 200 && y > 200 && y < 260)
				{
					MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.MainMenu.ordinal()]);
					MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
			        __ProperitisSprite.x = 1000;
			        __PhageSprite.x = 1000;
					__State = EMenuStates.EstateMain;
					MainActivity.__Scene.__Music.PlayMenuClick();
				}
				
				break;

			case EstateChoose6:
				if (x > 390 && y < 100)
				{
					__State = EMenuStates.EstateChoose7;
			        __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage7.ordinal()]);
			        __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor7.ordinal()]);
			        MainActivity.__Scene.__Music.PlayMenuClick();
				}
				if (x < 120 && y < 100)
				{
					__State = EMenuStates.EstateChoose5;
			        __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage5.ordinal()]);
			        __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor5.ordinal()]);
			        MainActivity.__Scene.__Music.PlayMenuClick();
				}
				if (x > 270 && x < 380 && y > 200 && y < 260)
				{
					ChangePhageImage(GameTextures.ETextureID.Phage6);
					__State = EMenuStates.EstateStart;
					MainActivity.__Scene.__Music.PlayMenuClick();
				}
				if (x > 90 && x < 200 && y > 200 && y < 260)
				{
					MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.MainMenu.ordinal()]);
					MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
			        __ProperitisSprite.x = 1000;
			        __PhageSprite.x = 1000;
					__State = EMenuStates.EstateMain;
					MainActivity.__Scene.__Music.PlayMenuClick();
				}
				
				break;

			case EstateChoose7:
				if (x > 390 && y < 100)
				{
					__State = EMenuStates.EstateChoose8;
			        __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage8.ordinal()]);
			        __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor8.ordinal()]);
			        MainActivity.__Scene.__Music.PlayMenuClick();
				}
				if (x < 120 && y < 100)
				{
					__State = EMenuStates.EstateChoose6;
			        __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage6.ordinal()]);
			        __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor6.ordinal()]);
			        MainActivity.__Scene.__Music.PlayMenuClick();
				}
				if (x > 270 && x < 380 && y > 200 && y < 260)
				{
					ChangePhageImage(GameTextures.ETextureID.Phage7);
					__State = EMenuStates.EstateStart;
					MainActivity.__Scene.__Music.PlayMenuClick();
				}
				if (x > 90 && x < 200 && y > 200 && y < 260)
				{
					MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.MainMenu.ordinal()]);
					MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
			        __ProperitisSprite.x = 1000;
			        __PhageSprite.x = 1000;
					__State = EMenuStates.EstateMain;
					MainActivity.__Scene.__Music.PlayMenuClick();
				}
				
				break;
				
			case EstateChoose8:
				if (x > 390 && y < 100)
				{
					// Right from the last entry wraps to Phage1, closing the ring of eight
					// entries.
					__State = EMenuStates.EstateChoose1;
			        __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage1.ordinal()]);
			        __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor1.ordinal()]);
			        MainActivity.__Scene.__Music.PlayMenuClick();
				}
				if (x < 120 && y < 100)
				{
					__State = EMenuStates.EstateChoose7;
			        __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage7.ordinal()]);
			        __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor7.ordinal()]);
			        MainActivity.__Scene.__Music.PlayMenuClick();
				}
				if (x > 270 && x < 380 && y > 200 && y < 260)
				{
					ChangePhageImage(GameTextures.ETextureID.Phage8);
					__State = EMenuStates.EstateStart;
					MainActivity.__Scene.__Music.PlayMenuClick();
				}
				if (x > 90 && x < 200 && y > 200 && y < 260)
				{
					MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.MainMenu.ordinal()]);
					MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
			        __ProperitisSprite.x = 1000;
			        __PhageSprite.x = 1000;
					__State = EMenuStates.EstateMain;
					MainActivity.__Scene.__Music.PlayMenuClick();
				}
				
				break;
			
			// An else-if chain of music on, music off and back; the music buttons only pass the
			// setting to __Music, and only back changes the state. The case has no break and falls
			// into default, which only breaks.
			case EstateOptions:
				if (x > 102 && x < 243 && y > 50 && y < 90)
				{
					//ON music
					MainActivity.__Scene.__Music.setMusic(true);
					MainActivity.__Scene.__Music.PlayMenuClick();
				}
				else if (x > 257 && x < 402 && y > 130 && y < 180)
				{
					//Off music
					MainActivity.__Scene.__Music.setMusic(false);
					MainActivity.__Scene.__Music.PlayMenuClick();
				}
				else if (x > 55 && x < 200 && y > 230 && y < 280)
				{
					//Back
					__State = EMenuStates.EstateMain;
					// Back restores the MainMenu background; the sprites were never moved on this
					// screen, so nothing else needs resetting.
					MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.MainMenu.ordinal()]);
					MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
					MainActivity.__Scene.__Music.PlayMenuClick();
				}
			
			default:
				break;		
			
		}
	}
	
	/**
	 * Left empty; every menu action fires on touch down, so touch releases have no effect.
	 */
	public void OnTouchUp(float x, float y)
	{
		
	}
	
	
	/**
	 * Applies the chosen phage to the game before play starts. The texture ordinal is stored in
	 * GameScene._PlayerTexture and copied to the player, to __Phage[0] and to its
	 * travel phages. Each of Phage1 to Phage8 then sets its own speed, reproduce and strength
	 * values; any other id changes the texture but leaves the previous stats in place.
	 */
	private void ChangePhageImage(ETextureID ImageIdx)
	{
		
		// The ordinal is also the index into GameTextures.__Texture, the same lookup used for
		// every texture in this class.
		GameScene._PlayerTexture = ImageIdx.ordinal();
		GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._TextureId = GameScene._PlayerTexture;
		GameScene.__Phage[0]._TextureId = GameScene._PlayerTexture;
		// All Cell._TravelPhageMax travel phage sprites of __Phage[0] are retextured.
		for(int idx = 0; idx < Cell._TravelPhageMax; idx++)
		{
			// Travel phages are updated through their sprites directly, while the player and
			// __Phage[0] only receive the texture id.
			GameScene.__Phage[0].__TravelPhage[idx].__Sprite.setTexture(GameTextures.__Texture[GameScene._PlayerTexture]);
		}
				
		// Stats as speed, reproduce, strong: Phage6 is fastest at 3.2 but shares the lowest
		// strength, 0.6, with Phage8. Phage3 is strongest at 1.4, Phage1 reproduces most at 0.4
		// and Phage5 least at 0.15. The ifs are independent, yet ImageIdx can match only one of
		// them.
		if (ImageIdx == ETextureID.Phage1)
		{
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Speed = 0.8f;
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Reproduce = 0.4f;
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Strong = 1.0f;
		}
		if (ImageIdx == ETextureID.Phage2)
		{
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Speed = 2.0f;
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Reproduce = 0.25f;
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Strong = 1.0f;
		}
		if (ImageIdx == ETextureID.Phage3)
		{
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Speed = 0.8f;
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Reproduce = 0.3f;
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Strong = 1.4f;
		}
		if (ImageIdx == ETextureID.Phage4)
		{
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Speed = 1.2f;
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Reproduce = 0.3f;
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Strong = 1.2f;
		}
		if (ImageIdx == ETextureID.Phage5)
		{
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Speed = 2.8f;
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Reproduce = 0.15f;
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Strong = 1.0f;
		}
		if (ImageIdx == ETextureID.Phage6)
		{
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Speed = 3.2f;
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Reproduce = 0.2f;
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Strong = 0.6f;
		}
		if (ImageIdx == ETextureID.Phage7)
		{
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Speed = 1.6f;
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Reproduce = 0.35f;
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Strong = 0.8f;
		}
		if (ImageIdx == ETextureID.Phage8)
		{
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Speed = 2.8f;
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Reproduce = 0.35f;
			GameScene.__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Strong = 0.6f;
		}
	}
	
	/**
	 * Selection panel sprite; its texture is the MenuWybor entry whose number matches the current
	 * choice state.
	 */
	public Sprite __ProperitisSprite;
	/**
	 * Preview of the current phage, set to 60 by 60 in the constructor and rotated by Update while
	 * a choice screen is shown.
	 */
	public Sprite __PhageSprite;
}
