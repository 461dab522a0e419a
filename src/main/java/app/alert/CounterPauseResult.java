package app.alert;

/** What a resume effect leaves for the next pause: nothing to undo; kind tells which effect made it. */
public class CounterPauseResult implements lifecycle.PauseEffectResult {
    public final int kind;

    public CounterPauseResult(int kind) {
        this.kind = kind;
    }

    @Override
    public void runEffect() {
    }
}
