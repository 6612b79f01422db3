/*
 * Plays a timed frame sequence for one collectable item and then parks it off-screen. Each draw
 * call while draw is true advances counter by one and picks the bitmap for that frame from counter
 * ranges: img1, then img3, img4, img5 and img6. After 700 calls, reset hides the item until draw
 * is set again.
 */
package com.GalvaTro.harborcaptainfree;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;

public class CollectableItems 
{
	Bitmap img1;
	Bitmap img2;
	Bitmap img3;
	Bitmap img4;
	Bitmap img5;
	Bitmap img6;
	
	float x;
	float y;
	
	int type;
	
	boolean flip = true;
    boolean vanished = true;
    
    boolean start = false;
    
    boolean draw = false;
	
    int counter;
    
	public CollectableItems(Bitmap mg1, Bitmap mg2, Bitmap mg3, Bitmap mg4, Bitmap mg5, Bitmap mg6, float xx, float yy, int typ)
	{
		this.x = xx;
		this.y = yy;
		
		this.type = typ;
		
		this.img1 = mg1;
		this.img2 = mg2;
		this.img3 = mg3;
		this.img4 = mg4;
		this.img5 = mg5;
		this.img6 = mg6;
		
		this.counter = 0;
	}
	
	public void draw(Canvas c)
	{
		if (draw == true)
		{
			Log.d("Draw", " " + this.counter);
			// Worked example: at counter 150 img1 is drawn, and at counter 250 img3 is drawn. From
			// 300 on, the other branch draws img4, img5 or img6.
			if (this.counter < 300)
			{
				if (this.counter <= 200)
				{
					if (flip)
					{
						c.drawBitmap(img1, x ,y , null);
						flip = false;
					}
					else
					{
						c.drawBitmap(img1, x ,y , null);
						flip = true;
					}
				}
				else
				{
					c.drawBitmap(img3, x ,y , null);
				}
				
				this.counter++;
			}
			else
			{
				if (this.counter >=300 && this.counter < 500)
				{
					c.drawBitmap(img4, x ,y , null);
				}
				else if (this.counter >=500 && this.counter <= 600)
				{
					c.drawBitmap(img5, x ,y , null);
				}
				else if (this.counter >=600 && this.counter <= 700)
				{
					c.drawBitmap(img6, x ,y , null);
				}
				
				this.counter++;
			}
		
			// When the count reaches 700, reset clears draw, so later draw calls render nothing.
			if (this.counter >= 700)
			{
				this.reset();
				this.vanished = true;
			}
		}
	}
	
	public void reset()
	{
		// Moving the item to -5000,-5000 puts it far outside any visible canvas.
		this.x = -5000;
		this.y = -5000;
		this.vanished = true;
		this.start = true;
		this.draw = false;
	}
}
