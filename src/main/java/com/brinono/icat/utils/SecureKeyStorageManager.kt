/*
 * Sets up an encrypted shared-preference vault and keeps the user's recent searches, cached auth
 * tokens and account details in it. The init block picks a key storage type for the vault's data
 * key by testing the Android keystore and moves an existing key to a better type when one becomes
 * available. It then creates the vault, making a new data key and wiping the vault if none loads,
 * and registers the vault in a shared registry. Recent searches are stored as a Gson JSON array
 * and pushed through a BehaviorSubject, while tokens and account details go through
 * SerializedPreferenceWrapper instances. A subscription to the authentication manager's token
 * stream copies each token into the vault and clears account details on logout.
 */
package com.brinono.icat.utils

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log

import com.brinono.icat.account.AuthenticationManager
import com.brinono.icat.icatbuy.ICatAuthToken
import com.brinono.icat.icatbuy.OidcUserPayload
import com.brinono.icat.utils.observables.observeOnMain
import com.google.gson.Gson
import com.bottlerocketstudios.vault.SharedPreferenceVaultRegistry
import com.bottlerocketstudios.vault.StandardSharedPreferenceVault
import com.bottlerocketstudios.vault.StandardSharedPreferenceVaultEditor
import com.bottlerocketstudios.vault.keys.storage.CompatSharedPrefKeyStorageFactory
import com.bottlerocketstudios.vault.keys.storage.KeyStorage
import com.bottlerocketstudios.vault.keys.storage.hardware.AndroidKeystoreTestState
import com.bottlerocketstudios.vault.keys.storage.hardware.AndroidKeystoreTester
import com.bottlerocketstudios.vault.keys.wrapper.AndroidKeystoreSecretKeyWrapper
import com.bottlerocketstudios.vault.types.StronglyTypedBundle

import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.UUID

/**
 * A second instance in the same process fails the registry require checks while the first
 * registration is still present, because every instance registers the same file name, key alias
 * and index.
 */
class SecureKeyStorageManager(
    private val context: Context,
    private val authenticationManager: AuthenticationManager
) {

    /**
     * The key file holds the wrapper type, the SDK int and the keystore test result, so it must
     * stay separate from the vault's data file; init enforces this with a require.
     */
    private val PREF_FILE_NAME = "iCatSecureKeyPrefFileName"
    private val KEY_FILE_NAME = "iCatSecureKeyFileName"
    private val KEY_ALIAS = "iCatSecureKeyAlias"
    private val VAULT_ID = 1
    private val KEY_ACCOUNT_DETAILS = "KEY_ACCOUNT_DETAILS_2"
    private val KEY_CACHED_TOKENS = "KEY_CACHED_TOKENS"
    private val VAULT_FALLBACK_PREFS = "VAULT_FALLBACK_PREFS"
    private val PRESHARED_SECRET_PREF = "PRESHARED_SECRET_PREF"
    private val KEY_RECENT_SEARCHES = "recentSearches"

    /**
     * Assigned once in init; methods cast it to StandardSharedPreferenceVault to read and write
     * raw values.
     */
    private var sharedPrefVault: com.bottlerocketstudios.vault.SharedPreferenceVault? = null

    /**
     * Holds the latest recent-search list. Init seeds it from the vault, so a new subscriber gets
     * the stored list at once.
     */
    private val recentSearchSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<List<String>>
    private val cachedTokenWrapper: SerializedPreferenceWrapper<ICatAuthToken>
    private val isLoggedIntoSSOObservable: io.reactivex.rxjava3.core.Observable<Boolean>

    private val accountDetailsPrefWrapper: SerializedPreferenceWrapper<OidcUserPayload>

    /**
     * Keeps at most 10 entries, newest last, with no duplicates. Example: 10 stored, keyword new.
     * The last 9 are kept and the keyword is appended, giving 10. If the keyword was already
     * stored, it is moved to the end.
     */
    fun addRecentSearch(keyword: String) {
        val newSearches = listOf(keyword)
        val uniqueSearches = getRecentSearches().filter { it != keyword }.toCollection(ArrayList())
        val finalSearches = uniqueSearches.takeLast(9) + newSearches

        // Save to the vault
        sharedPrefVault?.let { vault ->
            val values = StronglyTypedBundle()
            // Stored as a JSON string array, which is the form getRecentSearches parses back.
            values.putValue(KEY_RECENT_SEARCHES, Gson().toJson(finalSearches))
            (vault as StandardSharedPreferenceVault).writeValues(false, false, HashSet<String>(), values)
        }

        // Emit updated list
        recentSearchSubject.onNext(finalSearches.toMutableList())
    }

    /**
     * Writes an empty JSON array instead of removing the key, so getRecentSearches parses it to an
     * empty list.
     */
    fun clearRecentSearches() {
        val emptyList: List<String> = emptyList()

        // Clear from the vault
        val vault = sharedPrefVault as StandardSharedPreferenceVault
        val values = StronglyTypedBundle()
        values.putValue(KEY_RECENT_SEARCHES, Gson().toJson(emptyList))
        vault.writeValues(false, false, HashSet<String>(), values)

        // Emit empty list
        recentSearchSubject.onNext(emptyList)
    }


    fun getContext(): Context {
        return context
    }

    fun getAuthenticationManager(): AuthenticationManager {
        return authenticationManager
    }


    fun getRecentSearchSubject(): io.reactivex.rxjava3.subjects.BehaviorSubject<List<String>> {
        return this.recentSearchSubject
    }


    /**
     * True while the token wrapper holds a value. isLoggedIntoSSOObservable derives the same
     * answer from the token stream.
     */
    fun isLoggedIntoSSO(): Boolean {
        return cachedTokens != null
    }

    fun isLoggedIntoSSOObservable(): io.reactivex.rxjava3.core.Observable<Boolean> {
        return this.isLoggedIntoSSOObservable
    }

    /**
     * Stored under KEY_ACCOUNT_DETAILS. The token subscription clears it when the token becomes
     * absent.
     */
    fun setAccountDetails(accountDetails: OidcUserPayload) {
        accountDetailsPrefWrapper.value = accountDetails
    }

    val accountDetails: OidcUserPayload?
        get() {
            return accountDetailsPrefWrapper.value
        }

    fun observeAccountDetails(): io.reactivex.rxjava3.core.Observable<arrow.core.Option<OidcUserPayload>> {
        return accountDetailsPrefWrapper.observeValue()
    }

    val cachedTokens: ICatAuthToken?
        get() {
            return cachedTokenWrapper.value
        }

    /**
     * Returns an empty list when the key is missing, when the vault cast throws, or when the
     * stored JSON fails to parse, because the catch block swallows every exception.
     */
    private fun getRecentSearches(): List<String> {
        try {
            val json: String? = (sharedPrefVault as StandardSharedPreferenceVault).getString(KEY_RECENT_SEARCHES, null)
            return if (json != null) Gson().fromJson(json, Array<String>::class.java)
                .toList() else emptyList()
        } catch (e: Exception) {
            return emptyList()
        }
    }


    fun observeAuthTokens(): io.reactivex.rxjava3.core.Observable<arrow.core.Option<ICatAuthToken>> {
        return cachedTokenWrapper.observeValue()
    }

    private fun clearAccountDetails() {
        accountDetailsPrefWrapper.clearValue()
    }

    /**
     * Generated only on the first call: three random UUID strings joined without separators, so 3
     * × 36 characters gives 108. Every later call returns the stored value. It is saved with
     * commit so it is on disk before key storage is built from it.
     */
    private fun getVaultPresharedSecret(): String? {
        val context = context.applicationContext
        val sharedPreferences = context.getSharedPreferences(VAULT_FALLBACK_PREFS, 0)

        var fallbackCompatPresharedSecret =
            sharedPreferences.getString(PRESHARED_SECRET_PREF, null)
        if (fallbackCompatPresharedSecret == null) {
            fallbackCompatPresharedSecret = ArrayList<String>(3).apply {
                repeat(3) {
                    add(UUID.randomUUID().toString())
                }
            }.joinToString("")

            // save the compat presharedSecret with commit
            sharedPreferences.edit().putString(PRESHARED_SECRET_PREF, fallbackCompatPresharedSecret)
                .commit()
        }
        return fallbackCompatPresharedSecret
    }

    /**
     * Removes only the preshared secret, so the next construction generates a new one. Vault
     * entries and the key file are left as they are.
     */
    fun clearVault() {
        context.applicationContext.getSharedPreferences(VAULT_FALLBACK_PREFS, 0)
            .edit().remove(PRESHARED_SECRET_PREF).commit()
    }

    /**
     * Private; only the token subscription in init calls it.
     */
    private fun setCachedTokens(cachedTokens: ICatAuthToken?) {
        cachedTokenWrapper.value = cachedTokens
    }

    init {
        val applicationContext = context.applicationContext
        // Read first because every createKeyStorage call below takes it.
        val presharedSecret = getVaultPresharedSecret()

        require(!TextUtils.equals(PREF_FILE_NAME, KEY_FILE_NAME)) { "Pref file and key file cannot be the same file." }
        val sdkInt = Build.VERSION.SDK_INT
        val cipherAlgorithm = "AES"

        // Read the key wrapper type that was stored for this alias; derive it from the stored SDK int if missing.
        var previousFactory: Int = applicationContext.getSharedPreferences(KEY_FILE_NAME, 0)
            .getInt("compatFactoryWrapperType.$KEY_ALIAS", 0)

        // When no wrapper type is recorded, one is inferred from the stored SDK int. If there is
        // no SDK int, the value stays 0 and is later set to the tested type. If the SDK int is 18
        // or more, a stored keystore PASS gives 2 and anything else gives 1. Values from 1 to 17
        // give 1. Example: stored SDK 23 with a PASS result gives 2.
        if (previousFactory == 0) {
            val previousSdkInt = applicationContext.getSharedPreferences(KEY_FILE_NAME, 0)
                .getInt("compatFactorySdkInt.$KEY_ALIAS", 0)
            if (previousSdkInt == 0) {
                previousFactory = 0
            } else if (previousSdkInt <= 0 || previousSdkInt >= 18) {
                val keyFilePrefs = applicationContext.getSharedPreferences(KEY_FILE_NAME, 0)
                val previousTest = AndroidKeystoreTester(applicationContext, previousSdkInt, KEY_ALIAS)
                previousFactory = if (AndroidKeystoreTestState.PASS == previousTest.getTestResult(keyFilePrefs)) 2 else 1
            } else {
                previousFactory = 1
            }
        }

        // Test the Android keystore key wrapper once per device unless the model is excluded.
        val outFactory: Int
        // Devices whose model is in BAD_MODELS skip the test and get type 1.
        if (!AndroidKeystoreTester.BAD_MODELS.contains(Build.MODEL)) {
            val keystoreTest = AndroidKeystoreTester(applicationContext, sdkInt, KEY_ALIAS)
            val keyFilePrefs = applicationContext.getSharedPreferences(KEY_FILE_NAME, 0)
            var testResult = keystoreTest.getTestResult(keyFilePrefs)
            if (AndroidKeystoreTestState.UNTESTED == testResult) {
                testResult = AndroidKeystoreTestState.FAIL
                // On SDK below 18 the result stays FAIL without any keystore call.
                if (keystoreTest.sdkInt >= 18) {
                    var testKeyWrapper: AndroidKeystoreSecretKeyWrapper? = null
                    try {
                        testKeyWrapper = keystoreTest.createKeyWrapper(applicationContext, keystoreTest.keyAlias)
                        if (testKeyWrapper.getKeyPair() != null) {
                            // A fresh 256-bit AES key is wrapped and unwrapped. PASS is set only
                            // when the unwrapped bytes match the original exactly.
                            val testKey = javax.crypto.KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
                            val unwrappedKey = testKeyWrapper.unwrap(applicationContext, testKeyWrapper.wrap(applicationContext, testKey), "AES")
                            if (unwrappedKey != null && Arrays.equals(unwrappedKey.encoded, testKey.encoded)) {
                                testResult = AndroidKeystoreTestState.PASS
                            }
                        }
                    } catch (e: Throwable) {
                        Log.e("a", "Caught an exception while creating the AndroidKeystoreSecretKeyWrapper", e)
                        testResult = AndroidKeystoreTestState.FAIL
                    } finally {
                        // The test key pair is removed whether the test passed, failed or threw.
                        if (testKeyWrapper != null) {
                            try {
                                testKeyWrapper.clearKey(applicationContext)
                            } catch (e: Throwable) {
                                Log.e("a", "Caught an exception while cleaning up the AndroidKeystoreSecretKeyWrapper", e)
                            }
                        }
                    }
                }
                if (AndroidKeystoreTestState.FAIL == testResult) {
                    Log.w("a", "This device failed the AndroidKeystoreSecretKeyWrapper test.")
                }
                keyFilePrefs.edit().putString(keystoreTest.getTestResultKey(keystoreTest.keyAlias), testResult.toString()).apply()
            }
            // PASS maps to type 3 and every other result maps to type 1.
            outFactory = if (AndroidKeystoreTestState.PASS == testResult) 3 else 1
        } else {
            outFactory = 1
        }

        // Move the existing key to the better wrapper type when one became available.
        var detectedKeyEncrypter: KeyStorage?
        if (previousFactory != 0 && previousFactory < outFactory) {
            try {
                val previousKeyEncrypter = CompatSharedPrefKeyStorageFactory.createKeyStorage(applicationContext, previousFactory, KEY_FILE_NAME, KEY_ALIAS, presharedSecret, cipherAlgorithm)
                val existingKey = previousKeyEncrypter.loadKey(applicationContext)

                if (existingKey != null) {
                    previousKeyEncrypter.clearKey(applicationContext)

                    detectedKeyEncrypter = CompatSharedPrefKeyStorageFactory.createKeyStorage(applicationContext, outFactory, KEY_FILE_NAME, KEY_ALIAS, presharedSecret, cipherAlgorithm)
                    if (!detectedKeyEncrypter.saveKey(applicationContext, existingKey)) detectedKeyEncrypter = null
                } else {
                    detectedKeyEncrypter = null
                }
                // The recorded type moves to the tested type even when no key was moved, so the
                // next launch does not attempt the upgrade again.
                previousFactory = outFactory
            } catch (e: GeneralSecurityException) {
                Log.e("b", "Upgrade resulted in an exception", e)
                previousFactory = outFactory
                detectedKeyEncrypter = null
            }
        } else {
            // On first run the tested type is adopted. A recorded type equal to or above the
            // tested one is kept. For example, a recorded 2 with a tested 1 stays 2.
            if (previousFactory == 0) {
                previousFactory = outFactory
            }
            detectedKeyEncrypter = null
        }

        val keyEncrypter: KeyStorage =
            detectedKeyEncrypter ?: CompatSharedPrefKeyStorageFactory.createKeyStorage(applicationContext, previousFactory, KEY_FILE_NAME, KEY_ALIAS, presharedSecret, cipherAlgorithm)
        val fileEditor = applicationContext.getSharedPreferences(KEY_FILE_NAME, 0).edit()
        fileEditor.putInt("compatFactoryWrapperType.$KEY_ALIAS", previousFactory)
        fileEditor.apply()
        val sdkIntEditor = applicationContext.getSharedPreferences(KEY_FILE_NAME, 0).edit()
        sdkIntEditor.putInt("compatFactorySdkInt.$KEY_ALIAS", sdkInt)
        sdkIntEditor.apply()

        // Vault data goes into PREF_FILE_NAME, encrypted with AES/CBC/PKCS5Padding under the data
        // key that keyEncrypter holds.
        val vault = StandardSharedPreferenceVault(applicationContext, keyEncrypter, PREF_FILE_NAME, "AES/CBC/PKCS5Padding", false)
        val vaultKeyEncrypter = vault.keyStorage
        val vaultContext = vault.context
        // Without a loadable data key, existing entries cannot be decrypted. The file is cleared
        // and a new 256-bit key is saved.
        if (vaultKeyEncrypter.loadKey(vaultContext) == null) {
            val newDataKey = javax.crypto.KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
            // Clearing existing vault.  All existing entries will be lost.
            vault.sharedPreferences.edit().clear().apply()
            // Removes any leftover key entry before the new key is saved.
            vaultKeyEncrypter.clearKey(vaultContext)
            vaultKeyEncrypter.saveKey(vaultContext, newDataKey)
        }
        this.sharedPrefVault = vault

        // Ensures that all registered vaults are using a different preference file, KeyAlias and index.
        val registry = SharedPreferenceVaultRegistry.instance

        // All three checks run before any insertion, so a failed check leaves the registry
        // unchanged.
        val existingPrefFileNames = registry.prefFileSet
        require(!existingPrefFileNames.contains(PREF_FILE_NAME)) { "Only one vault per application can use the same preference file." }

        val existingKeyAliases = registry.keyAliasSet
        require(!existingKeyAliases.contains(KEY_ALIAS)) { "Only one vault per application can use the same KeyAlias." }

        val vaultIndex = registry.indexRegistry
        require(vaultIndex.get(VAULT_ID) == null) { "Only one vault per application can use the same index." }

        existingPrefFileNames.add(PREF_FILE_NAME)
        existingKeyAliases.add(KEY_ALIAS)
        // Registers this vault under VAULT_ID, alongside the file name and key alias added just
        // above.
        vaultIndex.put(VAULT_ID, this.sharedPrefVault)

        // Must run after sharedPrefVault is assigned; otherwise the cast in getRecentSearches
        // throws and the subject would start empty.
        recentSearchSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<List<String>>(getRecentSearches().toMutableList())

        // Remove entries written by older versions
        val legacyEditor = StandardSharedPreferenceVaultEditor(this.sharedPrefVault as StandardSharedPreferenceVault)
        // Removes keys no longer read. The account details key in use is KEY_ACCOUNT_DETAILS_2, so
        // removing the plain name leaves it untouched.
        legacyEditor.remove("KEY_AUTH_STATE")
        legacyEditor.remove("KEY_ACCOUNT_DETAILS")
        legacyEditor.remove("preferencesSelectedDistributorId")
        legacyEditor.remove("preferencesSelectedDistributorName")
        legacyEditor.remove("preferencesSelectedDistributorLogoUrl")
        legacyEditor.remove("preferencesSelectedDistributorPhone")
        legacyEditor.remove("preferencesSelectedDistributorCheckoutDisplayPrice")
        legacyEditor.remove("faqToken")
        legacyEditor.remove("faqTokenType")
        legacyEditor.remove("faqClientId")
        legacyEditor.remove("faqClientSecret")
        legacyEditor.apply()

        // Mirror the authentication manager's tokens into the vault
        authenticationManager.observeTokens().observeOnMain().subscribe(
            { tokensResponse: arrow.core.Option<ICatAuthToken> ->
                val token = tokensResponse.getOrNull()
                // The comparison uses ICatAuthToken's equals. The token error is cleared only when
                // the incoming token differs from the cached one, including a change to or from
                // null.
                if (this.cachedTokens != token) {
                    this.getAuthenticationManager().clearTokenError()
                }

                // An absent token clears both the cached tokens and the account details. A present
                // token replaces the cached one.
                if (token == null) {
                    this.setCachedTokens(null)
                    this.clearAccountDetails()
                } else {
                    this.setCachedTokens(token)
                }
            }, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING
        )

        // Tokens are stored under KEY_CACHED_TOKENS as kotlinx.serialization JSON.
        cachedTokenWrapper = SerializedPreferenceWrapper(
            sharedPrefVault!!,
            KEY_CACHED_TOKENS,
            { kotlinx.serialization.json.Json.Default.encodeToString(ICatAuthToken.serializer(), it) },
            { kotlinx.serialization.json.Json.Default.decodeFromString(ICatAuthToken.serializer(), it) }
        )

        // Maps each emission of the token stream to true when a token is present and false when it
        // is absent.
        isLoggedIntoSSOObservable = io.reactivex.rxjava3.internal.operators.observable.ObservableMap(observeAuthTokens()) { tokens: arrow.core.Option<ICatAuthToken> -> !tokens.isNone() }

        // Account details use the same JSON scheme as tokens, under KEY_ACCOUNT_DETAILS_2.
        accountDetailsPrefWrapper = SerializedPreferenceWrapper(
            sharedPrefVault!!,
            KEY_ACCOUNT_DETAILS,
            { kotlinx.serialization.json.Json.Default.encodeToString(OidcUserPayload.serializer(), it) },
            { kotlinx.serialization.json.Json.Default.decodeFromString(OidcUserPayload.serializer(), it) }
        )
    }
}
