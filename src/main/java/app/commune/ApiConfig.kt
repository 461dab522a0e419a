package app.commune

/**
 * A commune of GET /v1/communes: INSEE code, name, its postal codes and its bounds
 * [minLon, minLat, maxLon, maxLat] (null when the server gave none).
 */
data class ApiConfig(
    @JvmField val insee: String,
    @JvmField val name: String,
    @JvmField val postalCodes: List<String>,
    @JvmField val bounds: DoubleArray?,
) {
    /** The name as the search list shows it. */
    @JvmField
    val label: String = name
}
