// Stand-in for the scrollable-node candidate list of androidx.compose.ui (scroll capture) (Jetpack Compose, not served here): a name the code gives it.
package hittest;

public class HitTestResultList {
    public final java.util.ArrayList<HitTestItem> items = new java.util.ArrayList<>();

    public boolean add(HitTestItem item) { return items.add(item); }
}
