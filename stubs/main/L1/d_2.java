// Stand-in for datatransport's Priority.
package L1;

public enum d_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
