package com.brisatra.genelabs_lite;

import com.brisatra.genelabs_lite.Globals.EPlayerType;
import com.stickycoding.rokon.Sprite;

/**
 * One cell of the level: its owner, its phages, the bar under it and its five travel groups.
 */
public class Cell 
{
	private final static float _BarHeight = 4;
	private final static int _TravelPhageMax = 5;

	public Sprite __Sprite;
	public Sprite __BarSprite;
	public Sprite __Bar0Sprite;
	public float __PhagesAmount;
	public TravelPhage[] __TravelPhage;
	public int _TextureId;
	public EPlayerType _Player;
	
	Cell(GameScene Scene, float X, float Y, float Size, EPlayerType Player)
	{
		_Player = Player;
		_TextureId = GameScene.__Player[_Player.ordinal()]._TextureId;
		// Everything starts hidden; the level shows it.
		__Sprite = new Sprite(X, Y, Size, Size);
		__Sprite.setTexture(GameTextures.__Texture[_TextureId]);
		__Sprite.setAlpha(0);
		Scene.add(0, __Sprite);
		__Bar0Sprite = new Sprite(X, Y + Size, Size, _BarHeight);
		__Bar0Sprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Bar0.ordinal()]);
		__Bar0Sprite.setAlpha(0);
		Scene.add(0, __Bar0Sprite);
		__BarSprite = new Sprite(X, Y + Size, 0, _BarHeight);
		__BarSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Bar.ordinal()]);
		__BarSprite.setAlpha(0);
		Scene.add(0, __BarSprite);
		
		// The travel groups read the cell's sprite, so they come after it.
		__TravelPhage = new TravelPhage[_TravelPhageMax];
		for(int i = 0; i < _TravelPhageMax; i++)
		{
			__TravelPhage[i] = new TravelPhage(this, Scene);
		}
	}
}
