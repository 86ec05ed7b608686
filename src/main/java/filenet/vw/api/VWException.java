package filenet.vw.api;

import java.text.MessageFormat;

// An error raised by the toolkit, with its message filled in from a pattern.

public class VWException extends Exception
{
    /**
     * Constructor.
     *
     * @param key - the message key
     * @param defaultMessage - the message pattern, with {0} and {1} for the arguments
     * @param arg0 - the first argument
     * @param arg1 - the second argument
     */
    public VWException(String key, String defaultMessage, Object arg0, Object arg1)
    {
        super(MessageFormat.format(defaultMessage, arg0, arg1));
    }
}
