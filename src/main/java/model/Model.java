/*
 * Turns each line typed in the view into an editing action on a LineManager and redraws the
 * document as HTML. updateData routes input: text starting with '$' goes to commandCheck, which
 * clears insert mode and dispatches on the command name to a tryTo method that checks the argument
 * count, parses integers and maps exceptions to error messages. Any other text is added as a line
 * only while insert mode is on. The document's current line is shared state: new lines go there,
 * word commands act on it, and every redraw shows it in blue.
 */
package model;

import datatypes.Dictionary;
import datatypes.List;

import driver.AutomationObject;

import java.util.StringTokenizer;

import view.MVC_View;
import view.VisualEditor;

/**
 * Implements MVC_Model so the view can hand each entered line back through updateData.
 */
public class Model implements MVC_Model {

    /**
     * Built by the constructor with this model passed in, so model and view refer to each other.
     */
    private MVC_View view;

    private LineManager document;

    /**
     * Set only by a bare $INSERT_LINES and cleared by every '$' command, so plain text becomes
     * lines only in between.
     */
    private boolean inInsertMode;

    /**
     * Every command token starts with this character; commandCheck strips it before matching the
     * names below.
     */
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

    /**
     * Also accepted as an argument: replaceLastLine swaps the token $LAST_LINE for the last line's
     * index.
     */
    private static final String LAST_LINE_COMMAND = "LAST_LINE";

    /**
     * The strings from here on are messages for displayError and are never parsed.
     */
    private static final String BAD_COMMAND = "BAD COMMAND";

    private static final String FIND_ERROR = "GIVEN STRING NOT FOUND";

    private static final String MALFORMED_RANGE = "MALFORMED RANGE";

    private static final String OUT_OF_RANGE = "OUT OF RANGE";

    private static final String NO_LINES_PRESENT = "NO LINES PRESENT";

    private static final String INTEGER_EXPECTED = "INTEGER EXPECTED";

    private static final String NO_ARGUMENTS_EXPECTED = "NO ARGUMENTS EXPECTED";

    private static final String ONE_INTEGER_EXPECTED = "ONE INTEGER EXPECTED";

    private static final String TWO_INTEGERS_EXPECTED = "TWO INTEGERS EXPECTED";

    private static final String INTEGER_FORMAT_ERROR = "INTEGER FORMAT ERROR";

    private static final String TWO_ARGUMENTS_EXPECTED = "TWO ARGUMENTS EXPECTED";

    private static final String ONE_ARGUMENT_EXPECTED = "ONE ARGUMENT EXPECTED";

    /**
     * Wraps the given list and dictionary in one LineManager and passes this model to the new
     * VisualEditor so input can come back through updateData.
     */
    public Model ( List lineList, Dictionary wordDictionary,
            AutomationObject automationObject ) {
        this.document = new LineManager(lineList, wordDictionary);
        this.view = new VisualEditor(automationObject, this);
        this.inInsertMode = false;
    }

    public void updateData ( String command ) {
        // The length tests come first because charAt(0) would throw on an empty string; empty
        // input is BAD COMMAND outside insert mode but adds an empty line inside it.
        if (command.length() == 0 && !this.inInsertMode)
            displayError(BAD_COMMAND);
        else if (command.length() == 0 && this.inInsertMode)
            insert(command);
        else {
            // A leading '$' means a command even in insert mode, which is how any command ends
            // insertion.
            if (command.charAt(0) == COMMAND_START)
                commandCheck(command);
            else if (this.inInsertMode)
                insert(command);
            else
                displayError(BAD_COMMAND);
        }
    }

    private String prepareBuffer () {
        // The current line is highlighted by the two-argument overload, which covers every line
        // from 0 up to the count.
        return "<html><body>\n" + prepareBuffer(0, this.document.getTotalNumberOfLines())
                + "\n</body></html>";
    }

    private String prepareBuffer ( int start, int end ) {
        String rval = "";
        for (int i = start; i < end; i++) {
            String line = escape(this.document.getLineAt(i));
            if (i == this.document.getCurrentLineNumber()) {
                rval += "<font color=blue><strong>\n" + line
                        + "\n</strong></font><br>\n";
            }
            else {
                rval += line + "\n<br>\n";
            }
        }
        return rval;
    }

    /**
     * Escapes the characters that HTML reads as markup, so a line shows as it was typed.
     */
    private String escape ( String text ) {
        // The ampersand must be replaced first; doing it after the angle brackets would turn &lt;
        // into &amp;lt;.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private void displayError ( String error ) {
        // Errors go to the view with the flag true; status text elsewhere in this class passes
        // false.
        this.view.updateView(error, true);
    }

    /**
     * Rebuilds the remaining arguments with each $LAST_LINE token replaced by the last line's
     * index, total minus one, so integer parsing can follow. Example: with 5 lines, "2 $LAST_LINE"
     * becomes "2 4". With no lines the substitute is -1, which the later range checks reject.
     */
    private StringTokenizer replaceLastLine (
            StringTokenizer stringTokenizer ) {
        // first decides whether a separating space is needed, so the rebuilt string never starts
        // with a space.
        boolean first = true;
        String newString = "";
        while (stringTokenizer.hasMoreTokens()) {
            String token = stringTokenizer.nextToken();
            // COMMAND_START is a char, and char plus String concatenates, giving the text
            // $LAST_LINE.
            if (token.equals(COMMAND_START + LAST_LINE_COMMAND)) {
                if (!first) {
                    newString += " "
                            + (this.document.getTotalNumberOfLines() - 1);
                }
                else {
                    newString += (this.document.getTotalNumberOfLines() - 1);
                    first = false;
                }
            }
            else {
                if (!first)
                    newString += " " + token;
                else {
                    newString = token;
                    first = false;
                }
            }
        }
        // With no tokens the original tokenizer is returned; it is already used up, so it still
        // reports zero tokens like an empty one.
        if (newString.length() > 0) {
            stringTokenizer = new StringTokenizer(newString);
        }
        return stringTokenizer;
    }

    /**
     * Matching is exact and case-sensitive; the tokenizer passed on holds only the arguments, so
     * each handler's countTokens counts arguments alone.
     */
    private void commandCheck ( String command ) {
        StringTokenizer stringTokenizer = new StringTokenizer(command);
        // The input starts with '$', so a first token exists; a lone "$" gives an empty name and
        // ends in BAD COMMAND.
        String commandWithoutDollar = stringTokenizer.nextToken().substring(1);
        // Insert mode ends on any command, valid or not; only tryToSetInsertMode turns it back on.
        this.inInsertMode = false;
        if (commandWithoutDollar.equals(INSERT_COMMAND)) {
            tryToSetInsertMode(stringTokenizer);
        }
        else if (commandWithoutDollar.equals(DELETE_COMMAND)) {
            tryToDelete(stringTokenizer);
        }
        else if (commandWithoutDollar.equals(SETLINE_COMMAND)) {
            tryToSetCurrentLine(stringTokenizer);
        }
        else if (commandWithoutDollar.equals(DONE_COMMAND)) {
            tryToBeDone(stringTokenizer);
        }
        else if (commandWithoutDollar.equals(DISPLAY_COMMAND)) {
            tryToDisplay(stringTokenizer);
        }
        else if (commandWithoutDollar.equals(FIND_COMMAND)) {
            tryToFindWord(stringTokenizer);
        }
        else if (commandWithoutDollar.equals(REPLACE_COMMAND)) {
            tryToReplaceWord(stringTokenizer);
        }
        else if (commandWithoutDollar.equals(INSERT_WORD_COMMAND)) {
            tryToInsertWord(stringTokenizer);
        }
        else if (commandWithoutDollar.equals(DELETE_WORD_COMMAND)) {
            tryToDeleteWord(stringTokenizer);
        }
        else if (commandWithoutDollar.equals(LAST_LINE_COMMAND)) {
            tryToPrintLastLine(stringTokenizer);
        }
        else {
            displayError(BAD_COMMAND);
        }
    }

    private void tryToDisplay ( StringTokenizer stringTokenizer ) {
        stringTokenizer = this.replaceLastLine(stringTokenizer);
        if (stringTokenizer.countTokens() != 0
                && stringTokenizer.countTokens() != 2)
            displayError(NO_ARGUMENTS_EXPECTED + " OR " + TWO_ARGUMENTS_EXPECTED);
        else if (stringTokenizer.countTokens() == 0) {
            // On an empty document this passes end -1; display's loops then do not run and the
            // page comes out empty.
            display(0, this.document.getTotalNumberOfLines() - 1);
        }
        else {
            try {
                int startingLine = Integer.parseInt(stringTokenizer.nextToken());
                int endingLine = Integer.parseInt(stringTokenizer.nextToken());
                if (startingLine < 0 || startingLine > endingLine
                        || endingLine >= this.document.getTotalNumberOfLines())
                    displayError(OUT_OF_RANGE);
                else
                    display(startingLine, endingLine);
            }
            catch (NumberFormatException nfe) {
                displayError(INTEGER_EXPECTED);
            }
        }
    }

    /**
     * Draws the whole document: lines outside the range come plain from prepareBuffer, lines
     * inside are bold, and the current line is blue in either part.
     */
    private void display ( int startingLine, int endingLine ) {
        String bufferString = "<html><body>\n";
        if (startingLine > 0) {
            bufferString += prepareBuffer(0, startingLine);
        }
        for (int i = startingLine; i <= endingLine; i++) {
            String line = escape(this.document.getLineAt(i));
            if (i == this.document.getCurrentLineNumber()) {
                bufferString += "<font color=blue><strong>" + line
                        + "</strong></font><br>\n";
            }
            else {
                bufferString += "<strong>" + line + "</strong><br>\n";
            }
        }
        // prepareBuffer excludes its end, so endingLine + 1 up to the total covers exactly the
        // lines after the range.
        if (endingLine < this.document.getTotalNumberOfLines()) {
            bufferString += prepareBuffer(endingLine + 1,
                    this.document.getTotalNumberOfLines());
        }
        bufferString += "\n</body></html>";
        this.view.updateView(bufferString);
    }

    private void displayAllLines () {
        this.view.updateView(prepareBuffer());
    }

    private void tryToSetInsertMode ( StringTokenizer stringTokenizer ) {
        if (stringTokenizer.countTokens() != 0) {
            displayError(NO_ARGUMENTS_EXPECTED);
        }
        else {
            // Clears the view with a single space before turning insert mode on.
            this.view.updateView(" ", false);
            this.inInsertMode = true;

        }
    }

    /**
     * Inserts at the current line; insertLine then moves the current line one past it, so
     * consecutive inputs land in typing order. Example: current 2, input "a" goes to index 2 and
     * current becomes 3.
     */
    private void insert ( String bufferString ) throws IndexOutOfBoundsException {
        this.document.insertLine(bufferString, this.document.getCurrentLineNumber());
        displayAllLines();
    }

    /**
     * Needs exactly two integers after substitution; deleteLines removes the inclusive range and
     * throws on a bad one, shown as MALFORMED RANGE.
     */
    private void tryToDelete ( StringTokenizer stringTokenizer ) {
        stringTokenizer = replaceLastLine(stringTokenizer);
        try {
            if (stringTokenizer.countTokens() != 2)
                displayError(TWO_INTEGERS_EXPECTED);
            else {
                int startingLine = Integer.parseInt(stringTokenizer.nextToken());
                int endingLine = Integer.parseInt(stringTokenizer.nextToken());
                delete(startingLine, endingLine);
            }
        }
        catch (IndexOutOfBoundsException ioobe) {
            displayError(MALFORMED_RANGE);
        }
        catch (NumberFormatException nfe) {
            displayError(INTEGER_FORMAT_ERROR);
        }
    }

    private void delete ( int startingLine, int endingLine )
            throws IndexOutOfBoundsException {
        this.document.deleteLines(startingLine, endingLine);
        displayAllLines();
    }

    /**
     * Accepts one integer from 0 up to the line count inclusive; choosing the count makes the next
     * inserted line go at the end.
     */
    private void tryToSetCurrentLine ( StringTokenizer stringTokenizer ) {
        stringTokenizer = replaceLastLine(stringTokenizer);
        try {
            if (stringTokenizer.countTokens() != 1)
                displayError(ONE_INTEGER_EXPECTED);
            else {
                setCurrentLineNumber(Integer.parseInt(stringTokenizer.nextToken()));
            }
        }
        catch (IndexOutOfBoundsException ioobe) {
            displayError(OUT_OF_RANGE);
        }
        catch (NumberFormatException nfe) {
            displayError(INTEGER_FORMAT_ERROR);
        }
    }

    private void setCurrentLineNumber ( int lineNumber )
            throws IndexOutOfBoundsException {
        // A rejected number throws here, before displayAllLines, so the page is not redrawn.
        this.document.setCurrentLineNumber(lineNumber);
        displayAllLines();
    }

    /**
     * Takes exactly one word; find is not given $LAST_LINE substitution.
     */
    private void tryToFindWord ( StringTokenizer stringTokenizer ) {
        if (stringTokenizer.countTokens() != 1)
            displayError(ONE_ARGUMENT_EXPECTED);
        else {
            String stringToFind = stringTokenizer.nextToken();
            findWord(stringToFind);
        }
    }

    /**
     * Moves the current line to the first match, then redraws every line with each whole-token
     * match in green. A word that isn't present shows FIND_ERROR and leaves the page as it was.
     */
    private void findWord ( String stringToFind ) {
        int numLines = this.document.getTotalNumberOfLines();
        String newString = "";
        String lineOfNewString = "";
        if (this.document.find(stringToFind) == null) {
            displayError(FIND_ERROR);
            return;
        }
        for (int i = 0; i < numLines; i++) {
            String nextLine = this.document.getLineAt(i);
            StringTokenizer stringTokenizer = new StringTokenizer(nextLine);
            boolean first = true;
            // lineOfNewString lives outside the loop, so a line without tokens must set it or it
            // would repeat the previous line's text.
            if (!stringTokenizer.hasMoreTokens())
                lineOfNewString = nextLine;
            while (stringTokenizer.hasMoreTokens()) {
                String nextToken = stringTokenizer.nextToken();
                // Matching is exact and case-sensitive on whole tokens, so "cat" is not
                // highlighted inside "cats".
                if (nextToken.equals(stringToFind))
                    nextToken = "<font color=green><strong>" + escape(nextToken)
                            + "</strong></font>";
                else
                    nextToken = escape(nextToken);
                if (first) {
                    lineOfNewString = nextToken;
                    first = false;
                }
                else {
                    lineOfNewString += " " + nextToken;
                }
            }
            if (i == this.document.getCurrentLineNumber())
                lineOfNewString = "<font color=blue><strong>" + lineOfNewString
                        + "</strong></font>";
            newString += lineOfNewString + "<br>\n";
        }
        // Unlike prepareBuffer's output, this page has no html or body wrapper.
        this.view.updateView(newString);
    }

    /**
     * Refuses arguments and an empty document; otherwise sends the last index as status text.
     * Example: with 5 lines the view gets "The Last Line is 4".
     */
    private void tryToPrintLastLine ( StringTokenizer stringTokenizer ) {
        if (stringTokenizer.countTokens() != 0)
            displayError(NO_ARGUMENTS_EXPECTED);
        else if (this.document.getTotalNumberOfLines() == 0)
            displayError(NO_LINES_PRESENT);
        else
            printLastLine();
    }

    private void printLastLine () {
        // The full redraw is sent first and the status line after it.
        displayAllLines();
        String bufferString = "The Last Line is "
                + (this.document.getTotalNumberOfLines() - 1);
        this.view.updateView(bufferString, false);
    }

    /**
     * Arguments are the word, then its index on the current line; a bad index, or a current line
     * equal to the count where no line exists, shows OUT OF RANGE.
     */
    private void tryToInsertWord ( StringTokenizer stringTokenizer ) {
        if (stringTokenizer.countTokens() != 2)
            displayError(TWO_ARGUMENTS_EXPECTED);
        else {
            try {
                String word = stringTokenizer.nextToken();
                int index = Integer.parseInt(stringTokenizer.nextToken());
                insertWord(index, word, this.document.getCurrentLineNumber());
            }
            catch (IndexOutOfBoundsException ioobe) {
                displayError(OUT_OF_RANGE);
            }
            catch (NumberFormatException nfe) {
                displayError(INTEGER_FORMAT_ERROR);
            }
        }
    }

    private void insertWord ( int index, String word, int lineNumber )
            throws IndexOutOfBoundsException {
        this.document.insertWordInLine(index, word, lineNumber);
        displayAllLines();
    }

    /**
     * Deletes the earliest occurrence on the current line only; a word absent from that line
     * changes nothing but the page is still redrawn.
     */
    private void tryToDeleteWord ( StringTokenizer stringTokenizer ) {
        if (stringTokenizer.countTokens() != 1)
            displayError(ONE_ARGUMENT_EXPECTED);
        else {
            try {
                String word = stringTokenizer.nextToken();
                int lineNumber = this.document.getCurrentLineNumber();
                deleteWord(word, lineNumber);
            }
            catch (IndexOutOfBoundsException ioobe) {
                displayError(OUT_OF_RANGE);
            }
        }
    }

    private void deleteWord ( String word, int lineNumber ) {
        this.document.deleteWordFromLine(word, lineNumber);
        displayAllLines();
    }

    /**
     * Replaces the first occurrence in the whole document, not just the current line; LineManager
     * restores the current line after its search, and an absent word is ignored before the redraw.
     */
    private void tryToReplaceWord ( StringTokenizer stringTokenizer ) {
        if (stringTokenizer.countTokens() != 2)
            displayError(TWO_ARGUMENTS_EXPECTED);
        else {
            String stringToBeReplaced = stringTokenizer.nextToken();
            String stringWithWhichToReplace = stringTokenizer.nextToken();
            replaceWord(stringToBeReplaced, stringWithWhichToReplace);
        }
    }

    private void replaceWord ( String stringToBeReplaced,
            String stringWithWhichToReplace ) {
        this.document.replaceWord(stringToBeReplaced, stringWithWhichToReplace);
        displayAllLines();
    }

    private void tryToBeDone ( StringTokenizer stringTokenizer ) {
        if (stringTokenizer.countTokens() != 0)
            displayError(NO_ARGUMENTS_EXPECTED);
        else
            done();
    }

    private void done () {
        // Ends the whole program with status 0.
        System.exit(0);
    }
}
