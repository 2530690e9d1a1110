/*
 * Loads one Texture per ETextureID into __Texture at its ordinal, which every lookup uses. load
 * must run before any Cell or scene background reads the array.
 */
package com.brisatra.genelabs_lite;

import com.stickycoding.rokon.Texture;

/**
 * Every texture of the game, indexed by the ordinal of its ETextureID.
 */
public class GameTextures 
{
	public enum ETextureID
	{
		MainMenu,
		Interface,
		MenuSound,
		MenuWybor1,
		MenuWybor2,
		MenuWybor3,
		MenuWybor4,
		MenuWybor5,
		MenuWybor6,
		MenuWybor7,
		MenuWybor8,
		Phage1,
		Phage2,
		Phage3,
		Phage4,
		Phage5,
		Phage6,
		Phage7,
		Phage8,
		Game,
		Cell,
		Enemy,
		Bar,
		Bar0,
	}
	public static Texture[] __Texture;
	
	/**
	 * Each texture comes from <id in lower case>.png under the graphics path.
	 */
	public static void load()
	{
		__Texture = new Texture[ETextureID.values().length];
		for(ETextureID Id : ETextureID.values())
		{
			// For example, Bar0 becomes bar0.png and MenuWybor1 becomes menuwybor1.png.
			__Texture[Id.ordinal()] = new Texture(Id.name().toLowerCase() + ".png");
		}
	}
}
