/*
 * Runs a sequence of root checks and closes the current activity if any of them fires.
 * assertNotRooted tries two package lists, an su lookup, getprop values, mount attributes, build
 * tags, a which su call, a native check and a magisk lookup, in that order, throwing
 * RuntimeException at the first stage that finds something. runRootDetection wraps it, turning any
 * Exception into a long Toast and finishing the activity.
 */
package com.brinono.icat

import android.app.Activity
import android.content.Context
import android.os.Build
import android.widget.Toast
import com.scottyab.rootbeer.RootBeerNative
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.NoSuchElementException
import java.util.Scanner
import com.scottyab.rootbeer.util.QLog
import rootcheck.RootCheckConstants
import rootcheck.RootChecker

// Throws a RuntimeException as soon as any sign of root access is found.
fun assertNotRooted(context: Context) {
    val rootBeer = RootChecker(context)
    val binCandidate = mutableListOf<String>()
    binCandidate.addAll(RootCheckConstants.rootAppPackages.toList())
    // A match from either RootCheckConstants package list throws before any shell command runs.
    if (rootBeer.isAnyPackageInstalled(binCandidate)) {
        throw RuntimeException()
    }

    val pathCandidate = mutableListOf<String>()
    pathCandidate.addAll(RootCheckConstants.dangerousAppPackages.toList())
    if (rootBeer.isAnyPackageInstalled(pathCandidate)) throw RuntimeException()

    if (RootChecker.binaryExists("su")) throw RuntimeException()

    val dangerousProperties = HashMap<String, String>()
    dangerousProperties["ro.debuggable"] = "1"
    dangerousProperties["ro.secure"] = "0"

    var lines: Array<String>? = null
    var process: Process? = null
    try {
        process = Runtime.getRuntime().exec("getprop")
        val inputStream = process.inputStream
        if (inputStream != null) {
            // The \A delimiter makes the Scanner return the whole output as one token; an empty
            // stream throws NoSuchElementException, which is caught and leaves lines null, so the
            // property check is skipped.
            val scanner = Scanner(inputStream).useDelimiter("\\A")
            lines = scanner.use { it.next() }.split("\n").toTypedArray()
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } catch (e: NoSuchElementException) {
        e.printStackTrace()
    } finally {
        process?.destroy()
    }
    var result = false
    if (lines != null) {
        // Matching is by substring: the getprop line [ro.secure]: [0] contains ro.secure and [0],
        // so it sets result; every line is scanned before the single throw below.
        for (line in lines) {
            for (key in dangerousProperties.keys) {
                if (line.contains(key)) {
                    val value = "[${dangerousProperties[key]}]"
                    if (line.contains(value)) {
                        QLog.i("$key = $value detected!")
                        result = true
                    }
                }
            }
        }
    }
    if (result) throw RuntimeException()

    var mountLines: Array<String>? = null
    process = null
    try {
        process = Runtime.getRuntime().exec("mount")
        val inputStream = process.inputStream
        if (inputStream != null) {
            val scanner = Scanner(inputStream).useDelimiter("\\A")
            mountLines = scanner.use { it.next() }.split("\n").toTypedArray()
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } catch (e: NoSuchElementException) {
        e.printStackTrace()
    } finally {
        process?.destroy()
    }

    result = false
    if (mountLines != null) {
        for (line in mountLines) {
            // A mount line like dev on /p type ext4 (rw,seclabel) splits into six tokens, giving
            // mount point /p at index 2 and (rw,seclabel) at index 5; lines with fewer tokens are
            // only logged.
            val args = line.split(" ").dropLastWhile { it.isEmpty() }
            if (args.size < 6) {
                QLog.w("Error formatting mount line: $line")
            } else {
                // args[2] = mount point
                // args[5] = list of mount attributes
                val mountPoint = args[2]
                var mountAttributes = args[5]
                for (pathToCheck in RootCheckConstants.readOnlyPaths) {
                    if (mountPoint.equals(pathToCheck, ignoreCase = true)) {
                        // strip the parentheses around the mount attributes
                        mountAttributes = mountAttributes.replace("(", "").replace(")", "")
                        val attributes =
                            mountAttributes.split(",").toTypedArray()
                        for (mountAtt in attributes) {
                            if (mountAtt.equals("rw", ignoreCase = true)) {
                                result = true
                                QLog.i("$pathToCheck path is mounted with rw permissions! $line")
                                // break leaves only the attribute loop; result stays true and the
                                // throw waits until every mount line has been read.
                                break
                            }
                        }
                    }
                }
            }
        }
    }
    if (result) throw RuntimeException()

    val buildTags = Build.TAGS
    // A test-keys tag throws at once; only builds without it reach the which su, native and magisk
    // checks.
    if (buildTags != null && buildTags.contains("test-keys")) {
        throw RuntimeException()
    } else {
        var process: Process? = null
        var line = false
        try {
            process = Runtime.getRuntime().exec(arrayOf("which", "su"))
            val `in` = BufferedReader(InputStreamReader(process.inputStream))
            // Any output line from which su counts as finding su; a failed exec or read leaves
            // line false.
            line = `in`.readLine() != null
        } catch (t: Throwable) {
            // a failed lookup counts as no su binary found
        } finally {
            process?.destroy()
        }
        if (line) {
            throw RuntimeException()
        }

        // Runs only when RootBeerNative reports its library loaded; each search path gets su
        // appended before checkForRoot, and a count above zero throws.
        if (RootBeerNative().wasNativeLibraryLoaded()) {
            val possibleLocations = RootCheckConstants.suSearchPaths()
            val binLocations = Array(possibleLocations.size) { index ->
                possibleLocations[index] + "su"
            }
            try {
                val nativeRoot = RootBeerNative()
                nativeRoot.setLogDebugMessages(true)
                // This RuntimeException is not an UnsatisfiedLinkError, so it escapes the catch
                // below and reaches the caller.
                if (nativeRoot.checkForRoot(binLocations) > 0) throw RuntimeException()
            } catch (e: UnsatisfiedLinkError) {
            }
        } else {
            QLog.w("We could not load the native library to test for root")
        }

        if (RootChecker.binaryExists("magisk")) throw RuntimeException()
    }

}

fun runRootDetection(activity: Activity) {
    try {
        assertNotRooted(activity)
    } catch (e: Exception) {
        Toast.makeText(
            activity,
            "${activity.resources.getString(R.string.app_short_name)} couldn't verify the security of your device",
            Toast.LENGTH_LONG
        )
            .show()
        activity.finish()
    }
}
