package datatypes;

/**
 * Stack is a data structure which can only hold or return the last
 * piece of data inserted onto it.  Stack's often have sizes, and there
 * are often methods to determine if a Stack is empty or full.
 */
public interface Stack {

    /**
     * places an item onto the Stack
     * @param item
     */
    public void push(Object item);


    /**
     * removes the last item pushed onto the Stack
     * @return the item.
     */
    public Object pop();


    /**
     * returns the last item pushed onto the Stack, without removing
     * it from the Stack.
     * @return the item at the peak of the Stack.
     */
    public Object peek();


    /**
     * a Stack may have a maximum size to handle.  This isn't always
     * the case.
     * @return the maximum number of elements a stack can handle.
     */
    public int size();


    /**
     * sometimes a stack can be full, if so, it can no longer
     * accept any more data.
     * @return true, if the Stack is full
     */
    public boolean isFull();


    /**
     * a stack's top of stack index will always be zero-based
     * @return true, if the top of the Stack is zero.
     */
    public boolean isEmpty();

}
