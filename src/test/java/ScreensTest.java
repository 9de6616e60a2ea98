/*
 * Tests the Swing screens end to end by searching live windows for components, setting values,
 * clicking buttons and then reading labels and icons on the next screen. Order e-mails go to an
 * in-process GreenMail SMTP server, and the test checks the messages that arrive there. After each
 * test every window is disposed and every mailbox purged, so no earlier window is still showing
 * and message counts start at zero. Waits for screens and dialogs poll every 50 ms, up to 200
 * times.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.internet.MimeMessage;

/**
 * Drives the screens as a user would: finds components by type and text, clicks them and reads
 * what the next screen shows. The order e-mail goes to a GreenMail server on the port in
 * mail.properties.
 */
public class ScreensTest {

	/**
	 * Shared by all tests; it is started and stopped once per class, not once per test.
	 */
	static GreenMail mail;

	@BeforeClass
	public static void startMail() throws Exception {
		Properties p = new Properties();
		p.load(ScreensTest.class.getResourceAsStream("/mail.properties"));
		// Host and port come from the same mail.properties that SendEmail loads, so its messages
		// land here; if mail.smtp.port is absent, parseInt throws and the class setup fails.
		mail = new GreenMail(new ServerSetup(Integer.parseInt(p.getProperty("mail.smtp.port")), p.getProperty("mail.smtp.host"), "smtp"));
		mail.start();
	}

	@AfterClass
	public static void stopMail() {
		mail.stop();
	}

	@After
	public void closeAll() throws Exception {
		// Disposed windows stop showing, so showing() and clickThroughDialog() skip them in the
		// next test.
		for (Window w : Window.getWindows()) {
			w.dispose();
		}
		mail.purgeEmailFromAllMailboxes();
	}

	/**
	 * The search is depth-first and adds each match before its children, so results follow
	 * container order; tests rely on that when they take get(0), get(1) or the last item. Matches
	 * nested inside other components are included too, such as a spinner's editor field among the
	 * JTextFields.
	 */
	static <T extends Component> List<T> all(Container root, Class<T> type) {
		List<T> out = new ArrayList<>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c)) {
				out.add(type.cast(c));
			}
			if (c instanceof Container) {
				out.addAll(all((Container) c, type));
			}
		}
		return out;
	}

	static JButton button(Window w, String text) {
		for (JButton b : all(w, JButton.class)) {
			// The first button whose text is exactly equal wins; if none matches, the
			// AssertionError names the text that was sought.
			if (b.getText().equals(text)) {
				return b;
			}
		}
		throw new AssertionError("no button " + text);
	}

	/**
	 * Empty labels are kept, which is why the placeholder test expects the set {" Book Name:",
	 * ""}.
	 */
	static List<String> texts(Window w) {
		List<String> out = new ArrayList<>();
		for (JLabel l : all(w, JLabel.class)) {
			out.add(l.getText());
		}
		return out;
	}

	/**
	 * The first label that carries an icon is taken as the cover; null means no label has one.
	 */
	static Icon cover(Window w) {
		for (JLabel l : all(w, JLabel.class)) {
			if (l.getIcon() != null) {
				return l.getIcon();
			}
		}
		return null;
	}

	static JFrame showing(String screen) {
		for (Window w : Window.getWindows()) {
			// Only visible JFrames count, and any title that ends with the screen name matches.
			if (w.isShowing() && w instanceof JFrame && ((JFrame) w).getTitle().endsWith(screen)) {
				return (JFrame) w;
			}
		}
		return null;
	}

	/** Waits up to ten seconds for the screen to show. */
	static JFrame screen(String screen) throws InterruptedException {
		// 200 polls of 50 ms make the ten seconds; the loop ends as soon as the frame appears.
		for (int i = 0; i < 200 && showing(screen) == null; i++) {
			Thread.sleep(50);
		}
		assertNotNull("no screen " + screen, showing(screen));
		return showing(screen);
	}

	/** Clicks a button that shows a message dialog, closes the dialog and returns its message. */
	static Object clickThroughDialog(JButton b) throws Exception {
		// The click is queued on the event thread because a modal dialog blocks its caller until
		// it closes, and this thread must stay free to find and close the dialog.
		SwingUtilities.invokeLater(b::doClick);
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && w instanceof JDialog) {
					Object message = all(w, JOptionPane.class).get(0).getMessage();
					w.dispose();
					// The empty task waits for the event thread to catch up, so the click handler
					// can finish after the dialog closes before the test checks the frames.
					SwingUtilities.invokeAndWait(() -> {});
					return message;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog");
	}

	@Test
	public void startShowsTheLoginWhichLetsOnlyTheSetPairIn() throws Exception {
		LibraryManagementSolutions.main(new String[0]);
		JFrame login = screen("Login");
		List<JTextField> fields = all(login, JTextField.class);
		// The shipped pair is refused where login.properties (the test's own) sets another.
		fields.get(0).setText("admin");
		fields.get(1).setText("pass");
		// A refused login leaves the login showing and opens no Book Search.
		assertTrue(((String) clickThroughDialog(button(login, "Login"))).startsWith("Login Denied!"));
		assertTrue(login.isShowing());
		assertNull(showing("Book Search"));

		fields.get(0).setText("clerk");
		fields.get(1).setText("shelf");
		assertEquals("Login Confirmed!", clickThroughDialog(button(login, "Login")));
		assertFalse(login.isShowing());
		screen("Book Search");
	}

	@Test
	public void choosingABookShowsItsDetailsAndThePlaceholderClearsThem() {
		JFrame search = new BooksSearch().frame;
		search.setVisible(true);
		JComboBox<?> books = all(search, JComboBox.class).get(0);
		books.setSelectedItem("The Notebook");
		assertTrue(texts(search).containsAll(List.of("Book Selected: The Notebook", "17.72", "ISBN: 978-1455582877", "Author: Nicholas Spark", "Release Date: June 25, 2004")));
		assertNotNull(cover(search));

		// Index 0 is the placeholder entry; choosing it blanks every label except the heading and
		// removes the cover.
		books.setSelectedIndex(0);
		assertEquals(Set.of(" Book Name:", ""), new HashSet<>(texts(search)));
		assertNull(cover(search));
	}

	@Test
	public void nextHandsTheChosenBookToTheOrder() throws Exception {
		JFrame search = new BooksSearch().frame;
		search.setVisible(true);
		JButton next = button(search, "Next");
		// With only the placeholder chosen, Next shows this dialog and the search screen stays
		// open.
		assertEquals("No Book Selected! Choose a Book First", clickThroughDialog(next));
		assertTrue(search.isShowing());

		all(search, JComboBox.class).get(0).setSelectedItem("3 Mistakes of my Life");
		Icon chosen = cover(search);
		next.doClick();
		assertFalse(search.isShowing());
		JFrame order = screen("Book Order");
		// The order screen must hold the very same Icon object, not a newly loaded copy.
		assertSame(chosen, cover(order));
		assertTrue(texts(order).containsAll(List.of("Book Selected: 3 Mistakes of my Life", "14.85")));
	}

	@Test
	public void quantityUpdatesTheTotal() {
		BookOrder order = new BookOrder(null, "Book Selected: 3 Mistakes of my Life", 14.85f, "Author: Chetan Bhagat", "ISBN: 978-8129135513");
		order.jspin.setValue(3);
		// 3 × 14.85 = 44.55, which should appear as label text once the spinner changes.
		assertTrue(texts(order.frame).contains("44.55"));
	}

	@Test
	public void backAndNewOrderOpenThePreviousScreen() throws Exception {
		BooksSearch search = new BooksSearch();
		search.frame.setVisible(true);
		button(search.frame, "Back").doClick();
		assertFalse(search.frame.isShowing());
		screen("Login").dispose();

		// Null book data is enough here because only the Back button is used.
		BookOrder order = new BookOrder(null, null, 0, null, null);
		order.frame.setVisible(true);
		button(order.frame, "Back").doClick();
		assertFalse(order.frame.isShowing());
		screen("Book Search").dispose();

		BookFinal done = new BookFinal(null, null, 1, null, null, null, null, null, null);
		done.frame.setVisible(true);
		button(done.frame, "New Order").doClick();
		assertFalse(done.frame.isShowing());
		screen("Book Search");
	}

	@Test
	public void completedOrderShowsWhatItIsHanded() {
		BookFinal done = new BookFinal(null, "Book Selected: Twilight", 2, "13.3", "Author: Stephanie Meyer", "Langley", "Cash on Delivery", "Ab12Cd34", "ISBN: 978-0316015844");
		// Quantity, price, pickup and payment get a prefix in their labels, while the book,
		// author, ISBN and code appear as handed in.
		assertTrue(texts(done.frame).containsAll(List.of("Book Selected: Twilight", "Ab12Cd34", "Quantity: 2", "Price: (CAD $) 13.3", "Author: Stephanie Meyer", "ISBN: 978-0316015844", "Pickup: Langley", "Payment: Cash on Delivery")));
	}

	/** Chooses Twilight on Book Search, then orders two to Mission with the e-mail address. */
	static JFrame placeOrder(String email) throws Exception {
		JFrame search = new BooksSearch().frame;
		search.setVisible(true);
		all(search, JComboBox.class).get(0).setSelectedItem("Twilight");
		button(search, "Next").doClick();
		JFrame order = screen("Book Order");
		all(order, JSpinner.class).get(0).setValue(2);
		all(order, JComboBox.class).get(1).setSelectedItem("Mission");
		// The last text field; the spinner's own editor comes before it.
		List<JTextField> fields = all(order, JTextField.class);
		fields.get(fields.size() - 1).setText(email);
		button(order, "Next").doClick();
		return screen("Completed Order");
	}

	@Test
	public void nextMailsTheOrderWithTheCodeThatCompletedOrderShows() throws Exception {
		List<String> shown = texts(placeOrder("reader@example.org"));
		// The code is the label right after "Unique Code:" in search order and must be 8
		// characters long.
		String code = shown.get(shown.indexOf("Unique Code:") + 1);
		assertEquals(8, code.length());

		// Waits up to five seconds for one message before reading what arrived.
		assertTrue(mail.waitForIncomingEmail(5000, 1));
		MimeMessage[] received = mail.getReceivedMessages();
		assertEquals(1, received.length);
		assertEquals("reader@example.org", received[0].getAllRecipients()[0].toString());
		String body = GreenMailUtil.getBody(received[0]);
		for (String part : List.of("Book Selected: Twilight", "Quantity: 2", "13.3", "Pickup: Mission", code)) {
			assertTrue(part, body.contains(part));
		}
	}

	@Test
	public void anOrderWithNoAddressSendsNothingAndStillCompletes() throws Exception {
		// SendEmail only prints a send failure, so placeOrder still reaches Completed Order; the
		// mailbox must stay empty.
		placeOrder("");
		assertEquals(0, mail.getReceivedMessages().length);
	}
}
