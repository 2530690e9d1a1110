// Stand-in for the Rokon engine's scene: it draws nothing. It holds the background and the
// sprites, and describe() lists as text what it would draw.
package com.stickycoding.rokon;

import java.util.ArrayList;
import java.util.Locale;

import com.stickycoding.rokon.background.FixedBackground;

public class Scene
{
	private final ArrayList<Sprite> sprites = new ArrayList<Sprite>();
	private FixedBackground background;

	public void add(int layer, Sprite sprite)
	{
		if (!sprites.contains(sprite))
			sprites.add(sprite);
		sprite.scene = this;
	}

	void remove(Sprite sprite)
	{
		sprites.remove(sprite);
	}

	public void setBackground(FixedBackground background)
	{
		this.background = background;
	}

	public void onGameLoop()
	{
	}

	public void onTouchDown(float x, float y)
	{
	}

	public void onTouchUp(float x, float y)
	{
	}

	/** The background's texture file, then each visible sprite inside the game area, one a line. */
	public String describe()
	{
		StringBuilder text = new StringBuilder("background " + (background == null ? "none" : background.texture.file));
		float width = RokonActivity.activity.gameWidth, height = RokonActivity.activity.gameHeight;
		for (Sprite s : sprites)
			if (s.alpha > 0 && s.x < width && s.y < height && s.x + s.getWidth() > 0 && s.y + s.getHeight() > 0)
				text.append(String.format(Locale.ROOT, "%n%s %.0f,%.0f %.0fx%.0f rot %.0f alpha %.1f",
						s.texture == null ? "none" : s.texture.file, s.x, s.y, s.getWidth(), s.getHeight(), s.getRotation(), s.alpha));
		return text.toString();
	}
}
