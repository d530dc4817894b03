// Stand-in for the components runtime's ReplApplication: reports a runtime error to the log.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ReplApplication {

    public static void reportError(Throwable error) {
        Log.e("ReplApplication", "Runtime error", error);
    }
}
