/*
 * Checks that the main methods of both build stamp classes print the same eight expected lines. It
 * also checks that each class reports the JAR version through IVWBuildInfo.
 */
package util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import filenet.vw.toolkit.utils.VWBuildStamp;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class BuildStampTest
{
    // The eight lines that each stamp's main prints.
    private static final List<String> STAMP = Arrays.asList(
        "Release: 5.2.1",
        "\u00a9 Copyright by Example Corp plus others  2003, 2014  All rights reserved",
        "Product: P8 Content Platform Engine",
        "Build version: 5.2.1",
        "Build date: 06/27/2016 11:12:29",
        "Build line: dap521.005.247",
        "Jar Version: 5.2.1",
        "Official Content Platform Engine Build");

    /**
     * Runs a main and returns the lines it printed.
     */
    private static List<String> linesOf(Runnable main)
    {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try
        {
            main.run();
        }
        finally
        {
            // Restored in finally, so a failing main still leaves System.out as it was.
            System.setOut(out);
        }
        // \R splits on any line break, so line-ending style does not matter; split also drops the
        // trailing empty piece after the last newline.
        return Arrays.asList(bytes.toString(StandardCharsets.UTF_8).split("\\R"));
    }

    @Test
    void toolkitStampPrintsItsLines()
    {
        assertEquals(STAMP, linesOf(() -> VWBuildStamp.main(new String[0])));
    }

    @Test
    void thirdPartyStampPrintsItsLines()
    {
        assertEquals(STAMP, linesOf(() -> VW3PTBuildStamp.main(new String[0])));
    }

    @Test
    void bothAnswerTheJarVersionThroughTheInterface()
    {
        // Both stamps must report the same JAR version, 5.2.1.
        for (IVWBuildInfo info : new IVWBuildInfo[] { new VWBuildStamp(), new VW3PTBuildStamp() })
            assertEquals("5.2.1", info.getJarVersion());
    }
}
