/*
 * Stats are public, mutable and read live, so a change reaches every cell of that owner;
 * Cell.Update uses _Reproduce per 250 ms.
 */
package com.brisatra.genelabs_lite;

/**
 * Texture and stats of one owner, shared by all of its cells and travel groups.
 */
public class Player 
{
	public int _TextureId;
	public float _Speed;
	public float _Reproduce;
	public float _Strong;
	
	Player(int TextureId, float Speed, float Reproduce, float Strong)
	{
		_TextureId = TextureId;
		_Speed = Speed;
		_Reproduce = Reproduce;
		_Strong = Strong;
	}
}
