package filenet.vw.toolkit.utils;

import filenet.vw.api.VWSession;

// The calling program's session information.

public class VWSessionInfo
{
    // The session.
    private VWSession m_session = null;

    /**
     * Constructor.
     *
     * @param session - the logged-on session
     */
    public VWSessionInfo(VWSession session)
    {
        m_session = session;
    }

    /**
     * Gets the session.
     *
     * @return the session
     */
    public VWSession getSession()
    {
        return m_session;
    }
}
