// Stand-in for ML Kit's encodable log event: the event data that EventEncoder writes out.
package app.alert2;

public class EncodableLogEvent {
    public final G1.m_2 data;

    public EncodableLogEvent(G1.m_2 data) {
        this.data = data;
    }
}
