// Stand-in for the outlined text field border cut-out draw block (material3) (Jetpack Compose, not served here): a name the code gives it.
package material;

public final class CutoutDrawer implements functions.ActionFn1 {
    /** Reads the label's size when drawn (a property reference). */
    public final Object labelSize;
    public final int kind;
    public final Object padding;

    /** The draw block that cuts the label's room out of an outlined field's border. */
    public CutoutDrawer(Object labelSize, int kind, Object padding) {
        this.labelSize = labelSize;
        this.kind = kind;
        this.padding = padding;
    }

    /** The stand-in's views draw their own border, so there is nothing to cut out. */
    @Override
    public kotlin.Unit invoke(Object drawScope) { return kotlin.Unit.INSTANCE; }
}
