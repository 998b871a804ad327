/*
 * Lets the up and down arrow keys browse earlier commands in the field. upStack holds the entries
 * older than the one shown, and downStack holds the entries already browsed, including the one
 * shown. Each key moves entries between these two shared stacks. For example, with upStack [a, b]
 * and an empty field, Up shows b, Up again shows a, and Down returns to b.
 */
package controller;

import datatypes.Stack;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

public class HistoryListener implements KeyListener {
	private JTextField textField;

	private Stack upStack;
	private Stack downStack;

	public HistoryListener(Stack upStack, Stack downStack, JTextField textField) {
		this.textField = textField;
		this.upStack = upStack;
		this.downStack = downStack;
		}

	public void keyPressed(KeyEvent evt) {
		int keyCode = evt.getKeyCode();

		if (keyCode == KeyEvent.VK_UP) {
			String line = (String) upStack.pop();
			if (line != null) {
				downStack.push(line);
				// skip the entry that is already shown in the field
				if (line.equals(textField.getText())) {
					line = (String) upStack.pop();
					if (line != null)
						downStack.push(line);
					}
				if (line != null)
					textField.setText(line);
				}
			}
		else if (keyCode == KeyEvent.VK_DOWN) {
			String line = (String) downStack.pop();
			// No browsed entries remain, so Down leaves the history. If the field still shows
			// upStack's top entry, it is cleared; pressing Down once more after returning to b
			// empties the field. Text the user typed is kept.
			if (line == null) {
				if (textField.getText().equals(upStack.peek()))
					textField.setText("");
				}
			else {
				upStack.push(line);
				// skip the entry that is already shown in the field
				if (line.equals(textField.getText())) {
					line = (String) downStack.pop();
					if (line != null)
						upStack.push(line);
					}
				if (line == null)
					textField.setText("");
				else
					textField.setText(line);
				}
			}
	}

	public void keyReleased(KeyEvent evt) {}

	public void keyTyped(KeyEvent evt) {}
}
