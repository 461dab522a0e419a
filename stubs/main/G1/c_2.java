// Stand-in for ML Kit's log event wrapper: g is the event data (G1.m_2), h its details builder.
package G1;

public class c_2 extends events.ActionEvent {
    public Object g;
    public Object h;

    public c_2(Object data, Object detailsBuilder) {
        this.g = data;
        this.h = detailsBuilder;
    }
}
