/*
 * Stand-in for the PAX POSLink SDK (log settings), not the real thing: the terminal is a device that
 * can't be had here. Only the members the app calls.
 */
package com.pax.poslink;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

/** Where the link logs each exchange with the terminal: one line per request in outputPath/logFileName. */
public class LogSetting {
    private static String outputPath;
    private static String logFileName;

    public static void setOutputPath(String path) {
        outputPath = path;
    }

    public static void setLogFileName(String name) {
        logFileName = name;
    }

    /** Appends a line to the log, once both the folder and the file name are set. */
    static void write(String line) {
        if (outputPath == null || logFileName == null) return;
        try (FileWriter out = new FileWriter(new File(outputPath, logFileName), true)) {
            out.write(new Date() + " " + line + "\n");
        } catch (IOException e) {
            // a log that can't be written doesn't undo the exchange with the terminal
            e.printStackTrace();
        }
    }
}
