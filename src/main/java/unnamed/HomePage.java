/*
 * Builds the main menu form from five topic buttons stacked vertically and a button that opens a
 * store address through the platform. Each topic button shows a loading dialog, then constructs
 * and shows its own topic form. The Exit command switches to an Exit form. Help/About constructs
 * Help, which shows itself. This form does not show itself: NeedSpeed shows it after the splash,
 * and Help's Back shows a new instance.
 */
package unnamed;

import com.downjuu.ads.AdBanner;
import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.plaf.Border;

public class HomePage extends Form implements ActionListener {

	NeedSpeed midlet;
	Command exit;
	Command help;
	Image Homepageimage;
	Image lyricsImage;
	Image videoImage;
	Image aboutImage;
	Image bioImage;
	Button dayOneButton;
	Button dayFourButton;
	Button dayTwoButton;
	Button dayFiveButton;
	Button dayThreeButton;
	Button other;
	Button verse;
	private Dialog progress;
	private Label dialogLabel;
	private AdBanner adbanner;
	String SupportUrl = "http://store.ovi.com/publisher/exampledev";		
	private Label dialogImage;

	public HomePage(final NeedSpeed midlet) {

		this.midlet = midlet;
		setTitle("Need For Speed");
		setLayout(new BorderLayout());
		
		exit = new Command("Exit");
		help = new Command("Help/About");

		dayOneButton = new Button("Be Aggressive");

		// Each topic button is one eighth of the form height read during construction, before the
		// form is shown; Other Apps below uses a twelfth.
		dayOneButton.setPreferredH(getHeight() / 8);
		dayOneButton.setAlignment(2);
		{
			// showWait opens its dialog without blocking, so the topic form is built and shown
			// right after it. All five buttons repeat this pattern.
			dayOneButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
                                        showWait();
					new DayOne(midlet).show();
					
				}
			});
		}

		dayTwoButton = new Button("Busting Through Speed Traps");
		dayTwoButton.setPreferredH(getHeight() / 8);
		dayTwoButton.setAlignment(2);
		{
			dayTwoButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
                                    showWait();
					new DayTwo(midlet).show();
					
				}
			});
		}
		
		 dayThreeButton = new Button("Boost To Burn");
		dayThreeButton.setPreferredH(getHeight() /8);
		dayThreeButton.setAlignment(2);
		{
			dayThreeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
                                    showWait();
					new DayThree(midlet).show();
					
				}
			});
		}
		 dayFourButton = new Button("Play Around, Have Fun");
			dayFourButton.setPreferredH(getHeight() / 8);
		    dayFourButton.setAlignment(2);
			{
				dayFourButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent evt) {
                                            showWait();
						new DayFour(midlet).show();
						
					}
				});
			}

		dayFiveButton = new Button("Now Hit the Road");
		dayFiveButton.setPreferredH(getHeight() / 8);
		dayFiveButton.setAlignment(2);
		{
			dayFiveButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
                                    showWait();
					new DayFive(midlet).show();
				}
			});
		}

		other = new Button("Other Apps");
		other.setPreferredH(getHeight() / 12);
		other.setAlignment(Label.CENTER);
		{
			other.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					SupportAccessWeb();
				}
			});
		}

		// Scrolling is turned off on this container in both directions, so the six buttons are
		// laid out without a scroll of their own.
		Container MainButtons = new Container(new BoxLayout(BoxLayout.Y_AXIS));
		MainButtons.setScrollable(false);
		MainButtons.setScrollableX(false);
		MainButtons.setScrollableY(false);
		MainButtons.addComponent(dayOneButton);
		MainButtons.addComponent(dayTwoButton);
		MainButtons.addComponent(dayThreeButton);
		MainButtons.addComponent(dayFourButton);
		MainButtons.addComponent(dayFiveButton);
		MainButtons.addComponent(other);
		adbanner = new AdBanner(midlet);
		adbanner.requestAd();
		adbanner.setPreferredH(getHeight() / 11);
		addComponent(BorderLayout.CENTER, MainButtons);
		addCommandListener(this);
		addCommand(exit);
		addCommand(help);

	
	}
        /**
         * Each call builds a new dialog and replaces the progress, label and image fields. The
         * Cancel command disposes whichever dialog the progress field holds when it fires.
         */
        public void showWait()
        {
      

    progress = new Dialog();
    progress.getDialogStyle().setBorder(Border.createRoundBorder(6, 6, 0x3366));
    progress.getDialogStyle().setBgColor(0x6666ff);
    progress.setTransitionInAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_VERTICAL, true, 5000));
    progress.setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_VERTICAL, false, 1000));

    
    dialogLabel = new Label("Loading...");
    // The image label is added empty and placed above the text, since no icon is set on it here.
    dialogImage = new Label();
    
    dialogLabel.getStyle().setBgTransparency(0);
    dialogImage.getStyle().setBgTransparency(0);
    
    progress.addComponent(dialogImage);
    progress.addComponent(dialogLabel);
    progress.addCommand(new Command("Cancel")
    {
      public void actionPerformed(ActionEvent ev)
      {
        progress.dispose();
      }
    });

    // The height left after the dialog's preferred content and title heights. For example, a 320
    // px display with 60 px of content and a 20 px title leaves 240.
    int margin = Display.getInstance().getDisplayHeight() - (progress.getContentPane().getPreferredH() + progress.getTitleComponent().getPreferredH());
    // Dividing by 2.1 instead of 2 gives a little less than an even split: 240 / 2.1 is 114.28,
    // cast down to 114, so the margins are 114 and 94.
    margin = (int)(margin / 2.1D);

    // The top margin is this value and the bottom one is 20 px less, with 25 px on each side and the title
    // included. The last argument is false, so this call returns at once.
    progress.show(margin, margin - 20, 25, 25, true, false);
  }

	/**
	 * Same flow as Help.SupportAccessWeb but with the store address. The request's result is not
	 * acted on, destroyApp(false) runs, and any exception shows a two-button error dialog.
	 */
	public void SupportAccessWeb() {

			try {
				if (midlet.platformRequest(SupportUrl)) {

				}
				midlet.destroyApp(false);
			} catch (Exception e) {
				System.out.println("Cannot Connect");
				Dialog.show("Web Error", "Web Error", "Ok", "Cancel");
			}
	}

	/**
	 * Exit shows a new Exit form. Help/About only needs construction because Help calls show()
	 * itself.
	 */
	public void actionPerformed(ActionEvent ae) {
		if (ae.getCommand().equals(exit)) {
			new Exit(midlet).show();
		} else if (ae.getCommand().equals(help)) {

			new Help(midlet);
		}

	}

}
