/*
 * Checks LineManager over two starting lines, the cat and the dog: out-of-range calls must throw
 * and leave both the lines and the word index untouched, and after lines are deleted, the index
 * must drop their words and renumber the lines below.
 */
package model;

import static org.junit.Assert.*;

import datastructures.BinarySearchTree;
import datastructures.DoublyLinkedList;

import org.junit.Before;
import org.junit.Test;

public class LineManagerTest {

    private LineManager document;

    @Before
    public void twoLines () {
        document = new LineManager(new DoublyLinkedList(), new BinarySearchTree());
        document.insertLine("the cat", 0);
        document.insertLine("the dog", 1);
    }

    @Test
    public void outOfRangeChangesNothing () {
        // Each of these calls has one argument past the two lines or past the words of a line.
        assertThrows(IndexOutOfBoundsException.class, () -> document.insertWordInLine(3, "big", 0));
        assertThrows(IndexOutOfBoundsException.class, () -> document.insertWordInLine(0, "big", 2));
        // A reversed range, an end past the last line and a negative start are each refused.
        assertThrows(IndexOutOfBoundsException.class, () -> document.deleteLines(1, 0));
        assertThrows(IndexOutOfBoundsException.class, () -> document.deleteLines(0, 2));
        assertThrows(IndexOutOfBoundsException.class, () -> document.deleteLines(-1, 0));
        assertEquals("the cat", document.getLineAt(0));
        assertEquals("the dog", document.getLineAt(1));
        // big was never indexed, so the failed inserts did not reach the word index either.
        assertNull(document.find("big"));
        assertEquals(1, document.find("dog").getLineNumber());
    }

    @Test
    public void wordsOfDeletedLinesAreNoLongerFound () {
        document.insertLine("the end", 2);
        document.deleteLines(1, 1);
        assertNull(document.find("dog"));
        assertEquals(0, document.find("the").getLineNumber());
        assertEquals(1, document.find("end").getLineNumber());
    }
}
