/*
 * Click handler that ignores the clicked view and asks the activity's navigation delegate to open
 * the Chatty web view.
 */
package de.talrato.c24

import android.view.View

internal class ChattyWebViewClickListener(val activity: MainActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.viewModel.navigationDelegate.navigateToChattyWebView()
    }
}
