// Stand-in for Firebase components' Provider (not served here): supplies a value on demand.
package inject;

public interface Provider<T> {
    T get();
}
