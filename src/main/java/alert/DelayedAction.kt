package alert

import kotlinx.coroutines.delay

/** Attente réelle d'une durée en millisecondes. */
val delayedAction: suspend (Long) -> Unit = { delayMillis -> delay(delayMillis) }
