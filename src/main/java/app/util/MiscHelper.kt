/*
 * Serves as a general-purpose helper whose behaviour depends on the payload object chosen by its
 * constructor and on a kind code. Each secondary constructor pairs a payload with a kind: a
 * CountDownLatch with 8, a PreferenceStore with 10, an AtomicInteger with 12, a ViewGroup overlay
 * with 1, or whatever payloadFor builds for a given kind. Each method casts payload to the type it
 * expects, so a method works only on an instance built with the matching payload; any other
 * payload throws ClassCastException. The methods count down a latch on completion, read float
 * attributes, set view visibility flags by reflection, route log messages, encode UPC-A barcodes
 * and load flag overrides from a file once into a shared cache.
 */
package app.util

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.w4_2
import com.google.android.gms.internal.measurement.y4_2
import com.google.android.gms.internal.measurement.z4_2
import com.google.android.gms.location.LocationSettingsRequest

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Field
import java.security.SecureRandom
import java.util.EnumMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger

import n8.r0_2
import n8.t_2

import s8.h3_2
import s8.h4_2
import s8.o4_2

import tg.PreferenceStore

class MiscHelper(
    @JvmField var payload: Any?,
    @JvmField val kind: Int
) : u7.m_2<t7.a_2.e_2, Any?>, z4_2<Any?>, w8.f_2<Any?>, w8.e_2,
    w8.c_2, ed.q_2 {
    /**
     * The latch starts at one, so the first call to b, onFailure or onSuccess releases any waiter.
     */
    constructor() : this(CountDownLatch(1), 8)
    constructor(eventRouter: PreferenceStore) : this(eventRouter, 10)
    constructor(count: Int) : this(AtomicInteger(count), 12)
    /**
     * payloadFor builds the payload from the kind: 2 gives null, 3 a ConcurrentHashMap, 4 a
     * SecureRandom, 9 the writer that z delegates to, and any other kind a HashMap.
     */
    constructor(kind: Int, unused: Int) : this(payloadFor(kind), kind)
    constructor(viewGroup: ViewGroup) : this(viewGroup.getOverlay(), 1)

    companion object {
        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFieldFetched = false

        private fun payloadFor(kind: Int): Any? {
            return when (kind) {
                2 -> null
                3 -> ConcurrentHashMap<Any, Any>()
                4 -> SecureRandom()
                9 -> ge.i_2()
                else -> HashMap<Any, Any>()
            }
        }
    }

    /**
     * Treats payload as a map from object to attribute map and returns the first float stored
     * under str. It returns NaN when the object, the attribute, the array or its first element is
     * missing. For example, [2.5, 1.0] stored under str gives 2.5.
     */
    fun getFirstFloat(str: String?, obj: Any?): Float {
        val classMap = payload as HashMap<Any?, Any?>
        if (!classMap.containsKey(obj)) return Float.NaN
        val attributes = classMap[obj] as HashMap<Any?, Any?>?
        if (attributes != null && attributes.containsKey(str)) {
            val fArr = attributes[str] as FloatArray? ?: return Float.NaN
            if (fArr.isNotEmpty()) return fArr[0]
        }
        return Float.NaN
    }

    override fun b() {
        (payload as CountDownLatch).countDown()
    }

    /**
     * Sends the LocationSettingsRequest held in payload through the client's service, with source
     * wrapped for the reply. The result of the null check and its message are passed to w7.g_2.a
     * before the request is used.
     */
    override fun c(e_: t7.a_2.e_2, o: Any?) {
        val source = o as w8.i_2<*>
        val client = e_ as t_2
        val request = payload as LocationSettingsRequest?
        w7.g_2.a("locationSettingsRequest can't be null", request != null)
        (client.v() as r0_2).E(request, n8.k_2(source))
    }

    /**
     * Writes the view's private flags directly: the bits in mask 12 are cleared and i is OR-ed in.
     * For example, flags 13 with i = 8 become (13 and not 12) or 8, which is 1 or 8, giving 9. i
     * is not masked, so any other bits it has are set too.
     */
    fun setViewVisibilityI(i: Int, view: View) {
        if (!viewFlagsFieldFetched) {
            try {
                val declaredField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = declaredField
                declaredField.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFieldFetched = true
        }
        // When the field could not be found, the call does nothing and the view is left unchanged.
        val field = viewFlagsField
        if (field != null) {
            try {
                val i2 = field.getInt(view)
                field.setInt(view, i or (i2 and 12.inv()))
            } catch (e2: IllegalAccessException) {
                // the flags are left unchanged when the field cannot be written
            }
        }
    }

    /**
     * Picks a logger from the monitor using level and the two flags, then calls the overload
     * matching the argument count. Because level is shifted down by one, level 1 uses m, 2 uses g,
     * h or f, 4 uses n, 5 uses j, k or i, and 3 or any other value uses l.
     */
    fun logEvent(level: Int, str: String, args: List<*>, firstChoice: Boolean, secondChoice: Boolean) {
        val logger: h3_2
        when (level - 1) {
            0 -> {
                val monitor = (payload as h4_2).a.i
                o4_2.k(monitor)
                logger = monitor.m
            }
            1 -> {
                val monitor = (payload as h4_2).a.i
                o4_2.k(monitor)
                // firstChoice takes precedence, and secondChoice matters only when firstChoice is
                // false; the same rule applies to level 5.
                logger = if (firstChoice) monitor.g else if (!secondChoice) monitor.h else monitor.f
            }
            3 -> {
                val monitor = (payload as h4_2).a.i
                o4_2.k(monitor)
                logger = monitor.n
            }
            4 -> {
                val monitor = (payload as h4_2).a.i
                o4_2.k(monitor)
                logger = if (firstChoice) monitor.j else if (!secondChoice) monitor.k else monitor.i
            }
            else -> {
                val monitor = (payload as h4_2).a.i
                o4_2.k(monitor)
                logger = monitor.l
            }
        }
        // One to three arguments go to the matching overload. An empty list, or more than three
        // items, logs only str and drops the arguments.
        when (args.size) {
            1 -> logger.b(args[0], str)
            2 -> logger.c(args[0], args[1], str)
            3 -> logger.d(str, args[0], args[1], args[2])
            else -> logger.a(str)
        }
    }

    override fun onFailure(exc: Exception) {
        (payload as CountDownLatch).countDown()
    }

    override fun onSuccess(obj: Any?) {
        (payload as CountDownLatch).countDown()
    }

    /**
     * Only kind 11 builds its text from the payload string and the characters '<' and '>'; every
     * other kind uses the default.
     */
    override fun toString(): String {
        return when (kind) {
            11 -> android.support.v4.media.session.b_2.f(
                StringBuilder("<"), payload as String?, '>'
            )
            else -> super.toString()
        }
    }

    /**
     * Accepts only UPC-A and turns it into an EAN-13 call on the payload writer. An 11-digit code
     * gets a computed check digit appended, a 12-digit code is used as given, and any other length
     * throws.
     */
    override fun z(
        str: String, format: ed.a_2, i: Int, i2: Int,
        map: EnumMap<*, *>?
    ): xd.a_2 {
        if (format != ed.a_2.UPC_A) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + format)
        }
        val writer = payload as ge.i_2
        var str2 = str
        val length = str2.length
        if (length == 11) {
            var sum = 0
            for (i4 in 0 until 11) {
                // Digits at even indices weigh 3 and the rest weigh 1. For 03600029145 the sum is
                // 3 × 14 + 16 = 58, and (1000 - 58) % 10 gives the check digit 2.
                sum += (str2[i4] - '0') * (if (i4 % 2 == 0) 3 else 1)
            }
            // append the check digit
            str2 = android.support.v4.media.a_2.e(str2).append((1000 - sum) % 10).toString()
        } else if (length != 12) {
            throw IllegalArgumentException(
                "Requested contents should be 11 or 12 digits long, but got " + str2.length
            )
        }
        // The code and "0" are passed to f_2.f, and the result is encoded as EAN-13 with the same
        // size and hints.
        return writer.z(android.support.v4.media.f_2.f("0", str2), ed.a_2.EAN_13, i, i2, map)
    }

    /**
     * Loads flag overrides once and caches them in j4_2.a under a lock on j4_2's class, so
     * concurrent callers share one result. Only eng or userdebug builds whose tags contain
     * dev-keys or test-keys read the override file. All other builds cache w4_2.a.
     */
    override fun zza(): Any? {
        var context = payload as Context
        u4_2.f
        return synchronized(j4_2::class.java) {
            var overrides = j4_2.a
            if (overrides == null) {
                val type = Build.TYPE
                val tags = Build.TAGS
                if (type != "eng" && type != "userdebug" ||
                    !tags.contains("dev-keys") && !tags.contains("test-keys")
                ) {
                    overrides = w4_2.a
                } else {
                    // The file is read from device-protected storage, and the context is switched
                    // only when it is not already there.
                    if (!context.isDeviceProtectedStorage()) {
                        context = context.createDeviceProtectedStorageContext()
                    }
                    // Disk reads and writes are allowed for this thread during the load, and the
                    // earlier policy is restored in finally, even when parsing throws.
                    val threadPolicy = StrictMode.allowThreadDiskReads()
                    try {
                        StrictMode.allowThreadDiskWrites()
                        val file = try {
                            File(context.getDir("phenotype_hermetic", 0), "overrides.txt")
                        } catch (runtimeException: RuntimeException) {
                            // A failed directory lookup is logged and treated like a missing file,
                            // which takes the w4_2.a path.
                            Log.e("HermeticFileOverrides", "no data dir", runtimeException)
                            null
                        }
                        val overridesFile = if (file != null && file.exists()) y4_2(file) else w4_2.a
                        if (!overridesFile.b()) {
                            overrides = w4_2.a
                        } else {
                            val file2 = overridesFile.a() as File
                            try {
                                val bufferedReader = BufferedReader(InputStreamReader(FileInputStream(file2)))
                                val parsed = bufferedReader.use { reader ->
                                    val flags = q.g_2<String, q.g_2<String, String>>()
                                    val decodedValues = HashMap<String, String>()
                                    while (true) {
                                        val readLine = reader.readLine() ?: break
                                        // Each line holds a package, a flag name and a value
                                        // separated by spaces, and limit 3 keeps spaces inside the
                                        // value. For example, "com.app my%20flag a%20b c" gives
                                        // flag "my flag" with value "a b c" under com.app, and the
                                        // package name is not decoded. Lines with fewer than three
                                        // parts are logged and skipped.
                                        val split = readLine.split(" ", limit = 3)
                                        if (split.size != 3) {
                                            Log.e("HermeticFileOverrides", "Invalid: " + readLine)
                                            continue
                                        }
                                        val packageName = String(split[0].toCharArray())
                                        val flagName = Uri.decode(String(split[1].toCharArray()))
                                        // Decoded values are looked up by their raw text first, so
                                        // a repeated raw value is decoded only once.
                                        var value = decodedValues[split[2]]
                                        if (value == null) {
                                            val raw = String(split[2].toCharArray())
                                            value = Uri.decode(raw)
                                            // short or unchanged values are cached for reuse
                                            if (value.length < 1024 || value === raw) {
                                                decodedValues[raw] = value
                                            }
                                        }
                                        // Creates the inner map the first time a package appears,
                                        // so the put below always finds one.
                                        if (!flags.containsKey(packageName)) {
                                            flags.put(packageName, q.g_2())
                                        }
                                        flags.get(packageName)!!.put(flagName, value)
                                    }
                                    Log.w(
                                        "HermeticFileOverrides",
                                        "Parsed " + file2.toString() + " for Android package " + context.getPackageName()
                                    )
                                    g4_2(flags)
                                }
                                overrides = y4_2(parsed)
                            } catch (iOException: IOException) {
                                // An I/O error while reading is rethrown unchecked, and j4_2.a
                                // stays unset, so a later call tries again.
                                throw RuntimeException(iOException)
                            }
                        }
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicy)
                    }
                }
                // Caches the result so later calls return it without checking the build or reading
                // the file again.
                j4_2.a = overrides
            }
            overrides
        }
    }
}
