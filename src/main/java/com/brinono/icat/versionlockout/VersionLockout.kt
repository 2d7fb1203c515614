package com.brinono.icat.versionlockout

/**
 * @return true if the [currentVersionString] is less than [minimumVersionString], false if the
 * [currentVersionString] was larger or equal to [minimumVersionString]
 */
fun shouldPerformVersionLockout(currentVersionString: String, minimumVersionString: String) =
    try {
        // Any exception from parsing, such as a non-numeric part like "2.x", an empty part from
        // "2..4" or a negative part, returns false, so a malformed version string never triggers a
        // lockout.
        !isMinimumVersionSatisfied(
            current = currentVersionString,
            minimum = minimumVersionString
        )
    } catch (exception: Exception) {
        false
    }

/**
 * Only the minimum's parts are walked, so extra parts on current do not matter: with current 2.3.9
 * and minimum 2.4, the first part is equal and 3 < 4, so the result is false.
 */
fun isMinimumVersionSatisfied(
    current: String,
    minimum: String
): Boolean {
    val currentVersionNumber = parseVersionNumberString(current)
    val minimumVersionThreshold = parseVersionNumberString(minimum)

    minimumVersionThreshold.forEachIndexed { index, minimumVersionNoPart ->
        val currentVersionNoPart =
            currentVersionNumber.getOrNull(index) ?: 0 // sequences like 2.4 and 2.4.0 are equivalent
        when {
            currentVersionNoPart > minimumVersionNoPart -> return true // the specified current version is larger than the minimum, success!
            currentVersionNoPart < minimumVersionNoPart -> return false // the specified current version is lower than the minimum, fail!
            currentVersionNoPart == minimumVersionNoPart -> Unit // the specified current version is equal to the minimum, keep checking

        }
    }
    return true // both the specified and minimum versions were equal, allow this update
}

fun parseVersionNumberString(versionNumber: String): List<Int> =
    when (versionNumber.length == 0) { // an empty string is treated as version 0
        true -> listOf(0)
        false -> versionNumber.split('.').map {
            // toInt throws NumberFormatException for any part that is not an integer, including an
            // empty one.
            val versionNoPart = it.toInt()
            when (versionNoPart < 0) {
                true -> throw IllegalArgumentException("version number cannot be negative")
                else -> versionNoPart
            }
        }
    }
