/*
 * Shows a photo TAN image as one item type in a list of DiffItem entries. Each bind sets the
 * item's enabled state, then, only when the access token, process id and photo TAN URL are all
 * present, builds an image URL under the middleware's process endpoint. The image loader fetches
 * it with the token. Its callback hides the loading animation and reveals the image view.
 */
package de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.delegates

import android.net.Uri
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.navigation.invokeIfAllNotNull
import de.talrato.c24.multibanking.databinding.PhotoTanDelegateBinding
import de.talrato.c24.multibanking.utils.setViewWithChildrenEnabled

object PhotoTanDelegate {

    private const val PROCESS_ENDPOINT = "/api/multibanking/processes/"
    private const val FILE_ENDPOINT = "/file/photoTanImage/"

    fun create(
        imageLoader: ImageLoader
    ): AdapterDelegate<List<DiffItem>> =
        adapterDelegateViewBinding<PhotoTanData, DiffItem, PhotoTanDelegateBinding>(
            viewBinding = { layoutInflater, parent ->
                PhotoTanDelegateBinding.inflate(layoutInflater, parent, false)
            }
        ) {
            bind {
                // Runs on every bind, so a reused view picks up the current item's enabled state.
                itemView.setViewWithChildrenEnabled(item.enabled)

                // If any of the three values is null, no image load is started.
                invokeIfAllNotNull(
                    item.userAccessToken,
                    item.processId,
                    item.photoTanUrl
                ) { accessToken, processId, imageUrl ->
                    val photoTanImageUrl = buildString {
                        append(item.middlewareUrl)
                        append(PROCESS_ENDPOINT)
                        append(processId)
                        append(FILE_ENDPOINT)
                        append(Uri.parse(imageUrl).lastPathSegment)
                        append('/')
                    }

                    imageLoader.loadUrl(photoTanImageUrl, accessToken, binding.photoTan) {
                        binding.loadingAnimationView.visibility = View.GONE
                        binding.photoTan.visibility = View.VISIBLE
                        false
                    }
                }
            }
        }

    data class PhotoTanData(
        val userAccessToken: String?,
        val middlewareUrl: String,
        val processId: String?,
        val photoTanUrl: String?,
        val enabled: Boolean = true
    ) : DiffItem {
        /**
         * Any two PhotoTanData instances count as the same item, whatever their fields.
         */
        override fun isItemTheSame(data: Any): Boolean = data is PhotoTanData && true
    }
}
