package filenet.vw.idm.toolkit;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Properties;

// The one shared factory that serves the toolkit's numbered strings.

public class VWIDMBaseFactory
{
    // The shared instance.
    private static VWIDMBaseFactory s_instance = null;
    // The string table, keyed by number.
    private Properties m_strings = new Properties();

    /**
     * Gets the shared factory, loading its string table the first time.
     *
     * @return the factory
     * @throws IOException when the string table can't be read
     */
    public static synchronized VWIDMBaseFactory instance() throws IOException
    {
        if (s_instance == null)
        {
            VWIDMBaseFactory factory = new VWIDMBaseFactory();
            try (InputStream in = VWIDMBaseFactory.class.getResourceAsStream("VWIDMBaseFactory.properties"))
            {
                factory.m_strings.load(in);
            }
            s_instance = factory;
        }
        return s_instance;
    }

    /**
     * Gets a numbered string.
     *
     * @param number - the string's number
     * @return the string
     * @throws IllegalArgumentException for an unknown number
     */
    public VWString getVWString(int number)
    {
        String text = m_strings.getProperty(String.valueOf(number));
        if (text == null)
            throw new IllegalArgumentException("No string number " + number);
        return new VWString(text);
    }

    /**
     * A string from the table, whose {0} and {1} can be filled in.
     */
    public static class VWString
    {
        // The string's pattern.
        private String m_text = null;

        /**
         * Constructor.
         *
         * @param text - the string's pattern
         */
        VWString(String text)
        {
            m_text = text;
        }

        /**
         * Fills in the string's arguments.
         *
         * @param arg0 - the value for {0}
         * @param arg1 - the value for {1}
         * @return the filled-in string
         */
        public String toString(Object arg0, Object arg1)
        {
            return MessageFormat.format(m_text, arg0, arg1);
        }

        /**
         * Gets the string as it stands.
         *
         * @return the string
         */
        public String toString()
        {
            return m_text;
        }
    }
}
