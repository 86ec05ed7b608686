package filenet.vw.toolkit.utils;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

// The shared key listener: Tab moves the focus on, Shift+Tab back, even where a component keeps
// Tab for itself, such as a text area.

public class VWKeyAdapter extends KeyAdapter
{
    // The shared instance.
    public static final VWKeyAdapter s_keyAdapter = new VWKeyAdapter();

    /**
     * Moves the focus on a Tab key.
     *
     * @param e - the key event
     */
    public void keyPressed(KeyEvent e)
    {
        if (e.getKeyCode() != KeyEvent.VK_TAB)
            return;
        if (e.isShiftDown())
            e.getComponent().transferFocusBackward();
        else
            e.getComponent().transferFocus();
        e.consume();
    }
}
