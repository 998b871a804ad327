package datastructures;

import static org.junit.Assert.*;

import org.junit.Test;

public class BinarySearchTreeTest {

	@Test
	public void deletesKeepEveryOtherKeyFindable() {
		BinarySearchTree tree = new BinarySearchTree();
		for (int key : new int[] {50, 30, 70, 20, 40, 35, 60, 80, 75, 90, 85})
			tree.insert(key, "v" + key);
		tree.delete(20); // a leaf
		tree.delete(40); // one child
		tree.delete(70); // two children, the successor further down the left
		tree.delete(75); // two children, the right child is the successor
		tree.delete(80); // two children again, after the successor moved up
		tree.delete(90); // a leaf whose parent has changed
		tree.delete(50); // the root
		for (int key : new int[] {30, 35, 60, 85})
			assertEquals("v" + key, tree.find(key));
		for (int key : new int[] {20, 40, 50, 70, 75, 80, 90})
			assertNull(tree.find(key));
	}
}
