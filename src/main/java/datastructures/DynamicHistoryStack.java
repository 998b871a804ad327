/*
 * Bounded stack over DoublyLinkedList whose top is the list's last element. With a limit of ten,
 * an eleventh push deletes element 0, the first entry pushed. pop and peek return null when the
 * stack is empty.
 */
package datastructures;

import datatypes.Stack;

public class DynamicHistoryStack implements Stack {

	private DoublyLinkedList list = new DoublyLinkedList();
	private int maximumElements;

	public DynamicHistoryStack(int maximumElements) {
		this.maximumElements = maximumElements;
	}

	// drops the oldest entry when the stack is full
	public void push(Object element) {
		if (isFull()) {
			list.delete(0);
			}
		list.insert(list.size(), element);
	}

	public Object pop() {
		if (isEmpty())
			return null;
		return list.delete(list.size() - 1);
	}

	public Object peek() {
		if (isEmpty())
			return null;
		return list.get(list.size() - 1);
	}

	public int size() {
		return list.size();
	}

	public boolean isFull() {
		return list.size() >= maximumElements;
	}

	public boolean isEmpty() {
		return list.size() == 0;
	}
}
