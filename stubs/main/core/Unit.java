// Stand-in for kotlin.Unit under the name the code uses: a name of the one Unit value, G3.p_2.
package core;

public interface Unit {
    Unit INSTANCE = G3.p_2.a;
}
