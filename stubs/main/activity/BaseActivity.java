// Stand-in name for androidx.activity.ComponentActivity.
package activity;

public class BaseActivity extends host.ActivityHost {
}
