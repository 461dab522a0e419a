// Stand-in for Firebase encoders' protobuf field-number annotation value (the one class; Accessor, ChainStage,
// Resolver, TypeSeed, ArityHandler and FailFast are thin aliases).
package app.alert2;

public class FieldTag {
    public final int tag;

    public FieldTag(int tag) {
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldTag && ((FieldTag) o).tag == tag;
    }

    @Override
    public int hashCode() {
        return tag;
    }
}
