/*
 * Holds one Swing text field, set and read back through a plain setter and getter.
 */
package driver;

import javax.swing.JTextField;

public class AutomationObject {
    
    private JTextField textField;
    
    public void setTextField (JTextField textField) {
        this.textField = textField;
    }
    
    public JTextField getTextField () {
        return this.textField;
    }

}
