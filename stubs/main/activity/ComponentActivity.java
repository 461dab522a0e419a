// Stand-in name for androidx.activity.ComponentActivity (the app's activities extend it).
package activity;

public class ComponentActivity extends BaseActivity {
}
