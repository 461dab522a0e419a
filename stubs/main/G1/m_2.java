// Stand-in for ML Kit's log event data: h holds the event details once built.
package G1;

public class m_2 {
    public Object h;
}
