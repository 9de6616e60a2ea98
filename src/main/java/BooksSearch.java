/*
 * Runs the book selection screen, the first step of the ordering flow. A combo box with a
 * placeholder first entry and six titles drives a listener that fills the caption, cover, price,
 * ISBN, author and release labels from values written into the code, or clears them all for the
 * placeholder. The price number sits alone in act_price, so Next can parse it back into a float
 * and pass it, with the cover icon and label texts, to a new BookOrder window. Back returns to the
 * LibraryManagementSolutions screen. Each move to another screen disposes this frame first.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class BooksSearch {

	/**
	 * The frame is assigned in initialize rather than at its declaration. Other screens reach it
	 * as window.frame and show it after construction.
	 */
	JFrame frame;
	
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try {
					BooksSearch window = new BooksSearch();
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
	public BooksSearch() {
		// All widgets are built here, so a new BooksSearch is complete when this returns, but the
		// caller still has to make frame visible.
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	public void initialize() {
		frame = new JFrame();
		frame.getContentPane().setBackground(new Color(0, 255, 255));
		frame.setTitle("Library Management Solutions - Book Search");
		Image image = new ImageIcon(this.getClass().getResource("/images.png")).getImage();
		frame.setIconImage(image);
		frame.setBounds(100, 100, 450, 481);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// With a null layout, each component appears only where its setBounds call puts it.
		frame.getContentPane().setLayout(null);
		
		JLabel lblBookName = new JLabel(" Book Name:");
		lblBookName.setFont(new Font("Arial Black", Font.BOLD, 14));
		lblBookName.setBounds(33, 50, 119, 24);
		frame.getContentPane().add(lblBookName);
		
		// Index 0 is the placeholder that the listener's else branch treats as no selection. The
		// listener matches these entries by index, so reordering or renaming them changes which
		// details each title gets.
		String[] books = {"--Select Book of your choice--", "Harry Potter and the Goblet of Fire", "Batman: The Killing Joke", "3 Mistakes of my Life", "The Notebook", "Twilight", "The Underworld"};
		
		final JComboBox comboBox = new JComboBox(books);
		comboBox.setFont(new Font("Tahoma", Font.PLAIN, 13));
		comboBox.setBounds(151, 53, 253, 24);
		frame.getContentPane().add(comboBox);
		
		// Index 0 is selected before the listener is added, so no event fires and the detail
		// labels simply start empty.
		comboBox.setSelectedIndex(0);
		
		JLabel DisplayText = new JLabel("");
		DisplayText.setFont(new Font("Arial Narrow", Font.BOLD, 15));
		DisplayText.setBounds(43, 98, 347, 24);
		frame.getContentPane().add(DisplayText);
		
		JLabel DisplayImage = new JLabel("");
		DisplayImage.setFont(new Font("Times New Roman", Font.ITALIC, 12));
		DisplayImage.setHorizontalAlignment(SwingConstants.CENTER);
		DisplayImage.setBounds(33, 133, 183, 275);
		frame.getContentPane().add(DisplayImage);
		
		Label label = new Label("Book Selection");
		label.setFont(new Font("Arial Black", Font.BOLD | Font.ITALIC, 20));
		label.setAlignment(Label.CENTER);
		label.setBounds(64, 10, 326, 34);
		frame.getContentPane().add(label);
		
		JLabel Price = new JLabel("");
		Price.setFont(new Font("Arial", Font.BOLD, 12));
		Price.setBounds(226, 179, 99, 14);
		frame.getContentPane().add(Price);
		
		JLabel ISBN = new JLabel("");
		ISBN.setFont(new Font("Arial", Font.BOLD, 12));
		ISBN.setBounds(226, 207, 178, 14);
		frame.getContentPane().add(ISBN);
		
		JLabel Author = new JLabel("");
		Author.setFont(new Font("Arial", Font.BOLD, 12));
		Author.setBounds(226, 232, 198, 14);
		frame.getContentPane().add(Author);
		
		JLabel Date = new JLabel("");
		Date.setFont(new Font("Arial", Font.BOLD, 12));
		Date.setBounds(226, 257, 178, 14);
		frame.getContentPane().add(Date);
		
		
		// All six covers are loaded once when the screen is built; each selection wraps the cached
		// Image in a new ImageIcon.
		final Image harryCover = new ImageIcon(this.getClass().getResource("/Books/harry.jpg")).getImage();
		final Image mistakesCover = new ImageIcon(this.getClass().getResource("/Books/mistakes.jpg")).getImage();
		final Image twilightCover = new ImageIcon(this.getClass().getResource("/Books/twilight-book-cover.jpg")).getImage();
		final Image underworldCover = new ImageIcon(this.getClass().getResource("/Books/underwrld.jpg")).getImage();
		final Image killingJokeCover = new ImageIcon(this.getClass().getResource("/Books/the_killing_joke.jpg")).getImage();
		final Image notebookCover = new ImageIcon(this.getClass().getResource("/Books/the_notebook.jpg")).getImage();
		
		// The price number has its own label, apart from the Price caption, so Next can read the
		// digits alone. Float.toString(23.84f) gives 23.84, which Float.valueOf reads back as the
		// same float.
		final JLabel act_price = new JLabel("");
		act_price.setFont(new Font("Arial", Font.BOLD, 12));
		act_price.setBounds(321, 179, 83, 14);
		frame.getContentPane().add(act_price);
		
		comboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// Branches test books[1], [3], [4], [5], [2] and [6] in that order, and each entry
				// matches at most one of them. Each branch sets all seven labels, so nothing from
				// an earlier choice stays on screen.
				if (comboBox.getSelectedItem().equals(books[1])) {
					DisplayText.setText("Book Selected: "+comboBox.getSelectedItem().toString());
					DisplayImage.setIcon(new ImageIcon(harryCover));
					Price.setText("Price: (CAD $) ");
					act_price.setText(Float.toString(23.84f));
					ISBN.setText("ISBN: 978-043913960");
					Author.setText("Author: J.K Rowling");
					Date.setText("Release Date: July 8, 2000");
				} else if (comboBox.getSelectedItem().equals(books[3])) {
					DisplayText.setText("Book Selected: "+comboBox.getSelectedItem().toString());
					DisplayImage.setIcon(new ImageIcon(mistakesCover));
					Price.setText("Price: (CAD $) ");
					act_price.setText(Float.toString(14.85f));
					ISBN.setText("ISBN: 978-8129135513");
					Author.setText("Author: Chetan Bhagat");
					Date.setText("Release Date: May, 2008");
				} else if (comboBox.getSelectedItem().equals(books[4])) {
					DisplayText.setText("Book Selected: "+comboBox.getSelectedItem().toString());
					DisplayImage.setIcon(new ImageIcon(notebookCover));
					Price.setText("Price: (CAD $) ");
					act_price.setText(Float.toString(17.72f));
					ISBN.setText("ISBN: 978-1455582877");
					Author.setText("Author: Nicholas Spark");
					Date.setText("Release Date: June 25, 2004");
				} else if (comboBox.getSelectedItem().equals(books[5])) {
					DisplayText.setText("Book Selected: "+comboBox.getSelectedItem().toString());
					DisplayImage.setIcon(new ImageIcon(twilightCover));
					Price.setText("Price: (CAD $) ");
					act_price.setText(Float.toString(6.65f));
					ISBN.setText("ISBN: 978-0316015844");
					Author.setText("Author: Stephanie Meyer");
					Date.setText("Release Date: November 21, 2008");
				} else if (comboBox.getSelectedItem().equals(books[2])) {
					DisplayText.setText("Book Selected: "+comboBox.getSelectedItem().toString());
					DisplayImage.setIcon(new ImageIcon(killingJokeCover));
					Price.setText("Price: (CAD $) ");
					act_price.setText(Float.toString(10.16f));
					ISBN.setText("ISBN: 978-1401216672");
					Author.setText("Author: Allan Moore & Brian Bolland");
					Date.setText("Release Date: March, 1988");
				} else if (comboBox.getSelectedItem().equals(books[6])) {
					DisplayText.setText("Book Selected: "+comboBox.getSelectedItem().toString());
					DisplayImage.setIcon(new ImageIcon(underworldCover));
					Price.setText("Price: (CAD $) ");
					act_price.setText(Float.toString(13.99f));
					ISBN.setText("ISBN: 978-1463756970");
					Author.setText("Author: Jessica Sorensen");
					Date.setText("Release Date: July 30, 2011");
				} else {
					DisplayText.setText("");
					DisplayImage.setIcon(null);
					Price.setText("");
					act_price.setText("");
					ISBN.setText("");
					Author.setText("");
					Date.setText("");
				}	
			}
		});
		
		JButton nextBtn = new JButton("Next");
		nextBtn.setBackground(Color.LIGHT_GRAY);
		nextBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Icon icn = DisplayImage.getIcon();
				String booklabel = DisplayText.getText();
				// With the placeholder chosen the text is empty: say so and stay on this screen.
				if (act_price.getText().isEmpty()) {
					JOptionPane.showMessageDialog(frame, "No Book Selected! Choose a Book First");
					return;
				}
				// Past the empty check, the only text left to parse is what a listener branch
				// wrote with Float.toString.
				float price = Float.valueOf(act_price.getText());
				String author = Author.getText();
				String isbn = ISBN.getText();
				
				// Disposed before the order window is built, leaving one screen open.
				frame.dispose();
				
				BookOrder bo = new BookOrder(icn, booklabel, price, author, isbn);
				bo.frame.setVisible(true);
			}
		});
		nextBtn.setBounds(335, 385, 89, 23);
		frame.getContentPane().add(nextBtn);
		
		JButton backBtn = new JButton("Back");
		backBtn.setBackground(Color.LIGHT_GRAY);
		backBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				frame.dispose();
				try {
					LibraryManagementSolutions lms;
					lms = new LibraryManagementSolutions();
					// The main screen is shown through its frmLibraryManagementSolutions field. If
					// building it throws, the stack trace is printed and nothing replaces the
					// window already disposed.
					lms.frmLibraryManagementSolutions.setVisible(true);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		});
		backBtn.setBounds(236, 385, 89, 23);
		frame.getContentPane().add(backBtn);
		
	}

	public void setVisible(boolean b) {
	}
}
