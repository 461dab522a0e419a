package internal;

/**
 * The class the code's function references (StopActionReference) name as their owner: the facades
 * of the functions they point at, merged into one class.
 */
public final class ReferenceOwner {
    private ReferenceOwner() {
    }
}
