/*
 * Gives the registration steps their widgets by forwarding each call unchanged to the matching
 * composable of ComposeWidgetsKt, so nothing is drawn or stored here. Callers pass Compose's
 * calling arguments themselves: the composer, the changed bitmasks and, where present, the
 * defaults mask.
 */
package app.alert2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The registration steps' widgets: the shared widgets under the names the steps call. */
public final class OnboardingComponents {
    private OnboardingComponents() {}

    public static void PrimaryButton(String text, long color, Function0 onClick, Modifier modifier, String subtitle, Integer iconRes,
            float height, int fontSize, FontWeight fontWeight, long textColor, boolean enabled, Composer composer, int changed,
            int changed1, int defaults) {
        // Arguments keep their order, and the two changed words and the defaults mask reach the
        // target untouched. They must therefore describe these same eleven values.
        ComposeWidgetsKt.PrimaryButton(text, color, onClick, modifier, subtitle, iconRes, height, fontSize, fontWeight, textColor,
                enabled, composer, changed, changed1, defaults);
    }

    public static void AppLogo(int size, Composer composer, int changed) {
        ComposeWidgetsKt.AppLogo(size, composer, changed);
    }

    /** A card around the given column content. */
    public static void InfoCard(Function3 content, Composer composer, int changed) {
        // Maps onto SectionCard, so only the name differs from the shared card.
        ComposeWidgetsKt.SectionCard(content, composer, changed);
    }

    /** A status line: ok or not, title, subtitle, optional badge and action. */
    public static void StatusRow(boolean ok, String title, String subtitle, String badge, Function0 onClick, Composer composer,
            int changed, int defaults) {
        // Maps onto StatusBanner with the same argument order.
        ComposeWidgetsKt.StatusBanner(ok, title, subtitle, badge, onClick, composer, changed, defaults);
    }

    public static void StepProgress(int done, int total, long color, Composer composer, int changed, int defaults) {
        ComposeWidgetsKt.StepProgress(done, total, color, composer, changed, defaults);
    }
}
