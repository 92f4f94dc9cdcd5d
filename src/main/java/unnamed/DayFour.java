/*
 * Builds and shows, in its constructor, a scrollable read-only tip page titled "Play Around, Have
 * Fun". It loads the same /res/nfs3.jpg header image that DayFive uses. The header, the text and
 * an ad banner are stacked top to bottom in a border layout, and Back and Exit commands are added.
 * The form registers itself as the command listener: Back opens a newly built HomePage. Exit,
 * guarded by a static once-only flag for this class, builds a settings Hashtable and calls
 * VservManager.showAtEnd with the stored midlet.
 */
package unnamed;

import com.downjuu.ads.AdBanner;
import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class DayFour extends Form implements ActionListener
{

    NeedSpeed midlet;
    Command back;
    Command support;
    Button policy;
    Button feedback;
    private TextArea pageText;
    private AdBanner adbanner;
    /**
     * Declared final and set in the constructor, so the Exit command object a DayFour holds never
     * changes after construction.
     */
    private final Command exit  ;
    
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    /**
     * This flag is class-wide, so after one DayFour instance has started the exit flow, an Exit
     * press on any DayFour returns early; DayOne and the other pages keep their own flags.
     */
    static boolean isEndInstanceRunning = false;

    public DayFour(NeedSpeed midlet)
    {
        this.midlet = midlet;
        this.setScrollableY(true);
        this.setScrollableX(false);
        this.setTransitionInAnimator(CommonTransitions.createFade(400));
        this.setTitle("Play Around, Have Fun");

        pageText = new TextArea();
        pageText.setText(  "Play Around, Have Fun\n" +
                "With Need For Speed: Most Wanted you can easily follow the race events through EasyDrive and work your "
                + "way up the list of top ten drivers, but you won't always want to stay on the straight-and-narrow. "
                + "Seek out speed challenges. Run past as many camera trackers as you can and compare your times with fellow "
                + "racers. Find buddies and engage in heated battles around the turns and through the city. Most importantly,"
                + " track down cars\n\n" +
                "Cars are a huge commodity in Fairhaven, and sticking with your default rides is the last thing you should do."
                + " You can pull up to a number of sweet rides scattered throughout and immediately jump into them, trying out "
                + "new paint colors and modifications to make them even better. What's more, you can also win the Most Wanted "
                + "cars once you track them down adding some peak performance to your garage. Don't be afraid to "
                + "hunt down the best cars and most importantly, don't be afraid to try some of the tougher challenges. The rewards "
                + "you'll reap between cars, parts and experience points are truly worthwhile.\n\n");
        // The height is taken while the form is still being built, and scrolling stays on the form
        // (setScrollableY above) with smooth scrolling off for the text area.
        pageText.setPreferredH(this.getHeight());
        pageText.setEditable(false);
        pageText.setSmoothScrolling(false);        

        adbanner = new AdBanner(midlet);
        adbanner.requestAd();
        Image GeneralImage = null;
        try
        {
            // If the resource cannot be read, the catch leaves GeneralImage null and the label is
            // built anyway with a null icon.
            GeneralImage = Image.createImage("/res/nfs3.jpg");
        }
        catch (IOException ex) {ex.getMessage();}

        Label ima = new Label();
        ima.setIcon(GeneralImage);

        // In a BorderLayout the CENTER slot gets the space left after the NORTH image and the
        // SOUTH banner are placed, so the text sits between them.
        Container GenCont = new Container(new BorderLayout());
        
        Container contText = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        contText.addComponent(pageText);

        GenCont.addComponent(BorderLayout.NORTH, ima);
        GenCont.addComponent(BorderLayout.CENTER, contText);
        GenCont.addComponent(BorderLayout.SOUTH, adbanner);
        
        back = new Command("Back");
        exit = new Command("Exit");

        this.addComponent(GenCont);
        this.addCommand(back);
        this.addCommand(exit);
        this.addCommandListener(this);

        // Shown at the end, after every component and command is attached, so the form is complete
        // when it appears.
        this.show();
    }

    public void actionPerformed(ActionEvent ae)
    {
        if (ae.getCommand().equals(back))
        {
            new HomePage(midlet).show();
        }

        if (ae.getCommand().equals(exit))
        {
        	// show the exit ad only once
        	vservMidlet = midlet;
        	// The midlet reference is stored before this check returns, so the static field always
        	// holds the latest caller's midlet.
        	if(isEndInstanceRunning)
        		return;
        	isEndInstanceRunning = true;
        	// All eight settings are plain String pairs rebuilt on each accepted call;
        	// staticAdPosition is "0" and supportedScreens lists five sizes joined by '|'.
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
