// Stand-in name for androidx.activity.result.contract.ActivityResultContracts.* chosen by kind (see g.a_2).
package contracts;

public class LauncherContract extends g.a_2 {
    public LauncherContract(int kind) {
        super(kind);
    }
}
