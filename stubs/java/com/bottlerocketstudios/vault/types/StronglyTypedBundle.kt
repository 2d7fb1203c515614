// Stand-in for com.bottlerocketstudios.vault.types.StronglyTypedBundle (Vault library, not served
// here): the values of one vault write, by key.
package com.bottlerocketstudios.vault.types

class StronglyTypedBundle {

    private val values = LinkedHashMap<String, Any?>()

    fun putValue(key: String, value: Any?) {
        values[key] = value
    }

    fun keys(): Set<String> = values.keys

    fun getValue(key: String): Any? = values[key]
}
