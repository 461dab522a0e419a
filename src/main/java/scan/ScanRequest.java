// The app's scan callback for pairing a Bluetooth button (the SDK stand-in E3.A calls it): status lines go
// to status, the outcome (paired or not, and the text to show) to done.
package scan;

import E3.k_2;
import flicbuttons.FlicManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScanRequest {
    private final Function1 status;
    private final Function2 done;

    public ScanRequest(Function1 status, Function2 done) {
        this.status = status;
        this.done = done;
    }

    public void onDiscoveredAlreadyPairedButton(k_2 button) {
        status.invoke("Ce bouton est déjà jumelé ailleurs : maintenez-le 7 secondes pour le libérer.");
    }

    public void onDiscovered(String bdAddr) {
        status.invoke("Bouton trouvé, connexion…");
    }

    /** result: 0 paired (button set), otherwise why not. */
    public void onComplete(int result, k_2 button) {
        if (result == 0) {
            FlicManager.paired(button);
            done.invoke(Boolean.TRUE, "Bouton « " + FlicManager.displayName(button) + " » jumelé.");
            return;
        }
        String text;
        switch (result) {
            case 1: text = "Une recherche de bouton est déjà en cours."; break;
            case 4: text = "Aucun bouton trouvé : maintenez-le 7 secondes, puis réessayez."; break;
            default: text = "Le jumelage a échoué (code " + result + ").";
        }
        done.invoke(Boolean.FALSE, text);
    }
}
