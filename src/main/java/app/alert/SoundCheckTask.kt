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

/**
 * The coroutine body Java code launches for « Scanner le code de mon proche »: reads the code with
 * the scanner, then checks it as a pasted one (RelinkCodeParser).
 */
internal class SoundCheckTask(
    private val context: Context,
    private val options: GmsBarcodeScannerOptions,
    private val scope: CoroutineScope,
    private val settings: AlertSettings,
    private val errorState: MutableState<String?>,
    private val linking: MutableState<Boolean>,
    private val pendingLink: MutableState<Triple<String, String, String?>?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val result = runCatching { GmsBarcodeScanning.getClient(context, options).startScan().await().rawValue }
        val scanned = result.getOrNull()
        if (scanned != null) this.scope.launch { RelinkCodeParser(scanned, settings, errorState, linking, pendingLink, null)() }
        result.exceptionOrNull()?.let { errorState.value = it.message }
    }
}
