package filenet.vw.toolkit.utils;

import java.awt.Component;

import javax.swing.JComponent;

// Sets the accessibility information of components.

public class VWAccessibilityHelper
{
    /**
     * Sets a component's accessible name and description.
     *
     * @param component - the component
     * @param parent - the window that holds the component
     * @param name - the accessible name
     * @param description - the accessible description
     */
    public static void setAccessibility(JComponent component, Component parent, String name, String description)
    {
        component.getAccessibleContext().setAccessibleName(name);
        component.getAccessibleContext().setAccessibleDescription(description);
    }
}
