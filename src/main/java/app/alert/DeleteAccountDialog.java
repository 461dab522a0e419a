/*
 * Renders the title text of an account dialog from a member role. All three modes draw the same
 * single Text: "Annuler l'inscription ?" when the role is ATTENTE and "Supprimer le compte ?" for
 * any other role. The modes differ only in how the skip test is written.
 */
package app.alert;

import D.TextKt;
import G.ComposerImpl;
import G3.Unit;
import T3.Function2;
import app.commune.MemberRole;
import app.commune.SurveyRepository;

public final class DeleteAccountDialog implements functions.Function2 {
    public final MemberRole $state;
    public final int mode;

    public DeleteAccountDialog(MemberRole memberRole, int i) {
        this.mode = i;
        this.$state = memberRole;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        // Default title, used for every role except ATTENTE.
        String str = "Supprimer le compte ?";
        MemberRole memberRole = MemberRole.ATTENTE;
        MemberRole memberRole2 = this.$state;
        switch (this.mode) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Number) obj2).intValue();
                // Draws the text unless the low two bits of the flags equal 2 and the composer is
                // skipping; in that case it jumps to the end of the group instead.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    SurveyRepository surveyRepository = SurveyRepository.INSTANCE;
                    // A member in ATTENTE gets the cancel-registration wording, and a member in
                    // any other role gets the delete-account wording.
                    String str2 = memberRole2 == memberRole ? "Annuler l'inscription ?" : str;
                    TextKt.Text(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    SurveyRepository surveyRepository2 = SurveyRepository.INSTANCE;
                    TextKt.Text(memberRole2 == memberRole ? "Annuler l'inscription ?" : "Supprimer le compte ?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            default:
                ComposerImpl composer3 = (ComposerImpl) obj;
                int intValue3 = ((Number) obj2).intValue();
                // The same skip test as in the branches above, turned into an early return.
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return unitValue;
                }
                SurveyRepository surveyRepository3 = SurveyRepository.INSTANCE;
                TextKt.Text(memberRole2 == memberRole ? "Annuler l'inscription ?" : "Supprimer le compte ?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                return unitValue;
        }
    }
}
