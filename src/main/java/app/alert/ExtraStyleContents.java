package app.alert;

/** Two more style labels: the code field's label and a contact row's call button. */
public final class ExtraStyleContents extends StyleContents {
    public static final ExtraStyleContents tertiary = new ExtraStyleContents("Code");
    public static final ExtraStyleContents smallButton = new ExtraStyleContents("Appeler");

    public ExtraStyleContents(String label) {
        super(label);
    }
}
