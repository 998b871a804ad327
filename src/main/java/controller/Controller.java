/*
 * Connects a text field to the model. Each controller creates one pair of history stacks, each
 * holding at most ten entries, and shares it between the Enter listener, which fills it, and the
 * arrow-key listener, which browses it.
 */
package controller;

import datastructures.DynamicHistoryStack;

import datatypes.Stack;

import javax.swing.JTextField;

import model.MVC_Model;

public class Controller implements MVC_Controller {
	private MVC_Model model;

	private Stack upStack;
	private Stack downStack;

	private static final int HISTORY_MAX = 10;

	public Controller(MVC_Model model) {
		this.model = model;
		upStack = new DynamicHistoryStack(HISTORY_MAX);
		downStack = new DynamicHistoryStack(HISTORY_MAX);
	}

	public void handleTextFieldEvents(JTextField textField) {
		textField.addActionListener(
			new TextFieldListener(model, upStack, downStack, textField));
		textField.addKeyListener(new HistoryListener(upStack, downStack, textField));
	}
}
