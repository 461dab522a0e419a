package app.commune;

/** What the send step does next. */
public enum SendAction {
    /**
     * Constants compare by ordinal, so reordering them changes ordinal() and compareTo results.
     */
    SEND, DROP, WAIT
}
