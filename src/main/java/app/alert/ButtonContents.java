/*
 * Fixed button labels, each a shared instance built once when the class initialises, with its
 * French text passed up to StyleContents.
 */
package app.alert;

/** Labels of the device-pairing and settings buttons. */
public final class ButtonContents extends StyleContents {
    public static final ButtonContents AddDeviceButton = new ButtonContents("Ajouter un appareil");
    public static final ButtonContents BackFromCodeButton = new ButtonContents("Fermer");
    public static final ButtonContents DefineHomeButton = new ButtonContents("Je suis chez moi");
    public static final ButtonContents FinishedButton = new ButtonContents("Terminé");
    public static final ButtonContents RemoveTrustedContactButton = new ButtonContents("Retirer");
    public static final ButtonContents ScanCodeButton = new ButtonContents("Scanner le code");
    public static final ButtonContents ValidateCodeButton = new ButtonContents("Valider le code");
    /**
     * These two are named by position rather than by their button. Their texts say that all is
     * well and that it was a mistake.
     */
    public static final ButtonContents firstLabel = new ButtonContents("Tout va bien");
    public static final ButtonContents secondLabel = new ButtonContents("C'était une erreur");

    /**
     * The constructor is public, so labels beyond these constants can be made; the text is only
     * handed on to StyleContents.
     */
    public ButtonContents(String label) {
        super(label);
    }
}
