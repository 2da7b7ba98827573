/*
 * Routes a click on one of the success screen's two buttons to a coroutine in the fragment's view
 * model: mode 0 runs the OK flow, and any other mode runs the disconnect flow. Both branches read
 * the fragment's viewModel and navigationDelegate when the click happens, then start the work
 * through launchSingleJob on viewModelScope.
 */
package de.talrato.c24.weblogin.success

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.weblogin.success.viewmodel.DisconnectSuspendFunction
import de.talrato.c24.weblogin.success.viewmodel.OkClickSuspendFunction

class ButtonClickListener(private val fragment: WebLoginSuccessFragment, private val mode: Int) : View.OnClickListener{

    override fun onClick(view: View) {
        when(mode){
            // Only 0 selects OK. The fragment passes 1 for disconnect, but any non-zero mode also
            // lands in the else branch.
            0-> {
                val value = fragment.viewModel
                val navigationDelegate = fragment.navigationDelegate
                with(value) {
                    value.viewModelScope.launchSingleJob { OkClickSuspendFunction(value, navigationDelegate).invoke() }
                }
            }
            else-> {
                val value = fragment.viewModel
                val navigationDelegate = fragment.navigationDelegate
                with(value) {
                    value.viewModelScope.launchSingleJob { DisconnectSuspendFunction(value, navigationDelegate).invoke() }
                }
            }
        }
    }
}
