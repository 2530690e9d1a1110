/*
 * Models a group of phages sent from one cell to another. The sprite is created fully transparent
 * and, while idle, stays centred on its parent cell. StartTravelPhage moves half of the parent's
 * phages into the group, aims a unit direction at the target and marks the group as travelling.
 * Each Update then shrinks the sprite over a 30000-unit time budget and moves it with a
 * sine-pulsed speed scaled by the owner's _Speed. It pushes the sprite around any other cell in
 * GameScene.__Phage and re-aims at the target. When the sprite is farther from its parent than the
 * launch distance, it snaps back and AttemptAttac settles reinforcement or capture.
 */
package com.brisatra.genelabs_lite;

import com.badlogic.gdx.math.Vector2;
import com.stickycoding.rokon.Sprite;

public class TravelPhage 
{	
	/**
	 * Full sprite size; during travel it is scaled by the fraction of travel time remaining.
	 */
	private final static float _ScaleX = 30;
	private final static float _ScaleY = 30;

	public Sprite __Sprite;
	public boolean __IsPhageTraveling;
	public float __TravelPhageAmount;
	
	private Cell _ParentCell;	
	private GameScene _GameScene;
	private Cell _GoToCell;
	private float _SinMultiple;
	private float _StartSinMultiple;
    private float _NormalizedRoadStepX;
    private float _NormalizedRoadStepY;
    private float _RoadLenght;
    private int _TravelTime;
    private int _CurrentTravelTime;
    
	/**
	 * Owner and texture are copied at launch, and the arrival result and the speed lookup use
	 * these copies.
	 */
	Globals.EPlayerType _ParentCellPlayer;
	private int _ParentCellTexture;
     
	TravelPhage(Cell phage, GameScene Scene)
	{
		_ParentCell = phage;
		_GameScene = Scene;
		__IsPhageTraveling = false;
		_SinMultiple = 0.0f;
		_StartSinMultiple = 0;
		
		// The anchor is x + 0.35*width; for a 100-wide parent that is x + 35, which equals the
		// idle centring of a 30-wide sprite (x + 50 - 15).
		float X = _ParentCell.__Sprite.x + _ParentCell.__Sprite.getWidth()/2 - _ParentCell.__Sprite.getWidth()/2*0.3f;
		float Y = _ParentCell.__Sprite.y + _ParentCell.__Sprite.getHeight()/2 - _ParentCell.__Sprite.getHeight()/2*0.3f;
		__Sprite = new Sprite(X, Y, GameTextures.__Texture[_ParentCell._TextureId].getWidth(), GameTextures.__Texture[_ParentCell._TextureId].getHeight());
		__Sprite.setTexture(GameTextures.__Texture[_ParentCell._TextureId]);		
		__Sprite.setSize(TravelPhage._ScaleX, TravelPhage._ScaleY);
		
		__Sprite.setAlpha(0);
		_GameScene.add(0, __Sprite);
		_TravelTime = 30*1000;
		_CurrentTravelTime = _TravelTime;
	}
	
	public void Reinit()
	{
		// Resets the pulse phase, position and texture from the parent's current state without
		// changing the travelling flag.
		_SinMultiple = 0.0f;
		_StartSinMultiple = 0;
		float X = _ParentCell.__Sprite.x + _ParentCell.__Sprite.getWidth()/2 - _ParentCell.__Sprite.getWidth()/2*0.3f;
		float Y = _ParentCell.__Sprite.y + _ParentCell.__Sprite.getHeight()/2 - _ParentCell.__Sprite.getHeight()/2*0.3f;
		__Sprite.x = X;
		__Sprite.y = Y;		
		__Sprite.setTexture(GameTextures.__Texture[_ParentCell._TextureId]);				
	}
	
	public void Update()
	{
		if(__IsPhageTraveling)
		{		
			_CurrentTravelTime -= GameScene.__DeltaTime;
			if(_CurrentTravelTime < 0)
			{
				this.__IsPhageTraveling = false;
			}			
			// The factor is remaining over total time: with 15000 of 30000 left, the sprite
			// becomes 15x15.
			__Sprite.setSize(TravelPhage._ScaleX *((float)_CurrentTravelTime/(float)_TravelTime), TravelPhage._ScaleY *((float)_CurrentTravelTime/(float)_TravelTime));
			_StartSinMultiple += 0.314f;
			// The multiplier ranges from 0.5 to 2.5, and a phase step of 0.314 per frame gives one
			// hump about every 10 frames.
			_SinMultiple = (float) (Math.abs(Math.sin(_StartSinMultiple))/0.5 + 0.5f);
			boolean NeedNewRoadToCalcuale = false;
			
			int IsInCollision = -1;
			// Only the first overlapping cell that is neither the target nor the parent is
			// handled; the scan stops there.
			for(int i = 0; i < MainActivity.PHAGE_MAX; i++)
			{
				if(IsInRoundCollision(GameScene.__Phage[i]))
				{
					if( GameScene.__Phage[i] != _GoToCell && GameScene.__Phage[i] != _ParentCell)
					{
						IsInCollision = i;
						NeedNewRoadToCalcuale = true;
						break;
					}					
				}
			}
			
			if(IsInCollision != -1)
			{
				float X = __Sprite.x + __Sprite.getWidth()/2 ;
				float Y = __Sprite.y + __Sprite.getHeight()/2;
				float PhageX = GameScene.__Phage[IsInCollision].__Sprite.x + GameScene.__Phage[IsInCollision].__Sprite.getWidth()/2;
				float PhageY = GameScene.__Phage[IsInCollision].__Sprite.y + GameScene.__Phage[IsInCollision].__Sprite.getHeight()/2;
				
				// The sprite centre is moved to the cell's radius along the line out from the cell
				// centre; for an 80x80 cell that radius is 40, the same one IsInRoundCollision
				// uses.
				Vector2 V = new Vector2(X - PhageX, Y - PhageY);		
				V.nor();		
				V.mul ((GameScene.__Phage[IsInCollision].__Sprite.getWidth() + GameScene.__Phage[IsInCollision].__Sprite.getHeight())/4);
				
				__Sprite.x = V.x + PhageX  - __Sprite.getWidth()/2 ;
				__Sprite.y = V.y + PhageY - __Sprite.getHeight()/2 ;
			}
			
			// After a deflection the direction is recomputed toward the target centre, so the path
			// bends around obstacles; without one, the launch direction is kept.
			if(NeedNewRoadToCalcuale)
			{
				float X = __Sprite.x + __Sprite.getWidth()/2 ;
				float Y = __Sprite.y + __Sprite.getHeight()/2;
				float PhageX = _GoToCell.__Sprite.x + _GoToCell.__Sprite.getWidth()/2;
				float PhageY = _GoToCell.__Sprite.y + _GoToCell.__Sprite.getHeight()/2;
				
				Vector2 V = new Vector2(PhageX - X, PhageY - Y);		
				V.nor();
				_NormalizedRoadStepX = V.x;
				_NormalizedRoadStepY = V.y;	
			}						
			// Each step is direction times pulse times normalized delta times the owner's _Speed,
			// with the owner found in __Player by its ordinal.
			__Sprite.x += _NormalizedRoadStepX * _SinMultiple * GameScene.__NormalizedDeltaTime * GameScene.__Player[_ParentCellPlayer.ordinal()]._Speed;
			__Sprite.y += _NormalizedRoadStepY * _SinMultiple * GameScene.__NormalizedDeltaTime * GameScene.__Player[_ParentCellPlayer.ordinal()]._Speed;
		
			// Arrived once the distance from the parent cell exceeds the road length
			float x1 = __Sprite.x;
			float y1 = __Sprite.y;
			float x2 = _ParentCell.__Sprite.x + _ParentCell.__Sprite.getWidth()/2 - _ParentCell.__Sprite.getWidth()/2*0.3f;
			float y2 = _ParentCell.__Sprite.y + _ParentCell.__Sprite.getHeight()/2 - _ParentCell.__Sprite.getHeight()/2*0.3f;
			
			Vector2 V = new Vector2(x2 - x1, y2 - y1);
	        float Offset = V.len();
	        if(Offset > _RoadLenght)
	        {
	        	// Snapping back to the parent anchor readies the sprite for the next launch.
	        	__Sprite.x = _ParentCell.__Sprite.x + _ParentCell.__Sprite.getWidth()/2 - _ParentCell.__Sprite.getWidth()/2*0.3f;
				__Sprite.y = _ParentCell.__Sprite.y + _ParentCell.__Sprite.getHeight()/2 - _ParentCell.__Sprite.getHeight()/2*0.3f;				
				AttemptAttac();
				this.__IsPhageTraveling = false;
	        }
		}
		else
		{
			__Sprite.x = _ParentCell.__Sprite.x + _ParentCell.__Sprite.getWidth()/2 - __Sprite.getWidth()/2 ;
			__Sprite.y = _ParentCell.__Sprite.y + _ParentCell.__Sprite.getHeight()/2 - __Sprite.getHeight()/2;
		}		
	}

	public void StartTravelPhage(Cell phage)
	{		
		_GoToCell = phage;
		_CurrentTravelTime = _TravelTime;
		
		// Road length is measured centre to centre: offsets of 300 and 400 give 500 and the
		// direction (0.6, 0.8).
		float x1 = __Sprite.x + __Sprite.getWidth()/2;
		float y1 = __Sprite.y + __Sprite.getHeight()/2;
		float x2 = _GoToCell.__Sprite.x + _GoToCell.__Sprite.getWidth()/2;
		float y2 = _GoToCell.__Sprite.y + _GoToCell.__Sprite.getHeight()/2;
				
		_RoadLenght = (float)Math.sqrt((x2 - x1)*(x2 - x1) + (y2 - y1)*(y2 - y1));
		_NormalizedRoadStepX = x2 - x1;
		_NormalizedRoadStepY = y2 - y1;		
		
		Vector2 V = new Vector2(_NormalizedRoadStepX, _NormalizedRoadStepY);
		V.nor();

		_NormalizedRoadStepX = V.x;
        _NormalizedRoadStepY = V.y;

        // For example, 10 phages in the parent sends 5 and leaves 5.
        __TravelPhageAmount = _ParentCell.__PhagesAmount/2;       
		_ParentCell.__PhagesAmount -= __TravelPhageAmount;
		
		_ParentCellPlayer = _ParentCell._Player;
		_ParentCellTexture = _ParentCell._TextureId;
		
		__Sprite.setTexture(GameTextures.__Texture[_ParentCellTexture]);
		__IsPhageTraveling = true;
	}
	
	private void AttemptAttac()
	{
		// A cell of the player who launched the group gets the phages as reinforcement, even if the
		// parent has changed hands since. Otherwise defenders lose amount times the attacker's _Strong.
		if(_GoToCell._Player == _ParentCellPlayer)
		{
			_GoToCell.__PhagesAmount += __TravelPhageAmount;
		}
		else
		{			
			// For example, carrying 5 with _Strong 2 against 8 defenders gives -2, so the cell is
			// captured with 2; a result of exactly 0 leaves it with the defender.
			_GoToCell.__PhagesAmount -= __TravelPhageAmount *  GameScene.__Player[_ParentCellPlayer.ordinal()]._Strong;
			if(_GoToCell.__PhagesAmount < 0)
			{							
				// Both bars are made fully visible on capture.
				_GoToCell.__BarSprite.setAlpha(1.0f);
				_GoToCell.__Bar0Sprite.setAlpha(1.0f);
				_GoToCell._TextureId =  _ParentCellTexture;
				_GoToCell._Player = _ParentCellPlayer;
				_GoToCell.__Sprite.setTexture(GameTextures.__Texture[_ParentCellTexture]);
				_GoToCell.__PhagesAmount = -_GoToCell.__PhagesAmount;				
			}
		}
	}
	
	/**
	 * Tests whether the sprite centre lies inside the target's bounding rectangle, counting the
	 * edges as inside.
	 */
	boolean IsInCollision()
	{		
		float X = __Sprite.x + __Sprite.getWidth()/2;
		float Y = __Sprite.y + __Sprite.getHeight()/2;
		
		if(X < _GoToCell.__Sprite.x) return false;		
		if(X > _GoToCell.__Sprite.x + _GoToCell.__Sprite.getWidth()) return false;
		
		if(Y < _GoToCell.__Sprite.y) return false;		
		if(Y > _GoToCell.__Sprite.y + _GoToCell.__Sprite.getHeight()) return false;	
		
		return true;
	}
	
	boolean IsInRoundCollision(Cell phage)
	{		
		float X = __Sprite.x + __Sprite.getWidth()/2;
		float Y = __Sprite.y + __Sprite.getHeight()/2;
		float PhageX = phage.__Sprite.x + phage.__Sprite.getWidth()/2;
		float PhageY = phage.__Sprite.y + phage.__Sprite.getHeight()/2;
		// The radius is the mean of the half-width and half-height; the strict comparison means a
		// centre exactly on the edge does not collide.
		float PhageRadius = (phage.__Sprite.getWidth() + phage.__Sprite.getHeight())/4;
		
		Vector2 V = new Vector2(PhageX - X, PhageY - Y);
        float Distance = V.len();
        if(Distance < PhageRadius)
        	return true;
        return false;
	}	
}
