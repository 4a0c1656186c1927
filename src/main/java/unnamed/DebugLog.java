/*
 * Thin wrapper that writes a debug-level Android log line.
 */
package unnamed;

import android.util.Log;

final class DebugLog {
    static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
