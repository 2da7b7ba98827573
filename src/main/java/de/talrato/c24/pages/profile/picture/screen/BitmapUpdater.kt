/*
 * Callback that stores each bitmap it receives in a shared reference holder, replacing the
 * previous one.
 */
package de.talrato.c24.pages.profile.picture.screen

import android.graphics.Bitmap
import kotlin.jvm.internal.Ref

class BitmapUpdater(private val bitmapRef: Ref.ObjectRef<Bitmap?>) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        bitmapRef.element = bitmap
    }
}
