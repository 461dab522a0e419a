package app.alert2;

/** Flags kept for the life of the process. */
public final class SessionFlags {
    private SessionFlags() {}

    /** Set once the reminder about relatives was confirmed in this session. */
    public static boolean confirmed;
}
