package alert

/**
 * Issue de [RingZoneChecker.sendWithRetries] : la valeur obtenue ([GotValue]), un refus
 * définitif (401/403/404) ou des essais tous échoués.
 */
interface AlertSendResult {
    object Rejected : AlertSendResult

    object Exhausted : AlertSendResult
}

/** Le côté « valeur obtenue » du résultat, que [GotValue] porte. */
interface ValueHolder : AlertSendResult
