package filenet.vw.toolkit.utils.resources;

// The toolkit's user interface strings.

public class VWResource
{
    // The OK button's text.
    public static final String s_ok = "OK";
    // The prefix of the isolated region label.
    public static final String s_isolatedRegion = "Isolated Region:";
    // The name of the Times New Roman font.
    public static final String s_timesNewRomanFont = "Times New Roman";
}
