/*
 * Holds EPlayerType; each of its values needs a Player in GameScene.__Player.
 */
package com.brisatra.genelabs_lite;

/**
 * Types shared by the whole game.
 */
public class Globals 
{
	/**
	 * Owner of a cell or of a travel group. The ordinal indexes GameScene.__Player.
	 */
	public enum EPlayerType
	{
		EPLAYER_TYPE_PLAYER,
		EPLAYER_TYPE_ENEMY,
		EPLAYER_TYPE_NEUTRAL,
	}
}
