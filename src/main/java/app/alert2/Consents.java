package app.alert2;

import android.content.Context;

/** The registration step's consent checkboxes: the terms toggle and the optional health consent. */
public final class Consents {
    private Consents() {}

    public static void ConsentCheckboxes(Context context, boolean termsChecked, kotlin.jvm.functions.Function1 onTerms,
            boolean optionChecked, kotlin.jvm.functions.Function1 onOption, G.o_2 composer, int changed) {
        TermsScreens.TermsScreen(context, termsChecked, onTerms, optionChecked, onOption, composer, changed);
    }
}
