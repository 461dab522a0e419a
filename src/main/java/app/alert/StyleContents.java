package app.alert;

/**
 * Fixed labels of the shared button styles (ColorStyles, DefaultButtonStyles, IconStyles): each
 * instance draws its text as a button's row content.
 */
public class StyleContents implements T3.f_2 {
    public static final StyleContents primary = new StyleContents("Continuer");
    public static final StyleContents secondary = new StyleContents("Annuler");
    public static final StyleContents bigButton = new StyleContents("Valider");
    public static final StyleContents dangerButton = new StyleContents("Supprimer");
    public static final StyleContents ghostButton = new StyleContents("Plus tard");
    public static final StyleContents iconButton = new StyleContents("Fermer");
    public static final StyleContents outlineButton = new StyleContents("Retour");
    /** The sound settings' preview buttons: play, then stop, for the alert sound and the night sound. */
    public static final StyleContents top = new StyleContents("Écouter");
    public static final StyleContents middle = new StyleContents("Arrêter");
    public static final StyleContents bottom = new StyleContents("Écouter");
    public static final StyleContents footer = new StyleContents("Arrêter");

    public final String label;

    public StyleContents(String label) {
        this.label = label;
    }

    /** Draws the label. */
    public final Object f(Object composer, Object changed) {
        D.k1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                (androidx.compose.runtime.Composer) composer, 0, 0, 131070);
        return G3.p_2.a;
    }

    /** As a button's content (the scope is not used). */
    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        return f(composer, changed);
    }
}
