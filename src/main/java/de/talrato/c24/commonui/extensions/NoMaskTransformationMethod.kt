/*
 * A password transformation that returns the text unchanged, so the characters show unmasked.
 */
package de.talrato.c24.commonui.extensions

import android.text.method.PasswordTransformationMethod
import android.view.View

class NoMaskTransformationMethod : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return source
    }
}
