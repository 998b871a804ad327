/*
 * Keeps key-value pairs in an unbalanced binary search tree of KeyTree nodes with parent links,
 * ordered by compareTo with smaller keys on the left. insert ignores a key already present, so
 * keys stay unique, which KeyTree.isLeftChild depends on. delete unlinks a node with at most one
 * child directly. For a node with two children, it copies the in-order successor's key and value
 * into the node and unlinks the successor instead.
 */
package datastructures;

import datatypes.Dictionary;

public class BinarySearchTree implements Dictionary {
	private KeyTree root;

	public BinarySearchTree() {
	 setRoot(null);
	}

	private void setRoot(KeyTree root) {
		this.root = root;
	}

	public KeyTree getRoot() {
		return root;
	}

	private KeyTree findNewParent(Comparable key) {
        return findNewParent(key, getRoot());
	}

	// returns null if the key is already present
	private KeyTree findNewParent(Comparable key, KeyTree currentTree) {
		int indicator = getIndicator(key, currentTree);

		if (indicator == 0)
			return null;
		else if (indicator < 0) {
			if (currentTree.getLeftChild() != null)
				return findNewParent(key, currentTree.getLeftChild());
			else
				return currentTree;
		}
		else {
			if (currentTree.getRightChild() != null)
				return findNewParent(key, currentTree.getRightChild());
			else
				return currentTree;
		}
	}

	private int getIndicator(Comparable key, KeyTree currentTree) {
		return key.compareTo(currentTree.getKey());
	}

	public void insert(Comparable key, Object value) {
		if (getRoot() == null)
			setRoot(new KeyTree(key, value));
		else {
			KeyTree parent = findNewParent(key);
			KeyTree newNode = new KeyTree(key, value, parent);

			// A duplicate key leaves the tree unchanged and keeps the first value; the node built
			// above is then discarded.
			if (parent == null)
				return;

			// Compares once more to choose the empty side that findNewParent stopped at.
			if (getIndicator(key, parent) < 0)
				parent.setLeftChild(newNode);
			else
				parent.setRightChild(newNode);
		}
	}

	private KeyTree findPosition(Comparable key) {
		if (getRoot() == null)
			return null;
		else
			return findPosition(key, getRoot());
	}

	/**
	 * Walks like findNewParent but returns the node with an equal key, or null once the walk would
	 * leave the tree.
	 */
	private KeyTree findPosition(Comparable key, KeyTree currentTree) {
		int indicator = getIndicator(key, currentTree);

		if (indicator == 0)
			return currentTree;
		else if (indicator < 0) {
			if (currentTree.getLeftChild() != null)
				return findPosition(key, currentTree.getLeftChild());
			else
				return null;
		}
		else {
			if (currentTree.getRightChild() != null)
				return findPosition(key, currentTree.getRightChild());
			else
				return null;
		}
	}

    private KeyTree findSuccessor(KeyTree currentTree) {
		return findSuccessor(true, currentTree);
	}

	// one step right, then as far left as possible
	private KeyTree findSuccessor(boolean first, KeyTree currentTree) {
		if (first)
			return findSuccessor(false, currentTree.getRightChild());

		if (currentTree.getLeftChild() != null)
			return findSuccessor(false, currentTree.getLeftChild());
		else
			return currentTree;
	}

	public void delete(Comparable key) {
		KeyTree tree = findPosition(key);

		if (tree == null)
			return;

		if (tree.onlyLeftChild())
			if (tree.isRoot()) {
				tree.getLeftChild().setParent(null);
				setRoot(tree.getLeftChild());
				return;
			}						
			else {
				tree.getLeftChild().setParent(tree.getParent());
				if (tree.isLeftChild())
					tree.getParent().setLeftChild(tree.getLeftChild());
				else
					tree.getParent().setRightChild(tree.getLeftChild());
			}
		else if (tree.onlyRightChild())
			if (tree.isRoot()) {
				tree.getRightChild().setParent(null);
				setRoot(tree.getRightChild());
				return;
			}
			else {
				tree.getRightChild().setParent(tree.getParent());
				if (tree.isLeftChild())
					tree.getParent().setLeftChild(tree.getRightChild());
				else
					tree.getParent().setRightChild(tree.getRightChild());
				}
		else if (tree.hasNoChildren()) 
			if (tree.isRoot()) {
				setRoot(null);
				return;
			}
			else
				if (tree.isLeftChild())
					tree.getParent().setLeftChild(null);
				else
					tree.getParent().setRightChild(null);											
		else {
			// When the right child has only a right subtree, that child is itself the successor
			// and hangs as a right child, while the code below relinks through setLeftChild. For
			// example, deleting 5 whose right child 7 has only child 9 copies 7 in and attaches 9
			// directly.
			if (tree.getRightChild().onlyRightChild()) {
				KeyTree successor = tree.getRightChild();
				tree.setKey(successor.getKey());
				tree.setValue(successor.getValue());
				tree.setRightChild(successor.getRightChild());
				successor.getRightChild().setParent(tree);
				return;
				}
			KeyTree successor = findSuccessor(tree);
			tree.setKey(successor.getKey());
			tree.setValue(successor.getValue());
			// The leftmost node has no left child, so at most a right child is lifted into its
			// place. A leaf successor that is the right child itself is cut by the last branch.
			if (successor.onlyRightChild()) {
				successor.getParent().setLeftChild(successor.getRightChild());
				successor.getRightChild().setParent(successor.getParent());
				}
			else if (successor.isLeftChild())
				successor.getParent().setLeftChild(null);
			else
				successor.getParent().setRightChild(null);
			}
	}

	/**
	 * A null result means the key is absent or was stored with a null value.
	 */
	public Object find(Comparable key) {
		KeyTree tree = findPosition(key);

		if (tree != null)
			return tree.getValue();
		else
			return null;
	}
}
