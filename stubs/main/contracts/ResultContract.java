// Stand-in name for androidx.activity.result.contract.ActivityResultContracts.* chosen by kind (see g.a_2).
package contracts;

public class ResultContract extends g.a_2 {
    public ResultContract(int kind) {
        super(kind);
    }
}
