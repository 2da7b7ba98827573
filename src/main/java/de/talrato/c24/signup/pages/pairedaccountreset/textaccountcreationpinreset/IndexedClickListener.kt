package de.talrato.c24.signup.pages.pairedaccountreset.textaccountcreationpinreset

import android.view.View
import de.talrato.c24.sso.pages.auth.intro.ContinueClickListener
import de.talrato.c24.sso.pages.auth.intro.SsoIntroFragment

/**
 * A click listener that [index] tells what to do with [target].
 */
class IndexedClickListener(private val target: Any, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            // SSO intro, "via the app": connects like the next button.
            7 -> ContinueClickListener(target as SsoIntroFragment).invoke(view)
        }
    }
}
