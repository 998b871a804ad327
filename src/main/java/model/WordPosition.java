package model;

/**
 * Where a Word stands: its index within its line, and that line's number.
 */
public class WordPosition {

    private int index;

    private int lineNumber;

    public WordPosition ( int index, int lineNumber ) {
        this.index = index;
        this.lineNumber = lineNumber;
    }

    public int getIndex () {
        return index;
    }

    public int getLineNumber () {
        return lineNumber;
    }
}
