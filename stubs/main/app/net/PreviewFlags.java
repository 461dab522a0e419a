// Stand-in for Compose's inspection (preview) mode flag under the name the code uses: an app run is never a preview.
package app.net;

public final class PreviewFlags {
    public static boolean previewMode = false;

    private PreviewFlags() {}
}
