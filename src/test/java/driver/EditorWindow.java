package driver;

import datastructures.BinarySearchTree;
import datastructures.DoublyLinkedList;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.ElementIterator;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;

import tools.LineEditor;

/**
 * Test helper: an editor built as SimpleEditorDriver builds it, typed into through the command
 * field that the AutomationObject hands over, and read back from what its window shows.
 */
public class EditorWindow {
    private JTextField field;
    private JTextPane pane;
    private JLabel status;

    public EditorWindow (String... commands) throws Exception {
        AutomationObject automationObject = new AutomationObject();
        SwingUtilities.invokeAndWait(() -> {
            new LineEditor(new DoublyLinkedList(), new BinarySearchTree(), automationObject);
            field = automationObject.getTextField();
            Container content = ((JFrame) SwingUtilities.getWindowAncestor(field)).getContentPane();
            pane = (JTextPane) ((BorderLayout) content.getLayout()).getLayoutComponent(BorderLayout.CENTER);
            status = (JLabel) ((BorderLayout) field.getParent().getLayout()).getLayoutComponent(BorderLayout.SOUTH);
        });
        type(commands);
    }

    /** Enters each line in the command field, as the user does with Enter. */
    public void type (String... lines) throws Exception {
        for (String line : lines)
            SwingUtilities.invokeAndWait(() -> {
                field.setText(line);
                field.postActionEvent();
            });
    }

    /** Presses a key such as KeyEvent.VK_UP, and returns what the field shows afterwards. */
    public String press (int keyCode) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            KeyEvent event = new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED);
            for (KeyListener listener : field.getKeyListeners())
                listener.keyPressed(event);
        });
        return field.getText();
    }

    /** The page's text as the user sees it: one document line per line, each trimmed. */
    public String text () throws Exception {
        HTMLDocument document = document();
        StringBuilder shown = new StringBuilder();
        ElementIterator elements = new ElementIterator(document);
        for (Element element = elements.first(); element != null; element = elements.next())
            if (element.getAttributes().getAttribute(StyleConstants.NameAttribute) == HTML.Tag.BR)
                shown.append('\n');
            else if (element.isLeaf())
                shown.append(document.getText(element.getStartOffset(),
                        element.getEndOffset() - element.getStartOffset()).replace('\n', ' '));
        return shown.toString().replaceAll(" *\n *", "\n").trim();
    }

    /** The colour of the first place on the page that shows the given text. */
    public Color color (String shown) throws Exception {
        return document().getForeground(attributes(shown));
    }

    public boolean bold (String shown) throws Exception {
        return attributes(shown).isDefined(HTML.Tag.STRONG);
    }

    private AttributeSet attributes (String shown) throws Exception {
        HTMLDocument document = document();
        int offset = document.getText(0, document.getLength()).indexOf(shown);
        return document.getCharacterElement(offset).getAttributes();
    }

    private HTMLDocument document () {
        return (HTMLDocument) pane.getDocument();
    }

    public String status () {
        return status.getText();
    }

    public Icon statusIcon () {
        return status.getIcon();
    }

    public void dispose () {
        SwingUtilities.getWindowAncestor(field).dispose();
    }
}
