/*
 * Shows a splash screen that steps its progress bar through four one-second stages, then builds a
 * login window on the Swing event thread. The constructor loads the stored username and password
 * from a classpath properties file before laying out the fixed-position fields and buttons. The
 * Login button compares the typed pair with that stored pair; on a match it closes the window and
 * shows the BooksSearch frame, otherwise it reports the denial and leaves the window open.
 */
import com.thehowtotutorial.splashscreen.JSplash;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class LibraryManagementSolutions {

	/**
	 * Created in initialize and disposed once login succeeds, so it is shown only until the search
	 * frame replaces it.
	 */
	JFrame frmLibraryManagementSolutions;
	
	JTextField username;
	JPasswordField password;
	// The one login pair, from login.properties.
	Properties account = new Properties();
	
   
	public static void main(String[] args) {
	try {
        JSplash splash = new JSplash(LibraryManagementSolutions.class.getResource("books.png"),
                true, true, false, null, Color.GREEN);

        splash.splashOn();
        
        // Each stage sets a percentage and message, then sleeps one second, so the splash stays up
        // about four seconds and reaches 80 before it closes.
        splash.setProgress(20, "Initialization....");
        Thread.sleep(1000);//thread sleeps

        splash.setProgress(40, "Loading....");
        Thread.sleep(1000);

        splash.setProgress(60, "Applying Configuration...");
        Thread.sleep(1000);

        splash.setProgress(80, "Starting App....");
        Thread.sleep(1000);

        splash.splashOff();
	}
	catch(Exception e) {
		
		// A failure while showing the splash is only printed; main still goes on to open the login
		// window.
		e.printStackTrace();
		
	}
		// Runs after the splash has closed, since main does the splash steps in order on its own
		// thread first.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try {
					LibraryManagementSolutions window = new LibraryManagementSolutions();
					window.frmLibraryManagementSolutions.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public LibraryManagementSolutions() throws Exception {
		// Loaded before initialize so the Login listener can read the stored pair. If this throws,
		// the exception leaves the constructor and is printed in run, and no window appears.
		account.load(this.getClass().getResourceAsStream("/login.properties"));
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frmLibraryManagementSolutions = new JFrame();
		frmLibraryManagementSolutions.getContentPane().setBackground(new Color(0, 255, 255));
		Image img1 = new ImageIcon(this.getClass().getResource("/images.png")).getImage();
		frmLibraryManagementSolutions.setIconImage(img1);
		frmLibraryManagementSolutions.setTitle("Library Management Solutions - Login");
		
		frmLibraryManagementSolutions.setBounds(100, 100, 463, 269);
		frmLibraryManagementSolutions.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// With no layout manager, every component below is placed by its setBounds coordinates
		// inside the 463 by 269 frame.
		frmLibraryManagementSolutions.getContentPane().setLayout(null);
		
		username = new JTextField();
		username.setBounds(285, 51, 136, 20);
		frmLibraryManagementSolutions.getContentPane().add(username);
		username.setColumns(10);
		
		
		
		
		//লাইব্রেরি আইকোন সংযুক্ত 
		JLabel iconlabel = new JLabel("");
		Image img = new ImageIcon(this.getClass().getResource("/books1.png")).getImage();
		iconlabel.setIcon(new ImageIcon(img));
		iconlabel.setBounds(31, 31, 136, 162);
		frmLibraryManagementSolutions.getContentPane().add(iconlabel);
		
		
		
		
		// লুগইন বাটন
		JButton login = new JButton("Login");
		login.setBackground(Color.LIGHT_GRAY);
		login.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{ 
				// Both values must match the pair in login.properties exactly, including case.
				if(username.getText().equals(account.getProperty("username"))&& password.getText().equals(account.getProperty("password")))
				{
					// The message dialog blocks until dismissed, so the login window closes and
					// the search frame opens only after the user clicks OK.
					JOptionPane.showMessageDialog(frmLibraryManagementSolutions, "Login Confirmed!");
					frmLibraryManagementSolutions.dispose();
					BooksSearch bss = new BooksSearch();
					
					bss.frame.setVisible(true);
				}
				else
				{
					JOptionPane.showMessageDialog(frmLibraryManagementSolutions, "Login Denied! Check Username and Password Combination");
				}
			}});
		login.setBounds(219, 170, 89, 23);
		frmLibraryManagementSolutions.getContentPane().add(login);
		
		
		// কুইট বাটন  
		JButton quit = new JButton("Quit");
		quit.setBackground(Color.LIGHT_GRAY);
		quit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{ 
				// Ends the whole JVM at once, along with any other open window.
				System.exit(0);
				
			}

			
			}); 
		 
		quit.setBounds(332, 170, 89, 23);
		frmLibraryManagementSolutions.getContentPane().add(quit);
		
		JLabel label_usr = new JLabel("UserName:");
		label_usr.setFont(new Font("Arial Black", Font.BOLD, 12));
		label_usr.setBounds(188, 50, 97, 20);
		frmLibraryManagementSolutions.getContentPane().add(label_usr);
		
		JLabel label_pass = new JLabel("Password:");
		label_pass.setFont(new Font("Arial Black", Font.BOLD, 12));
		label_pass.setBounds(188, 112, 97, 20);
		frmLibraryManagementSolutions.getContentPane().add(label_pass);
		
		password = new JPasswordField();
		password.setBounds(285, 113, 136, 20);
		frmLibraryManagementSolutions.getContentPane().add(password);
	}
	protected void close() {
		
	}
	
	/**
	 * Leaves the frame untouched; main shows the window through frmLibraryManagementSolutions
	 * instead.
	 */
	public void setVisible(boolean b)
	{
		
	}
}
