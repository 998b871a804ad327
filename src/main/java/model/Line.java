package model;

import datastructures.DoublyLinkedList;

import java.util.StringTokenizer;

/**
 * Holds its words in order, and each Word keeps a reference back to this Line.
 */
public class Line {

    private DoublyLinkedList words;

    private int lineNumber;

    /**
     * constructs a line containing words. tokenizes the input string using
     * whitesapces as the delimeters.
     * 
     * @param line
     */
    public Line ( String line ) {
        // StringTokenizer splits on whitespace, so an empty or blank string gives a line with no
        // words.
        StringTokenizer stringTokenizer = new StringTokenizer(line);
        words = new DoublyLinkedList();
        int indexOfCurrentToken = 0;
        while (stringTokenizer.hasMoreTokens()) {
            String token = stringTokenizer.nextToken();
            Word currentToken = new Word(token, this);
            // Each token is appended at the end, so the words keep the order they had in the text.
            words.insert(indexOfCurrentToken, currentToken);
            indexOfCurrentToken++;
        }
    }

    /**
     * inserts a word on this line at the index provided.
     * 
     * @param word
     * @param indexOfInsert
     * @exception IndexOutOfBoundsException thrown if the index provided is not
     *                within the range [0, size()]
     */
    public void insertWord ( Word word, int indexOfInsert )
            throws IndexOutOfBoundsException {
        // An index equal to size() is allowed and appends the word after the last one.
        if (indexOfInsert < 0 || indexOfInsert > this.size())
            throw new IndexOutOfBoundsException();
        this.words.insert(indexOfInsert, word);
    }

    /**
     * deletes the first instance of a given word in this line.
     * 
     * @param wordToDelete
     */
    public void deleteWord ( Word wordToDelete ) {
        if (this.contains(wordToDelete)) {
            int index = this.indexOf(wordToDelete);
            this.words.delete(index);
        }
    }

    /**
     * @param word
     * @return true if the word present in this line
     */
    public boolean contains ( Word word ) {
        return (this.words.indexOf(word) != -1);
    }

    /**
     * @param word
     * @return the index of the first occurrence of this word
     */
    public int indexOf ( Word word ) {
        return this.words.indexOf(word);
    }

    public Word getWordAt ( int index ) {
        // Valid indexes are [0, size()-1].
        if (index < 0 || index >= this.size())
            throw new IndexOutOfBoundsException();
        return (Word) this.words.get(index);
    }

    /**
     * @return the number of words present in the line
     */
    public int size () {
        return this.words.size();
    }

    /**
     * Words are joined with one space and the trailing space is trimmed, so "a   b" comes back as
     * "a b".
     */
    public String toString () {
        String line = "";
        for (int i = 0; i < this.size(); i++) {
            line = line + this.words.get(i).toString() + " ";
        }
        return line.trim();
    }
}
