// Stand-in for Firebase encoders' field-number annotation value: a thin alias of app.alert2.FieldTag.
package app.alert2;

public class ArityHandler extends FieldTag {
    public ArityHandler(int tag) {
        super(tag);
    }
}
