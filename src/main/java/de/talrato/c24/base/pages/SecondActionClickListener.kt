/*
 * Click handler that ignores the clicked view and calls the fragment's onPageStop.
 */
package de.talrato.c24.base.pages

import android.view.View

class SecondActionClickListener(private val fragment: BaseMainTabPage<*, *>) : (View?) -> Unit {

    override fun invoke(view: View?) = fragment.onPageStop()
}
