// Stand-in for a no-argument, no-result action (java.lang.Runnable shape) under the name the code uses: extends Runnable.
package runtime;

public interface Runnable0 extends Runnable {
}
