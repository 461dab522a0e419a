// Stand-in for androidx.compose.foundation.selection.SelectableGroupKt's semantics block (Jetpack Compose, not served here): a name the code gives it.
package groups;

public final class SemanticsBlocks {
    private SemanticsBlocks() {}

    /** { selectableGroup() }: only marks the node as a group of choices, which the UI stand-in does not show. */
    public static final kotlin.jvm.functions.Function1<Object, kotlin.Unit> selectableGroup = receiver -> kotlin.Unit.INSTANCE;
}
