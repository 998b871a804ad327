package model;

/**
 * MVC_Model is the interface by which an MVC_View communicates with an
 * MVC_Model.
 * 
 *  
 */
public interface MVC_Model {

    /**
     * Receives one line of user input from the view.
     */
    public void updateData(String data);

}
