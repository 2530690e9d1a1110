/*
 * Runs the game from one frame callback. onGameLoop measures the time since the last frame into
 * the static __DeltaTime. It then either feeds the menu until the menu asks for a level, or
 * updates every cell, checks for a win or loss and lets the enemy move. The static __Player and
 * __Phage arrays are shared with Cell, and InitGameScene must fill __Player before it builds the
 * cells. While the menu shows, touches go to it; otherwise a press on an own cell and a release on
 * another cell send a travel group.
 */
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
	/**
	 * For example, a 32 ms frame gives 2.0.
	 */
	public static float __NormalizedDeltaTime;
	public static int _PlayerTexture;
	public static Player[] __Player;
	public static Cell[] __Phage;
	
	private final static int _EnemyMoveTime = 2000;
	private final static float _EnemyMoveAmount = 10;
	/**
	 * X, Y and size of each cell. Cell 0 is the player's first cell and the last the enemy's.
	 */
	private final static float[][] _CellPlace = {{20, 125, 70}, {125, 135, 50}, {200, 10, 60}, {200, 115, 90}, {205, 225, 70}, {320, 130, 60}, {400, 125, 70}};
	
	public Music __Music;
	public FixedBackground _MenuBackground;
	MainMenu _MainMenu;
	private boolean _IsMenu;
	private long _LastTime;
	private Cell _SelectedCell;
	private int _EnemyTime;
	private int _PlayerCells;
	
	public void InitGameScene()
	{
		// Starting the clock here means the first frame's delta is measured from setup.
		_LastTime = SystemClock.uptimeMillis();
		__Music = new Music();
		
		_PlayerTexture = ETextureID.Phage1.ordinal();
		__Player = new Player[EPlayerType.values().length];
		// The player's stats start at 0, so the player's cells don't grow until they are set.
		__Player[EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()] = new Player(_PlayerTexture, 0, 0, 0);
		__Player[EPlayerType.EPLAYER_TYPE_ENEMY.ordinal()] = new Player(ETextureID.Enemy.ordinal(), 1.0f, 0.3f, 1.0f);
		// Neutral _Reproduce is 0, so neutral cells never grow.
		__Player[EPlayerType.EPLAYER_TYPE_NEUTRAL.ordinal()] = new Player(ETextureID.Cell.ordinal(), 1.0f, 0, 1.0f);
		
		// __Player is filled before this loop because each Cell reads its owner's texture from it.
		__Phage = new Cell[MainActivity.PHAGE_MAX];
		for(int i = 0; i < MainActivity.PHAGE_MAX; i++)
		{
			__Phage[i] = new Cell(this, _CellPlace[i][0], _CellPlace[i][1], _CellPlace[i][2], CellPlayer(i));
		}
		
		_MainMenu = new MainMenu();
		ShowMainMenu();
	}
	
	/**
	 * The main menu background, and touches go to the menu.
	 */
	private void ShowMainMenu()
	{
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
			if(_MainMenu.Update())
				StartLevel();
		}
		else
		{
			UpdateLevel();
		}
	}
	
	private void StartLevel()
	{
		_IsMenu = false;
		_SelectedCell = null;
		// The timer starts full, so the enemy's first send comes 2000 ms into the level.
		_EnemyTime = _EnemyMoveTime;
		setBackground(new FixedBackground(GameTextures.__Texture[ETextureID.Game.ordinal()]));
		for(int i = 0; i < MainActivity.PHAGE_MAX; i++)
		{
			__Phage[i].Start(CellPlayer(i));
		}
		// This sets the baseline for UpdateLevel, so the first frame plays no hurt sound.
		_PlayerCells = CountCells(EPlayerType.EPLAYER_TYPE_PLAYER);
	}
	
	private void UpdateLevel()
	{
		// Cells update first, so an arrival that changes an owner counts in this frame's totals.
		for(Cell Phage : __Phage)
		{
			Phage.Update();
		}
		
		int PlayerCells = CountCells(EPlayerType.EPLAYER_TYPE_PLAYER);
		// Hurt plays on any frame where the player owns fewer cells than on the frame before.
		if(PlayerCells < _PlayerCells)
			__Music.PlayHurt();
		_PlayerCells = PlayerCells;
		
		// Win is checked before loss, so a frame where neither side owns a cell and nothing
		// travels counts as a win. A side with no cells is not beaten while one of its groups is
		// still on its way.
		if(CountCells(EPlayerType.EPLAYER_TYPE_ENEMY) == 0 && !IsTraveling(EPlayerType.EPLAYER_TYPE_ENEMY))
		{
			__Music.PlayWin();
			EndLevel();
		}
		else if(PlayerCells == 0 && !IsTraveling(EPlayerType.EPLAYER_TYPE_PLAYER))
		{
			__Music.PlayLose();
			EndLevel();
		}
		else
		{
			UpdateEnemy();
		}
	}
	
	/**
	 * Every _EnemyMoveTime each enemy cell with enough phages sends a group to the weakest cell
	 * that is not the enemy's.
	 */
	private void UpdateEnemy()
	{
		// The timer resets to the full 2000 instead of keeping the overshoot, so each send comes
		// 2000 ms or a little more after the last one.
		_EnemyTime -= __DeltaTime;
		if(_EnemyTime > 0)
			return;
		_EnemyTime = _EnemyMoveTime;
		
		Cell Weakest = null;
		for(Cell Phage : __Phage)
		{
			// Strict < keeps the first of equal cells. At level start, cell 1 is picked: it is the
			// lowest-index neutral cell with 10, below the player's 20.
			if(Phage._Player != EPlayerType.EPLAYER_TYPE_ENEMY && (Weakest == null || Phage.__PhagesAmount < Weakest.__PhagesAmount))
				Weakest = Phage;
		}
		for(Cell Phage : __Phage)
		{
			// Every enemy cell with at least 10 phages aims at the same cell. Weakest is null only
			// when the enemy owns every cell.
			if(Weakest != null && Phage._Player == EPlayerType.EPLAYER_TYPE_ENEMY && Phage.__PhagesAmount >= _EnemyMoveAmount)
				Phage.SendTravelPhage(Weakest);
		}
	}
	
	private void EndLevel()
	{
		for(Cell Phage : __Phage)
		{
			// Hide also stops every travel group, so none is left in flight on the menu.
			Phage.Hide();
		}
		ShowMainMenu();
	}
	
	private int CountCells(EPlayerType Player)
	{
		int Count = 0;
		for(Cell Phage : __Phage)
		{
			if(Phage._Player == Player)
				Count++;
		}
		return Count;
	}
	
	/**
	 * True while a travel group launched by Player is on its way.
	 */
	private boolean IsTraveling(EPlayerType Player)
	{
		for(Cell Phage : __Phage)
		{
			for(TravelPhage Travel : Phage.__TravelPhage)
			{
				if(Travel.__IsPhageTraveling && Travel._ParentCellPlayer == Player)
					return true;
			}
		}
		return false;
	}
	
	/**
	 * The cell under x, y, or null.
	 */
	private Cell CellAt(float x, float y)
	{
		for(Cell Phage : __Phage)
		{
			// The bounds are strict, so a touch exactly on an edge misses; the first match in
			// array order wins.
			if(x > Phage.__Sprite.x && x < Phage.__Sprite.x + Phage.__Sprite.getWidth() && y > Phage.__Sprite.y && y < Phage.__Sprite.y + Phage.__Sprite.getHeight())
				return Phage;
		}
		return null;
	}
	
	@Override
	public void onTouchDown(float x, float y)
	{
		if(_IsMenu)
		{
			_MainMenu.OnTouchDown(x, y);
			return;
		}
		// Only one of the player's own cells can be the start of a drag.
		_SelectedCell = CellAt(x, y);
		if(_SelectedCell != null && _SelectedCell._Player != EPlayerType.EPLAYER_TYPE_PLAYER)
			_SelectedCell = null;
	}
	
	@Override
	public void onTouchUp(float x, float y)
	{
		if(_IsMenu)
		{
			_MainMenu.OnTouchUp(x, y);
			return;
		}
		Cell Target = CellAt(x, y);
		// A release on empty space or on the same cell sends nothing; any other cell, whether own,
		// neutral or enemy, is a target.
		if(_SelectedCell != null && Target != null && Target != _SelectedCell)
			_SelectedCell.SendTravelPhage(Target);
		// The selection is cleared on every release, so the next drag must again start on an own
		// cell.
		_SelectedCell = null;
	}
}
