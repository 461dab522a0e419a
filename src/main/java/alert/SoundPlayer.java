/*
 * Plays and stops alert sounds. play picks audio attributes from the level, skips playback for the
 * notification level and for SMS outside normal ringer mode, and raises the alarm stream to its
 * maximum for the alarm level while saving the old volume. It builds a MediaPlayer from a "uri:"
 * choice or a built-in raw resource, and retries with "builtin:siren" if the first choice fails.
 * The returned PlayingSound must later be passed to stop, which stops and releases the player and
 * restores the saved alarm volume.
 */
package alert;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import java.util.ArrayList;

import T3.Callback;
import U3.Intrinsics;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class SoundPlayer {
    public static final ArrayList SOUNDS = AlertSounds.SOUNDS;

    /**
     * Returns a prepared player, or null if any step throws. On failure, the partly built player
     * is released first so it is not left open.
     */
    public static MediaPlayer createPlayer(Context ctx, String choice, AudioAttributes attrs) {
        Object value0;
        MediaPlayer player = null;
        try {
            player = new MediaPlayer();
            player.setAudioAttributes(attrs);
            // The prefix check is case-sensitive: for "uri:" the prefix is stripped and the rest
            // is parsed as a Uri, while "URI:..." would go to the resource branch.
            if (StringsKt.startsWith(choice, "uri:", false)) {
                player.setDataSource(ctx, Uri.parse(StringsKt.removePrefix(choice, "uri:")));
            } else {
                AssetFileDescriptor fd = ctx.getResources().openRawResourceFd(resourceIdFor(choice));
                try {
                    player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                } catch (Throwable th) {
                    // Ferme le descripteur sans perdre l'erreur d'origine
                    CloseableKt.closeFinally(fd, th);
                    // Rethrown so the outer catch releases the player and returns null.
                    throw th;
                }
                // Closes the descriptor on success as well, once setDataSource has taken its
                // offset and length.
                CloseableKt.closeFinally(fd, null);
            }
            player.prepare();
            value0 = player;
        } catch (Throwable th) {
            if (player != null) {
                player.release();
            }
            value0 = ResultKt.createFailure(th);
        }
        // The failure marker can only come from the catch above, so null here means some step
        // threw.
        if (value0 instanceof Failure) {
            return null;
        }
        return (MediaPlayer) value0;
    }

    public static int resourceIdFor(String choice) {
        // Nine names have their own resource. Every other choice, including "builtin:siren" used
        // as play's fallback, gets the default id below.
        switch (choice) {
            case "builtin:night_bell":
                return 2131361797;
            case "builtin:night_harp":
                return 2131361798;
            case "builtin:night_wave":
                return 2131361799;
            case "builtin:beeps":
                return 2131361793;
            case "builtin:chime":
                return 2131361795;
            case "builtin:pulse":
                return 2131361800;
            case "builtin:voice":
                return 2131361802;
            case "builtin:beacon":
                return 2131361792;
            case "builtin:bell":
                return 2131361794;
            default:
                break;
        }
        return 2131361801;
    }

    public static PlayingSound play(Context ctx, AlertInfo2 level, String choice, Callback onFinished) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(choice, "choice");
        // The notification level never makes a sound here and returns null at once.
        if (level == AlertInfo2.NOTIFICATION) {
            return null;
        }
        if (level == AlertInfo2.SMS) {
            // SMS : seulement en mode sonnerie normal et sans filtre "Ne pas déranger"
            AudioManager audio = (AudioManager) ctx.getSystemService(AudioManager.class);
            NotificationManager notif = (NotificationManager) ctx.getSystemService(NotificationManager.class);
            if (audio.getRingerMode() != 2 || notif.getCurrentInterruptionFilter() != 1) {
                return null;
            }
        }
        AudioManager audio2 = (AudioManager) ctx.getSystemService(AudioManager.class);
        // The SMS level uses usage 5, and all other levels use usage 4. The same attributes are
        // reused for the fallback player.
        final int i = level == AlertInfo2.SMS ? 5 : 4;
        AudioAttributes attrs = new AudioAttributes.Builder().setUsage(i).setContentType(4).build();
        Integer previous;
        if (level == AlertInfo2.ALARM) {
            // Volume d'alarme au maximum ; l'ancien volume est rétabli par stop()
            previous = null;
            try {
                // If reading the volume throws, previous stays null and stop will not touch the
                // volume. If only the set throws, the value already read is kept and restored
                // later.
                previous = audio2.getStreamVolume(4);
                audio2.setStreamVolume(4, audio2.getStreamMaxVolume(4), 0);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        } else {
            previous = null;
        }
        Intrinsics.checkNotNull(attrs);
        MediaPlayer player = createPlayer(ctx, choice, attrs);
        // A failing choice is retried as "builtin:siren"; null is returned only when both attempts
        // fail.
        if (player == null) {
            player = createPlayer(ctx, "builtin:siren", attrs);
            if (player == null) {
                return null;
            }
        }
        MediaPlayer active = player;
        // Looping follows the level. onFinished may be null, which the listener tolerates.
        active.setLooping(level.isLooping());
        active.setOnCompletionListener(new PlaybackCompletionListener(onFinished));
        active.start();
        return new PlayingSound(active, previous);
    }

    public static void stop(Context ctx, PlayingSound playing) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // A null handle, as play returns when nothing sounds, makes this a no-op.
        if (playing == null) {
            return;
        }
        MediaPlayer player = playing.player;
        try {
            // A failing stop() is swallowed so that release() still runs.
            player.stop();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        player.release();
        Integer previous = playing.previousVolume;
        // The volume is restored only for handles from the alarm level whose old volume was read;
        // for example, previous 3 sets stream 4 back to 3. Errors here are swallowed.
        if (previous != null) {
            int prev = previous.intValue();
            try {
                AudioManager audio = (AudioManager) ctx.getSystemService(AudioManager.class);
                final int i = prev;
                audio.setStreamVolume(4, i, 0);
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
            }
        }
    }
}
