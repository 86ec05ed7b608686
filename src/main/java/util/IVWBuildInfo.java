package util;

// The build information that each build stamp class answers.

public interface IVWBuildInfo
{
    /**
     * Gets the version of the JAR that holds the build stamp.
     *
     * @return the JAR version
     */
    public String getJarVersion();
}
