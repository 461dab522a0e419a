package app.alert;

import android.content.Context;

import app.alert2.SoundSettings;
import runtime.MutableState;

/**
 * What a sound page's DisposableEffect leaves behind: leaving the page stops its preview. Kind 0 is
 * the alert tone's preview, any other kind the night tone's.
 */
public final class EffectDisposer implements G.DisposableEffectResult {
    public final Context context;
    public final MutableState previewJob;
    public final MutableState playing;
    public final int kind;

    public EffectDisposer(Context context, MutableState previewJob, MutableState playing, int kind) {
        this.context = context;
        this.previewJob = previewJob;
        this.playing = playing;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        if (this.kind == 0) {
            SoundSettings.stopAlertPreview(this.context, (G.b0_2) this.previewJob, (G.b0_2) this.playing);
        } else {
            SoundSettings.stopNightPreview(this.context, (G.b0_2) this.previewJob, (G.b0_2) this.playing);
        }
    }
}
