package datastructures;

/**
 * Link of DoublyLinkedList: previousNode is the element before and nextNode the one after; both
 * are null at the ends.
 */
public class Node {
	private Object element;
	private Node previousNode, nextNode;

	public Node(Object element, Node previousNode, Node nextNode) {
		this.element = element;
		this.previousNode = previousNode;
		this.nextNode = nextNode;
	}

	public void setPreviousNode(Node n) {
		previousNode = n;
	}

	public Node getPreviousNode() {
		return previousNode;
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
