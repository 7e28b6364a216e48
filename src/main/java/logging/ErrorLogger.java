/*
 * Logs at error level. The caller's StringBuilder is appended to in place, and a null exception
 * message adds the text "null".
 */
package logging;

import android.util.Log;

/**
 * Writes a caught exception to the Android log: the message is the given prefix followed by the
 * exception's message, under the caller's tag.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void logError(Exception e, StringBuilder msg, String tag) {
        Log.e(tag, msg.append(e.getMessage()).toString(), e);
    }
}
