package com.brisatra.genelabs_lite;

import android.os.SystemClock;

import com.brisatra.genelabs_lite.GameTextures.ETextureID;
import com.brisatra.genelabs_lite.Globals.EPlayerType;
import com.stickycoding.rokon.Scene;
import com.stickycoding.rokon.background.FixedBackground;

/**
 * The game's only scene: the main menu, and the level with its cells once a phage is started.
 */
public class GameScene extends Scene 
{
	/**
	 * Milliseconds since the last frame, and the same in 16 ms frames.
	 */
	public static int __DeltaTime;
	public static float __NormalizedDeltaTime;
	public static int _PlayerTexture;
	public static Player[] __Player;
	public static Cell[] __Phage;
	
	/**
	 * X, Y and size of each cell. Cell 0 is the player's first cell and the last the enemy's.
	 */
	private final static float[][] _CellPlace = {{20, 125, 70}, {125, 135, 50}, {200, 10, 60}, {200, 115, 90}, {205, 225, 70}, {320, 130, 60}, {400, 125, 70}};
	
	public Music __Music;
	public FixedBackground _MenuBackground;
	MainMenu _MainMenu;
	private boolean _IsMenu;
	private long _LastTime;
	
	public void InitGameScene()
	{
		_LastTime = SystemClock.uptimeMillis();
		__Music = new Music();
		
		_PlayerTexture = ETextureID.Phage1.ordinal();
		__Player = new Player[EPlayerType.values().length];
		__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()] = new Player(_PlayerTexture, 0, 0, 0);
		__Player[EPlayerType.EPLAYER_TYPE_ENEMY.ordinal()] = new Player(ETextureID.Enemy.ordinal(), 1.0f, 0.3f, 1.0f);
		__Player[EPlayerType.EPLAYER_TYPE_NEUTRAL.ordinal()] = new Player(ETextureID.Cell.ordinal(), 1.0f, 0, 1.0f);
		
		__Phage = new Cell[MainActivity.PHAGE_MAX];
		for(int i = 0; i < MainActivity.PHAGE_MAX; i++)
		{
			__Phage[i] = new Cell(this, _CellPlace[i][0], _CellPlace[i][1], _CellPlace[i][2], CellPlayer(i));
		}
		
		_MainMenu = new MainMenu();
		_IsMenu = true;
		_MenuBackground = new FixedBackground(GameTextures.__Texture[ETextureID.MainMenu.ordinal()]);
		setBackground(_MenuBackground);
	}
	
	/**
	 * Owner of cell Idx when a level starts.
	 */
	private EPlayerType CellPlayer(int Idx)
	{
		if(Idx == 0)
			return EPlayerType.EPLAYER_TYPE_PLAYER;
		if(Idx == MainActivity.PHAGE_MAX - 1)
			return EPlayerType.EPLAYER_TYPE_ENEMY;
		return EPlayerType.EPLAYER_TYPE_NEUTRAL;
	}
	
	@Override
	public void onGameLoop()
	{
		long Time = SystemClock.uptimeMillis();
		__DeltaTime = (int)(Time - _LastTime);
		__NormalizedDeltaTime = __DeltaTime / 16f;
		_LastTime = Time;
		
		__Music.Update();
		if(_IsMenu)
		{
			_MainMenu.Update();
		}
	}
	
	@Override
	public void onTouchDown(float x, float y)
	{
		if(_IsMenu)
			_MainMenu.OnTouchDown(x, y);
	}
	
	@Override
	public void onTouchUp(float x, float y)
	{
		if(_IsMenu)
			_MainMenu.OnTouchUp(x, y);
	}
}
