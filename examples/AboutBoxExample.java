import filenet.vw.api.VWSession;
import filenet.vw.toolkit.utils.VWAboutHelper;
import filenet.vw.toolkit.utils.VWSessionInfo;

import java.awt.EventQueue;

import javax.swing.JFrame;

// The calling program's part: a frame, a session and the About box.
// Arguments: productName [isolatedRegion [connectionPointName]]

public class AboutBoxExample
{
    /**
     * Shows the About box and exits when it closes.
     *
     * @param args - productName [isolatedRegion [connectionPointName]]
     */
    public static void main(String[] args) throws Exception
    {
        VWSessionInfo info = args.length > 1
            ? new VWSessionInfo(new VWSession(args.length > 2 ? args[2] : null, Integer.parseInt(args[1])))
            : null;
        EventQueue.invokeAndWait(() ->
        {
            JFrame frame = new JFrame(args[0]);
            new VWAboutHelper(frame, args[0], null, info).display();
            frame.dispose();
        });
        System.exit(0);
    }
}
