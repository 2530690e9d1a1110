/*
 * Plays levels through real touches and frame time, and checks cell owners, counts and the scene's
 * described sprites. Several tests set stats or counts directly after StartLevel to force a case.
 * The static helpers read GameScene's shared arrays.
 */
package com.brisatra.genelabs_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brisatra.genelabs_lite.GameTextures.ETextureID;
import com.brisatra.genelabs_lite.Globals.EPlayerType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelTest
{
	private final Game Game = new Game();
	
	private static Cell Cell(int Idx)
	{
		return GameScene.__Phage[Idx];
	}
	
	private static Player Player(EPlayerType Type)
	{
		return GameScene.__Player[Type.ordinal()];
	}
	
	private static float CentreX(Cell Phage)
	{
		return Phage.__Sprite.x + Phage.__Sprite.getWidth() / 2;
	}
	
	private static float CentreY(Cell Phage)
	{
		return Phage.__Sprite.y + Phage.__Sprite.getHeight() / 2;
	}
	
	/**
	 * Drags from the centre of cell From to the centre of cell To.
	 */
	private void Send(int From, int To)
	{
		Game.Drag(CentreX(Cell(From)), CentreY(Cell(From)), CentreX(Cell(To)), CentreY(Cell(To)));
	}
	
	@Test
	public void levelStartsWithOwnersTexturesAndBars()
	{
		Game.StartLevel();
		String Shown = MainActivity.__Scene.describe();
		// Cell 0's sprite is added first, so its line follows the background. Only owned cells
		// show bar0, at Y 125 + 70 = 195.
		assertTrue(Shown.startsWith("background game.png\nphage1.png 20,125 70x70"));
		assertEquals(2, Shown.split("bar0.png").length - 1);
		assertTrue(Shown.contains("bar0.png 20,195 70x4") && Shown.contains("bar0.png 400,195 70x4"));
		for(int i = 0; i < MainActivity.PHAGE_MAX; i++)
		{
			EPlayerType Owner = i == 0 ? EPlayerType.EPLAYER_TYPE_PLAYER : i == MainActivity.PHAGE_MAX - 1 ? EPlayerType.EPLAYER_TYPE_ENEMY : EPlayerType.EPLAYER_TYPE_NEUTRAL;
			assertEquals(Owner, Cell(i)._Player);
			assertEquals(Player(Owner)._TextureId, Cell(i)._TextureId);
			assertEquals(Owner == EPlayerType.EPLAYER_TYPE_NEUTRAL ? 10 : 20, Cell(i).__PhagesAmount, 0.1);
		}
		assertEquals(ETextureID.Phage1.ordinal(), Cell(0)._TextureId);
		assertEquals(ETextureID.Enemy.ordinal(), Cell(6)._TextureId);
		assertEquals(ETextureID.Cell.ordinal(), Cell(1)._TextureId);
	}
	
	@Test
	public void dragSendsHalfAndReinforcesAnOwnCell()
	{
		Game.StartLevel();
		// Making cell 1 the player's turns the drag into reinforcement: 20 sends 10 and keeps 10,
		// and cell 1's 10 rises to at least 20.
		Cell(1)._Player = EPlayerType.EPLAYER_TYPE_PLAYER;
		Cell(0).__PhagesAmount = 20;
		Send(0, 1);
		assertEquals(10, Cell(0).__PhagesAmount, 0);
		assertTrue(Cell(0).__TravelPhage[0].__IsPhageTraveling);
		Game.Pass(16);
		// After one frame the group's sprite shows, giving two phage1.png lines.
		assertEquals(2, MainActivity.__Scene.describe().split("phage1.png").length - 1);
		Game.Pass(2000);
		assertFalse(Cell(0).__TravelPhage[0].__IsPhageTraveling);
		assertTrue(Cell(1).__PhagesAmount >= 20);
		assertEquals(EPlayerType.EPLAYER_TYPE_PLAYER, Cell(1)._Player);
	}
	
	@Test
	public void dragTakesANeutralCell()
	{
		Game.StartLevel();
		// Half of 30 is 15, against 10 neutral phages, so the cell is taken and its bar shows at Y
		// 135 + 50 = 185.
		Cell(0).__PhagesAmount = 30;
		Send(0, 1);
		Game.Pass(2000);
		assertEquals(EPlayerType.EPLAYER_TYPE_PLAYER, Cell(1)._Player);
		assertEquals(ETextureID.Phage1.ordinal(), Cell(1)._TextureId);
		assertTrue(MainActivity.__Scene.describe().contains("phage1.png 125,135 50x50"));
		assertTrue(MainActivity.__Scene.describe().contains("bar0.png 125,185 50x4"));
	}
	
	@Test
	public void dragFromACellNotThePlayersSendsNothing()
	{
		Game.StartLevel();
		// Cell 1 is neutral, so the press selects nothing; the second drag ends on empty space.
		Send(1, 2);
		Game.Drag(CentreX(Cell(0)), CentreY(Cell(0)), 470, 10);
		assertEquals(10, Cell(1).__PhagesAmount, 0);
		assertFalse(Cell(0).__TravelPhage[0].__IsPhageTraveling || Cell(1).__TravelPhage[0].__IsPhageTraveling);
	}
	
	@Test
	public void ownedCellsGrowAndNeutralOnesDont()
	{
		Game.StartLevel();
		float Start = Cell(0).__PhagesAmount;
		Game.Pass(1000);
		// The chosen phage's 0.4 over 1000 ms gives 20 + 1.6 = 21.6, and a fill 70 × 21.6 / 100 =
		// 15.12 wide.
		assertEquals(Start + 0.4f * 1000 / 250, Cell(0).__PhagesAmount, 0.1);
		assertEquals(10, Cell(1).__PhagesAmount, 0);
		assertTrue(MainActivity.__Scene.describe().contains("bar.png 20,195 15x4"));
		// Above the 100 cap nothing grows, and the bar stays at full width.
		Cell(0).__PhagesAmount = 150;
		Game.Pass(16);
		assertEquals(150, Cell(0).__PhagesAmount, 0);
		assertTrue(MainActivity.__Scene.describe().contains("bar.png 20,195 70x4"));
	}
	
	@Test
	public void opponentSendsEvery2000Ms()
	{
		Game.StartLevel();
		Game.Pass(1900);
		assertFalse(Cell(6).__TravelPhage[0].__IsPhageTraveling);
		Game.Pass(200);
		assertTrue(Cell(6).__TravelPhage[0].__IsPhageTraveling);
		// The send halves 20 + 0.3 × 2000 / 250 = 22.4 to 11.2; the 0.3 tolerance absorbs frame
		// timing.
		assertEquals((20 + 0.3f * 2000 / 250) / 2, Cell(6).__PhagesAmount, 0.3);
		assertTrue(MainActivity.__Scene.describe().contains("\nenemy.png 4"));
	}
	
	@Test
	public void winPlaysTheWinSoundAndBringsTheMenuBack()
	{
		Game.StartLevel();
		// With no enemy cell and no enemy group in flight, the next frame is a win.
		Cell(6)._Player = EPlayerType.EPLAYER_TYPE_NEUTRAL;
		Game.Pass(20);
		assertEquals(1, Game.Logged("SoundFile", "play ok"));
		assertEquals("background mainmenu.png", MainActivity.__Scene.describe());
		Game.Tap(100, 50);
		assertEquals(MainMenu.EMenuStates.EstateChoose1, MainActivity.__Scene._MainMenu.__State);
	}
	
	@Test
	public void lossPlaysTheHurtAndLossSounds()
	{
		Game.StartLevel();
		// The player's only cell changing owner drops the count from 1 to 0, so hurt plays and
		// then the loss.
		Cell(0)._Player = EPlayerType.EPLAYER_TYPE_ENEMY;
		Game.Pass(20);
		assertEquals(1, Game.Logged("SoundFile", "play hurt"));
		assertEquals(1, Game.Logged("SoundFile", "play death"));
		assertEquals(0, Game.Logged("SoundFile", "play ok"));
		assertEquals("background mainmenu.png", MainActivity.__Scene.describe());
	}
	
	@Test
	public void attackRules()
	{
		Game.StartLevel();
		// The player gets no growth, and the enemy starts at 0. At 0.3 per 250 ms the enemy needs
		// about 8333 ms to reach the 10 it sends with, which is longer than this test's 7500 ms.
		Player(EPlayerType.EPLAYER_TYPE_PLAYER)._Reproduce = 0;
		Cell(6).__PhagesAmount = 0;
		// Exactly 0 left keeps the defender.
		Cell(0).__PhagesAmount = 20;
		Send(0, 1);
		Game.Pass(1500);
		assertEquals(EPlayerType.EPLAYER_TYPE_NEUTRAL, Cell(1)._Player);
		assertEquals(0, Cell(1).__PhagesAmount, 0);
		// Strength multiplies the loss: 10 - 6 * 2 takes the cell with 2.
		Player(EPlayerType.EPLAYER_TYPE_PLAYER)._Strong = 2;
		Cell(0).__PhagesAmount = 12;
		Send(0, 2);
		Game.Pass(3000);
		assertEquals(EPlayerType.EPLAYER_TYPE_PLAYER, Cell(2)._Player);
		assertEquals(2, Cell(2).__PhagesAmount, 0);
		// A group whose parent is taken while it travels still reinforces its own player's cell.
		Cell(0).__PhagesAmount = 20;
		Send(0, 2);
		// The player launched this group, so it still counts as the player's: its 10 joins cell
		// 2's 2.
		Cell(0)._Player = EPlayerType.EPLAYER_TYPE_ENEMY;
		Cell(0).__PhagesAmount = 0;
		Game.Pass(3000);
		assertEquals(EPlayerType.EPLAYER_TYPE_PLAYER, Cell(2)._Player);
		assertEquals(12, Cell(2).__PhagesAmount, 0);
	}
	
	@Test
	public void groupIsLostWhenItsTimeRunsOut()
	{
		Game.StartLevel();
		// Speed 0 keeps the group in place and the enemy can't send, so only the group's lifetime
		// ends it, somewhere between 29 and 30.1 s.
		Player(EPlayerType.EPLAYER_TYPE_PLAYER)._Speed = 0;
		Player(EPlayerType.EPLAYER_TYPE_ENEMY)._Reproduce = 0;
		Cell(6).__PhagesAmount = 0;
		Send(0, 1);
		Game.Pass(29000);
		assertTrue(Cell(0).__TravelPhage[0].__IsPhageTraveling);
		Game.Pass(1100);
		assertFalse(Cell(0).__TravelPhage[0].__IsPhageTraveling);
		assertEquals(10, Cell(1).__PhagesAmount, 0);
		assertEquals(EPlayerType.EPLAYER_TYPE_NEUTRAL, Cell(1)._Player);
	}
	
	@Test
	public void groupIsPushedOutOfACellInItsWay()
	{
		Game.StartLevel();
		Send(0, 3);
		TravelPhage Travel = Cell(0).__TravelPhage[0];
		float Nearest = Float.MAX_VALUE;
		// Steps frame by frame and keeps the group centre's nearest distance to cell 1's centre.
		// Cell 1 is 50 wide, so its radius is 25, and 3 is a margin.
		while(Travel.__IsPhageTraveling)
		{
			Game.Pass(16);
			float X = Travel.__Sprite.x + Travel.__Sprite.getWidth() / 2 - CentreX(Cell(1));
			float Y = Travel.__Sprite.y + Travel.__Sprite.getHeight() / 2 - CentreY(Cell(1));
			Nearest = Math.min(Nearest, (float) Math.sqrt(X * X + Y * Y));
		}
		assertTrue(Nearest > 25 - 3);
		assertEquals(EPlayerType.EPLAYER_TYPE_PLAYER, Cell(3)._Player);
	}
}
