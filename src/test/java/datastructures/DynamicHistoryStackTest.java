/*
 * Checks that a DynamicHistoryStack with a maximum of two drops its oldest entry on a third push
 * and returns null once emptied.
 */
package datastructures;

import static org.junit.Assert.*;

import org.junit.Test;

public class DynamicHistoryStackTest {

	@Test
	public void pushingPastTheMaximumDropsTheOldest() {
		DynamicHistoryStack stack = new DynamicHistoryStack(2);
		stack.push("a");
		stack.push("b");
		stack.push("c");
		assertEquals("c", stack.pop());
		assertEquals("b", stack.pop());
		assertNull(stack.pop());
		assertNull(stack.peek());
	}
}
