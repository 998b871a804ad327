/*
 * Zero-based list of doubly linked nodes reached through one cursor, the node field with its
 * position in index, instead of a head pointer. Each call walks the cursor from wherever the last
 * call left it. insert clamps its position into 0..size, while get and delete return null outside
 * 0..size-1.
 */
package datastructures;

import datatypes.List;

public class DoublyLinkedList implements List  {
	private Node node = null;
	private int index = -1, size = 0;

	// walks the cursor node to the given index
	private void moveToNode(int searchIndex) {

		// Forward steps may leave index at size with node still on the last element, which insert
		// uses to append. Backward steps stop moving at the head.
		while (index < searchIndex) {
			index++;
			if (index < size)
				node = node.getNextNode();
		}
		while (index > searchIndex) {
			index--;
			if (node.getPreviousNode() != null)
				node = node.getPreviousNode();
		}
	}

	public void insert(int searchIndex, Object element) {

		int size = size();

		if (searchIndex > size)
			searchIndex = size;

		if (searchIndex < 0)
			searchIndex = 0;

		if (size == 0) {
			node = new Node(element, null, null);
			index++;
		} 
		else {
			moveToNode(searchIndex);

			// The new node takes searchIndex and becomes the cursor; for example, inserting b at 1
			// in [a, c] links it between a and c.
			if (index == size) {
				Node newNode = new Node(element, node, null);
				node.setNextNode(newNode);
				node = node.getNextNode();
			}
			else if (index == 0) {
				Node newNode = new Node(element, null, node);
				node.setPreviousNode(newNode);
				node = node.getPreviousNode();
			}
			else {
				Node newNode = new Node(element, node.getPreviousNode(), node);
				node.getPreviousNode().setNextNode(newNode);
				node.setPreviousNode(newNode);
				node = node.getPreviousNode();
			}
		}
		this.size++;
	}

	public Object get(int searchIndex) {
		if (searchIndex >= size() || searchIndex < 0)
			return null;
		moveToNode(searchIndex);

		return node.getElement();
	}

	public Object delete(int searchIndex) {

		int size = size();

		if (searchIndex >= size || searchIndex < 0)
			return null;
		moveToNode(searchIndex);

		Object e = node.getElement();

		// The cursor moves to the next node, which now has the same index, or back one when the
		// last element is removed.
		if (index == 0)
			if (size() == 1)
				node = null;
			else {
				node.getNextNode().setPreviousNode(null);
				node = node.getNextNode();
			}
		else if (index == size - 1) {
			node.getPreviousNode().setNextNode(null);
			node = node.getPreviousNode();
			index--;
		}
		else {
			node.getPreviousNode().setNextNode(node.getNextNode());
			node.getNextNode().setPreviousNode(node.getPreviousNode());
			node = node.getNextNode();
		}
		this.size--;
		return e;
	}

	public int indexOf(Object searchFor) {

		moveToNode(0);

		while (index < size()) {
			if (node.getElement().equals(searchFor))
				return index;
			else {
				index++;
				if (node.getNextNode() != null)
					node = node.getNextNode();
			}
		}
		// A miss walks index one past the end; back onto the last element, or -1 when empty.
		index = size() - 1;
		return -1;
	}

	public int size() {
		return size;
	}
}
