/*
 * Starts the editor: builds an empty BinarySearchTree, a DoublyLinkedList and an AutomationObject,
 * and passes all three to a new LineEditor.
 */
package driver;

import datastructures.BinarySearchTree;
import datastructures.DoublyLinkedList;

import tools.LineEditor;

public class SimpleEditorDriver {
    
    public static void main (String[] args) {
        BinarySearchTree tree = new BinarySearchTree();
        DoublyLinkedList list = new DoublyLinkedList();
        AutomationObject automationObject = new AutomationObject();
        new LineEditor(list, tree, automationObject);
    }
    
}
