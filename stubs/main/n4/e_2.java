// Stand-in for okhttp3.CertificatePinner under the name the code uses: its pins (n4.d_2) and chain cleaner, compared by value; toOkHttp builds the real pinner.
package n4;

import java.util.List;
import java.util.Objects;

public final class e_2 {
    public final List pins;
    public final Object certificateChainCleaner;

    public e_2(List pins, Object certificateChainCleaner) {
        this.pins = pins;
        this.certificateChainCleaner = certificateChainCleaner;
    }

    public okhttp3.CertificatePinner toOkHttp() {
        okhttp3.CertificatePinner.Builder builder = new okhttp3.CertificatePinner.Builder();
        for (Object pin : pins) {
            d_2 entry = (d_2) pin;
            if (entry.pattern != null) builder.add(entry.pattern, entry.pin);
        }
        return builder.build();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && pins.equals(((e_2) other).pins)
                && Objects.equals(certificateChainCleaner, ((e_2) other).certificateChainCleaner);
    }

    @Override
    public int hashCode() {
        return (1517 + pins.hashCode()) * 41 + Objects.hashCode(certificateChainCleaner);
    }
}
