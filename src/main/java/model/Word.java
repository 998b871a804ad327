/*
 * Pairs a token's text with the Line that holds it; toString gives only the text.
 */
package model;

public class Word {

    private String value;

    private Line line;

    public Word ( String value, Line line ) {
        this.value = value;
        this.line = line;
    }

    public String getValue () {
        return value;
    }

    public Line getLine () {
        return line;
    }

    public String toString () {
        return value;
    }
}
