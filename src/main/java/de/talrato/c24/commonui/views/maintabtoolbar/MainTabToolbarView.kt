/*
 * Describes a toolbar's views and click hooks: counter bubbles and icons are exposed as nullable
 * properties, so callers must handle their absence, and five setters each take a nullable Kotlin
 * function whose View argument is typed nullable as well.
 */
package de.talrato.c24.commonui.views.maintabtoolbar

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import de.talrato.c24.commonui.views.bubbletextview.BubbleTextView
import de.talrato.c24.commonui.views.fontawesome.FontAwesome

interface MainTabToolbarView {
    val bellCounterView: BubbleTextView?

    val bellIcon: AppCompatImageView?

    val check24Icon: AppCompatImageView?

    val messageCounterView: BubbleTextView?

    val searchIcon: FontAwesome?

    fun setOnBellIconClickListener(listener: ((View?) -> Unit)?)

    fun setOnCheck24IconClickListener(listener: ((View?) -> Unit)?)

    fun setOnMessageIconClickListener(listener: ((View?) -> Unit)?)

    fun setOnProfileIconClickListener(listener: ((View?) -> Unit)?)

    fun setOnSearchIconClickListener(listener: ((View?) -> Unit)?)
}
