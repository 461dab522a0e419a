// Stand-in for Firebase encoders' field-number annotation value: a thin alias of app.alert2.FieldTag.
package app.alert2;

public class Accessor extends FieldTag {
    public Accessor(int tag) {
        super(tag);
    }
}
