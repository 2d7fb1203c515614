/*
 * Several jobs share one class. The byte-array constructor sets up AES-CMAC, the owner-and-log
 * constructor tracks native realm handles, the state-and-next constructor builds a chain of state
 * snapshots, and the bit-grid constructor reads the format and version bits of a QR symbol. Each
 * constructor decides what key, subkey1 and subkey2 hold, and every method casts those fields to
 * the types its own constructor stored, so a method called on an instance from another constructor
 * can fail with ClassCastException. The realm methods share one atomic set of pointer and
 * weak-reference pairs, and the QR readers cache their results in the subkey fields.
 */
package app.text

import app.callbacks.TextUtils2

import concurrent.AtomicHolder

import runtime.State

import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.c1_2
import io.realm.kotlin.internal.interop.l0_2
import io.realm.kotlin.internal.interop.realmcJNI

import java.lang.ref.WeakReference
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.util.Arrays

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

import ciphers.EngineProvider
import ciphers.Validation

import bytes.ByteArrays

import prf.Prf

import realmcore.RealmHandle
import realmcore.RealmOwner

import logging.EventLog

import versioning.VersionLabel

import registry.Registry

import matrix.BitGrid

import qrdecode.FormatInfo
import qrdecode.SymbolVersion

import decoding.FormatError

/**
 * AES-CMAC with precomputed subkeys. The same holder also serves typeface
 * resolution tracking, realm version tracking and QR code format reading.
 */
class CmacKey : Prf {
    /**
     * Holds the AES key, realm owner, watched state, bit grid, registry or data bytes, depending
     * on which constructor ran.
     */
    @JvmField
    val key: Any?

    @JvmField
    var subkey1: Any? = null

    /**
     * For the bit-grid constructor both subkeys start null and later serve as caches: subkey2 for
     * the format information and subkey1 for the version.
     */
    @JvmField
    var subkey2: Any? = null

    /**
     * Snapshots the state's current value in subkey2 so that isStale can later test whether it
     * changed; next links to an earlier instance in the chain.
     */
    constructor(resolveResult: State<*>, next: CmacKey?) {
        this.key = resolveResult
        this.subkey1 = next
        this.subkey2 = resolveResult.value
    }

    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    /**
     * CBC-encrypts every block but the last, starting from a zero chain value, then encrypts the
     * last block after it is combined with a subkey and returns the first outputLength bytes.
     */
    override fun cmac(result: ByteArray, outputLength: Int): ByteArray {
        if (outputLength > 16) {
            throw InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes")
        }

        val cipher = EngineProvider.CIPHER.getInstance("AES/ECB/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, this.key as SecretKey)

        // Number of 16-byte blocks, at least one.
        val blockCount = Math.max(1, Math.ceil(result.size / 16.0).toInt())

        // Example: a 32-byte input gives two full blocks, so bytes 16 to 31 are combined with
        // subkey1; a 20-byte input also gives two blocks but leaves a 4-byte tail that is padded
        // and combined with subkey2; an empty input counts as one block of pure padding.
        val lastBlock: ByteArray
        if (blockCount * 16 == result.size) {
            lastBlock = ByteArrays.xorRange((blockCount - 1) * 16, result, 0, this.subkey1 as ByteArray, 16)
        } else {
            val tail = Arrays.copyOfRange(result, (blockCount - 1) * 16, result.size)
            if (tail.size < 16) {
                val padded = Arrays.copyOf(tail, 16)
                padded[tail.size] = -0x80 // Append 10*
                lastBlock = ByteArrays.xor(padded, this.subkey2 as ByteArray)
            } else {
                throw IllegalArgumentException("x must be smaller than a block.")
            }
        }

        // The loop runs blockCount - 1 times, so a single-block message skips it and the chain
        // stays all zeros.
        var chain = ByteArray(16)
        for (blockIndex in 0 until blockCount - 1) {
            chain = cipher.doFinal(ByteArrays.xorRange(0, chain, blockIndex * 16, result, 16))
        }

        val x = ByteArrays.xor(lastBlock, chain) // XOR(M_last, Y)
        // A negative outputLength makes Arrays.copyOf throw NegativeArraySizeException.
        return Arrays.copyOf(cipher.doFinal(x), outputLength)
    }

    /**
     * Logs and closes the native realm behind every tracked pointer, whether or not its handle is
     * still reachable, and leaves the tracked set as it was.
     */
    fun closeAll() {
        for (entry in (subkey2 as AtomicHolder).value as Iterable<Pair<*, *>>) {
            val pointer = entry.first as NativePointer
            (subkey1 as EventLog).trace(
                (key as RealmOwner).toString() + " CLOSE-ACTIVE " + VersionLabel(l0_2.h(pointer))
            )
            val cptr = l0_2.a(pointer)
            // touches the interop class before closing
            c1_2.a
            realmcJNI.realm_close(cptr)
        }
    }

    /**
     * Closes the realms whose handle has been garbage collected and keeps the others, then
     * replaces the tracked set with the survivors so a later call does not close a pointer again.
     */
    fun closeFreed() {
        val set: MutableSet<Any?> = LinkedHashSet()
        for (entry in (subkey2 as AtomicHolder).value as Iterable<Pair<*, *>>) {
            val pointer = entry.first as NativePointer
            if ((entry.second as WeakReference<*>).get() == null) {
                (subkey1 as EventLog).trace((key as RealmOwner).toString() + " CLOSE-FREED " + l0_2.h(pointer))
                val cptr = l0_2.a(pointer)
                // touches the interop class before closing
                c1_2.a
                realmcJNI.realm_close(cptr)
                continue
            }
            set.add(entry)
        }
        (subkey2 as AtomicHolder).set(set)
    }

    /**
     * Appends one grid cell to bits as the new lowest bit: with bits 0b101, a set cell gives
     * 0b1011 and a clear one gives 0b1010.
     */
    fun copyBit(x: Int, y: Int, bits: Int): Int {
        return if ((key as BitGrid).get(x, y)) (bits shl 1) or 1 else bits shl 1
    }

    /**
     * Returns not stale only while the state still holds the exact object snapshotted at
     * construction, compared by identity, and every earlier instance down the chain is also not
     * stale; the check recurses to the end of the chain.
     */
    fun isStale(): Boolean {
        if ((key as State<*>).value === subkey2) {
            val next = subkey1 as CmacKey?
            if (next == null || !next.isStale()) {
                return false
            }
        }
        return true
    }

    /**
     * Decodes the two 15-bit copies of the format bits and caches a successful result in subkey2.
     */
    @Throws(FormatError::class)
    fun readFormatInformation(): FormatInfo {
        val cached = subkey2 as FormatInfo?
        if (cached != null) {
            return cached
        }
        var formatBits2 = 0
        var formatBits1 = 0
        // First copy: row 8 at x 0 to 5, then the cells (7,8), (8,8) and (8,7), then column 8 from
        // y 5 down to 0, fifteen bits in all.
        for (i in 0 until 6) {
            formatBits1 = copyBit(i, 8, formatBits1)
        }
        var formatBits = copyBit(8, 7, copyBit(8, 8, copyBit(7, 8, formatBits1)))
        for (j in 5 downTo 0) {
            formatBits = copyBit(8, j, formatBits)
        }
        // Second copy: seven cells of column 8 at the bottom, read upward, then eight cells of row
        // 8 at the right edge, again fifteen bits.
        val dimension = (key as BitGrid).height
        val jMin = dimension - 7
        for (j in dimension - 1 downTo jMin) {
            formatBits2 = copyBit(8, j, formatBits2)
        }
        for (i in dimension - 8 until dimension) {
            formatBits2 = copyBit(i, 8, formatBits2)
        }
        var info = FormatInfo.decode(formatBits, formatBits2)
        // If the raw bits do not decode, both copies are XORed with the same constant and decoded
        // again.
        if (info == null) {
            info = FormatInfo.decode(formatBits xor 0x5412, formatBits2 xor 0x5412)
        }
        // A failed decode stores null, so the cache stays empty and a later call reads the grid
        // again.
        subkey2 = info
        if (info == null) {
            throw FormatError.INSTANCE
        }
        return info
    }

    /**
     * Derives the version from the grid size and, for larger symbols, from one of two 18-bit
     * version blocks, caching only a verified result in subkey1.
     */
    @Throws(FormatError::class)
    fun readVersion(): SymbolVersion {
        val cached = subkey1 as SymbolVersion?
        if (cached != null) {
            return cached
        }
        val dimension = (key as BitGrid).height
        // Example: a 25-module grid gives (25 - 17) shr 2 = 2; any result up to 6 is returned
        // directly, with no bits read and nothing cached.
        val provisionalVersion = (dimension - 17) shr 2
        if (provisionalVersion <= 6) {
            return SymbolVersion.forNumber(provisionalVersion)
        }
        val ijMin = dimension - 11
        var versionBits2 = 0
        var versionBits = 0
        // Reads a 6 by 3 block, with y from 5 to 0 crossed with x from dimension-9 to
        // dimension-11; for a 45-module grid, x runs from 36 to 34.
        for (j in 5 downTo 0) {
            for (i in dimension - 9 downTo ijMin) {
                versionBits = copyBit(i, j, versionBits)
            }
        }
        val version = SymbolVersion.decode(versionBits)
        // A decoded version is accepted only if it matches the grid size; for example, version 7
        // needs 7 * 4 + 17 = 45 modules.
        if (version != null && version.number * 4 + 17 == dimension) {
            subkey1 = version
            return version
        }
        // Falls back to the same block with x and y swapped and throws if that decode does not
        // match the size either.
        for (i in 5 downTo 0) {
            for (j in dimension - 9 downTo ijMin) {
                versionBits2 = copyBit(i, j, versionBits2)
            }
        }
        val mirroredVersion = SymbolVersion.decode(versionBits2)
        if (mirroredVersion == null || mirroredVersion.number * 4 + 17 != dimension) {
            throw FormatError.INSTANCE
        }
        subkey1 = mirroredVersion
        return mirroredVersion
    }

    /**
     * Copies the current set, adds the pointer paired with a weak reference to the handle, and
     * swaps the new set in; a fresh WeakReference never equals an earlier one, so tracking the
     * same handle twice adds two entries.
     */
    fun track(realmReference: RealmHandle) {
        val set: MutableSet<Any?> = LinkedHashSet()
        set.addAll((subkey2 as AtomicHolder).value as Collection<Any?>)
        (subkey1 as EventLog).trace((key as RealmOwner).toString() + " TRACK-VERSION " + realmReference.version())
        set.add(Pair(realmReference.dbPointer(), WeakReference(realmReference)))
        (subkey2 as AtomicHolder).set(set)
    }

    constructor(first: String?, second: String?, data: ByteArray?) {
        this.key = data
        this.subkey1 = first
        this.subkey2 = second
    }

    /**
     * Starts a realm tracker with an empty atomic set of tracked pairs.
     */
    constructor(owner: RealmOwner, log: EventLog) {
        this.key = owner
        this.subkey1 = log
        this.subkey2 = TextUtils2.atomic(LinkedHashSet<Any?>())
    }

    constructor(registry: Registry?) {
        this.key = registry
        this.subkey1 = HashSet<Any?>()
        this.subkey2 = ArrayList<Any?>()
    }

    @Throws(FormatError::class)
    constructor(bitMatrix: BitGrid) {
        // Only grids of at least 21 modules whose size is one more than a multiple of four pass:
        // 21 and 25 are accepted, while 23 is rejected.
        val dimension = bitMatrix.height
        if (dimension < 21 || (dimension and 3) != 1) {
            throw FormatError.INSTANCE
        }
        this.key = bitMatrix
    }

    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    /**
     * The AES encryption of a zero block is doubled once to give subkey1, and subkey1 is doubled
     * again to give subkey2.
     */
    constructor(keyBytes: ByteArray) {
        Validation.checkAesKeySize(keyBytes.size)
        this.key = SecretKeySpec(keyBytes, "AES")
        val cipher = EngineProvider.CIPHER.getInstance("AES/ECB/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, this.key as Key)
        val firstSubkey = TextUtils2.doubleBlock(cipher.doFinal(ByteArray(16)))
        this.subkey1 = firstSubkey
        this.subkey2 = TextUtils2.doubleBlock(firstSubkey)
    }
}
