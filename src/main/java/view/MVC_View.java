package view;

/**
 *  Each class implementing the <CODE>MVC_View</CODE> interface can 
 *  update itself by calling one of these methods.
 */
public interface MVC_View
{
    public void updateView(String text);    
    /**
     * The boolean overload carries a flag beside the status; implementations choose its effect.
     */
    public void updateView(String status, boolean isError);
}
