/*
 * Drives the line editor end to end, one command at a time, through EditorWindow, which types each
 * line into the command field and reads back the page text, colours, bold marks and status
 * message. The constructor types the commands that set up a test, and later type calls continue in
 * the same window, so the current line and mode carry over between calls. Error cases are checked
 * by status text plus a loaded icon. The $DONE case runs in its own JVM because ending the program
 * there must not end the test run.
 */
package driver;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/**
 * One test a job, typed into the editor's command field and read back from its window.
 */
public class EditorJobsTest {
    private EditorWindow editor;

    @After
    public void dispose () {
        // A failed constructor leaves the field null, so there is nothing to close.
        if (editor != null)
            editor.dispose();
    }

    private void assertError (String error) {
        assertEquals(error, editor.status());
        // An error must show an icon as well as its text; a width of zero means the icon image did
        // not load.
        assertTrue("error icon loaded", editor.statusIcon().getIconWidth() > 0);
    }

    @Test
    public void insertLinesKeepsOrderAndGoesInAtTheCurrentLine () throws Exception {
        editor = new EditorWindow("$INSERT_LINES", "the cat sat", "", "on the mat");
        // The empty line is kept as a line of its own, not dropped.
        assertEquals("the cat sat\n\non the mat", editor.text());
        editor.type("$SET_LINE 1", "$INSERT_LINES", "a new line");
        assertEquals("the cat sat\na new line\n\non the mat", editor.text());
    }

    @Test
    public void displayLinesShowsAllOrARangeInBold () throws Exception {
        editor = new EditorWindow("$INSERT_LINES", "one", "two", "three");
        assertFalse(editor.bold("one"));
        editor.type("$DISPLAY_LINES");
        assertEquals("one\ntwo\nthree", editor.text());
        assertTrue(editor.bold("one") && editor.bold("three"));
        editor.type("$DISPLAY_LINES 1 $LAST_LINE");
        assertFalse(editor.bold("one"));
        assertTrue(editor.bold("two") && editor.bold("three"));
        // One argument is neither form the command accepts.
        editor.type("$DISPLAY_LINES 3");
        assertError("NO ARGUMENTS EXPECTED OR TWO ARGUMENTS EXPECTED");
    }

    @Test
    public void setLineMakesThatLineCurrent () throws Exception {
        editor = new EditorWindow("$INSERT_LINES", "one", "two", "$SET_LINE 1");
        // The current line is shown in blue, every other line in black.
        assertEquals(Color.blue, editor.color("two"));
        assertEquals(Color.black, editor.color("one"));
        editor.type("$SET_LINE x");
        assertError("INTEGER FORMAT ERROR");
    }

    @Test
    public void lastLineGivesTheLastIndex () throws Exception {
        editor = new EditorWindow("$LAST_LINE");
        assertError("NO LINES PRESENT");
        editor.type("$INSERT_LINES", "the cat sat", "on the mat", "$LAST_LINE");
        assertEquals("The Last Line is 1", editor.status());
        // An informational status carries no icon, unlike an error.
        assertNull(editor.statusIcon());
    }

    @Test
    public void insertWordGoesInAtTheIndexOfTheCurrentLine () throws Exception {
        editor = new EditorWindow("$INSERT_LINES", "the cat sat", "the end", "$SET_LINE 0");
        editor.type("$INSERT_WORD fat 1");
        assertEquals("the fat cat sat\nthe end", editor.text());
    }

    @Test
    public void deleteWordRemovesTheFirstInstanceOnTheCurrentLineOnly () throws Exception {
        editor = new EditorWindow("$INSERT_LINES", "the cat", "the dog the end", "$SET_LINE 1");
        editor.type("$DELETE_WORD the");
        assertEquals("the cat\ndog the end", editor.text());
    }

    @Test
    public void findWordMovesToTheFirstMatchAndMarksEveryMatch () throws Exception {
        editor = new EditorWindow("$INSERT_LINES", "a dog", "the cat", "the end", "$SET_LINE 0");
        editor.type("$FIND_WORD the");
        assertEquals(Color.blue, editor.color("cat"));
        // color finds the first place showing the cat, which begins at the word the, so this
        // checks the match's own colour.
        assertEquals(new Color(0, 128, 0), editor.color("the cat"));
        assertEquals(new Color(0, 128, 0), editor.color("the end"));
        assertEquals(Color.black, editor.color("dog"));
        editor.type("$FIND_WORD zebra");
        assertError("GIVEN STRING NOT FOUND");
    }

    @Test
    public void replaceWordReplacesTheFirstOccurrenceAndKeepsTheCurrentLine () throws Exception {
        editor = new EditorWindow("$INSERT_LINES", "the cat", "the dog", "$SET_LINE 1");
        editor.type("$REPLACE_WORD the a");
        assertEquals("a cat\nthe dog", editor.text());
        assertEquals(Color.blue, editor.color("the dog"));
    }

    @Test
    public void deleteLinesRemovesARange () throws Exception {
        editor = new EditorWindow("$INSERT_LINES", "one", "two", "three", "four");
        editor.type("$DELETE_LINES 1 2");
        assertEquals("one\nfour", editor.text());
        // A start after the end is rejected.
        editor.type("$DELETE_LINES 1 0");
        assertError("MALFORMED RANGE");
        // Deleting 0 to $LAST_LINE empties the page, so text reads back as an empty string.
        editor.type("$DELETE_LINES 0 $LAST_LINE");
        assertEquals("", editor.text());
    }

    @Test
    public void textOutsideInsertModeAndUnknownCommandsAreBad () throws Exception {
        editor = new EditorWindow("the cat sat");
        // Plain text outside insert mode is rejected.
        assertError("BAD COMMAND");
        // A line starting with $ is taken as a command even in insert mode, so an unknown one is
        // still rejected.
        editor.type("$INSERT_LINES", "$BOGUS");
        assertError("BAD COMMAND");
    }

    @Test
    public void upAndDownStepThroughTheCommands () throws Exception {
        editor = new EditorWindow("$INSERT_LINES", "plain text", "$LAST_LINE");
        // Only commands enter the history; plain text typed in insert mode is skipped, so UP first
        // gives the newest command.
        assertEquals("$LAST_LINE", editor.press(KeyEvent.VK_UP));
        assertEquals("$INSERT_LINES", editor.press(KeyEvent.VK_UP));
        assertEquals("$LAST_LINE", editor.press(KeyEvent.VK_DOWN));
        assertEquals("$INSERT_LINES", editor.press(KeyEvent.VK_UP));
        assertEquals("$LAST_LINE", editor.press(KeyEvent.VK_DOWN));
        // Stepping DOWN past the newest command clears the field.
        assertEquals("", editor.press(KeyEvent.VK_DOWN));
    }

    @Test
    public void doneEndsTheProgram () throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // The child JVM uses the running JVM's binary and class path, so it builds the same editor
        // the tests use.
        Process program = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                Done.class.getName()).inheritIO().start();
        boolean ended = program.waitFor(60, TimeUnit.SECONDS);
        // Forcing the child down keeps a hung editor from outliving the test.
        program.destroyForcibly();
        // Checked before exitValue, which would throw if the process had not ended.
        assertTrue("ended", ended);
        assertEquals(0, program.exitValue());
    }

    /** The program the $DONE test runs: the editor, built as the driver builds it, told $DONE. */
    public static class Done {
        /**
         * Building the editor through EditorWindow types $DONE just as the tests type any command.
         */
        public static void main (String[] args) throws Exception {
            new EditorWindow("$DONE");
        }
    }
}
