/*
 * Node of BinarySearchTree holding a Comparable key, its value, and links to both children and the
 * parent; a null parent marks the root. The tree code sets these links directly through the
 * setters, so the caller must keep parent and child links consistent with each other.
 */
package datastructures;

public class KeyTree {
    private Comparable key;
    private KeyTree leftChild;
    private KeyTree rightChild;
    private KeyTree parent;

    private Object value;

    public KeyTree(Comparable key, Object value) {
        this(key, value, null);
    }

    public KeyTree(Comparable key, Object value, KeyTree parent) {
        this.key = key;

        leftChild = null;
        rightChild = null;

        this.value = value;

        this.parent = parent;
    }

    public boolean isRoot() {
        return getParent() == null;
    }

    /**
     * Compares this key with the key of the parent's left child rather than comparing nodes by
     * identity, so the answer holds only while keys in the tree are unique. A node whose parent
     * has no left child counts as a right child.
     */
    public boolean isLeftChild() {
        if (isRoot())
            return false;
        if (getParent().getLeftChild() == null) 
            return false;
        if (getKey().compareTo(getParent().getLeftChild().getKey()) != 0)
            return false;
        else
            return true;
    }

    public boolean hasLeftChild() {
        return getLeftChild() != null;
    }

    public boolean hasRightChild() {
        return getRightChild() != null;
    }

    public boolean hasNoChildren() {
        return getLeftChild() == null && getRightChild() == null;
    }

    public boolean onlyLeftChild() {
        return getLeftChild() != null && getRightChild() == null;
    }

    public boolean onlyRightChild() {
        return getLeftChild() == null && getRightChild() != null;
    }

    public boolean onlyOneChild() {
        return onlyRightChild() || onlyLeftChild();
    }

    public Comparable getKey() {
        return key;
    }

    public void setKey(Comparable key) {
        this.key = key;
    }

    public KeyTree getLeftChild() {
        return leftChild;
    }

    public void setLeftChild(KeyTree leftChild) {
        this.leftChild = leftChild;
    }

    public KeyTree getRightChild() {
        return rightChild;
    }

    public void setRightChild(KeyTree rightChild) {
        this.rightChild = rightChild;
    }

    public KeyTree getParent() {
        return parent;
    }

    public void setParent(KeyTree parent) {
        this.parent = parent;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
