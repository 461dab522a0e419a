package app.alert;

/** Heading and closing line of the device-pairing page. */
public final class SectionContents extends StyleContents {
    public static final SectionContents Header = new SectionContents("Ajouter cet appareil");
    public static final SectionContents Footer = new SectionContents("Jusqu'à 3 appareils");

    public SectionContents(String label) {
        super(label);
    }
}
