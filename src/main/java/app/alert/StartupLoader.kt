/*
 * Opens the Google code scanner, and when a scan yields a raw value, launches DeviceLinkAction in
 * the given scope to link with that code. A failed scan writes its exception message into state. A
 * successful scan with no raw value does nothing.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.commune.AlertSettings
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.Continuation

internal class StartupLoader(
    private val context: Context,
    private val options: GmsBarcodeScannerOptions,
    private val scope: CoroutineScope,
    private val settings: AlertSettings,
    private val onLinked: () -> Unit,
    private val state: MutableState<String?>,
    private val linking: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { invoke() }

    internal suspend operator fun invoke() {
        val result = runCatching { GmsBarcodeScanning.getClient(context, options).startScan().await().rawValue }
        if (result.isSuccess) {
            val scannedCode = result.getOrNull()
            // Launched separately so invoke returns as soon as the scan ends, without waiting for
            // the link to finish.
            if (scannedCode != null) scope.launch { DeviceLinkAction(state, linking, null, onLinked, scannedCode, settings)() }
        }
        // On failure the exception's message, which may be null, replaces whatever state held.
        result.exceptionOrNull()?.let { state.value = it.message }
    }
}
