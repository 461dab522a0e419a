// Stand-in for androidx.compose.ui.unit.TextUnit.Companion (Jetpack Compose, not served here): a name the code gives it.
package M0;

public final class m_2 {
    private m_2() {}

    /** The unit types by packed index (0 unspecified, 1 sp, 2 em). */
    public static final n_2[] b = androidx.compose.ui.unit.TextUnitType.values();
}
