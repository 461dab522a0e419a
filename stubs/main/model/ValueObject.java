// Stand-in for the base of the code's widget value classes (Alert, AlertStatus, Test) under the name the code uses: a value type, equality and text given by each subclass (the markers compare by identity).
package model;

public abstract class ValueObject {
}
