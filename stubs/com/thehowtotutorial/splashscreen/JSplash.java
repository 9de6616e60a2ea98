// Stand-in for the JSplash splash-screen library, which no registry serves. Written from its one
// caller, LibraryManagementSolutions.main: an undecorated window centred on the screen with the
// image, a progress bar that shows the value and the message, and a text line in the given colour.
package com.thehowtotutorial.splashscreen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;

public class JSplash {

	private final JWindow window = new JWindow();
	private final JProgressBar bar = new JProgressBar(0, 100);
	private final boolean showMessage;
	private final boolean showPercent;

	public JSplash(URL image, boolean showProgress, boolean showMessage, boolean showPercent, String text, Color textColor) {
		this.showMessage = showMessage;
		this.showPercent = showPercent;
		window.getContentPane().add(new JLabel(new ImageIcon(image)), BorderLayout.CENTER);
		if (text != null) {
			JLabel label = new JLabel(text);
			label.setForeground(textColor);
			window.getContentPane().add(label, BorderLayout.NORTH);
		}
		bar.setVisible(showProgress);
		bar.setStringPainted(showMessage || showPercent);
		window.getContentPane().add(bar, BorderLayout.SOUTH);
		window.pack();
		window.setLocationRelativeTo(null);
	}

	public void splashOn() {
		window.setVisible(true);
	}

	public void setProgress(int value, String message) {
		bar.setValue(value);
		bar.setString((showMessage ? message : "") + (showPercent ? " " + value + "%" : ""));
	}

	public void splashOff() {
		window.dispose();
	}
}
