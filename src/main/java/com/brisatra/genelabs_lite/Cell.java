/*
 * Keeps one cell's owner, phage count and sprites in step. The constructor builds the cell sprite,
 * an empty bar background and a fill bar below it, plus five travel groups, and leaves them all
 * hidden. Start gives the cell an owner, texture and starting count for a level. Update grows the
 * count by the owner's _Reproduce and resizes the fill bar each frame, and SendTravelPhage
 * launches a group. GameScene.__Player must be filled before any Cell is built or started, because
 * both read the owner's texture from it.
 */
package com.brisatra.genelabs_lite;

import com.brisatra.genelabs_lite.Globals.EPlayerType;
import com.stickycoding.rokon.Sprite;

/**
 * One cell of the level: its owner, its phages, the bar under it and its five travel groups.
 */
public class Cell 
{
	private final static float _BarHeight = 4;
	final static int _TravelPhageMax = 5;
	private final static float _StartAmount = 20;
	private final static float _NeutralStartAmount = 10;
	/**
	 * Growth stops at this cap and the bar is full width here; a count set above it is left as it
	 * is.
	 */
	private final static float _MaxAmount = 100;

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
		__Sprite = new Sprite(X, Y, Size, Size);
		__Sprite.setTexture(GameTextures.__Texture[_TextureId]);
		Scene.add(0, __Sprite);
		// The bar sits right under the cell, so a cell at Y 125 of size 70 puts it at Y 195. The
		// fill bar starts 0 wide until Update sizes it.
		__Bar0Sprite = new Sprite(X, Y + Size, Size, _BarHeight);
		__Bar0Sprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Bar0.ordinal()]);
		Scene.add(0, __Bar0Sprite);
		__BarSprite = new Sprite(X, Y + Size, 0, _BarHeight);
		__BarSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Bar.ordinal()]);
		Scene.add(0, __BarSprite);
		
		// The travel groups read the cell's sprite, so they come after it.
		__TravelPhage = new TravelPhage[_TravelPhageMax];
		for(int i = 0; i < _TravelPhageMax; i++)
		{
			__TravelPhage[i] = new TravelPhage(this, Scene);
		}
		// Everything starts hidden; the level shows it.
		Hide();
	}
	
	/**
	 * Level start: the owner's texture and the starting phages; the bar shows for an owned cell.
	 */
	public void Start(EPlayerType Player)
	{
		Hide();
		_Player = Player;
		_TextureId = GameScene.__Player[_Player.ordinal()]._TextureId;
		__PhagesAmount = (_Player == EPlayerType.EPLAYER_TYPE_NEUTRAL) ? _NeutralStartAmount : _StartAmount;
		__Sprite.setTexture(GameTextures.__Texture[_TextureId]);
		__Sprite.setAlpha(1.0f);
		// A neutral cell keeps the bars that Hide above made transparent.
		if(_Player != EPlayerType.EPLAYER_TYPE_NEUTRAL)
		{
			__Bar0Sprite.setAlpha(1.0f);
			__BarSprite.setAlpha(1.0f);
		}
		for(TravelPhage Travel : __TravelPhage)
		{
			Travel.Reinit();
		}
	}
	
	/**
	 * Menu and level end: the cell, its bar and its travel groups hide and stop.
	 */
	public void Hide()
	{
		__Sprite.setAlpha(0);
		__Bar0Sprite.setAlpha(0);
		__BarSprite.setAlpha(0);
		for(TravelPhage Travel : __TravelPhage)
		{
			// Groups in flight stop travelling, so GameScene.IsTraveling counts none of them.
			Travel.__IsPhageTraveling = false;
			Travel.__Sprite.setAlpha(0);
		}
	}
	
	public void Update()
	{
		// Neutral cells don't grow: their _Reproduce is 0.
		if(__PhagesAmount < _MaxAmount)
			__PhagesAmount = Math.min(_MaxAmount, __PhagesAmount + GameScene.__Player[_Player.ordinal()]._Reproduce * GameScene.__DeltaTime / 250);
		// For example, 21.6 phages on a 70 wide cell give a fill 70 × 21.6 / 100 = 15.12 wide.
		__BarSprite.setWidth(__Sprite.getWidth() * Math.min(__PhagesAmount, _MaxAmount) / _MaxAmount);
		for(TravelPhage Travel : __TravelPhage)
		{
			Travel.Update();
			// This is set every frame, so a group's sprite shows exactly while it travels.
			Travel.__Sprite.setAlpha(Travel.__IsPhageTraveling ? 1.0f : 0);
		}
	}
	
	/**
	 * Sends the first idle travel group to Target; nothing when every group is travelling.
	 */
	public void SendTravelPhage(Cell Target)
	{
		// Groups are tried in index order, so group 0 goes first; with all five out, the send is
		// dropped.
		for(TravelPhage Travel : __TravelPhage)
		{
			if(!Travel.__IsPhageTraveling)
			{
				Travel.Reinit();
				Travel.StartTravelPhage(Target);
				return;
			}
		}
	}
}
