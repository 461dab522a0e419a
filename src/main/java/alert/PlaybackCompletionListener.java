package alert;

import android.media.MediaPlayer;

import T3.Callback;

/**
 * The player argument is ignored; only the optional callback is told.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Callback callback;

    /**
     * Prévient l'appelant (s'il y en a un) quand la lecture du son se termine.
     */
    public PlaybackCompletionListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        Callback callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
