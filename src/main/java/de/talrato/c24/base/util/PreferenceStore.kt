package de.talrato.c24.base.util

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterNotNull

/**
 * Wraps SharedPreferences with optional per-key expiry, stored under "<key>_expires", and
 * Gson-based JSON storage for objects and lists.
 */
class PreferenceStore internal constructor(val config: ServiceDependencies) {

    // Every change reaches the collectors, also several changes in a row (a state flow kept only the latest).
    val changes = MutableSharedFlow<String?>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    var modCount = 0

    val scheduler: CoroutineDispatchers
    val gson: Gson
    val prefsName: String
    val context: Context
    val prefs: SharedPreferences

    // Other names the callers read the same SharedPreferences under.
    val preferences: SharedPreferences get() = prefs
    val sharedPreferences: SharedPreferences get() = prefs

    // SharedPreferences holds its listeners weakly, so the store keeps this one alive.
    private val changeListener = PreferenceChangeListener(this)

    init {
        val _context = config.context
        val _gson = config.gson
        val _scheduler = config.dispatchers
        // Context, Gson and dispatchers are all required; if any is missing, construction fails
        // with IllegalStateException.
        if (_gson != null && _context != null && _scheduler != null) {
            gson = _gson
            scheduler = _scheduler
            context = _context
        } else throw IllegalStateException("Context / Gson / SchedulerProvider not set," + "please set context before building the Prefs instance.")
        val packageName =
            if (context.packageName.isNullOrEmpty()) context.packageName
            else context.packageName

        // With useCache the file is "<package>_preferences", e.g. "app" gives "app_preferences";
        // otherwise it is the bare package name.
        prefsName = if (config.useCache) packageName.plus("_preferences") else packageName

        prefs = when {
            config.logging -> {
                val mainKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                EncryptedSharedPreferences.create(
                    prefsName,
                    mainKey,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
                )
            }
            else -> context.getSharedPreferences(prefsName, config.retryCount)
        }

        prefs.registerOnSharedPreferenceChangeListener(changeListener)
    }

    /**
     * Sets the expiry for the key.
     */

    fun setExpiry(key: String, expiry: Int, expireUnit: TimeUnit?) {

        // A zero expiry or a null unit writes nothing, so any earlier expiry entry for the key
        // stays in force.
        if (expiry == 0 || expireUnit == null) return
        val expiryKey = key.plus("_expires")
        val timeMs = System.currentTimeMillis()
        // Stores an absolute deadline, e.g. expiry 5 with MINUTES gives now + 300000 ms.
        putLong(expiryKey, timeMs + expireUnit.toMillis(expiry.toLong()))
    }

    /**
     * Expiry is enforced lazily: only the typed getters call this, and the stale value stays on
     * disk until then.
     */
    fun removeIfExpired(key: String) {
        val expiryKey = key.plus("_expires")

        if (prefs.contains(expiryKey)) {
            val expiryTime = prefs.getLong(expiryKey, 0L)
            // A strict comparison, so the value is still valid at exactly the stored millisecond.
            // The value and its expiry entry are removed in two separate edits.
            if (expiryTime < System.currentTimeMillis()) {
                remove(key)
                remove(expiryKey)
            }
        }
    }

    /**
     * Does not check expiry, so this can return true for a key that the getters would treat as
     * expired.
     */
    operator fun contains(key: String): Boolean {
        return prefs.contains(key)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        removeIfExpired(key)
        return prefs.getBoolean(key, defValue)
    }

    fun getInt(key: String, defValue: Int): Int {
        removeIfExpired(key)
        return prefs.getInt(key, defValue)
    }

    /**
     * Instead of returning a valid object of type List<T>,
     * expects you to assign [T] dynamically from the receiver to call
     *
     *      val from : List<FromModel>? = prefs.getList<FromModel>(KEY_OF_LIST)
     *      val to: List<ToModel>? = prefs.getList<ToModel>(KEY_OF_LIST)
     *
     *      val fromNested : List<List<FromModel>>? = prefs.getList<List<FromModel>>(KEY_OF_LIST)
     *
     * It doesn't mean that you can now fetch lists after saving list of different model
     *
     */
    fun <T> getList(key: String): List<T>? {
        // Reads through getString so expiry applies; a missing key or malformed JSON both yield
        // null.
        val serialized = getString(key, null) ?: return null
        return try {
            val listType = ObjectListTypeToken()
            gson.fromJson(serialized, listType.type) as List<T>?
        } catch (ex: JsonSyntaxException) {
            null
        }
    }

    fun getLong(key: String, defValue: Long): Long {
        removeIfExpired(key)
        return prefs.getLong(key, defValue)
    }

    /**
     * [type] is object type to be cast into
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getObject(key: String, type: KClass<T>): T? {
        val serialized = getString(key, null) ?: return null
        return try {
            gson.fromJson<T>(serialized, type.java)
        } catch (ex: JsonSyntaxException) {
            null
        }
    }

    fun getString(key: String, defValue: String?): String? {
        removeIfExpired(key)
        return prefs.getString(key, defValue)
    }

    // Emits the current value on start, then again whenever the key changes
    fun getBooleanFlow(key: String, defValue: Boolean): Flow<Boolean> {
        val flow =
            flow { (KeyedFlow(changes.filterNotNull(), key) as Flow<String>).collect(PreferenceValueFlow(this, prefs, key, defValue)) }.onStart {
                PreferenceValueReader(prefs, key, defValue).read(this)
            }
        return flow
    }

    /**
     * Emits the current value, or 0 if the key is unset, then again on each change of the key.
     */
    fun getIntFlow(key: String): Flow<Int> {
        val flow =
            (KeyedFlow(changes.filterNotNull(), key) as Flow<String>).map { prefs.getInt(key, 0) }.onStart {
                PreferenceFlowBuilder(prefs, key, 0)(this)
            }
        return flow
    }

    /**
     * Reads the raw string, with "" as the default, and leaves decoding into type to
     * ClassFilteredFlow.
     */
    fun <T : Any> getObjectFlow(key: String, type: KClass<T>): ClassFilteredFlow<T> {
        return ClassFilteredFlow(
            (PreferenceChangeFlow(KeyedFlow(changes.filterNotNull(), key), prefs, key, "") as Flow<String>).onStart {
                PreferenceFlowCollector(prefs, key, "")(this)
            },
            this,
            type,
        )
    }

    /**
     * Store a primitive boolean value in the preference store
     * @param key
     * *
     * @param value
     */
    fun putBoolean(key: String, value: Boolean) {
        // Plain puts never set an expiry, and an existing one for the key is not cleared.
        setExpiry(key, 0, null)
        with(prefs.edit()) {
            putBoolean(key, value)
            apply()
        }
    }

    /**
     * Store a primitive int value in the preference store
     * @param key
     * *
     * @param value
     */
    fun putInt(key: String, value: Int) {
        setExpiry(key, 0, null)
        with(prefs.edit()) {
            putInt(key, value)
            apply()
        }
    }

    /**
     * Store a primitive long value in the preference store
     * @param key
     * *
     * @param value
     */
    fun putLong(key: String, value: Long) {
        setExpiry(key, 0, null)
        with(prefs.edit()) {
            putLong(key, value)
            apply()
        }
    }

    fun putWithExpiry(key: String, value: Any?, expiry: Int = 0, expireUnit: TimeUnit? = null) {

        // Gson turns a null value into the text "null", which getObject later reads back as null.
        val valueInString = gson.toJson(value)
        putStringWithExpiry(key, valueInString, expiry, expireUnit)
    }

    fun putObject(key: String, value: Any?) {
        putWithExpiry(key, value, 0, null)
    }

    // The names some callers use for putObject and getObject.
    fun put(key: String, value: Any?) = putObject(key, value)

    operator fun <T : Any> get(key: String, type: KClass<T>): T? = getObject(key, type)

    /** [getObject] with the type taken from the call, e.g. getObject<Info>(key). */
    inline fun <reified T : Any> getObject(key: String): T? = getObject(key, T::class)

    /** [getObjectFlow] with the type taken from the call. */
    inline fun <reified T : Any> getObjectFlow(key: String): ClassFilteredFlow<T> = getObjectFlow(key, T::class)

    // More names callers use: removeIfExpired, setExpiry and putStringWithExpiry.
    fun checkKey(key: String) = removeIfExpired(key)

    fun prepareKey(key: String, expiry: Int, expireUnit: TimeUnit?) = setExpiry(key, expiry, expireUnit)

    fun putValue(key: String, value: String?, expiry: Int = 0, expireUnit: TimeUnit? = null) =
        putStringWithExpiry(key, value, expiry, expireUnit)

    /**
     * The stored boolean, or null while the key is unset (or expired).
     */
    fun getBooleanOrNull(key: String): Boolean? {
        removeIfExpired(key)
        return if (prefs.contains(key)) prefs.getBoolean(key, false) else null
    }

    fun putStringWithExpiry(key: String, value: String?, expiry: Int = 0, expireUnit: TimeUnit? = null) {
        // The expiry is written in its own edit before the value, and both edits are applied
        // asynchronously.
        setExpiry(key, expiry, expireUnit)
        with(prefs.edit()) {
            putString(key, value)
            apply()
        }
    }

    /**
     * Store a primitive string value in the preference store
     * @param key
     * *
     * @param value
     */
    fun putString(key: String, value: String?, expiry: Int = 0, expireUnit: TimeUnit? = null) {
        putStringWithExpiry(key, value, expiry, expireUnit)
    }


    /**
     * Remove the given keys from preferences
     * @param keys
     */
    fun removeAll(keys: Iterable<String>) {
        // One editor for all keys, so the whole removal is applied as a single edit.
        with(prefs.edit()) {
            keys.forEach {
                remove(it)
            }
            apply()
        }
    }

    fun remove(key: String) {
        removeAll(listOf(key))
    }

    companion object {
        const val VERSION = 0
    }
}
