/*
 * Keeps tokens and client-credential JSON strings in one string map, in insertion order for
 * instances built empty. Tokens sit under the client id itself and credentials under a prefixed
 * key, and storedTokensEntries separates them again by that prefix. The whole map serializes to a
 * flat JSON object, which fromJsonString turns back into a storage.
 */
package com.se.module.elneria.model

import java.util.Arrays
import logging.Logger
import org.json.JSONException
import org.json.JSONObject

class TokenStorage {


    var tokensMap = mutableMapOf<String, String>()
        private set

    constructor() {
        tokensMap = LinkedHashMap()
    }


    private constructor(tokensMap: MutableMap<String, String>) {
        this.tokensMap = tokensMap
    }

    /**
     * Example: client id abc gives _KEY_OPTIONS_CLIENT_CREDENTIALSabc, which storedTokensEntries
     * excludes by its substring match.
     */
    private fun getClientCredentialsStorageKey(tokenType: String): String {
        return "_KEY_OPTIONS_CLIENT_CREDENTIALS" + tokenType
    }


    fun addClientCredentialsJsonString(clientId: String, ccJsonString: String) {
        val clientCredentialsStorageKey = getClientCredentialsStorageKey(clientId)
        tokensMap[clientCredentialsStorageKey] = ccJsonString
    }


    /**
     * Overwrites any earlier token for the same client id.
     */
    fun addToken(clientId: String, token: String) {
        tokensMap[clientId] = token
    }


    fun getClientCredentialsJsonString(clientId: String): String? {
        val clientCredentialsStorageKey = getClientCredentialsStorageKey(clientId)
        return tokensMap[clientCredentialsStorageKey]
    }


    /**
     * Returns the key of the first entry in map order; first() throws NoSuchElementException when
     * the map is empty.
     */
    val firstStoredClientId: String
        get() {
            return tokensMap.entries.first().key
        }

    // Skips the entries that hold client credentials
    val storedTokensEntries: List<Map.Entry<String, String>>
        get() {
            return tokensMap.entries.filter { !it.key.contains("KEY_OPTIONS_CLIENT_CREDENTIALS") }
        }

    fun jsonSerialize(): JSONObject {
        val jsonObject = JSONObject()

        for (key in tokensMap.keys) {
            try {
                jsonObject.put(key, tokensMap[key])
            } catch (e: JSONException) {
                throw IllegalStateException("JSONException thrown in violation of contract", e)
            }

        }

        return jsonObject
    }

    fun jsonSerializeString(): String {
        return jsonSerialize().toString()
    }

    override fun toString(): String {
        return "TokenStorage{" +
                "TokensMap=" + tokensMap +
                '}'.toString()
    }

    companion object {

        @Throws(JSONException::class)
        fun fromJsonString(tokenStorageJsonString: String?): TokenStorage {
            // Null or empty input yields an empty storage instead of a parse error, while any
            // other malformed string throws JSONException.
            if (tokenStorageJsonString == null || tokenStorageJsonString.length == 0) {
                return TokenStorage()
            }

            val tokenStorage = JSONObject(tokenStorageJsonString)
            val map = mutableMapOf<String, String>()

            for (s in tokenStorage.keys()) {
                try {
                    // A key whose value cannot be read is logged and skipped, so the rest of the
                    // map still loads.
                    val value = tokenStorage.get(s) as String
                    map[s] = value
                } catch (e: JSONException) {
                    Logger.error("[TokenStorage] Failed to get value for $s from JSONObject. " + Arrays.toString(e.stackTrace))
                }

            }

            return TokenStorage(map)
        }
    }
}
