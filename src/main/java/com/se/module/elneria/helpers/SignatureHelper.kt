/*
 * Decides whether the package named in an AccountManager options bundle is accepted, by comparing
 * signing certificates. checkSignatures first asks PackageManager to compare the caller with this
 * module. When that fails, it hashes the caller's certificates through getApplicationSignature and
 * bytesToHex. It accepts the caller when any hash is in the string set stored under KEY_SIGN_CACHE
 * in the Authenticator's shared preferences. addSignaturesToCache and removeSignaturesToCache
 * maintain that set, so stored entries must use the same uppercase hex SHA format to match.
 */
package com.se.module.elneria.helpers

import android.accounts.AccountManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.collection.arraySetOf
import com.se.module.elneria.accountmanager.Authenticator
import logging.Logger
import java.security.MessageDigest

object SignatureHelper {

    fun addSignaturesToCache(context: Context, signatures: List<String>?) {
        val sharedPreferences = Authenticator.getSharedPreferences(context)
        val signatureCache = sharedPreferences.getStringSet("KEY_SIGN_CACHE", arraySetOf())
        // A null list leaves the cache untouched, and duplicates collapse because the result is
        // the set union of the old and new hashes.
        if (signatures != null) {
            val updatedCache = arraySetOf<String>()
            updatedCache.addAll(signatureCache!!)
            updatedCache.addAll(signatures)
            sharedPreferences.edit().putStringSet("KEY_SIGN_CACHE", updatedCache).apply()
        }
    }

    fun bytesToHex(bytes: ByteArray): String {
        val hexArray = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
        )
        val hexChars = CharArray(bytes.size * 2)
        var v: Int
        for (j in bytes.indices) {
            // Masking with 0xFF undoes sign extension, so byte -1 becomes 255, whose high nibble
            // 15 and low nibble 15 both map to F and give FF. Byte 0x1A gives 1A.
            v = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }

    fun checkSignatures(context: Context, options: Bundle): Boolean {
        val pm = context.packageManager

        val packageName = options.getString(AccountManager.KEY_ANDROID_PACKAGE_NAME)
        val packageManagerResult = pm.checkSignatures("com.se.module.elneria", packageName.orEmpty())
        if (packageManagerResult >= PackageManager.SIGNATURE_MATCH) {
            return true
        } else {
            // Without a package name, or when the lookup yields no hashes, no cached entry can
            // match and the method returns false.
            val callingPackageSignatures =
                packageName?.let { getApplicationSignature(it, context) }
            val cachedPackageSignatures =
                Authenticator.getSharedPreferences(context)?.getStringSet("KEY_SIGN_CACHE",
                    arraySetOf()
                )
            callingPackageSignatures?.let { callingSignatures ->
                cachedPackageSignatures?.let {
                    Logger.debug("[SignatureHelper] cachedAgreements: $cachedPackageSignatures")
                    // One matching certificate hash is enough, and the caller's remaining
                    // certificates are not checked.
                    callingSignatures.forEach { signature ->
                        if(cachedPackageSignatures.contains(signature)) {
                            return true
                        }
                    }
                }
            }
        }

        return false
    }

    private const val TAG = "SignatureHelper"

    /**
     * Logic to retrieve the Signatures from the Application's context
     *and to convert them to SHA hex strings to compare later.
     */
    fun getApplicationSignature(packageName: String, context: Context): List<String> {
        return try {
            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val packageInfo = context.packageManager
                    .getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                val signingInfo = packageInfo.signingInfo!!
                // With several signers, all current signers are hashed. With one signer,
                // signingCertificateHistory also holds earlier certificates from key rotation, so
                // a cached hash of a rotated-out key still matches.
                if (signingInfo.hasMultipleSigners()) {
                    signingInfo.apkContentsSigners
                } else {
                    signingInfo.signingCertificateHistory
                }
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                    .signatures
            }
            // Each certificate's encoded bytes are digested separately, giving one uppercase hex
            // string per certificate in the same order.
            signatures!!.map {
                val messageDigest = MessageDigest.getInstance("SHA")
                messageDigest.update(it.toByteArray())
                bytesToHex(messageDigest.digest())
            }
        } catch (e: Exception) {
            /**
             * Corresponding logs for these exceptions:
             * NameNotFoundException, NoSuchAlgorithmException
             */
            Logger.error("[SignatureHelper] getApplicationSignature error for packageName=$packageName: $e")
            // An empty list means no cache entry can match in checkSignatures.
            emptyList()
        }
    }

    fun removeSignaturesToCache(context: Context, signatures: List<String>?) {
        val sharedPreferences = Authenticator.getSharedPreferences(context)
        val signatureCache = sharedPreferences.getStringSet("KEY_SIGN_CACHE", arraySetOf())
        if (signatures != null) {
            // The set returned by SharedPreferences must not be modified, so a copy is written back.
            val updatedCache = arraySetOf<String>()
            // Hashes that are not present are ignored, and a null list changes nothing.
            updatedCache.addAll(signatureCache!!)
            updatedCache.removeAll(signatures)
            sharedPreferences.edit().putStringSet("KEY_SIGN_CACHE", updatedCache).apply()
        }
    }
}
