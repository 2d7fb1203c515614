package com.brinono.icat.utils

/** A utility class that has the ability to detect how many times in a short time window an
 * [onAction] function has been called. If [onAction] is called [times] times within
 * [timeoutMilliseconds], [onAction] will return true. Otherwise, it will return false */
class RepeatedActionBuffer(
    private val times: Int, private val timeoutMilliseconds: Long
) {
    private var buffer: List<Long> = emptyList()

    fun onAction(currentTime: Long = System.currentTimeMillis()): Boolean {
        buffer = buffer + currentTime
        // Keeps at most times entries; with times=3 only the last three actions count.
        buffer = buffer.takeLast(times)

        // Strictly greater: an action exactly timeoutMilliseconds old no longer counts.
        val itemsInTimeout =
            buffer.filter { it > currentTime - timeoutMilliseconds }

        return when (itemsInTimeout.size == times) {
            true -> {
                // Clearing after a hit means the next true needs times fresh actions.
                buffer = emptyList()
                true
            }
            false -> false
        }
    }
}
