/*
 * Shows the "Be Aggressive" tip page as soon as it is constructed: the /res/nfs.jpg image sits at
 * the top, the read-only text in the middle and an ad banner at the bottom of a BorderLayout
 * container. The form handles its own commands. Back constructs a new HomePage and shows it. Exit
 * records the midlet in a static field and, only the first time in this class, builds a Hashtable
 * of string settings and calls VservManager.showAtEnd. No state is shared with the other page
 * classes, because each one declares its own statics.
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

public class DayOne extends Form implements ActionListener
{

    NeedSpeed midlet;
    Command back;
    Command support;
    Button policy;
    Button feedback;
    private TextArea pageText;
    private AdBanner adbanner;
    /**
     * Final; the constructor's single assignment is what actionPerformed later matches with
     * equals.
     */
    private final Command exit  ;
    
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    /**
     * Starts false and is set true on the first accepted Exit press; nothing shown sets it back,
     * so the end-ad call happens at most once per class.
     */
    static boolean isEndInstanceRunning = false;

    public DayOne(NeedSpeed midlet)
    {
        this.midlet = midlet;
        this.setScrollableY(true);
        this.setScrollableX(false);
        this.setTransitionInAnimator(CommonTransitions.createFade(400));
        this.setTitle("Be Aggressive");

        pageText = new TextArea();
        pageText.setText(  "Be Aggressive\n" +
                "In Most Wanted, it helps to be a bit aggressive. Criterion did a wonderful job balancing the AI so that "
                + "it's competitive during events but not to the point where they'll continuously dominate and rob you of "
                + "a first place victory. You'll have to find openings necessary to jet ahead, either using a turbo boost"
                + " filled up after drifts and driving in oncoming traffic or from someone's unfortunate crash on the road.\n\n" +
                "It helps to show some aggression: like Burnout Paradise (and the other Burnout games before it, starting "
                + "with Takedown on PS2 and Xbox) you're rewarded for crashing other drivers. Plowing them into girders,"
                + " walls and other objects actually nets you some helpful boost power, which lets you keep your lead when "
                + "you're running neck-and-neck against someone else. What's more, rubbing someone from behind with boost "
                + "gives you the vital speed needed to throw them off. (This is also quite useful in multiplayer. Beware "
                + "that what goes around comes around – those crashed racers will be looking for you.)\n\n");
        
        // Uses the form's height at construction time; the TextArea is made read-only and its
        // smooth scrolling is turned off.
        pageText.setPreferredH(this.getHeight());
        pageText.setEditable(false);
        pageText.setSmoothScrolling(false);        

        adbanner = new AdBanner(midlet);
        adbanner.requestAd();
        Image GeneralImage = null;
        try
        {
            // Image load failure is absorbed here: GeneralImage stays null and the Label below
            // receives that null as its icon.
            GeneralImage = Image.createImage("/res/nfs.jpg");
        }
        catch (IOException ex) {ex.getMessage();}

        Label ima = new Label();
        ima.setIcon(GeneralImage);

        Container GenCont = new Container(new BorderLayout());
        
        // The text area gets its own Y-axis box container, which is then placed in the CENTER of
        // the border layout.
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
        // The form is its own listener, so both commands arrive in actionPerformed below.
        this.addCommandListener(this);

        // Calling show() here means creating a DayOne also displays it, with the 400 ms fade set
        // earlier as its entry transition.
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
        	// vservMidlet is updated even when this early return fires, because the assignment
        	// comes first.
        	if(isEndInstanceRunning)
        		return;
        	isEndInstanceRunning = true;
        	// The table is freshly allocated on the one call that passes the guard and is kept in
        	// the static field after use.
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
