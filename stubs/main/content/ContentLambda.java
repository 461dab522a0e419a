// Stand-in for the content block of Compose UI's Popup (its popup layout's own content) under the name the code uses.
// The stand-in's popup layout (platform.PlatformHost) holds no content of its own, so the block emits nothing.
package content;

public final class ContentLambda implements functions.Function2 {
    public final platform.PlatformHost host;
    public final int kind;
    public final popup.PopupState state;

    public ContentLambda(platform.PlatformHost host, int kind, popup.PopupState state) {
        this.host = host;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public kotlin.Unit invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
