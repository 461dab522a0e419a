// Stand-in for the iterator of kotlin.enums.EnumEntries under the name the code uses: extends H3.b_2 over the entries.
package iteration;

public final class EntriesIterator extends H3.b_2 {
    public EntriesIterator(enums.EntryList entries) {
        super(entries.toArray());
    }
}
