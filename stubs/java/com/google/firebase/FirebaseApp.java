// Stand-in for Firebase Core (com.google.firebase:firebase-common), not the real library: initializeApp
// needs no google-services config and hands back one default app.
package com.google.firebase;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    @Nullable
    public static synchronized FirebaseApp initializeApp(@NonNull Context context) {
        // This never returns null here, while the real method returns null when no options can be
        // read from resources.
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
