/*
 * Turns a text into a square black-and-white QR bitmap. ZXing's QRCodeWriter builds the module
 * matrix, and each module is copied as one opaque pixel into an ARGB_8888 bitmap.
 */
package app.alert;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/** The one-time QR code a relative scans to be linked (PairingScreen). */
public final class QrCodes {
    private QrCodes() {}

    /** Black modules on white, 512 px square. */
    public static Bitmap render(String text) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 512, 512);
        } catch (WriterException e) {
            // An encoding failure reaches the caller as an IllegalArgumentException that wraps the
            // ZXing error, so render declares no checked exception.
            throw new IllegalArgumentException(e);
        }
        // The size is read back from the matrix, not taken as 512.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: pixel (x, y) sits at y * width + x, the order createBitmap
                // reads.
                pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
