package unnamed;

import com.downjuu.ads.AdBanner;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.plaf.UIManager;
import com.sun.lwuit.util.Resources;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * Until VservManager.startMainApp is true, startApp runs the start flow through VservManager.
 * After that it starts the LWUIT app, once.
 */
public class NeedSpeed extends MIDlet {

	SplashScreen canvas;
	public HomePage homepage;
	private AdBanner adbannerDialog1;
	Vector generalVector;

	public void startMainApp() {
		// Display.init must come before any LWUIT theme or form is used below.
		Display.init(this);
		canvas = new SplashScreen();
		try {

			// If the resource is missing, the IOException is ignored and the default theme stays.
			Resources r = Resources.open("/res/nfs.res");

			// Only the first theme in the resource file is applied.
			UIManager.getInstance().setThemeProps(
					r.getTheme(r.getThemeResourceNames()[0]));
		} catch (IOException ex) {
		}
		// The splash runs on its own thread, so startApp returns and the splash can be painted.
		new Thread() {
			public void run() {
				splashscreen();
			}
		}.start();

	}

	public void splashscreen() {
		try {
			javax.microedition.lcdui.Display.getDisplay(this).setCurrent(canvas);
			try {
				// This blocks the splash thread for 5 s while the splash canvas is current, and
				// then the home form replaces it.
				Thread.sleep(5000);
			} catch (InterruptedException ex) {
				Dialog.show("Error", "Splash Could Not Load", "Ok",
						"Cancel");
			}
		} catch (Exception ex) {
			Dialog.show("Error", "Splash Could Not Load", "Ok",
					"Cancel");
		}

		homepage = new HomePage(this);
		homepage.show();
	}

	public void pauseMainApp() {
	}

	public void destroyApp(boolean unconditional) {
	}

	public void displayLCDUI(final Displayable dis) {
		javax.microedition.lcdui.Display.getDisplay(this).setCurrent(dis);
	}

	public void pauseApp() {
		// Pause is forwarded only once the main app has been started.
		if (VservManager.startMainApp == false)
			return;
		pauseMainApp();
	}

	public void constructorMainApp() {
		canvas = null;
		generalVector = new Vector();
	}

	protected void startApp() {
		if (VservManager.startMainApp) {
			// On resume after a pause the main app is already running and keeps its screen.
			if (canvas == null)
				startMainApp();
			return;
		} else {
                    
                    
		// This static guard means a second startApp before the main app starts creates no second
		// VservManager.
		if (isStartInstanceRunning)
			return;
		else
			isStartInstanceRunning = true;
                        configHashTable = new Hashtable();
			configHashTable.put("staticAdOnlyOnFailure", "false");
			configHashTable.put("staticAdTemplate", "staticAd_start.txt");
			configHashTable.put("zoneId", "YOUR_ZONE_ID");
			configHashTable.put("viewMandatory", "true");
			configHashTable.put("staticAdPosition", "0");
			configHashTable.put("staticAdResource",  "Your_Resource_Name.Extention");
			configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("showAds", "true");

			new VservManager(this, configHashTable).showAtStart();
            
    }

	}
        
	static Hashtable configHashTable;
	static MIDlet vservMidlet;
	static boolean isStartInstanceRunning = false;

}
