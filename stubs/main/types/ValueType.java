// Stand-in for a value-class marker under the name the code uses: its implementers define equality by value.
package types;

public interface ValueType {
}
