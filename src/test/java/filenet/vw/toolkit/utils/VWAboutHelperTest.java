package filenet.vw.toolkit.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import filenet.vw.api.VWSession;
import filenet.vw.idm.toolkit.VWIDMBaseFactory;
import filenet.vw.toolkit.utils.dialog.VWBackGroundPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class VWAboutHelperTest
{
    /**
     * Builds the About box for "Sample Tool" around a session, or none when region is null.
     */
    private static VWAboutHelper dialog(Integer region, String connectionPointName)
    {
        // A null region gives a dialog with no session info at all; the connection point name is
        // passed on unchanged, so it may be null or empty.
        VWSessionInfo info = region == null ? null : new VWSessionInfo(new VWSession(connectionPointName, region));
        return new VWAboutHelper(null, "Sample Tool", null, info);
    }

    /**
     * Collects the components of a type below a container, in order.
     */
    private static <T> List<T> find(Container parent, Class<T> type)
    {
        List<T> found = new ArrayList<>();
        // The search is depth-first in component order, and a matching container is added before
        // its own descendants; this order fixes the label indexes the tests use.
        for (Component child : parent.getComponents())
        {
            if (type.isInstance(child))
                found.add(type.cast(child));
            if (child instanceof Container)
                found.addAll(find((Container) child, type));
        }
        return found;
    }

    /**
     * The texts of the labels below a container.
     */
    private static List<String> labelTexts(Container parent)
    {
        List<String> texts = new ArrayList<>();
        for (JLabel label : find(parent, JLabel.class))
            texts.add(label.getText());
        return texts;
    }

    /**
     * Waits, up to a generous limit, until a condition holds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException
    {
        // The condition is polled every 20 ms for up to 20 seconds. The final assert fails the
        // test if the condition still does not hold when the time runs out.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline)
            Thread.sleep(20);
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Calls display() on a thread of its own and waits until the dialog has the focus and
     * display() blocks.
     */
    private static Thread display(VWAboutHelper dialog) throws InterruptedException
    {
        // display() is expected to block while the dialog is shown, so it runs here. The test
        // treats focus on the dialog plus a WAITING thread as the dialog being up.
        Thread thread = new Thread(dialog::display);
        thread.start();
        waitFor(() -> dialog.isFocused() && thread.getState() == Thread.State.WAITING);
        return thread;
    }

    @Test
    void showsTheAboutBoxAndOkHidesIt() throws Exception
    {
        VWAboutHelper dialog = dialog(3, "CP1");
        // The size is checked before display(), so it must be set when the dialog is built.
        assertEquals(new Dimension(650, 460), dialog.getSize());
        // The third label is the VWResource prefix, then the region, then the connection point
        // name in parentheses.
        assertEquals(Arrays.asList("Sample Tool Version 5.2.1", "DAP521.005.247 - 06/27/2016 11:12:29",
            "Isolated Region: 3  (CP1)"), labelTexts(dialog.getContentPane()));
        JTextArea copyright = find(dialog.getContentPane(), JTextArea.class).get(0);
        assertEquals(VWIDMBaseFactory.instance().getVWString(15).toString(), copyright.getText());
        assertEquals("Times New Roman", copyright.getFont().getName());
        assertEquals(10, copyright.getFont().getSize());

        // The OK button is the default button, which Enter presses.
        Thread shown = display(dialog);
        JButton ok = dialog.getRootPane().getDefaultButton();
        assertEquals("OK", ok.getText());
        // The click runs on the event thread. The bounded join followed by isAlive proves that
        // display() returned once OK was pressed.
        SwingUtilities.invokeAndWait(ok::doClick);
        shown.join(20000);
        assertFalse(shown.isAlive());
        assertFalse(dialog.isVisible());
    }

    @Test
    void regionLabelFollowsTheSession()
    {
        // With no session the region label is left out, so only two labels remain.
        assertEquals(2, labelTexts(dialog(null, null).getContentPane()).size());
        // An empty connection point name drops the parenthesized part.
        assertEquals("Isolated Region: 3", labelTexts(dialog(3, "").getContentPane()).get(2));
    }

    @Test
    void missingPieces() throws Exception
    {
        // The missing resource makes the image load fail; the error is logged, not thrown, and
        // there is no preferred size.
        assertNull(new VWBackGroundPanel(new BorderLayout(), "missing.gif").getPreferredSize());
        assertThrows(IllegalArgumentException.class, () -> VWIDMBaseFactory.instance().getVWString(99));

        // Without the string table the labels are left out, but the OK button is still there.
        Field strings = VWIDMBaseFactory.class.getDeclaredField("m_strings");
        strings.setAccessible(true);
        VWIDMBaseFactory factory = VWIDMBaseFactory.instance();
        Object table = strings.get(factory);
        // The factory is a shared singleton, so an empty table is swapped in through reflection
        // and always put back in finally; otherwise later tests would lose every string.
        strings.set(factory, new Properties());
        try
        {
            assertNotNull(dialog(3, "CP1").getRootPane().getDefaultButton());
        }
        finally
        {
            strings.set(factory, table);
        }
    }

    @Test
    void tabMovesTheFocusOutOfTheTextArea() throws Exception
    {
        VWAboutHelper dialog = dialog(3, "CP1");
        Thread shown = display(dialog);
        JTextArea copyright = find(dialog.getContentPane(), JTextArea.class).get(0);
        JButton ok = dialog.getRootPane().getDefaultButton();
        // Focus changes are asynchronous, so the test waits for them after asking on the event
        // thread.
        SwingUtilities.invokeAndWait(copyright::requestFocusInWindow);
        waitFor(copyright::isFocusOwner);

        // The shared listener is called directly with a Tab press. Focus should move from the text
        // area to the OK button, the next component in focus order.
        SwingUtilities.invokeAndWait(() -> VWKeyAdapter.s_keyAdapter.keyPressed(
            new KeyEvent(copyright, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_TAB, '\t')));
        waitFor(ok::isFocusOwner);

        // Hiding the dialog releases the thread blocked in display(), so it does not outlive the
        // test.
        SwingUtilities.invokeAndWait(() -> dialog.setVisible(false));
        shown.join(20000);
    }
}
