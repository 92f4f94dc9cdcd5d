/*
 * Stand-in for the downjuu ad banner (com.downjuu.ads.AdBanner), an ad service: no ad network is
 * reached here, so it fetches nothing and shows an empty banner of its preferred height.
 */
package com.downjuu.ads;

import com.sun.lwuit.Component;

import javax.microedition.midlet.MIDlet;

public class AdBanner extends Component {

	/** A banner's height on a 176x220 screen where the page sets none. */
	private static final int BANNER_HEIGHT = 20;

	public AdBanner(MIDlet midlet) {
		setPreferredH(BANNER_HEIGHT);
	}

	protected String getUIID() {
		return "AdBanner";
	}

	/** No ad network here: nothing is fetched. */
	public void requestAd() {
	}
}
