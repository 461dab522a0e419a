// Stand-in tooling for the server stand-in (not app code): distances and standard geohashes, to find the
// sector topics (`sector_<geohash6>`) that an alert's radius covers.
package standin.host;

import java.util.Set;
import java.util.TreeSet;

final class Geo {
    private Geo() {}

    private static final String BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz";

    /** Great-circle distance in metres. */
    static double distanceM(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6_371_000.0 * 2 * Math.asin(Math.sqrt(a));
    }

    /** Standard geohash of the given length (bits alternate longitude, latitude). */
    static String encode(double lat, double lon, int length) {
        double[] la = {-90, 90}, lo = {-180, 180};
        StringBuilder sb = new StringBuilder();
        boolean even = true;
        int bit = 0, ch = 0;
        while (sb.length() < length) {
            double[] r = even ? lo : la;
            double v = even ? lon : lat, mid = (r[0] + r[1]) / 2;
            ch <<= 1;
            if (v >= mid) { ch |= 1; r[0] = mid; } else { r[1] = mid; }
            even = !even;
            if (++bit == 5) { sb.append(BASE32.charAt(ch)); bit = 0; ch = 0; }
        }
        return sb.toString();
    }

    /** Centre {lat, lon} of a geohash cell, or null for a malformed one. */
    static double[] decode(String hash) {
        if (hash == null || hash.isEmpty()) return null;
        double[] la = {-90, 90}, lo = {-180, 180};
        boolean even = true;
        for (char c : hash.toLowerCase().toCharArray()) {
            int v = BASE32.indexOf(c);
            if (v < 0) return null;
            for (int b = 4; b >= 0; b--) {
                double[] r = even ? lo : la;
                double mid = (r[0] + r[1]) / 2;
                if (((v >> b) & 1) == 1) r[0] = mid; else r[1] = mid;
                even = !even;
            }
        }
        return new double[] {(la[0] + la[1]) / 2, (lo[0] + lo[1]) / 2};
    }

    /** The 6-character geohash cells that a circle touches (sampled every 250 m, which is under a cell's size). */
    static Set<String> cellsAround(double lat, double lon, double radiusM) {
        Set<String> out = new TreeSet<>();
        double step = 250, dLat = step / 111_320.0, dLon = step / (111_320.0 * Math.max(0.1, Math.cos(Math.toRadians(lat))));
        int n = (int) Math.ceil(radiusM / step) + 1;
        for (int i = -n; i <= n; i++) {
            for (int j = -n; j <= n; j++) {
                double pLat = lat + i * dLat, pLon = lon + j * dLon;
                if (distanceM(lat, lon, pLat, pLon) <= radiusM + step) out.add(encode(pLat, pLon, 6));
            }
        }
        return out;
    }
}
