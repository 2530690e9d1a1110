// Stand-in for the Rokon engine's fixed background: it only holds its texture for Scene.describe().
package com.stickycoding.rokon.background;

import com.stickycoding.rokon.Texture;

/**
 * Keeps the texture it is given, unchecked, in a public final field.
 */
public class FixedBackground
{
	public final Texture texture;

	public FixedBackground(Texture texture)
	{
		this.texture = texture;
	}
}
