/*
 * Loads typefaces from assets once per asset path and hands out the cached instance on later
 * calls.
 */
package de.talrato.c24.commonui.util

import android.content.Context
import android.graphics.Typeface
import java.util.Hashtable

object TypefaceCache {

    /**
     * A Hashtable, so single get and put calls are synchronized.
     */
    private val typefaceCache = Hashtable<String, Typeface>()

    fun loadTypeface(context: Context, assetPath: String): Typeface? {
        if (!typefaceCache.containsKey(assetPath)) {
            try {
                typefaceCache[assetPath] = Typeface.createFromAsset(context.assets, assetPath)
            } catch (e: Exception) {
                // A failed load is not cached, so the next call tries again.
                return null
            }
        }
        return typefaceCache[assetPath]
    }
}
