/*
 * Builds and immediately shows a read-only tip page titled "Now Hit the Road", with a header
 * image, a text area in a vertical box and an ad banner arranged in a border layout. The form
 * listens to its own Back and Exit commands. Back builds and shows a new HomePage each time. Exit
 * passes the stored midlet and a fixed table of string settings to VservManager.showAtEnd. A
 * static flag in this class lets that exit path run only once, and later Exit presses return
 * early.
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

public class DayFive extends Form implements ActionListener
{

    NeedSpeed midlet;
    Command back;
    Command support;
    Button policy;
    Button feedback;
    private TextArea pageText;
    private AdBanner adbanner;
    /**
     * Final, so it is assigned exactly once, in the constructor; actionPerformed compares each
     * incoming command against this object.
     */
    private final Command exit  ;
    
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    /**
     * Static, so every DayFive instance shares it, but it is separate from the same-named flags in
     * the other page classes; nothing shown resets it once it is true.
     */
    static boolean isEndInstanceRunning = false;

    public DayFive(NeedSpeed midlet)
    {
        this.midlet = midlet;
        this.setScrollableY(true);
        this.setScrollableX(false);
        this.setTransitionInAnimator(CommonTransitions.createFade(400));
        this.setTitle("Now Hit the Road");

        pageText = new TextArea();
        pageText.setText(  "Now Hit the Road\n" +
                "Need For Speed: Most Wanted is an excellent game to experience both on your own and cruising against your "
                + "friends through Xbox Live and PlayStation Network. Just like Burnout Paradise, it's bound to build a "
                + "fan base in no time flat. You know what that means – more drivers to beat down. Yeah!\n\n" +
                "Need For Speed: Most Wanted is available now for Xbox 360, PS Vita and PlayStation 3, and coming early "
                + "next year to the Wii U.\n\n");
        
        // The preferred height comes from the form's height as read during construction, before
        // show() runs at the end of the constructor.
        pageText.setPreferredH(this.getHeight());
        pageText.setEditable(false);
        pageText.setSmoothScrolling(false);        

        adbanner = new AdBanner(midlet);
        adbanner.requestAd();
        Image GeneralImage = null;
        try
        {
            // Loaded from /res inside the application jar. On IOException the variable stays null
            // and the label below is given a null icon, so construction continues.
            GeneralImage = Image.createImage("/res/nfs3.jpg");
        }
        catch (IOException ex) {ex.getMessage();}

        Label ima = new Label();
        ima.setIcon(GeneralImage);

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

        // Because the constructor shows the form itself, a caller only has to construct the page
        // to make it the current form.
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
        	// vservMidlet is assigned before this check, so even a repeated press overwrites it;
        	// the flag then blocks a second showAtEnd call.
        	if(isEndInstanceRunning)
        		return;
        	isEndInstanceRunning = true;
        	// A new table is built on each accepted Exit press; every key and value is a String,
        	// and supportedScreens holds WxH sizes separated by '|'.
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
