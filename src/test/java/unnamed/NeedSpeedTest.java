/*
 * Starts the MIDlet once in a headless MicroEmulator and checks its pages by pressing keys and
 * watching which form is shown. Each test sends raw key codes through press and then polls the
 * title of the shown form with waitFor, so every step waits on the toolkit's event thread instead
 * of on a fixed delay. The message listener collects the emulator's messages, which lets
 * waitForMessage check the URLs that the MIDlet hands to the device. The helpers find and texts
 * walk a form's content tree to compare what a page holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.downjuu.ads.AdBanner;
import com.sun.lwuit.Button;
import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.TextArea;

import java.util.Vector;

import javax.microedition.midlet.MIDlet;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/**
 * Runs the MIDlet in MicroEmulator headless, as the phone starts it, and drives it with the phone's
 * keys. The tests run in name order on one start: each begins and ends on the home page, and the
 * end flow comes last, as the pages' static flags last as long as the JVM.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class NeedSpeedTest {

	/**
	 * These are raw key codes handed to the canvas: the two soft keys match the codes that the
	 * Display stub fires commands for, and DOWN and SELECT reach forms as game actions.
	 */
	static final int DOWN = -2, SELECT = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7;
	static final String HOME = "Need For Speed";
	/**
	 * Every message text the emulator reports is collected here for the whole run and never
	 * cleared, so waitForMessage passes at once for a URL that was already requested earlier.
	 */
	static final Vector messages = new Vector();
	/**
	 * startAppMillis is the time until Headless.main returns, and startMillis is the time until
	 * the home title is shown; test a compares the two against 3 s and 5 s.
	 */
	static long startAppMillis, startMillis;

	@BeforeClass
	public static void startOnThePhone() {
		// The listener is added before the suite starts so that messages from start-up are kept
		// too.
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable throwable) {
				messages.addElement(text);
			}
		});
		startSuite();
	}

	static void startSuite() {
		long before = System.currentTimeMillis();
		Headless.main(new String[] { "--appclassloader", "system", "unnamed.NeedSpeed" });
		startAppMillis = System.currentTimeMillis() - before;
		// waitFor gives up after 500 polls of 20 ms, so a splash screen longer than about 10 s
		// fails the start.
		waitFor(HOME);
		startMillis = System.currentTimeMillis() - before;
	}

	@Test
	public void a_startShowsTheSplashThenTheHomePageInTheTheme() {
		assertTrue("startApp returns while the splash shows", startAppMillis < 3000);
		assertTrue("the splash stays 5 s", startMillis >= 5000);
		Form home = current();
		assertEquals("[Be Aggressive, Busting Through Speed Traps, Boost To Burn, Play Around, Have Fun, "
				+ "Now Hit the Road, Other Apps]", texts(home, Button.class));
		assertEquals("Exit", home.getCommand(0).getCommandName());
		assertEquals("Help/About", home.getCommand(1).getCommandName());
		assertEquals(0x000000, home.getStyle().getBgColor());
		assertEquals(0x990000, home.getTitleComponent().getStyle().getBgColor());
	}

	@Test
	public void b_eachTopicShowsTheWaitDialogThenItsPage() {
		String[] titles = { "Be Aggressive", "Busting Through Traps", "Boost To Burn", "Play Around, Have Fun",
				"Now Hit the Road" };
		String[] texts = { "In Most Wanted, it helps", "The game also encourages", "The boost system",
				"With Need For Speed: Most Wanted you can", "Need For Speed: Most Wanted is an excellent" };
		for (int i = 0; i < titles.length; i++) {
			// Topic i is reached with i DOWN presses from the top, which relies on the home page
			// coming back with its first button focused each time.
			for (int down = 0; down < i; down++)
				press(DOWN);
			press(SELECT);
			// The wait dialog has an empty title, and current() returns it over the form because
			// the shown dialog comes first.
			waitFor("");
			assertTrue(current() instanceof Dialog);
			assertEquals("[, Loading...]", texts(current(), com.sun.lwuit.Label.class));
			// Either soft key closes a dialog in the stub, and the topic page follows.
			press(SOFT_LEFT);
			waitFor(titles[i]);
			// The page's first text area begins with the title, a line break, and then its text.
			assertTrue(texts(current(), TextArea.class).startsWith("[" + titles[i] + "\n" + texts[i]));
			assertEquals(1, find(current().getContentPane(), AdBanner.class).size());
			press(SOFT_LEFT);
			waitFor(HOME);
		}
	}

	@Test
	public void c_helpShowsTheAboutTextAndBackGoesHome() {
		press(SOFT_RIGHT);
		waitFor("Help/About");
		assertTrue(texts(current(), TextArea.class).startsWith("[Need for Speed\nVersion 1.0\nExampledev Labs."));
		assertEquals("[, , Support WebSite]", texts(current(), Button.class));
		press(SOFT_LEFT);
		waitFor(HOME);
	}

	@Test
	public void d_webButtonsHandTheirUrlsToTheDevice() {
		press(SOFT_RIGHT);
		waitFor("Help/About");
		press(SELECT);
		waitForMessage("https://www.facebook.com/sampleapps");
		press(DOWN);
		press(SELECT);
		waitForMessage("https://twitter.com/sampleapps");
		press(DOWN);
		press(SELECT);
		waitForMessage("http://sampleapps.example/p/contact-us.html");
		press(SOFT_LEFT);
		waitFor(HOME);
		// Five DOWN presses reach the sixth home button, Other Apps, because "Play Around, Have
		// Fun" is one button.
		for (int down = 0; down < 5; down++)
			press(DOWN);
		press(SELECT);
		waitForMessage("http://store.ovi.com/publisher/exampledev");
		// A platform request leaves the home page shown.
		assertEquals(HOME, current().getTitle());
	}

	@Test
	public void e_aRefusedUrlShowsWebErrorUntilAnswered() {
		final MicroEmulator device = MIDletBridge.getMicroEmulator();
		// platformRequest on this device throws SecurityException. The finally block puts the real
		// device back so that later tests can still hand URLs over.
		MIDletBridge.setMicroEmulator(new RefusingDevice(device));
		try {
			press(SOFT_RIGHT);
			waitFor("Help/About");
			press(SELECT);
			waitFor("Web Error");
			press(SOFT_RIGHT);
			waitFor("Help/About");
			press(DOWN);
			press(DOWN);
			press(SELECT);
			waitFor("Web Error");
			press(SOFT_LEFT);
			waitFor("Help/About");
		} finally {
			MIDletBridge.setMicroEmulator(device);
		}
		press(SOFT_LEFT);
		waitFor(HOME);
	}

	@Test
	public void f_exitShowsItsDialogThenTheAppreciationPage() {
		// SOFT_LEFT is Exit on the home page, and the second SOFT_LEFT answers the exit dialog.
		press(SOFT_LEFT);
		waitFor("App exiting in few seconds");
		press(SOFT_LEFT);
		waitFor("APPRECIATION");
		assertTrue(texts(current(), TextArea.class).startsWith("[Thanks for using this application."));
		press(SOFT_LEFT);
		waitFor(HOME);
	}

	@Test
	public void g_pauseAndResumeKeepThePageShown() throws Exception {
		press(SOFT_RIGHT);
		waitFor("Help/About");
		Form help = current();
		// Pausing and restarting through MIDletAccess must not build a new page, so the same Form
		// instance has to be shown afterwards.
		MIDletBridge.getMIDletAccess().pauseApp();
		MIDletBridge.getMIDletAccess().startApp();
		pause(500);
		assertSame(help, current());
		press(SOFT_LEFT);
		waitFor(HOME);
	}

	@Test
	public void h_exitOnAPageEndsTheMidletOncePerPageClass() {
		// The first MIDlet is kept so that waitForEnd can see it replaced once it is destroyed.
		MIDlet first = MIDletBridge.getCurrentMIDlet();
		openFirstTopic();
		press(SOFT_RIGHT);
		waitForEnd(first);

		// The phone starts the suite again in the same VM: DayOne's flag is still set.
		startSuite();
		MIDlet second = MIDletBridge.getCurrentMIDlet();
		openFirstTopic();
		press(SOFT_RIGHT);
		// Nothing should change here, so the test waits a fixed time and then checks that the same
		// page and MIDlet remain.
		pause(500);
		assertEquals("Be Aggressive", current().getTitle());
		assertSame(second, MIDletBridge.getCurrentMIDlet());

		// Help has a flag of its own.
		press(SOFT_LEFT);
		waitFor(HOME);
		press(SOFT_RIGHT);
		waitFor("Help/About");
		press(SOFT_RIGHT);
		waitForEnd(second);
	}

	static void openFirstTopic() {
		press(SELECT);
		waitFor("");
		press(SOFT_LEFT);
		waitFor("Be Aggressive");
	}

	static Form current() {
		return Display.getInstance().getCurrent();
	}

	static void press(int key) {
		DisplayAccess phone = MIDletBridge.getMIDletAccess().getDisplayAccess();
		phone.keyPressed(key);
		phone.keyReleased(key);
	}

	static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException ex) {
			throw new RuntimeException(ex);
		}
	}

	static void waitFor(String title) {
		for (int i = 0; i < 500; i++) {
			Form form = current();
			if (form != null && title.equals(form.getTitle()))
				return;
			pause(20);
		}
		fail("expected \"" + title + "\", shown: \"" + (current() == null ? null : current().getTitle()) + "\"");
	}

	static void waitForMessage(String url) {
		String text = "MIDlet requests that the device handle the following URL: " + url;
		for (int i = 0; i < 500 && !messages.contains(text); i++)
			pause(20);
		assertTrue(text, messages.contains(text));
	}

	static void waitForEnd(MIDlet midlet) {
		for (int i = 0; i < 500 && MIDletBridge.getCurrentMIDlet() == midlet; i++)
			pause(20);
		assertTrue(MIDletBridge.getCurrentMIDlet() != midlet);
	}

	/**
	 * Walks the tree depth first, parent before children, so the results follow the order in which
	 * the components were added.
	 */
	static Vector find(Component component, Class type) {
		Vector found = new Vector();
		if (type.isInstance(component))
			found.addElement(component);
		if (component instanceof Container)
			for (int i = 0; i < ((Container) component).getComponentCount(); i++)
				found.addAll(find(((Container) component).getComponentAt(i), type));
		return found;
	}

	/** The texts of the form's labels, buttons or text areas, top to bottom, as "[a, b]". */
	static String texts(Form form, Class type) {
		Vector found = find(form.getContentPane(), type), texts = new Vector();
		for (int i = 0; i < found.size(); i++) {
			Object c = found.elementAt(i);
			// Any type other than TextArea is cast to Label, so type must be Label, Button or
			// TextArea.
			texts.addElement(c instanceof TextArea ? ((TextArea) c).getText() : ((com.sun.lwuit.Label) c).getText());
		}
		// Vector.toString joins the texts as "[a, b]", giving "[]" when nothing is found and "[,
		// x]" for an empty text.
		return texts.toString();
	}

	/** A device that refuses every URL that the MIDlet hands to it. */
	static class RefusingDevice implements MicroEmulator {

		final MicroEmulator device;

		RefusingDevice(MicroEmulator device) {
			this.device = device;
		}

		/**
		 * Only this method refuses; every other call goes to the wrapped device.
		 */
		public boolean platformRequest(String url) {
			throw new SecurityException("refused: " + url);
		}

		public org.microemu.RecordStoreManager getRecordStoreManager() {
			return device.getRecordStoreManager();
		}

		public org.microemu.app.launcher.Launcher getLauncher() {
			return device.getLauncher();
		}

		public String getAppProperty(String key) {
			return device.getAppProperty(key);
		}

		public java.io.InputStream getResourceAsStream(String name) {
			return device.getResourceAsStream(name);
		}

		public void notifyDestroyed(org.microemu.MIDletContext context) {
			device.notifyDestroyed(context);
		}

		public void destroyMIDletContext(org.microemu.MIDletContext context) {
			device.destroyMIDletContext(context);
		}

		public int checkPermission(String permission) {
			return device.checkPermission(permission);
		}
	}
}
