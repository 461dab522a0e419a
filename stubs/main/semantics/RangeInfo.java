// Stand-in for androidx.compose.ui.semantics.ScrollAxisRange (Jetpack Compose, not served here): a name the code gives it.
package semantics;

public class RangeInfo {
    public final kotlin.jvm.functions.Function0<Float> value;
    public final kotlin.jvm.functions.Function0<Float> maxValue;

    public RangeInfo(kotlin.jvm.functions.Function0<Float> value, kotlin.jvm.functions.Function0<Float> maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }
}
