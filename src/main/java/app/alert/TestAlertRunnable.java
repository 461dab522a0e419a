/*
 * Kind 0 runs on the calling thread. It posts a notification on the "alert_v1" channel with the
 * fixed id 1012 and plays the alert sound chosen from the level and sound stored in AlertSettings.
 * When a sound starts, it hands that sound to a DispatchRunnable run later on the main looper.
 * Kind 1 only hands a kind-2 instance to a new executor, and kind 2 passes the context to
 * m1.d_2.s.
 */
package app.alert;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import alert.AlertNotifications;
import alert.AlertSounds2;
import alert.PlayingSound;
import app.alert2.AlertSupport;
import app.commune.AlertSettings;
import fr.ixnonex.R;

/** Selon {@code kind} : 0 = essai local (notification + son, aucune alerte n'est envoyée aux voisins),
 * 1 = exécute le cas 2 sur un exécuteur à un seul thread. */

public final class TestAlertRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public TestAlertRunnable(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        switch (this.kind) {
            case 0:
                // The channels are created first, so the "alert_v1" channel exists when the
                // notification is posted.
                AlertSupport.createNotificationChannels(context);
                S0.g_2 builder = new S0.g_2(context, "alert_v1");
                builder.w.icon = R.drawable.ic_notification_bc2b2b;
                builder.e = S0.g_2.c("Essai Alerte Voisins");
                builder.f = S0.g_2.c("Ceci est un essai local. Aucune alerte n'a été envoyée aux voisins.");
                builder.k = 1;
                builder.s = 1;
                builder.d(16, true);
                // la notification expire au bout de 12 h
                builder.u = 43200000L;
                Notification notification = builder.b();
                // un échec de l'envoi de la notification n'interrompt pas l'essai
                try {
                    new S0.o_2(context).b(null, 1012, notification);
                } catch (Throwable th) {
                    // The failure goes to u2.z3.b and execution continues to the sound step.
                    u2.z3.b(th);
                }
                AlertSettings settingsHelper = new AlertSettings(context);
                PlayingSound playingSound = AlertSounds2.play(context,
                        AlertNotifications.fromCode(settingsHelper.getAlertLevel()),
                        AlertSettings.resolveAlertSound(settingsHelper),
                        null);
                // AlertSounds2.play may return null, and then nothing is scheduled.
                if (playingSound != null) {
                    // action différée de 5 s
                    new Handler(Looper.getMainLooper()).postDelayed(
                            new DispatchRunnable(context, 0, playingSound), 5_000L);
                }
                break;
            case 1:
                // With a core size of 0, a maximum of 1 and an unbounded queue, the pool runs
                // tasks on at most one thread. A zero keep-alive lets that thread end once idle,
                // and each kind-1 run creates a new executor.
                Executor executor = new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                executor.execute(new TestAlertRunnable(context, 2));
                break;
            default:
                // The default branch handles kind 2 and any other value not 0 or 1.
                m1.d_2.s(context, new h.a_2(1), m1.d_2.a, false);
                break;
        }
    }
}
