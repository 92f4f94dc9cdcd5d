/*
 * Builds and displays, during construction, the "Busting Through Traps" page, the longest of the
 * tip texts, with /res/nfs1.jpg as its header image. The image, a boxed read-only text area and an
 * ad banner fill the NORTH, CENTER and SOUTH areas of a border layout container. The form listens
 * to its own commands: Back opens a newly built HomePage, and Exit hands the midlet and a settings
 * Hashtable to VservManager.showAtEnd. Each class keeps its own static once-only flag for the exit
 * path, and this page keeps no other state between instances.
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

public class DayTwo extends Form implements ActionListener
{

    NeedSpeed midlet;
    Command back;
    Command support;
    Button policy;
    Button feedback;
    private TextArea pageText;
    private AdBanner adbanner;
    /**
     * Final, so the constructor must assign it exactly once; the other command fields are assigned
     * but not final.
     */
    private final Command exit  ;
    
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    /**
     * Class-level guard shared by all DayTwo objects and independent of the guards in DayOne,
     * DayThree, DayFour, DayFive and Exit; the shown code only ever sets it to true.
     */
    static boolean isEndInstanceRunning = false;

    public DayTwo(NeedSpeed midlet)
    {
        this.midlet = midlet;
        this.setScrollableY(true);
        this.setScrollableX(false);
        this.setTransitionInAnimator(CommonTransitions.createFade(400));
        this.setTitle("Busting Through Traps");

        pageText = new TextArea();
        pageText.setText(  "Busting Through Traps\n" +
                "The game also encourages you to show your competitive side against the police. You wouldn't (or shouldn't) do "
                + "these things in real life, but in Fairhaven the goal of the game is to be king of the road, even towering over"
                + " the local police force. Ramming cops into walls and breaking through road blocks is just part of the fun. "
                + "You don't want to be too straightforward in your assault on road blocks, because sometimes you'll have to "
                + "contend with spike strips. Hit one too hard and you'll lose speed as your tires grind down. You won't stop "
                + "completely, but you will lose the advantage against competitors.\n\n" +
                " So when you approach road blocks or encounters with police, try to avoid the sudden stops or anything that "
                + "looks like it would do damage. Watch out for those helpful openings on the sides or with the small space "
                + "between cars where spikes aren't set up and bust your way through. If you do manage to get your tires "
                + "snared, drive through a repair shop and continue on your way, though it's better to try and keep them in "
                + "one piece to begin with.\n\n" +
                "As for the sudden stop rule, if you linger too long the cops will bust you. If the cops are on your tail or "
                + "you're thrown off your route, consider using your handbrake and spinning around in the opposite direction to "
                + "throw them off. There are also a number of shortcuts in Most Wanted, most coming from jump ramps. Stick with "
                + "these and sometimes you can shake off a cop in oncoming traffic. Other times, you'll just need to be speedy.\n\n");
        
        // The text runs to three paragraphs, and the preferred height is set from the form height
        // read during construction, while vertical scrolling is enabled on the form.
        pageText.setPreferredH(this.getHeight());
        pageText.setEditable(false);
        pageText.setSmoothScrolling(false);        

        adbanner = new AdBanner(midlet);
        adbanner.requestAd();
        Image GeneralImage = null;
        try
        {
            // The catch does nothing with the failure, so GeneralImage is null if the resource is
            // absent and the label gets no usable image.
            GeneralImage = Image.createImage("/res/nfs1.jpg");
        }
        catch (IOException ex) {ex.getMessage();}

        Label ima = new Label();
        ima.setIcon(GeneralImage);

        // NORTH holds the image, CENTER the boxed text and SOUTH the banner; CENTER takes whatever
        // height the other two leave.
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

        // Showing from inside the constructor makes every new DayTwo become the visible form at
        // once.
        this.show();
    }

    public void actionPerformed(ActionEvent ae)
    {
        // The two checks are separate ifs, not else-if, but back and exit are distinct Command
        // objects, so at most one branch normally runs for a given event.
        if (ae.getCommand().equals(back))
        {
            new HomePage(midlet).show();
        }

        if (ae.getCommand().equals(exit))
        {
        	// show the exit ad only once
        	vservMidlet = midlet;
        	// Because vservMidlet is written first, a repeated press still updates the static
        	// field before returning.
        	if(isEndInstanceRunning)
        		return;
        	isEndInstanceRunning = true;
        	// A fresh table holding eight String settings is created only on the first accepted
        	// Exit press and stays in the static field afterwards.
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
