/*
 * Pairs a started MediaPlayer with the alarm volume to restore, or null when none was saved.
 */
package alert;

import android.media.MediaPlayer;

public final class PlayingSound {
    public final MediaPlayer player;
    public final Integer previousVolume;

    public PlayingSound(MediaPlayer player, Integer previousVolume) {
        this.player = player;
        this.previousVolume = previousVolume;
    }
}
