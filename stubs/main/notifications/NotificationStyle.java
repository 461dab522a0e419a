// Stand-in name for androidx.core.app.NotificationCompat.BigTextStyle.
package notifications;

public class NotificationStyle extends androidx.core.app.NotificationCompat.BigTextStyle {
}
