// Stand-in for ML Kit's log event details, built from EventDetailsBuilder.
package app.alert2;

public class EventDetails {
    public final boolean enabled;
    public final Boolean enabledOverride;

    public EventDetails(EventDetailsBuilder builder) {
        this.enabled = builder.enabled;
        this.enabledOverride = builder.enabledOverride;
    }
}
