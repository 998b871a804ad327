package tools;

import datatypes.Dictionary;
import datatypes.List;

import driver.AutomationObject;

import model.MVC_Model;
import model.Model;

/**
 *  Sets up the model of the line editor.
 */
public class LineEditor
{
    /**
     * Held only through the MVC_Model interface; the concrete Model receives the list, dictionary
     * and automation object exactly as passed in.
     */
    private MVC_Model  model;

    /**
     * Constructs a LineEditor object whose model is built from the given
     * List, Dictionary and AutomationObject.
     *
     * @param list              the List handed to the model
     * @param dictionary        the Dictionary handed to the model
     * @param automationObject  the AutomationObject handed to the model
     */
    public LineEditor(
        List list,
        Dictionary dictionary,
        AutomationObject automationObject)
    {
        model = new Model(list, dictionary, automationObject);
    }
    
    
}
