/*
 * Keeps every Word that has one text value, so WordDictionary can map that value to all its
 * occurrences. The value check in insert and delete throws IllegalArgumentException on a mismatch,
 * keeping each list to a single value.
 */
package model;

import datastructures.DoublyLinkedList;

public class WordList {

    private DoublyLinkedList list;

    private String value;

    public WordList ( String value ) {
        this.value = value;
        this.list = new DoublyLinkedList();
    }

    public void insert ( Word cell ) throws IllegalArgumentException {
        if (!cell.getValue().equals(getValue()))
            throw new IllegalArgumentException(cell.getValue() + " != "
                    + getValue());
        // Inserting at index 0 puts the newest occurrence first, so list order is not document
        // order.
        this.list.insert(0, cell);
    }

    public void delete ( Word cell ) throws IllegalArgumentException {
        if (!cell.getValue().equals(getValue()))
            throw new IllegalArgumentException(cell.getValue() + " != "
                    + getValue());
        int index = indexOf(cell);
        this.list.delete(index);
    }

    public String getValue () {
        return this.value;
    }

    public int size () {
        return this.list.size();
    }

    public Word getWordAt ( int index ) throws IndexOutOfBoundsException {
        if (index < 0 || index >= this.size())
            throw new IndexOutOfBoundsException(index + " is out of range");
        return (Word) this.list.get(index);
    }

    public boolean contains ( Word word ) {
        return this.list.indexOf(word) != -1;
    }

    /**
     * Returns -1 when the Word is not in the list.
     */
    public int indexOf ( Word word ) {
        return this.list.indexOf(word);
    }

    public String toString () {
        return getValue();
    }
}
