package location

/** A position fix: degrees, and its accuracy radius in metres. */
data class GeoPoint(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    val accuracy: Int,
)
