package alert;

import android.content.Context;

import T3.Callback;

/** Lecture des sons d'alerte : le nom que les écrans et la sirène donnent à SoundPlayer. */
public final class AlertSounds2 {
    /** The built-in sounds, (id, label) pairs. */
    public static final java.util.ArrayList sounds = SoundPlayer.SOUNDS;

    private AlertSounds2() {
    }

    public static PlayingSound play(Context ctx, AlertInfo2 level, String choice, Callback onFinished) {
        return SoundPlayer.play(ctx, level, choice, onFinished);
    }

    public static void stop(Context ctx, PlayingSound playing) {
        SoundPlayer.stop(ctx, playing);
    }
}
