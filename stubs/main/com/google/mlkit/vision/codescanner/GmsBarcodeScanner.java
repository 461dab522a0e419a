// Stand-in for ML Kit's code scanner (not served here): the camera is standin.DeviceControl.nextScan.
package com.google.mlkit.vision.codescanner;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;

import standin.DeviceControl;

public class GmsBarcodeScanner {
    GmsBarcodeScanner() {}

    /**
     * Opens the scanner: the task completes on the main thread with a Barcode reading
     * DeviceControl.nextScan (then cleared), or is cancelled (the user closed the scanner) when none is set.
     */
    public Task<Barcode> startScan() {
        Task<Barcode> task = new Task<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            String value = DeviceControl.nextScan;
            DeviceControl.nextScan = null;
            if (value != null) task.setResult(new Barcode(value));
            else task.markCanceled();
        });
        return task;
    }
}
