// Stand-in for datatransport's CCT destination: its name and the encodings it takes.
package M1;

import java.util.Set;

import L1.c_2;

public class a_2 {
    public static final a_2 e = new a_2();
    public static final Set<c_2> d = Set.of(new c_2("proto"), new c_2("json"));

    public final String name = "cct";
}
