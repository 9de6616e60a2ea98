/*
 * Shows the last screen of an order: a fixed-size window, with absolute positions, that displays
 * the cover icon, book caption, generated code, quantity, total price, author, ISBN text, pickup
 * and payment handed to the constructor. Every value arrives ready-made from the order screen, and
 * nothing here computes or checks it. New Order disposes this window and opens a fresh book
 * search, so the user loops back to the first step. Exit only disposes it.
 */
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Image;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class BookFinal {

	public JFrame frame = new JFrame();

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds the window on the event dispatch thread, as Swing requires. With the null and
		// zero arguments used here, the labels fed through String.valueOf show the word null and
		// the quantity reads 0.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					BookFinal window = new BookFinal(null, null, 0, null, null,null,null,null,null);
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
	public BookFinal(Icon icn, String lbl, Integer crntvalue, String pricelabel, String author, String pickup, String payment, String unqcode, String isbn) {
		frame.getContentPane().setBackground(new Color(0, 255, 255));
		frame.setBounds(100, 100, 480, 459);
		frame.setTitle("Library Management Solutions - Completed Order");
		Image image = new ImageIcon(this.getClass().getResource("/images.png")).getImage();
		frame.setIconImage(image);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// With a null layout every component below is placed only by its setBounds call; a
		// component added without bounds would have zero size and never be seen.
		frame.getContentPane().setLayout(null);
		
		Label fnllbl = new Label("Completed Order");
		fnllbl.setFont(new Font("Arial Black", Font.BOLD | Font.ITALIC, 20));
		fnllbl.setAlignment(Label.CENTER);
		fnllbl.setBounds(125, 10, 231, 34);
		frame.getContentPane().add(fnllbl);
		
		JLabel DisplayImage = new JLabel("");
		DisplayImage.setFont(new Font("Times New Roman", Font.ITALIC, 12));
		DisplayImage.setHorizontalAlignment(SwingConstants.CENTER);
		DisplayImage.setBounds(31, 87, 183, 275);
		frame.getContentPane().add(DisplayImage);
		DisplayImage.setIcon(icn);
		
		JLabel lblOrderPlacedSuccessfully = new JLabel("Order Placed Successfully");
		lblOrderPlacedSuccessfully.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblOrderPlacedSuccessfully.setHorizontalAlignment(SwingConstants.CENTER);
		lblOrderPlacedSuccessfully.setBounds(237, 87, 198, 37);
		frame.getContentPane().add(lblOrderPlacedSuccessfully);
		
		JLabel DisplayText = new JLabel("");
		DisplayText.setFont(new Font("Arial Narrow", Font.BOLD, 15));
		DisplayText.setBounds(43, 50, 347, 24);
		frame.getContentPane().add(DisplayText);
		DisplayText.setText(lbl);
		
		JLabel lblUniqueCode = new JLabel("Unique Code:");
		lblUniqueCode.setFont(new Font("Arial", Font.BOLD, 12));
		lblUniqueCode.setBounds(237, 149, 80, 14);
		frame.getContentPane().add(lblUniqueCode);
		
		JLabel unqlbl = new JLabel("");
		unqlbl.setBounds(327, 149, 108, 14);
		frame.getContentPane().add(unqlbl);
		unqlbl.setText(unqcode);
		
		JLabel lblQty = new JLabel();
		lblQty.setBounds(283, 174, 73, 14);
		frame.getContentPane().add(lblQty);
		// Unboxing the Integer throws NullPointerException if a caller passes null, before the
		// frame is shown; the order screen passes the spinner's current value.
		int value = crntvalue;
		lblQty.setText("Quantity: "+String.valueOf(value));
		
		JButton btnNewOrder = new JButton("New Order");
		btnNewOrder.setBackground(Color.LIGHT_GRAY);
		btnNewOrder.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The window is disposed before the search screen builds its own, so only one
				// screen of the flow is open at a time.
				frame.dispose();
				
				try {
					 BooksSearch window = new BooksSearch();
					 window.frame.setVisible(true);
				 } catch (Exception ex){
					ex.printStackTrace();
				 }
			}
		});
		btnNewOrder.setBounds(237, 358, 96, 24);
		frame.getContentPane().add(btnNewOrder);
		
		JButton btnExit = new JButton("Exit");
		btnExit.setBackground(Color.LIGHT_GRAY);
		btnExit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Only this window is released; unlike New Order, no other screen is opened.
				frame.dispose();
			}
		});
		btnExit.setBounds(352, 358, 89, 24);
		frame.getContentPane().add(btnExit);
		
		JLabel lblNote = new JLabel();
		lblNote.setFont(new Font("Arial", Font.BOLD, 12));
		lblNote.setText("Note:");
		lblNote.setBounds(237, 174, 73, 14);
		frame.getContentPane().add(lblNote);

		JLabel lblPrice = new JLabel();
		lblPrice.setBounds(283, 199, 152, 14);
		frame.getContentPane().add(lblPrice);
		// pricelabel is the total already multiplied by the quantity on the order screen, for
		// example 29.7 for two copies at 14.85, so it is shown as it came.
		lblPrice.setText("Price: (CAD $) "+String.valueOf(pricelabel));
	
		JLabel lblAuthor = new JLabel();
		lblAuthor.setBounds(283, 224, 162, 14);
		frame.getContentPane().add(lblAuthor);
		// Author and ISBN text already carry their captions from the search screen, so no prefix
		// is added. isbn is set without String.valueOf, so a null leaves the label blank instead
		// of showing the word null.
		lblAuthor.setText(String.valueOf(author));
		
		JLabel lblPickup = new JLabel();
		lblPickup.setBounds(283, 274, 133, 14);
		frame.getContentPane().add(lblPickup);
		lblPickup.setText("Pickup: "+String.valueOf(pickup));
		
		JLabel lblPayment = new JLabel();
		lblPayment.setBounds(283, 301, 156, 14);
		frame.getContentPane().add(lblPayment);
		lblPayment.setText("Payment: "+String.valueOf(payment));
		
		JLabel lblISBN = new JLabel();
		lblISBN.setBounds(283, 249, 156, 14);
		frame.getContentPane().add(lblISBN);
		lblISBN.setText(isbn);
	}
}
