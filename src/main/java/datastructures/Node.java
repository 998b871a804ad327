package datastructures;

/**
 * Link of DoublyLinkedList: lastNode is the previous element and nextNode the following one; both
 * are null at the ends.
 */
public class Node {
	private Object element;
	private Node lastNode, nextNode;

	public Node(Object element, Node lastNode, Node nextNode) {
		this.element = element;
		this.lastNode = lastNode;
		this.nextNode = nextNode;
	}

	public void setLastNode(Node n) {
		lastNode = n;
	}

	public Node getLastNode() {
		return lastNode;
	}

	public void setNextNode(Node n) {
		nextNode = n;
	}

	public Node getNextNode() {
		return nextNode;
	}

	public void setElement(Object element) {
		this.element = element;
	}

	public Object getElement() {
		return element;
	}
}
