// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), not the real library:
// there is no messaging server, so topic subscriptions complete at once and the registration token is one
// made on this device for the life of the process. The Tasks are the real play-services-tasks ones.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    @NonNull
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    @NonNull
    public Task<Void> subscribeToTopic(@NonNull String topic) {
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
