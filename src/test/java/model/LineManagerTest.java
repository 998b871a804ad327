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
        int[][] badWordPlaces = { { 3, 0 }, { 0, 2 } };
        for (int[] place : badWordPlaces) {
            try {
                document.insertWordInLine(place[0], "big", place[1]);
                fail("inserted at " + place[0] + " of line " + place[1]);
            }
            catch (IndexOutOfBoundsException expected) {
            }
        }
        int[][] badRanges = { { 1, 0 }, { 0, 2 }, { -1, 0 } };
        for (int[] range : badRanges) {
            try {
                document.deleteLines(range[0], range[1]);
                fail("deleted " + range[0] + " to " + range[1]);
            }
            catch (IndexOutOfBoundsException expected) {
            }
        }
        assertEquals("the cat", document.getLineAt(0));
        assertEquals("the dog", document.getLineAt(1));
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
