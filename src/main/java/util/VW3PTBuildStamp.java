/*
 * Holds build identity constants with the same values as VWBuildStamp, returns jarVersion through
 * getJarVersion, and prints the fields other than buildDateMask from main.
 */
package util;

// Build stamp properties for this JAR.

public class VW3PTBuildStamp implements IVWBuildInfo
{
    /**
     * These are separate literals, not references to VWBuildStamp, so editing one class leaves the
     * other unchanged.
     */
    public static final String buildVersion = "5.2.1";
    public static final String buildDate = "06/27/2016 11:12:29";
    public static final String buildDateMask = "MM/dd/yyyy HH:mm:ss";
	public static final String buildLine = "dap521.005.247";
	public static final String jarVersion = "5.2.1";
	
	public String getJarVersion() { return jarVersion; }
	
	public static void main(String[] args)
	{
		// A literal rather than buildVersion, so it does not follow a change to that field.
		System.out.println("Release: 5.2.1");
		System.out.println("© Copyright by Example Corp plus others  2003, 2014  All rights reserved");
		System.out.println("Product: P8 Content Platform Engine");
		System.out.println("Build version: " + buildVersion);
		System.out.println("Build date: " + buildDate);
		System.out.println("Build line: " + buildLine);
        System.out.println("Jar Version: " + jarVersion);
        System.out.println("Official Content Platform Engine Build");
	}
}
