// Stand-in for a Firebase encoders' annotation type (a field-number marker).
package app.alert2;

public @interface ChainKey {
}
