/*
 * Click handler that ignores the clicked view and calls the fragment's onPageStart.
 */
package de.talrato.c24.base.pages

import android.view.View

class FirstActionClickListener(private val fragment: BaseMainTabPage<*, *>) : (View?) -> Unit {

    override fun invoke(view: View?) = fragment.onPageStart()
}
