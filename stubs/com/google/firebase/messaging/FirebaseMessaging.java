// Stands in for com.google.firebase.messaging.FirebaseMessaging (com.google.firebase:firebase-messaging): no Firebase server here.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/** Hands out a registration token that this stand-in makes: one random token for the process. */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** A task that completes with the token. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
