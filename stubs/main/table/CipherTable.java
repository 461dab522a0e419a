// Stand-in for an outlined library type the code names table.CipherTable (only ComposeUtils.resetAndSet, called by nobody, uses it: getSlot().clear() and setValue).
package table;

public interface CipherTable {
    java.util.Collection<?> getSlot();

    void setValue(long value);
}
