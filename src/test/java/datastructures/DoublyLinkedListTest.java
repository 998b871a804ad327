/*
 * Checks DoublyLinkedList's positional insert, get, indexOf and delete, reading the whole list
 * back through get so every position is checked in order.
 */
package datastructures;

import static org.junit.Assert.*;

import org.junit.Test;

public class DoublyLinkedListTest {

	private String contents(DoublyLinkedList list) {
		String shown = "";
		for (int i = 0; i < list.size(); i++)
			shown += list.get(i);
		return shown;
	}

	@Test
	public void insertsAndDeletesAtTheFrontMiddleAndEnd() {
		DoublyLinkedList list = new DoublyLinkedList();
		list.insert(0, "b");
		list.insert(1, "d");
		list.insert(0, "a");
		list.insert(2, "c");
		// The inserts build b, then bd, then abd, then abcd, so index 0 prepends and index equal
		// to the size appends.
		assertEquals("abcd", contents(list));
		assertEquals(2, list.indexOf("c"));
		assertEquals("b", list.delete(1));
		// Deleting b left acd, so index 2 now names d.
		assertEquals("d", list.delete(2));
		assertEquals("c", list.get(1));
		assertEquals("a", list.delete(0));
		assertEquals("c", contents(list));
	}

	@Test
	public void getAfterAMissedIndexOf() {
		DoublyLinkedList list = new DoublyLinkedList();
		list.insert(0, "a");
		list.insert(1, "b");
		list.insert(2, "c");
		// A search that finds nothing must leave the next lookup by index working.
		assertEquals(-1, list.indexOf("z"));
		assertEquals("b", list.get(1));
	}
}
