package filenet.vw.api;

// Stand-in for a logged-on session with the workflow server, which can't be had here. It only
// holds the connection point name and isolated region that it is made with.

public class VWSession
{
    // The connection point name, which may be null or empty.
    private String m_connectionPointName = null;
    // The isolated region number.
    private int m_isolatedRegion = 0;

    /**
     * Constructor.
     *
     * @param connectionPointName - the connection point name
     * @param isolatedRegion - the isolated region number
     */
    public VWSession(String connectionPointName, int isolatedRegion)
    {
        m_connectionPointName = connectionPointName;
        m_isolatedRegion = isolatedRegion;
    }

    /**
     * Gets the connection point name.
     *
     * @return the connection point name, which may be null or empty
     */
    public String getConnectionPointName()
    {
        return m_connectionPointName;
    }

    /**
     * Gets the isolated region number.
     *
     * @return the isolated region number
     */
    public int getIsolatedRegion()
    {
        return m_isolatedRegion;
    }
}
