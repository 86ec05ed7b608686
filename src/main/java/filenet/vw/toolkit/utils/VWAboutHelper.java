package filenet.vw.toolkit.utils;

import filenet.vw.api.VWException;
import filenet.vw.base.VWDebug;
import filenet.vw.idm.toolkit.VWIDMBaseFactory;
import filenet.vw.toolkit.utils.dialog.VWBackGroundPanel;
import filenet.vw.toolkit.utils.resources.VWResource;

import java.awt.BorderLayout;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class VWAboutHelper extends JDialog 
                              implements ActionListener
{
    // The parent frame.
    private Frame m_parentFrame = null;
    // The product name.
    private String m_productName = null;
    // The copyright font.
    private Font m_copyrightFont = null;
    // The OK button.
    private JButton m_OKButton = null;
    // The copyright text area.
    private JTextArea m_copyrightTextArea = null;
    /**
     * Constructor.
     * 
     * @param parentFrame - the parent frame
     * @param productName - the full product name to use on the About box.
     * @param icon - not used
     * @param sessionInfo - the session info object (needed for isolated region info)
     */
    public VWAboutHelper(Frame parentFrame, String productName, ImageIcon icon, VWSessionInfo sessionInfo)
    {
		// Modal, so display() blocks the caller until the OK button or the Enter key hides the
		// dialog.
		super(parentFrame, true);
		try
		{
		    m_parentFrame = parentFrame;
		    m_productName = productName;
			// Must run before the dialog becomes displayable, because AWT refuses to change
			// decoration after that.
			this.setUndecorated(true);
	    	init(sessionInfo);
	    	// This runs after init so the locale's orientation reaches every child component that
	    	// init built.
	    	this.applyComponentOrientation(ComponentOrientation.getOrientation(Locale.getDefault()));
		}
		catch (Exception e)
		{
			// Failures are only logged, so the dialog can end up partly built but is still
			// returned.
			VWDebug.logException(e);
		}
    }
	/**
	 * Display the About box.
	 */
	public void display()
	{
		setVisible(true);
	}
    /**
     * Set the copyright font.
     * 
     * @param newFont the font to use
     */
    public void setFont(Font newFont)
    {
        if (newFont != null)
        {
            m_copyrightFont = newFont;
            // The text area is already built by the constructor.
            if (m_copyrightTextArea != null)
                m_copyrightTextArea.setFont(newFont);
        }
    }
	/**
     * Hides this dialog.
     */
	public void windowClosing(WindowEvent e)
	{
		setVisible(false);
	}
    /**
	 * Handle the click of the OK button.
	 *
	 * @param event  The button click event.
	 */
	public void actionPerformed(ActionEvent event)
	{
		// Only events from the OK button hide the dialog; any other source is ignored.
		if (event.getSource() == m_OKButton)
		{
			setVisible(false);
		}
	}
	/**
	 * Initialize this panel.
	 */
	private void init(VWSessionInfo sessionInfo)
	{
        // Add a background image.
        VWBackGroundPanel bkgPanel = new VWBackGroundPanel(new BorderLayout(),"aboutBoxBackground.gif");
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(bkgPanel, BorderLayout.CENTER);
		// Change size to that of the background image
		Dimension dim = bkgPanel.getPreferredSize();
		// Falls back to a fixed 650x460 size when the background panel reports no preferred size.
		if (dim == null)
		    dim = new Dimension(650,460);
		setSize(dim);
		setVisible(false);
		
	    // Centring comes after setSize so the final size is used.
	    setLocationRelativeTo(m_parentFrame);
		
		// Add the main/middle part of the dialog.
		JPanel mainPanel = getMainPanel(sessionInfo);
		if (mainPanel != null) {
	        mainPanel.setOpaque(false);
			bkgPanel.add(mainPanel, BorderLayout.CENTER);
		}
		// Add a bottom button panel with just the OK button to the background panel.
		JPanel buttonPanel = new JPanel();
		buttonPanel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
        buttonPanel.setOpaque(false);
		m_OKButton = new JButton(VWResource.s_ok);
		m_OKButton.setSelected(true);
		m_OKButton.addActionListener(this);
		// Closing the window hides the dialog through windowClosing.
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				VWAboutHelper.this.windowClosing(e);
			}
		});
		buttonPanel.add(m_OKButton);
		VWAccessibilityHelper.setAccessibility(m_OKButton, this, VWResource.s_ok, VWResource.s_ok);
		m_OKButton.addKeyListener(VWKeyAdapter.s_keyAdapter);
		// Pressing Enter anywhere in the dialog triggers OK.
		this.getRootPane().setDefaultButton(m_OKButton);
		bkgPanel.add(buttonPanel, BorderLayout.PAGE_END);
	}
    /**
     * Gets the main GridBagLayout panel, with the product name, build date &
     * isolated region info at the top and the copyright info below them.
     * 
     * @param sessionInfo the session info (may be null)
     * @return the main panel
     */
    private JPanel getMainPanel(VWSessionInfo sessionInfo)
    {
        JLabel productLabel = null, buildLabel = null, isoRegionLabel = null;
        Font smallFont = null;
        // Set-up the labels for the top part of the dialog.
        try
        {
            // The product name.
        	productLabel = new JLabel(VWIDMBaseFactory.instance().getVWString(10).toString(m_productName, VWBuildStamp.buildVersion));
            VWAccessibilityHelper.setAccessibility(productLabel, this, productLabel.getText(), productLabel.getText());
            productLabel.addKeyListener(VWKeyAdapter.s_keyAdapter);

            // Create the smaller font based on the font for the productLabel
            smallFont = productLabel.getFont();
            // One point smaller and plain, e.g. a 12-point bold label font gives 11-point plain.
            smallFont = new Font(smallFont.getName(), Font.PLAIN, smallFont.getSize() - 1);

            // The build date.
        	buildLabel = new JLabel(getLocalizedBuildTime());
            buildLabel.setFont(smallFont);
            VWAccessibilityHelper.setAccessibility(buildLabel, this, buildLabel.getText(), buildLabel.getText());
            buildLabel.addKeyListener(VWKeyAdapter.s_keyAdapter);
            
            // The isolated region info.
            if (sessionInfo != null && sessionInfo.getSession() != null)
            {
                String connectionPointName = sessionInfo.getSession().getConnectionPointName();
                // A null or empty connection point name drops the parenthesised suffix.
                if (connectionPointName == null || connectionPointName.length() == 0)
                    isoRegionLabel = new JLabel(VWResource.s_isolatedRegion + " " + sessionInfo.getSession().getIsolatedRegion());

                else
                    isoRegionLabel = new JLabel(VWResource.s_isolatedRegion + " " + sessionInfo.getSession().getIsolatedRegion() + "  (" +  connectionPointName + ")");
                isoRegionLabel.setFont(smallFont);
                VWAccessibilityHelper.setAccessibility(isoRegionLabel, this, isoRegionLabel.getText(), isoRegionLabel.getText());
                isoRegionLabel.addKeyListener(VWKeyAdapter.s_keyAdapter);
            }
        }
        catch (Exception e)
        {
    		VWDebug.logException(e);
        }
        // Create a main panel with GridBagLayout.
        JPanel mainPanel = new JPanel(new GridBagLayout());
		mainPanel.setBorder(BorderFactory.createEmptyBorder(10,20,10,20));
        mainPanel.setOpaque(false);
        GridBagConstraints gbCons = new GridBagConstraints();
        gbCons.gridx = 0;
        gbCons.gridy = 0;
        gbCons.anchor = GridBagConstraints.LINE_START;
        gbCons.weightx = 1;
        gbCons.weighty = 0;
        gbCons.fill = GridBagConstraints.HORIZONTAL;
        gbCons.gridheight = 1;
        gbCons.gridwidth = 1;
        // Every row sits in column 0 with a 20-pixel left inset. The first row is a 200-pixel
        // strut that keeps the text in the lower part of the background.
        gbCons.insets = new Insets(1, 20, 1, 1);
        // Add a vertical strut at the top, pushing the rest of the labels down.
        mainPanel.add(Box.createVerticalStrut(200),gbCons);
        gbCons.gridy++;
        // Add the product name label (if non-null).
        gbCons.insets = new Insets(1, 20, 1, 1);  // top, left, bottom & right margins
        if (productLabel != null)
            mainPanel.add(productLabel, gbCons);
        gbCons.gridy++;
        // Add the build date (if non-null).
        if (buildLabel != null)
            mainPanel.add(buildLabel, gbCons);
        gbCons.gridy++;
        // Add the isolated region info (if non-null).
        if (isoRegionLabel != null) {
        	mainPanel.add(isoRegionLabel, gbCons);
        }
        // This advances even when the region label is absent. GridBagLayout collapses an empty
        // row, so no gap appears.
        gbCons.gridy++;
        // Add some white space.
        gbCons.weighty = 0.3;
        gbCons.fill = GridBagConstraints.BOTH;
        gbCons.insets = new Insets(10, 20, 1, 1);
        // Add the third-party copyright panel.
        JPanel thirdPartyCopyrightPane = getThirdPartyCopyrightPanel();
        if (thirdPartyCopyrightPane != null) {
            thirdPartyCopyrightPane.setOpaque(false);
		    mainPanel.add(thirdPartyCopyrightPane, gbCons);
        }
        return mainPanel;
    }
	/**
     * Put together the formatted build time stamp string.
     * 
     * @return The formatted build time stamp string
     */
	private String getLocalizedBuildTime()
	{
    	try
    	{
            SimpleDateFormat formatter = new SimpleDateFormat(VWBuildStamp.buildDateMask);
            Date buildDate = formatter.parse(VWBuildStamp.buildDate);
            // Parsing and reformatting with the same pattern returns the stamp text in a
            // normalised form, joined to the upper-cased build line.
            return VWBuildStamp.buildLine.toUpperCase() + " - " + formatter.format(buildDate);
    	}
    	catch (Exception e)
    	{
    		VWDebug.logException(e);
    		// A null result gives the build label no text rather than failing the dialog.
    		return null;
    	}
	}
    /**
     * Put together the panel for the third party copyright notice.
     * 
     * @return The third party copyright notice panel.

     */
    private JPanel getThirdPartyCopyrightPanel()
    {
        String thirdPartyCopyrightText = null;
        // Watch out for the null string or an empty string.
        try
        {
            thirdPartyCopyrightText = VWIDMBaseFactory.instance().getVWString(15).toString();
        }
        catch (Exception e)
        {
    		VWDebug.logException(e);
        }
        // A failed lookup or empty text yields no panel, and getMainPanel then leaves that row
        // empty.
        if (thirdPartyCopyrightText != null && thirdPartyCopyrightText.length() != 0)
        {
            // Set-up the panel.
            JPanel csPanel = new JPanel(new BorderLayout());
            // Use a text area for the copyright notice.
            JTextArea textArea = new JTextArea(thirdPartyCopyrightText);
            m_copyrightTextArea = textArea;
            textArea.setEditable(false);
            textArea.setLineWrap(true);
            textArea.setWrapStyleWord(true);
            VWAccessibilityHelper.setAccessibility(textArea, this, thirdPartyCopyrightText, thirdPartyCopyrightText);
            textArea.addKeyListener(VWKeyAdapter.s_keyAdapter);
            // Set the font for the copyright notice.
            try 
            {
                // The font is created once and reused; without a font from setFont, this gives a
                // plain 10-point font.
                if (m_copyrightFont == null) {
                    m_copyrightFont = createFont(VWResource.s_timesNewRomanFont, 10);
                }
                // When createFont throws, this line is skipped and the text area keeps its
                // look-and-feel font.
                textArea.setFont(m_copyrightFont);
            } 
            catch (VWException e) 
            {
            }
            // Put it in a scroll pane.
            JScrollPane scrollPane = new JScrollPane(textArea);
            // No border, so the text sits directly on the background.
            scrollPane.setBorder(null);
            // Add the scroll pane to the panel.
            csPanel.add(scrollPane, BorderLayout.CENTER);
            return csPanel;
        }
        else
        {
            return null;
        }
    }
    /**
     * Create the Java font object for the passed-in parameters.
     * 
     * @param fontName the font name
     * @param fontSize the font size
     * 
     * @return The font object, or null for an empty name or a non-positive size.
     * 
     * @throws VWException
     */
    private Font createFont(String fontName, int fontSize)
        throws VWException
    {
        try 
        {
            // A null name throws here and is reported as a VWException below. An empty name or a
            // size of zero or less returns null instead.
            if (fontName.length() <= 0 || fontSize <= 0) {
                return null;
            }
            return new Font(fontName, Font.PLAIN, fontSize);
        } 
        catch (Exception e) 
        {
            throw new VWException("VWAboutHelper.invalidFont", 
            					  "An error occurred creating the font: {0}, {1}",
            					  fontName, 
            					  Integer.toString(fontSize));
        }
    }
}
