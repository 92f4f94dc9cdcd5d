/*
 * Paints a full-screen splash with a black fill, an image from the resources centered on it, a
 * line of text at the bottom and a loading message at the top.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen extends Canvas
      {

  private int height, width;
  Font smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
  Image sp = null;
  Image bt = null;
  int screenWidth;
  int screenHeight;
  
  public SplashScreen()
  {
    setFullScreenMode(true);

    // These sizes are taken right after entering full-screen mode; paint fills the sizes that
    // showNotify reads.
    height = getHeight();
    width = getWidth();
  }

  protected void paint(Graphics g)
  {

    try
    {
      // The image is reloaded on every repaint; if loading fails, the field keeps its earlier
      // value.
      sp=Image.createImage("/res/splash.jpg");
    }
    catch(IOException io)
    {

    }

    // Refreshes screenWidth and screenHeight so the black fill covers the current full-screen
    // size.
    showNotify();
    g.setColor(0, 0, 0);
    g.fillRect(0, 0, screenWidth, screenHeight);
    g.drawImage(sp, getWidth() / 2, getHeight() / 2,Graphics.HCENTER|Graphics.VCENTER);
    g.setColor(0xffffff);
    g.setFont(smallFont);
    g.drawString("facebook.com/exampledev", getWidth() / 2,getHeight() - 5,Graphics.HCENTER|Graphics.BOTTOM);
     g.setColor(0xffffff);
    g.setFont(smallFont);
    g.drawString("Loading...Please Wait", getWidth() / 2,5,Graphics.HCENTER|Graphics.TOP);
    System.gc();
  }

  public void showNotify()
  {
    setFullScreenMode(true);
    screenWidth = getWidth();
    screenHeight = getHeight();
  }
  
 
  }
