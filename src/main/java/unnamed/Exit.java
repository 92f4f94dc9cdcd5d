/*
 * Builds a farewell form that first shows a red, non-modal "exiting" dialog with a Cancel command.
 * It then fills the form with a read-only thanks text, ad banners and Home and Exit commands.
 * Unlike the tip pages, the constructor does not call show(), so a caller has to show this form.
 * Home slides back to a new HomePage. Exit runs the same once-only VservManager.showAtEnd flow,
 * guarded by this class's own static flag. The dialog's Cancel handles itself by disposing the
 * dialog.
 */
package unnamed;

import com.downjuu.ads.AdBanner;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Label;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Border;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public final class Exit extends Form implements ActionListener
{

    NeedSpeed midlet;
    Command home;
    Command exit;
    public Dialog progress;
    Label dialogLabel ;
    Label LoadingImage;

    private AdBanner adbanner, adbanner1, adbanner2  ;
    
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    /**
     * Separate from the flags in the Day pages, so reaching Exit after one of them has started its
     * end ad can still trigger showAtEnd once more from here.
     */
    static boolean isEndInstanceRunning = false;

    public Exit(NeedSpeed midlet)
    {
        this.midlet = midlet;
        // The last argument to the progress dialog's show() is false, so the dialog is non-modal,
        // show returns at once and showAppreciation then builds the form's content.
        showProgress();
        showAppreciation();
    }

    void showAppreciation()
    {
        this.getStyle().setBgColor(0xffffff);
        this.setTitle("APPRECIATION");

        Container cont = new Container();

        TextArea appreciationText = new TextArea();

        String info = "Thanks for using this application.\n" +
                        "Always click on ads to support the developer.\n\n" +
                        "Remember to suggest the application to friends.\n" +
                        "Thanks and Welcome Again\n";

        appreciationText.setText(info);
        appreciationText.setEditable(false);
        // Half of the form height, roughly: for a height of 320, 320 / 2.3 = 139.13, which the int
        // cast truncates to 139.
        appreciationText.setPreferredH((int) (this.getHeight() / 2.3));

        cont.addComponent(appreciationText);

        adbanner = new AdBanner(midlet);
        adbanner.requestAd();

        adbanner1 = new AdBanner(midlet);
        adbanner1.requestAd();

        adbanner2 = new AdBanner(midlet);
        adbanner2.requestAd();

        home = new Command("Home");
        exit = new Command("Exit");
        
        this.addComponent(cont);
        this.addComponent(adbanner2);

        this.addCommand(home);
        this.addCommand(exit);
        
        this.addCommandListener(this);
    }

    public void showProgress()
    {
        progress = new Dialog();
        progress.setTitle("App exiting in few seconds");
        // A round border with corner arcs of 9 and a background in the same red colour give the
        // dialog a filled red look.
        progress.getDialogStyle().setBorder(Border.createRoundBorder(9, 9, 0xff3333));
        progress.getDialogStyle().setBgColor(0xff3333);
        progress.setTransitionInAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_VERTICAL, true, 2000));
        progress.setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_VERTICAL, false, 1000));
        dialogLabel = new Label("");
        dialogLabel.setAlignment(Label.CENTER);
        progress.addComponent(dialogLabel);

        // The anonymous Command overrides its own actionPerformed, so pressing Cancel simply calls
        // progress.dispose().
        progress.addCommand(new Command("Cancel") {
            public void actionPerformed(ActionEvent ev) {
                progress.dispose();
            }
        });
        // place the dialog near the bottom of the screen
        int height = Display.getInstance().getDisplayHeight() -
                    (progress.getContentPane().getPreferredH() +
                    progress.getTitleComponent().getPreferredH());
        // With a display height of 320, a content height of 30 and a title height of 20, height is
        // 270. The dialog is then shown with top 270, bottom 252 and 20 on each side, with the
        // title included and not modal.
        progress.show(height, height - 18 ,
                        20, 20, true, false);
    }

    public void actionPerformed(ActionEvent ae)
    {
        // Commands are matched by identity here, so only the Command objects created in
        // showAppreciation match.
        if (ae.getCommand() == home)
        {
            // The out-transition is set before HomePage.show() so that the reversed 500 ms
            // horizontal slide is used when this form is replaced.
            this.setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_HORIZONTAL, false, 500));

            new HomePage(midlet).show();
        }
        else if (ae.getCommand() == exit)
        {
        	// show the exit ad only once
        	vservMidlet = midlet;
        	// As in the Day pages, vservMidlet is stored before this check, and the flag keeps
        	// showAtEnd from running twice from Exit.
        	if(isEndInstanceRunning)
        		return;
        	isEndInstanceRunning = true;
        	configHashTable = new Hashtable();
        	configHashTable.put("staticAdOnlyOnFailure", "false");
        	configHashTable.put("zoneId", "YOUR_ZONE_ID");
        	configHashTable.put("viewMandatory", "true");
        	configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        	configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        	configHashTable.put("staticAdPosition", "0");
        	configHashTable.put("staticAdTemplate", "staticAd_end.txt");
        	configHashTable.put("showAds", "true");
        	new VservManager(vservMidlet, configHashTable).showAtEnd();
        }
    }
}
