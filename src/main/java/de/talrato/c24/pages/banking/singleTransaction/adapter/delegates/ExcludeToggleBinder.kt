/*
 * Fills one exclude-toggle row from the bound TransactionActionExcludeData each time the adapter
 * binds it. It reads the item, binding and strings through the view-holder builder, sets the
 * switch's title, icon and checked state, then drives the loading animation and the row's corner
 * shape. The payload list passed to invoke is never read, so every bind redraws the whole row.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.view.animation.Animation
import android.widget.CompoundButton
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.databinding.TransactionActionExcludeBinding

// Binds the exclude toggle; the listener is detached while the checked state is restored.
class ExcludeToggleBinder(
    private val delegateBuilder: AdapterDelegateViewBindingViewHolder<TransactionActionExcludeData, TransactionActionExcludeBinding>,
    private val checkedChangeListener: CompoundButton.OnCheckedChangeListener
) : (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) {
        with(delegateBuilder.binding) {
            switchItemView.apply {
                // Without this, setChecked on a recycled row would fire the listener and report a
                // toggle the user never made.
                setOnCheckedChangeListener(null)
                setTitle(delegateBuilder.getString(R.string.single_transaction_action_exclude))
                setStartIcon(ActionIcon.fromDrawableRes(R.drawable.ic_pie_chart))
                setChecked(delegateBuilder.item.isExcluded)
                titleIsMediumBold = false
                setOnCheckedChangeListener(checkedChangeListener)
            }

            loading.isVisible = delegateBuilder.item.isLoading
            if (delegateBuilder.item.isLoading) {
                loadingAnimation.setAnimation(R.raw.loading_dots)
                loadingAnimation.repeatCount = Animation.INFINITE
                loadingAnimation.playAnimation()
            } else {
                // Pausing on rows that are not loading stops a recycled view from still running an
                // earlier row's animation.
                loadingAnimation.pauseAnimation()
            }

            root.setCornerType(delegateBuilder.item.cornerType)
        }
    }
}
