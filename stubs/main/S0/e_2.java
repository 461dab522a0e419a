// Stand-in name for androidx.core.app.NotificationCompat.BigTextStyle (b = the big text).
package S0;

public class e_2 extends androidx.core.app.NotificationCompat.BigTextStyle {
    public CharSequence b;

    @Override
    protected CharSequence text() {
        return b != null ? b : bigText;
    }
}
