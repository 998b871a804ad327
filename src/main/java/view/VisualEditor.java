package view;

import controller.Controller;
import controller.MVC_Controller;

import driver.AutomationObject;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

import model.MVC_Model;

/**
 * Swing window that shows model text as HTML in a read-only pane, with a command field and a
 * status line below.
 */
public class VisualEditor
    implements MVC_View
{
    private MVC_Model  model;

    //  Used throughout -------------------------
    private JFrame     frame;
    private JTextPane  textPane;


    //  Used in initDisplay() -------------------
    private JTextField textField;
    private JLabel     commandLabel;
    private JLabel     statusLabel;
    private ImageIcon  errorIcon;
    private JPanel     panel;


    //  Constants -------------------------------
    private static final int    FRAME_WIDTH       = 640;
    private static final int    FRAME_HEIGHT      = 480;
    private static final String APPLICATION_TITLE = "Simple Visual LineEditor 1.5";
    private static final int    TEXT_WIDTH        = 30;
    private static final String COMMAND_LABEL     = "Command: ";
    /**
     * Relative file path, resolved from the working directory; a missing file gives an empty icon,
     * not an exception.
     */
    private static final String ERROR_ICON        = "images/error.gif";



    /**
     * Constructs a VisualEditor which hands its command text field to the
     * given AutomationObject, getting its state from the given MVC_Model model.
     *
     * @param automationObject  the AutomationObject that receives the
     *                          command text field.
     *
     * @param model             predefined MVC_Model storing the current state
     *                          of the data to be controlled by the controller.
     */
    public VisualEditor(
        AutomationObject automationObject,
        MVC_Model        model)
    {
        this.model = model;
        // The model must be assigned first, because initDisplay builds the Controller from it.
        initDisplay(automationObject);
    }


    /*
     * Initialize the window displaying the editor screen.
     */    
    private void initDisplay(AutomationObject automationObject)
    {
        // The controller shares this view's model, so text field commands change the same state
        // the view displays.
        MVC_Controller controller = new Controller(model);

        //  setup frame
        frame = new JFrame();

        // setup text pane
        textPane = new JTextPane(new HTMLDocument());
        // With the HTML kit, setText in updateView renders the string as HTML markup.
        textPane.setEditorKit(new HTMLEditorKit());
        textPane.setEditable(false);   //  user can not modify text pane, only the model
    
        // setup text field
        textField = new JTextField(TEXT_WIDTH);
        //  attach controller to reflect text field commands
        controller.handleTextFieldEvents(textField);


        // image
        errorIcon = new ImageIcon(ERROR_ICON);
    

        // setup status
        statusLabel = new JLabel(" ");
        statusLabel.setForeground(Color.red);

        commandLabel = new JLabel(COMMAND_LABEL);
        commandLabel.setForeground(Color.black);

        panel = new JPanel(new BorderLayout());
        panel.add(textField,    BorderLayout.CENTER);
        panel.add(commandLabel, BorderLayout.WEST);
        panel.add(statusLabel,  BorderLayout.SOUTH);


        // setup frame
        frame.setTitle(APPLICATION_TITLE);
        frame.setSize(FRAME_WIDTH, FRAME_HEIGHT);
        frame.getContentPane().setLayout(new BorderLayout());
        frame.getContentPane().add(textPane, BorderLayout.CENTER);
        frame.getContentPane().add(panel,    BorderLayout.SOUTH);

        // Closing the window ends the whole process.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
        
        //  focus on cursor in text field so user can start typing
        textField.requestFocus();

        // Handed over last, once the controller is attached and the frame is shown.
        automationObject.setTextField(textField);
    }


    //  MVC_View interface function
    public void updateView(String text)
    {
        // clear the status and display the text
        clearStatus();
        // Replaces the whole pane rather than appending, after dropping any earlier status and
        // icon.
        textPane.setText(text);
    }


    //  MVC_View interface function
    public void updateView(String status, boolean isError)
    {
        // display the status
        statusLabel.setText(status);

        // place an icon next to the status
        if (isError)
            statusLabel.setIcon(errorIcon);
        else
            statusLabel.setIcon(null);
    }


    //  Clear status label of any text and icon.
    private void clearStatus()
    {
        // A space instead of no text keeps the label one line tall, so the layout does not shift.
        statusLabel.setText(" ");
        statusLabel.setIcon(null);
    }


}
