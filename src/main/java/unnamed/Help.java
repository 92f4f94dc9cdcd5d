/*
 * Builds an about screen that shows itself as soon as it is constructed. It holds a read-only text
 * block, a row with two icon buttons and one text button, and an ad banner. Each of the three
 * buttons asks the platform to open its own web address. Back builds a fresh HomePage. Exit passes
 * a table of settings to VservManager once per run, guarded by a static flag that every Help
 * instance shares.
 */
package unnamed;

import com.downjuu.ads.AdBanner;
import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class Help extends Form implements ActionListener {
	
	NeedSpeed midlet;
	Command back;
	Command support;
	private AdBanner	adbanner;
	Button policy;
	Button feedback;
	/**
	 * These three addresses are opened through the midlet's platformRequest, each by its matching
	 * method below.
	 */
	String SupportUrl = "http://sampleapps.example/p/contact-us.html";		
        String FBUrl = "https://www.facebook.com/sampleapps";
        String twitterUrl = "https://twitter.com/sampleapps";
        
	private TextArea pageText;
        private Button supportweb;
        private Button fbweb;
        private Button twitterweb;
        private final Command exit;

	public Help(NeedSpeed midlet) {
            
                
		this.midlet = midlet;
		setScrollable(false);

		setTransitionInAnimator(CommonTransitions.createFade(400));
		setTitle("Help/About");

		pageText = new TextArea();
		pageText.setText("Need for Speed\n" +
                        "Version 1.0\nExampledev"
			+ " Labs.\n"
	
			+ "\n This app helps you understand different tactics in Need for Speed.\n"
			+ "Aplication helpful to users of NFS Most Wanted.To be Most Wanted, you’ll need to outrun the cops, outdrive your friends, and outsmart your rivals. All with a relentless police force gunning to take you down.\n" 
                        
                        +"\nTherefore, keep the application and suggest to everyone who loves NFS."
		
			+ "\n\nFor more info,contact our support website ");
		// Half the form height, read during construction before the form has been shown at the end
		// of this constructor.
		pageText.setPreferredH(getHeight() / 2);
		pageText.setEditable(false);
                
                
                supportweb = new Button("Support WebSite");
                fbweb = new Button();
                twitterweb = new Button();
                // If the first image fails to load, the second is not attempted. A button left
                // without an icon has no text either, so it shows empty.
                try
                {
                    fbweb.setIcon(Image.createImage("/res/fbicon.jpg"));                    
                    twitterweb.setIcon(Image.createImage("/res/twicon.jpg"));
                }
                catch (IOException ex)
                {
                   
                }
              
		// Each listener only forwards to one of the three web methods, and those differ only in
		// the address they open.
		supportweb.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent ae) 
			{
				
                            SupportAccessWeb();
				
			}
		});
                
                fbweb.addActionListener(new ActionListener()
				{
			public void actionPerformed(ActionEvent ae) 
			{
				
                            FBAccessWeb();
				
			}
		});
                
                 twitterweb.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent ae) 
			{
                         TwitWebAccess();                           
			}
		});

		Container GenCont = new Container(new BorderLayout());
                Container supportCont = new Container (new BoxLayout(BoxLayout.X_AXIS));
                supportCont.addComponent(fbweb);
                supportCont.addComponent(twitterweb);
                supportCont.addComponent(supportweb);
		Container contText = new Container(new BoxLayout(BoxLayout.X_AXIS));
		contText.addComponent(pageText);
		// The banner requests its ad at once and gets one eighth of the form height, measured
		// before showing like the text area.
		adbanner = new AdBanner(midlet);
		adbanner.requestAd();
		adbanner.setPreferredH(getHeight() / 8);
		// North holds the link row, center the text and south the banner; this container is the
		// form's single child.
		GenCont.addComponent(BorderLayout.NORTH,supportCont);
		GenCont.addComponent(BorderLayout.CENTER, contText);
		GenCont.addComponent(BorderLayout.SOUTH, adbanner);
		back = new Command("Back");
		exit = new Command("Exit");
		addComponent(GenCont);
		addCommand(back);
		addCommand(exit);
		addCommandListener(this);
		// The constructor shows the form itself, so callers such as HomePage only need to write
		// new Help(midlet).
		show();
	}
	
	/**
	 * Asks the platform to open the support address and does not act on the boolean it returns. It
	 * then calls midlet.destroyApp(false), whose body in NeedSpeed is empty, so the app stays
	 * open. Any exception prints to the console and shows a two-button error dialog.
	 */
	public void SupportAccessWeb()
	{
	 
			try {
				if (midlet.platformRequest(SupportUrl)) 
				{
				       
				}
				midlet.destroyApp(false);
			}
			catch (Exception e) 
			{
				  System.out.println("Cannot Connect");
				  Dialog.show("Web Error","Web Error","Ok","Cancel");				 
			}
    }
           /**
            * Same flow as SupportAccessWeb, using the address in FBUrl.
            */
           public void FBAccessWeb()
	{
	 
			try {
				if (midlet.platformRequest(FBUrl)) 
				{
				       
				}
				midlet.destroyApp(false);
			}
			catch (Exception e) 
			{
				  System.out.println("Cannot Connect");
				  Dialog.show("Web Error","Web Error","Ok","Cancel");				 
			}
    }
           /**
            * Same flow as SupportAccessWeb, using the address in twitterUrl.
            */
           public void TwitWebAccess()
	{
	 
			try {
				if (midlet.platformRequest(twitterUrl)) 
				{
				       
				}
				midlet.destroyApp(false);
			}
			catch (Exception e) 
			{
				  System.out.println("Cannot Connect");
				  Dialog.show("Web Error","Web Error","Ok","Cancel");				 
			}
    }

	/**
	 * The two checks are independent, and only the command that equals the fired one acts.
	 */
	public void actionPerformed(ActionEvent ae) {
		if (ae.getCommand().equals(back)) {
			new HomePage(midlet).show();
		}
		if(ae.getCommand().equals(exit))
        {
        	 // The static flag makes Exit act once per process: a second press returns before any
        	 // new VservManager is built. Nothing in this file clears the flag.
        	 vservMidlet = midlet;
             if (isEndInstanceRunning)
                 return;
             else
                 isEndInstanceRunning = true;
             // The table holds string settings for the ad manager's end screen. It matches the
             // start table built in NeedSpeed.startApp except that it names the end template.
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
        /**
         * These fields are static, so every Help instance shares the table, the stored midlet and
         * the once-only flag.
         */
        static Hashtable configHashTable;
        static MIDlet vservMidlet;
        static boolean isEndInstanceRunning=false;
}
