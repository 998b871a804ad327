/*
 * Contract for attaching the controller's event handling to a text field.
 */
package controller;

import javax.swing.JTextField;

public interface MVC_Controller {
	void handleTextFieldEvents(JTextField textField);
}
