package app.alert;

/** The device pages: the typed code field's label and a closing line (drawn as a label, not as button content). */
public final class SectionContents extends StyleContents implements T3.e_2 {
    public static final SectionContents Header = new SectionContents("Code affiché sur l'autre téléphone");
    public static final SectionContents Footer = new SectionContents("Jusqu'à 3 appareils");

    public SectionContents(String label) {
        super(label);
    }
}
