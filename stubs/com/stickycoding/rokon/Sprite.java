// Stand-in for the Rokon engine's sprite: position, size, rotation, alpha and texture, drawn by
// nothing; Scene.describe() lists it.
package com.stickycoding.rokon;

public class Sprite
{
	public float x, y;
	private float width, height, rotation;
	float alpha = 1;
	Texture texture;
	Scene scene;

	public Sprite(float x, float y, float width, float height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void setTexture(Texture texture)
	{
		this.texture = texture;
	}

	public void setSize(float width, float height)
	{
		this.width = width;
		this.height = height;
	}

	public void setWidth(float width)
	{
		this.width = width;
	}

	public float getWidth()
	{
		return width;
	}

	public float getHeight()
	{
		return height;
	}

	/** Rotation is always about the centre here. */
	public void rotateAboutCentre()
	{
	}

	public void setRotation(float rotation)
	{
		this.rotation = rotation;
	}

	public float getRotation()
	{
		return rotation;
	}

	public void setAlpha(float alpha)
	{
		this.alpha = alpha;
	}

	public void remove()
	{
		if (scene != null)
			scene.remove(this);
		scene = null;
	}
}
