/*
 * Write side of key-value local storage, with one store method per value type and a clear call
 * that takes the key whose value it drops.
 */
package de.talrato.android.sofortident.core.shared.domain

interface WriteLocalStorage {
    fun clear(key: String)

    fun storeBoolean(key: String, value: Boolean)

    fun storeInt(key: String, value: Int)

    fun storeLong(key: String, value: Long)

    fun storeString(key: String, value: String)

    fun storeStringSet(key: String, value: Set<String>)
}
