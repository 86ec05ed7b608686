package filenet.vw.toolkit.utils.dialog;

import filenet.vw.base.VWDebug;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.LayoutManager;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

// A panel that paints an image behind its children.

public class VWBackGroundPanel extends JPanel
{
    // The background image, or null when it can't be loaded.
    private Image m_image = null;

    /**
     * Constructor.
     *
     * @param layout - the panel's layout
     * @param imageName - the image's resource name, beside this class
     */
    public VWBackGroundPanel(LayoutManager layout, String imageName)
    {
        super(layout);
        try
        {
            m_image = ImageIO.read(VWBackGroundPanel.class.getResource(imageName));
        }
        catch (Exception e)
        {
            VWDebug.logException(e);
        }
    }

    /**
     * Gets the image's size.
     *
     * @return the image's size, or null when there is no image
     */
    public Dimension getPreferredSize()
    {
        if (m_image == null)
            return null;
        return new Dimension(m_image.getWidth(this), m_image.getHeight(this));
    }

    /**
     * Paints the image behind the children.
     *
     * @param g - the graphics to paint with
     */
    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        if (m_image != null)
            g.drawImage(m_image, 0, 0, this);
    }
}
