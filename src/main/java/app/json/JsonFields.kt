package app.json

/** Typed reads over a JSON object's lookup (key -> raw value): absent, JSON null or another type give null. */
class JsonFields(private val lookup: (String) -> Any?) {
    /** The value when it is a string. */
    fun optString(key: String): String? = lookup(key) as? String

    /** The value when it is a number, as a whole number. */
    fun opt(key: String): Int? = (lookup(key) as? Number)?.toInt()
}
