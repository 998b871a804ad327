package model;

import datastructures.DoublyLinkedList;

import datatypes.List;

/**
 * The ordered lines of the document, where a line's position in the list is its line number.
 */
public class LineList {

    // underlying implementation to keep track of the lines,
    private List list;

    public LineList () {
        this.list = new DoublyLinkedList();
    }

    public LineList ( List list ) {
        this.list = list;
    }

    /**
     * insert line at specified index.
     * 
     * @param index
     * @param line
     * @exception IndexOutOfBoundsException
     */
    public void insert ( int index, Line line ) throws IndexOutOfBoundsException {
        // An index equal to size() is allowed and appends after the last line.
        if (index < 0 || index > this.list.size())
            throw new IndexOutOfBoundsException();
        this.list.insert(index, line);
    }

    public void delete ( Line line ) {
        // The line is found with indexOf, so the first matching entry is the one removed.
        int index = this.indexOf(line);
        this.list.delete(index);
    }

    /**
     * @return the number of lines present in the document
     */
    public int size () {
        return this.list.size();
    }

    /**
     * returns the desired line from the linelist
     * 
     * @param index
     * @return the line
     * @exception IndexOutOfBoundsException thrown if the index is not within
     *                the range [0, size()-1].
     */
    public Line getLineAt ( int index ) throws IndexOutOfBoundsException {
        // Valid indexes are [0, size()-1], and the message carries the rejected index.
        if (index < 0 || index >= this.size())
            throw new IndexOutOfBoundsException(index + " is out of range");
        return (Line) this.list.get(index);
    }

    /**
     * checks if the provided line is present in this line list
     * 
     * @param line
     * @return true if present
     */
    public boolean contains ( Line line ) {
        return this.list.indexOf(line) != -1;
    }

    /**
     * checks the index of the first occurrence of a given line.
     * 
     * @param line
     * @return the index of the line
     */
    public int indexOf ( Line line ) {
        return this.list.indexOf(line);
    }
}
