// Stand-in for Jetpack Compose's runtime: the Composer under this name (alias in the chain ComposerImpl ends).
package runtime;

/** Shortened member names shared with G.o_2. */
public abstract class Composer extends CompositionRecorder {
    public boolean C() { return getSkipping(); }
    public void P() { skipToGroupEnd(); }
    public void U(int key) { startReplaceGroup(key); }
    public void q(boolean isNode) { end(isNode); }
    public Object L() { return rememberedValue(); }
    public void d0(Object value) { updateRememberedValue(value); }
}
