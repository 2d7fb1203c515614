// Stand-in for attributes.AttributeMapper of the private "SE module" SDK (not published anywhere):
// turns the custom attributes of an id token into the data of the "authstate changed" message, and
// keeps the profile ones in "ciam_userprofile_preferences" under the keys the modules read and the
// logout clears (seuser_id, seemail, sephonenumber, identityType).
package attributes

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import preferences.PreferenceUtils

object AttributeMapper {
    private const val PROFILE_PREFERENCES = "ciam_userprofile_preferences"

    /** Attribute of the id token to the preference key it is kept under. */
    private val PROFILE_KEYS = mapOf(
        "userId" to "seuser_id",
        "email" to "seemail",
        "mobilePhone" to "sephonenumber",
        "identityType" to "identityType"
    )

    fun mergeAttributes(context: Context, attributes: JSONObject): MutableMap<String, Any?> {
        val merged = mutableMapOf<String, Any?>()
        for (key in attributes.keys()) {
            merged[key] = toValue(attributes.opt(key))
        }
        for ((attribute, preferenceKey) in PROFILE_KEYS) {
            val value = merged[attribute]
            if (value is String) {
                PreferenceUtils.putString(context, PROFILE_PREFERENCES, preferenceKey, value, "elneria", true)
            }
        }
        return merged
    }

    private fun toValue(json: Any?): Any? = when (json) {
        null, JSONObject.NULL -> null
        is JSONObject -> json.keys().asSequence().associateWith { toValue(json.opt(it)) }
        is JSONArray -> (0 until json.length()).map { toValue(json.opt(it)) }
        else -> json
    }
}
