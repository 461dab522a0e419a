// Stand-in for kotlinx.coroutines.selects.SelectClause under the name the code uses: extends it.
package select;

public interface SelectClause extends kotlinx.coroutines.selects.SelectClause {
}
