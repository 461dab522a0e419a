package commune;

import app.commune.ProcheManager;

/** The emergency number offered for an alert, with its button label (ProcheManager.emergencyNumber). */
public final class EmergencyNumbers {
    public static final EmergencyNumbers INSTANCE = new EmergencyNumbers();

    private EmergencyNumbers() {
    }

    public static G3.i_2 contactFor(String type, boolean duress) {
        kotlin.Pair<String, String> number = ProcheManager.INSTANCE.emergencyNumber(type, duress);
        return new G3.i_2(number.getFirst(), number.getSecond());
    }
}
