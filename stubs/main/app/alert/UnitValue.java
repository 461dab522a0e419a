// Stand-in for kotlin.Unit under the name the code uses: a name of the one Unit value, G3.p_2.
package app.alert;

public interface UnitValue {
    UnitValue INSTANCE = G3.p_2.a;
}
