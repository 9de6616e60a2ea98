/*
 * Builds the order screen for the one book chosen on the search screen. It shows the cover,
 * caption and unit cost it was given, and lets the user pick a quantity from 1 to 10, a payment
 * method, an email address and a pickup location, keeping the total label in step with the
 * quantity. Back discards all of this and returns to a fresh search. Next reads the widgets, makes
 * an eight-character alphanumeric code, hands the order to SendEmail, disposes this window and
 * opens the completed-order screen with the same values.
 */
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Image;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.lang3.RandomStringUtils;

public class BookOrder {

	public JFrame frame = new JFrame();

	public JTextField emailField;
	/**
	 * Read by both the change listener and the Next handler; its model allows only whole numbers
	 * from 1 to 10.
	 */
	public JSpinner jspin;
	
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					// Launched on its own, the screen gets a null icon and caption and a cost of
					// 0, so the total shows 0.0 until a spinner change reformats it as 0.
					BookOrder window = new BookOrder(null, null, 0, null, null);
					window.frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public BookOrder(Icon icn, String lbl, float cost, String author, String isbn) {
		frame.getContentPane().setBackground(new Color(0, 255, 255));
		frame.setBounds(100, 100, 480, 459);
		frame.setTitle("Library Management Solutions - Book Order");
		Image image = new ImageIcon(this.getClass().getResource("/images.png")).getImage();
		frame.setIconImage(image);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().setLayout(null);
		
		JLabel DisplayText = new JLabel("");
		DisplayText.setFont(new Font("Arial Narrow", Font.BOLD, 15));
		DisplayText.setBounds(43, 50, 347, 24);
		frame.getContentPane().add(DisplayText);
		DisplayText.setText(lbl);
		
		Label label = new Label("Book Order");
		label.setFont(new Font("Arial Black", Font.BOLD | Font.ITALIC, 20));
		label.setAlignment(Label.CENTER);
		label.setBounds(129, 10, 211, 34);
		frame.getContentPane().add(label);
		
		JLabel DisplayImage = new JLabel("");
		DisplayImage.setFont(new Font("Times New Roman", Font.ITALIC, 12));
		DisplayImage.setHorizontalAlignment(SwingConstants.CENTER);
		DisplayImage.setBounds(27, 87, 183, 275);
		frame.getContentPane().add(DisplayImage);
		DisplayImage.setIcon(icn);
		
		JLabel lblQuantity = new JLabel("Quantity:");
		lblQuantity.setFont(new Font("Arial", Font.BOLD, 12));
		lblQuantity.setBounds(220, 115, 56, 14);
		frame.getContentPane().add(lblQuantity);
		
		final JLabel price = new JLabel("");
		price.setFont(new Font("Arial", Font.BOLD, 12));
		price.setBounds(350, 155, 86, 14);
		frame.getContentPane().add(price);
		// Before any spinner change the total is the unit cost in Float.toString form, for example
		// 23.84, which is right for one copy because the spinner starts at 1.
		price.setText(String.valueOf(cost));
		
		// Value 1, minimum 1, maximum 10, step 1: the quantity can never be zero or negative, so
		// the total is at least one copy's cost.
		SpinnerNumberModel spm=new SpinnerNumberModel(1,1,10,1);
	    jspin=new JSpinner(spm);
	    jspin.setBounds(349, 112,41,20);
	    
	    jspin.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
		    	// The model was built with int arguments, so getValue returns an Integer and the
		    	// cast holds.
		    	int value = (Integer) jspin.getValue();
		    	// #.## keeps at most two decimals and drops trailing zeros. A cost of 14.85 with
		    	// quantity 2 gives the float product 29.7, shown as 29.7 and not 29.70; 23.84 with
		    	// 2 shows 47.68.
		    	DecimalFormat df = new DecimalFormat("#.##");
		    	price.setText(df.format(cost*value));
			}
				       
	    });
		frame.getContentPane().add(jspin);
		
		JLabel lblPaymentMethod = new JLabel("Payment Method:");
		lblPaymentMethod.setFont(new Font("Arial", Font.BOLD, 12));
		lblPaymentMethod.setBounds(220, 187, 120, 25);
		frame.getContentPane().add(lblPaymentMethod);
		
		JLabel lblEmailAddress = new JLabel("Email Address:");
		lblEmailAddress.setFont(new Font("Arial", Font.BOLD, 12));
		lblEmailAddress.setBounds(220, 223, 94, 28);
		frame.getContentPane().add(lblEmailAddress);
		
		JLabel lblPickupLocation = new JLabel("Pickup Location:");
		lblPickupLocation.setFont(new Font("Arial", Font.BOLD, 12));
		lblPickupLocation.setBounds(220, 262, 120, 34);
		frame.getContentPane().add(lblPickupLocation);
		
		String[] payment = {"Credit/Debit Card", "Online Banking", "Cash on Delivery"};
		final JComboBox paymentBox = new JComboBox(payment);
		paymentBox.setBounds(327, 189, 109, 20);
		paymentBox.setSelectedIndex(0);
		frame.getContentPane().add(paymentBox);
				
		emailField = new JTextField();
		emailField.setColumns(10);
		emailField.setBounds(324, 227, 112, 20);
		frame.getContentPane().add(emailField);
		
		String[] location = {"Abbotsford", "Chilliwack", "Langley", "Mission", "Vancouver"};
		final JComboBox pickupBox = new JComboBox(location);
		pickupBox.setBounds(327, 269, 109, 20);
		frame.getContentPane().add(pickupBox);
		
		JLabel lblTotalPricecad = new JLabel("Total Price: (CAD $)");
		lblTotalPricecad.setFont(new Font("Arial", Font.BOLD, 12));
		lblTotalPricecad.setBounds(220, 155, 120, 14);
		frame.getContentPane().add(lblTotalPricecad);
		
		JButton backBtn = new JButton("Back");
		backBtn.setBackground(Color.LIGHT_GRAY);
		backBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Disposing drops the chosen quantity, payment and email. The new search screen
				// starts with its placeholder selected.
				frame.dispose();
				
				try {
					 BooksSearch window = new BooksSearch();
					 window.frame.setVisible(true);
				 } catch (Exception ex){
					ex.printStackTrace();
				 }
			}
		});
		backBtn.setBounds(251, 365, 89, 23);
		frame.getContentPane().add(backBtn);
		
		JButton nextBtn = new JButton("Next");
		nextBtn.setBackground(Color.LIGHT_GRAY);
		nextBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				Icon icn = DisplayImage.getIcon();
				String booklabel = DisplayText.getText();
				// The total label is passed on rather than cost, so the email and the final screen
				// get the quantity-adjusted amount as formatted text.
				String pricelabel = price.getText();
				Integer crntvalue = (Integer) jspin.getValue();
				String pickup = pickupBox.getSelectedItem().toString();
				String payment = paymentBox.getSelectedItem().toString();
				// The address is passed on exactly as typed, including an empty string.
				String email = emailField.getText();
				
				//Generate a Unique Identification Code for Book Order
				 String unqCode = RandomStringUtils.randomAlphanumeric(8);
				
				//Send Email
				new SendEmail(booklabel, pricelabel, crntvalue, author, pickup, payment, email, unqCode, isbn);	
					

				// The window is disposed after SendEmail is constructed and before BookFinal is
				// built. The same code string and values go to both, so the message and the
				// completed-order screen agree.
				frame.dispose();
	            
				BookFinal bf = new BookFinal(icn, booklabel, crntvalue, pricelabel, author, pickup, payment, unqCode, isbn);
				bf.frame.setVisible(true);
				
			}	
		});
		nextBtn.setBounds(365, 365, 89, 23);
		frame.getContentPane().add(nextBtn);

	}

	public void setVisible(boolean b) {
	}
}
