package model;

import datatypes.Dictionary;
import datatypes.List;

/**
 * Keeps the lines and the word index in step, since every word on a line is also in the
 * dictionary. currentLine is where the next line is inserted.
 */
public class LineManager {

    private LineList lineList;

    private WordDictionary wordDictionary;

    private int currentLine;

    /**
     * constructs the Line Document with the list and wordDictionary provided.
     * 
     * @param list
     * @param wordDictionary
     */
    public LineManager ( List list, Dictionary wordDictionary ) {
        this.lineList = new LineList(list);
        this.wordDictionary = new WordDictionary(wordDictionary);
        this.currentLine = 0;
    }

    /**
     * @return the current line number
     */
    public int getCurrentLineNumber () {
        return this.currentLine;
    }

    /**
     * allows the client to set the currentLine number
     * 
     * @param index
     * @exception IndexOutOfBoundsException
     */
    public void setCurrentLineNumber ( int index )
            throws IndexOutOfBoundsException {
        // The index may equal the line count, one past the last line, so that the next insert
        // appends. With no lines, only 0 is allowed.
        if (index > getTotalNumberOfLines() || index < 0) {
            throw new IndexOutOfBoundsException("Invalid index:" + index + ".");
        }
        this.currentLine = index;
    }

    /**
     * @return the total number of lines in this document
     */
    public int getTotalNumberOfLines () {
        return this.lineList.size();
    }

    /**
     * inserting a line involves creating a new line object for a given string
     * and placing a new entry for a new line in the line dictionary.
     * 
     * @param lineText
     * @param lineNumber
     * @exception IndexOutOfBoundsException thrown if the index is not within
     *                the range [0, size()]
     */
    public void insertLine ( String lineText, int lineNumber )
            throws IndexOutOfBoundsException {
        Line line = new Line(lineText);
        // The line is placed before its words are indexed, so a bad lineNumber throws before the
        // dictionary changes.
        this.lineList.insert(lineNumber, line);
        for (int j = 0; j < line.size(); j++) {
            Word word = line.getWordAt(j);
            this.wordDictionary.insertWord(word);
        }
        // Moves the current line past the new line so repeated inserts come out in order:
        // inserting at 2 makes 3 current.
        setCurrentLineNumber(lineNumber + 1);
    }

    /**
     * inserting a word involves inserting the word into the correct line and
     * inserting it into the word dictionary.
     * 
     * @param index
     * @param wordString
     * @param lineNumber
     * @exception IndexOutOfBoundsException
     */
    public void insertWordInLine ( int index, String wordString, int lineNumber )
            throws IndexOutOfBoundsException {
        // Throws for a line that doesn't exist, including a line number one past the last line.
        Line line = this.lineList.getLineAt(lineNumber);
        Word word = new Word(wordString, line);
        line.insertWord(word, index);
        // The word is indexed only after insertWord accepts the index, so a bad index leaves the
        // dictionary unchanged.
        this.wordDictionary.insertWord(word);
    }

    /**
     * deletes a word from a line provided. the process is done by comparing the
     * word to be deleted with all the instances of that word.
     * 
     * @param wordString
     * @param lineNumber
     */
    public void deleteWordFromLine ( String wordString, int lineNumber ) {
        Line line = this.lineList.getLineAt(lineNumber);
        Word[] words = this.wordDictionary.findAllWords(wordString);
        // Integer.MAX_VALUE means no instance was found on this line. The loop keeps the lowest
        // index among the instances that belong to this line.
        int startingIndexToBeDeleted = Integer.MAX_VALUE;
        for (int i = 0; i < words.length; i++) {
            Word word = words[i];
            if (word.getLine().equals(line)) {
                int indexOfLocation = line.indexOf(word);
                if (indexOfLocation < startingIndexToBeDeleted)
                    startingIndexToBeDeleted = indexOfLocation;
            }
        }
        if (startingIndexToBeDeleted != Integer.MAX_VALUE) {
            Word wordToBeDeleted = line.getWordAt(startingIndexToBeDeleted);
            // The word is removed from its line first, then from the dictionary.
            wordToBeDeleted.getLine().deleteWord(wordToBeDeleted);
            this.wordDictionary.deleteWord(wordToBeDeleted);
        }

    }

    /**
     * deletes lines at the following range [startingLine, endingLine]
     * 
     * @param startingLine
     * @param endingLine
     * @exception IndexOutOfBoundsException thrown if the range is not within
     *                the range of the [0, size()-1]
     */
    public void deleteLines ( int startingLine, int endingLine )
            throws IndexOutOfBoundsException {

        if (startingLine > endingLine || startingLine < 0
                || endingLine >= getTotalNumberOfLines())
            throw new IndexOutOfBoundsException();

        for (int i = startingLine; i <= endingLine; i++) {
            // Always reads startingLine, because each deletion shifts the later lines up into that
            // index. Deleting 2..4 removes index 2 three times.
            Line lineToRemove = this.lineList.getLineAt(startingLine);
            this.lineList.delete(lineToRemove);

            // remove all words in that line from word dictionary
            for (int j = 0; j < lineToRemove.size(); j++) {
                Word wordToRemove = lineToRemove.getWordAt(j);
                this.wordDictionary.deleteWord(wordToRemove);
            }
        }
        // This is valid after deleting, because startingLine is at most the new line count.
        setCurrentLineNumber(startingLine);
    }

    /**
     * replacing a word involves deleting the word from the correct line and
     * also from the word dictionary. it also involves inserting the word at
     * that place and into the word dictionary.
     * 
     * @param stringToBeReplaced
     * @param stringWithWhichToReplace
     */
    public void replaceWord ( String stringToBeReplaced,
            String stringWithWhichToReplace ) {
        // find moves the current line to the match, so the current line is saved here and restored
        // after the call.
        int originalLine = getCurrentLineNumber();
        WordPosition wordPos = find(stringToBeReplaced);
        setCurrentLineNumber(originalLine);
        if (wordPos != null) {
            int lineNumber = wordPos.getLineNumber();
            int index = wordPos.getIndex();
            // find returns the first occurrence, which is also the first one on its line.
            // deleteWordFromLine therefore removes that same word, and index stays the slot for
            // the replacement.
            deleteWordFromLine(stringToBeReplaced, lineNumber);
            insertWordInLine(index, stringWithWhichToReplace, lineNumber);
        }
    }

    /**
     * find returns the wordPosition of the first instance of the wordToBeFound
     * in this line document. It also set the currentLine to the line having the
     * first instance of the wordToBeFound.
     * 
     * @param wordToBeFound
     * @return the location of the word, or null if the word isn't present
     */
    public WordPosition find ( String wordToBeFound ) {
        Word[] wordsToBeFound = this.wordDictionary.findAllWords(wordToBeFound);
        // findAllWords returns an empty array, not null, for text that isn't present.
        if (wordsToBeFound.length == 0)
            return null;
        Word firstWordOccurence = findFirstOccurenceOfWord(wordsToBeFound);
        int indexOfWord = firstWordOccurence.getLine().indexOf(
                firstWordOccurence);
        int lineNumber = this.lineList.indexOf(firstWordOccurence.getLine());
        WordPosition pos = new WordPosition(indexOfWord, lineNumber);
        setCurrentLineNumber(pos.getLineNumber());
        return pos;
    }

    /**
     * @param index
     * @return the line toString at the index.
     * @exception IndexOutOfBoundsException thrown if the line doesn't exist
     */
    public String getLineAt ( int index ) {
        return this.lineList.getLineAt(index).toString();
    }

    /**
     * finds the first occurence of a word
     * 
     * @param words
     * @return the word occurring first in the document
     */
    private Word findFirstOccurenceOfWord ( Word[] words ) {

        // Starts at the line count, past any real line, so the first word examined always replaces
        // it.
        WordPosition firstWord = new WordPosition(Integer.MAX_VALUE,
                getTotalNumberOfLines());
        Word currentWord = null;
        for (int i = 0; i < words.length; i++) {
            Word word = words[i];
            int linePosition = this.lineList.indexOf(word.getLine());
            int indexOfWord = word.getLine().indexOf(word);
            // An earlier line wins. On the same line, the lower index wins.
            if (linePosition < firstWord.getLineNumber()) {
                currentWord = word;
                firstWord = new WordPosition(indexOfWord, linePosition);
            }
            else if ((linePosition == firstWord.getLineNumber())
                    && (indexOfWord < firstWord.getIndex())) {
                firstWord = new WordPosition(indexOfWord, linePosition);
                currentWord = word;
            }
        }
        return currentWord;
    }
}
