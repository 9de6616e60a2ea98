import java.util.Properties;

import jakarta.mail.Message;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.MimeMessage;

/**
 * Sends the customer the order confirmation in plain text, over SMTP with the settings in
 * mail.properties. A failure to send is only printed, so the order still goes on.
 */
public class SendEmail {

	public SendEmail(String booklabel, String pricelabel, Integer crntvalue, String author, String pickup, String payment, String email, String unqCode, String isbn) {
		try {
			Properties props = new Properties();
			props.load(this.getClass().getResourceAsStream("/mail.properties"));
			MimeMessage msg = new MimeMessage(Session.getInstance(props));
			// With no argument the sender is mail.from.
			msg.setFrom();
			msg.setRecipients(Message.RecipientType.TO, email);
			msg.setSubject("Book Order " + unqCode);
			msg.setText("Thank you for your order.\n\n" + booklabel
					+ "\nQuantity: " + crntvalue
					+ "\nTotal Price: (CAD $) " + pricelabel
					+ "\n" + author
					+ "\n" + isbn
					+ "\nPayment: " + payment
					+ "\nPickup: " + pickup
					+ "\nUnique Code: " + unqCode + "\n");
			Transport.send(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
