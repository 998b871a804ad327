/*
 * Handles Enter in the text field. Each submitted line is cleared from the field and handed to the
 * model. Only lines that open with a known command are also pushed onto the history shared with
 * HistoryListener. Entries moved to downStack while browsing are first poured back onto upStack,
 * which restores their original order.
 */
package controller;

import datatypes.Stack;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.JTextField;

import model.MVC_Model;

public class TextFieldListener implements ActionListener {
	private MVC_Model model;
	private JTextField textField;

	private Stack upStack, downStack;

	private static final char COMMAND_START = '$';

	private static final String INSERT_COMMAND = "INSERT_LINES";
	private static final String DELETE_COMMAND = "DELETE_LINES";
	private static final String SETLINE_COMMAND = "SET_LINE";
	private static final String DONE_COMMAND = "DONE";
	private static final String DISPLAY_COMMAND = "DISPLAY_LINES";
	private static final String INSERT_WORD_COMMAND = "INSERT_WORD";
	private static final String DELETE_WORD_COMMAND = "DELETE_WORD";
	private static final String FIND_COMMAND = "FIND_WORD";
	private static final String REPLACE_COMMAND = "REPLACE_WORD";
	private static final String LAST_LINE_COMMAND = "LAST_LINE";

	public TextFieldListener(MVC_Model model, Stack upStack, Stack downStack,
			JTextField textField) {
		this.model = model;
		this.upStack = upStack;
		this.downStack = downStack;
		this.textField = textField;
	}

	public void actionPerformed(ActionEvent evt) {
		// restore the full history before adding a new entry
		while (!downStack.isEmpty())
			upStack.push(downStack.pop());
		String line = textField.getText();
		// Ordinary text still reaches the model below but is not kept for the arrow keys.
		if (isCommand(line)) {
			upStack.push(line);
		}
		textField.setText("");
		model.updateData(line);
	}

	/**
	 * True only when the first whitespace-separated token is COMMAND_START followed exactly, case
	 * included, by one of the ten names. "$SET_LINE 4" passes; "$set_line 4", "SET_LINE" and
	 * "$SET_LINES" do not.
	 */
	private boolean isCommand(String line) {
		StringTokenizer st = new StringTokenizer(line);
		// An empty or blank line has no token. StringTokenizer never yields an empty token, so
		// charAt(0) below cannot fail.
		if (!st.hasMoreTokens())
			return false;

		String token = st.nextToken();
		if (token.charAt(0) == COMMAND_START) {
			String command = token.substring(1);
			if (command.equals(INSERT_COMMAND) ||
				command.equals(DELETE_COMMAND) ||
				command.equals(SETLINE_COMMAND) ||
				command.equals(DONE_COMMAND) ||
				command.equals(DISPLAY_COMMAND) ||
				command.equals(INSERT_WORD_COMMAND) ||
				command.equals(DELETE_WORD_COMMAND) ||
				command.equals(FIND_COMMAND) ||
				command.equals(REPLACE_COMMAND) ||
				command.equals(LAST_LINE_COMMAND))
				return true;
			else
				return false;
		}
		else
			return false;
	}
}
