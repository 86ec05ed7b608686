package filenet.vw.base;

// Debug logging for the toolkit.

public class VWDebug
{
    /**
     * Logs an exception to stderr.
     *
     * @param e - the exception to log
     */
    public static void logException(Throwable e)
    {
        e.printStackTrace(System.err);
    }
}
