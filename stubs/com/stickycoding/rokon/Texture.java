// Stand-in for the Rokon engine's texture: it keeps the file name and reads the PNG's width and
// height from the assets, under the graphics path; nothing is uploaded anywhere.
package com.stickycoding.rokon;

import java.io.IOException;
import java.io.InputStream;

import android.graphics.BitmapFactory;

/**
 * Decodes only the image bounds when built; an asset that cannot be opened throws
 * IllegalArgumentException.
 */
public class Texture
{
	final String file;
	private final int width, height;

	public Texture(String file)
	{
		this.file = file;
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = RokonActivity.activity.getAssets().open(RokonActivity.graphicsPath + file))
		{
			BitmapFactory.decodeStream(in, null, bounds);
		}
		catch (IOException e)
		{
			throw new IllegalArgumentException("no texture " + file, e);
		}
		width = bounds.outWidth;
		height = bounds.outHeight;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}
}
