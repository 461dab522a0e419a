package app.alert;

/** The pause result of FieldUpdateCallback's resume effect, under the name it uses. */
public final class ResumeEffectResult extends CounterPauseResult {
    public ResumeEffectResult(int kind) {
        super(kind);
    }
}
