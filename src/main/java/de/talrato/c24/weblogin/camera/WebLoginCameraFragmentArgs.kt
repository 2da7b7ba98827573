/*
 * Reads the optional token argument from a Bundle.
 */
package de.talrato.c24.weblogin.camera

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebLoginCameraFragmentArgs(
    @JvmField val token: String? = null,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): WebLoginCameraFragmentArgs {
            bundle.setClassLoader(WebLoginCameraFragmentArgs::class.java.classLoader)
            val result = WebLoginCameraFragmentArgs(
                token = if (bundle.containsKey("token")) bundle.getString("token") else null
            )
            return result
        }
    }
}
