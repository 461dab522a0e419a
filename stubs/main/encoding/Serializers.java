// Stand-in for datatransport's CCT destination under the code's name: a thin alias of M1.a_2.
package encoding;

import java.util.Set;

import L1.c_2;

public class Serializers extends M1.a_2 {
    public static final Serializers instance = new Serializers();
    public static final Set<c_2> supported = d;
}
