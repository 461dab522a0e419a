// Stand-in for Firebase Messaging's FirebaseMessaging (not served here): the install's token and topic
// subscriptions, kept by the push server stand-in (see standin.Push).
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.task.Task;
import standin.Push;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final Context context;
    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "firebase-messaging");
        t.setDaemon(true);
        return t;
    });

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /** The messaging client of the default app; starts the push channel on first use. */
    public static synchronized FirebaseMessaging getInstance() {
        Context app = ActivityThread.currentApplication();
        if (app == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        if (instance == null || instance.context != app) instance = new FirebaseMessaging(app);
        Push.start(app);
        return instance;
    }

    /** This install's token. */
    public com.google.android.gms.tasks.Task<String> getToken() {
        com.google.android.gms.tasks.Task<String> task = new com.google.android.gms.tasks.Task<>();
        io.execute(() -> task.setResult(Push.token(context)));
        return task;
    }

    public Task subscribeToTopic(String topic) {
        return topicCall(topic, true);
    }

    public Task unsubscribeFromTopic(String topic) {
        return topicCall(topic, false);
    }

    /** The code's short name for subscribeToTopic. */
    public Task k(String topic) {
        return subscribeToTopic(topic);
    }

    private Task topicCall(String topic, boolean subscribe) {
        Task task = new Task();
        io.execute(() -> {
            try {
                Push.topic(context, topic, subscribe);
                task.setResult(null);
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
