package app.alert;

/** The device pages: the typed code field's label and a closing line. */
public final class SectionContents extends StyleContents {
    public static final SectionContents Header = new SectionContents("Code affiché sur l'autre téléphone");
    public static final SectionContents Footer = new SectionContents("Jusqu'à 3 appareils");

    public SectionContents(String label) {
        super(label);
    }
}
