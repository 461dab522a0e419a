package alerts

import alert.AlertInfo

/** Une alerte telle que l’accueil et l’écran de suivi la montrent : l’alerte lue au relais, et si elle est terminée. */
class Alert(val info: AlertInfo, val ended: Boolean = false) {
    val id: String get() = info.alertId
    val type: String get() = info.alertType
    val createdAt: String? get() = info.createdAt

    /** Voisins dont le téléphone a reçu l’alerte. */
    val reachedCount: Int get() = info.acks

    /** Rayon actuel de l’alerte, en mètres. */
    val radius: Int get() = info.radiusM
    val maxRadius: Int? get() = info.maxRadiusM

    /** Noms des voisins en route. */
    @Suppress("UNCHECKED_CAST")
    val responders: List<String> get() = info.responders as List<String>

    fun typeLabel(): String = info.typeLabel()

    /** Le type, qui choisit les numéros d’urgence proposés. */
    fun category(): String = info.alertType
}
