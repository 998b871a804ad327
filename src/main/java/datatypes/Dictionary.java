package datatypes;

/**
 * The Dictionary is the abstraction for a data structure which can
 * provide rapid lookup and retrieval of data by indexing it with
 * a Comparable Object.
 *  
 */
public interface Dictionary {

    /**
     * Insert has two parameters
     * @param key the Comparable key for the data we wish to insert
     * @param data the actual data we wish to insert into the structure.
     * For our purposes, we can assume all data has an ordering relationship
     * with itself.
     */
    public void insert(Comparable key, Object data);

    /**
     * delete takes a single argument, 'key', which is a Comparable object 
     * and deletes the key and associated data from the Dictionary
     * @param key the Comparable key for the data we wish to delete.
     */
    public void delete(Comparable key);


    /**
     * find is used to retrieve a particular piece of data from the
     * Dictionary given the associated Comparable key.
     * @param key
     * @return the piece of data, or 'null' if data can't be found 
     * for that key. 
     */
    public Object find(Comparable key);

}
