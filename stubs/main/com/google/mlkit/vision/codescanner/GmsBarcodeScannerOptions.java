// Stand-in for ML Kit's GmsBarcodeScannerOptions (not served here): the scanner's settings (none are used).
package com.google.mlkit.vision.codescanner;

public class GmsBarcodeScannerOptions {
    private GmsBarcodeScannerOptions() {}

    public static class Builder {
        public GmsBarcodeScannerOptions build() {
            return new GmsBarcodeScannerOptions();
        }
    }
}
