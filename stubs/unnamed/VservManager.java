/*
 * Stand-in for the ad SDK's VservManager, an ad service: no ad is fetched or shown. It runs only
 * the start and end flow that the MIDlet hands to it.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

	/** Set once the start flow has handed over to the MIDlet's own start. */
	public static boolean startMainApp = false;

	private final MIDlet midlet;

	public VservManager(MIDlet midlet, Hashtable config) {
		this.midlet = midlet;
	}

	/** No start ad: hands over to the MIDlet, whose startApp then goes on to startMainApp. */
	public void showAtStart() {
		startMainApp = true;
		NeedSpeed app = (NeedSpeed) midlet;
		app.constructorMainApp();
		app.startApp();
	}

	/** No end ad: the MIDlet ends. */
	public void showAtEnd() {
		((NeedSpeed) midlet).destroyApp(true);
		midlet.notifyDestroyed();
	}
}
