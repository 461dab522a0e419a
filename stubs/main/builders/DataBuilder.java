// Stand-in name for androidx.work.Data.Builder (values = the map being built).
package builders;

public class DataBuilder extends androidx.work.Data.Builder {
}
