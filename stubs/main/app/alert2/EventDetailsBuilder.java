// Stand-in for ML Kit's log event details builder.
package app.alert2;

public class EventDetailsBuilder {
    public boolean enabled;
    public Boolean enabledOverride;
}
