// Stand-in for a Compose library object (under the name the code gives it) that a DisposableEffect releases when it leaves the composition.
package app.flow2;

/** Only CleanupAction's default kind uses it, and no caller builds that kind: k() is left to the object's class. */
public abstract class L_2 {
    /** Releases what the effect set up. */
    public abstract void k();
}
