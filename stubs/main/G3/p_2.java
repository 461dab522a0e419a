// Stand-in for kotlin.Unit (final, so the code's many names for it, used as types, cannot alias it):
// the one Unit value of the Java code; every other Unit name is an interface this class carries.
package G3;

public final class p_2 implements G3.Unit, app.alert.UnitValue, app.state.UnitValue, base.UnitValue,
        basics.UnitValue, core.Unit, core.UnitValue, lang.UnitValue, results.UnitValue, unit.UnitValue,
        values.UnitValue {
    public static final p_2 a = new p_2();

    private p_2() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
