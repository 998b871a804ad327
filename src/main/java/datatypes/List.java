package datatypes;

/**
 * List is a data structure which represents an ordered, indexed collection
 * of Objects.  List represents linear data in that there is only one
 * dimension for data organization, e.g. linear.
 *
 */
public interface List {

    /**
     * inserts a value in the List at the given index position.
     * @param index
     * @param value
     */
    public void insert(int index, Object value);


    /**
     * deletes the value at the given index.
     * @param index the index of the value we'd like to remove.
     * @return the value at that position.
     */
    public Object delete(int index);


    /**
     * retrieves a value from the List at the given index
     * @param index the index of the value we wish to retrieve
     * @return the value at the given index
     */
    public Object get(int index);


    /**
     * returns the index position of a value found anywhere this List.
     * @param data
     * @return the position, or -1 if the value can't be found.
     */
    public int indexOf(Object data);


    /**
     * the size of the list is always the count of the items within the list.
     * @return the number of items in the list.
     */
    public int size();

}
