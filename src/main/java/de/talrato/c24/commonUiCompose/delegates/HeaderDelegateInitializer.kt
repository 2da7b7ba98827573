/*
 * Sets up one header view holder when the adapter delegate creates it. It attaches debounced click
 * actions to four views, each forwarding to a different delegate callback, and registers a
 * HeaderCellBinder for later binds. The last-value references are created here, once per holder,
 * and shared with that binder so icon reloads can be skipped across binds.
 */
package de.talrato.c24.commonUiCompose.delegates

import kotlin.jvm.internal.Ref
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.commonUiCompose.databinding.DelegateAccountOverviewHeaderCellBinding
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

internal class HeaderDelegateInitializer(
    private val callbacks: ScreenActionsDelegate,
    private val imageLoader: ImageLoader,
) : (AdapterDelegateViewBindingViewHolder<AccountOverviewHeaderCellData, DelegateAccountOverviewHeaderCellBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<AccountOverviewHeaderCellData, DelegateAccountOverviewHeaderCellBinding>) {
        // These start as null, so the first bind loads any non-null icon and skips icons that are
        // null.
        val lastAccountIcon = Ref.ObjectRef<String?>()
        val lastQrCode = Ref.ObjectRef<String?>()
        val lastPocketIcon = Ref.ObjectRef<PocketType?>()

        holder.binding.run {
            // Click actions are set once per holder because they depend only on the callbacks, not
            // on the bound item.
            qrIcon.setDebouncedClickAction(QrIconClickListener(callbacks))
            activeUsageInfo.setDebouncedClickAction(ActiveUsageInfoClickListener(callbacks))
            shareButton.setDebouncedClickAction(ShareButtonClickListener(callbacks))
            maritalStatusIcon.setDebouncedClickAction(MaritalStatusIconClickListener(callbacks))
        }

        holder.bind(
            HeaderCellBinder(
                holder,
                lastQrCode,
                lastAccountIcon,
                lastPocketIcon,
                callbacks,
                imageLoader
            )
        )
    }
}
