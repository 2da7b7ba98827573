/*
 * Shows one release note page by observing the ReleaseNoteViewModel LiveData and writing each
 * emitted page model into the ActionTileBinding views. Visibility comes from the model's hasCta,
 * hasIcon and hasImage flags. The button text, icon styling and remote image are filled in only
 * when their nullable fields are present.
 */
package de.talrato.c24.platform.releasenotes.pages.note

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import coil.Coil
import coil.request.ImageRequest
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.views.fontawesome.FontAwesome
import de.talrato.c24.platform.databinding.ActionTileBinding
import de.talrato.c24.platform.delegates.hints.ClickDispatcher
import de.talrato.c24.platform.releasenotes.pages.note.viewmodel.ReleaseNoteViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReleaseNotePageFragment : BasePageFragment<ReleaseNoteViewModel, ActionTileBinding>(R.layout.fragment_release_note_page) {

  override val isChildFragment: Boolean = true

  override val viewModel: ReleaseNoteViewModel by viewModel()

  override fun bindView(view: View): ActionTileBinding = ActionTileBinding.bind(view)

  override fun initUI(binding: ActionTileBinding) = Unit

  override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: ReleaseNoteViewModel, binding: ActionTileBinding) {
    viewModel.liveData.observe(viewLifecycleOwner) { pageModel ->
      withBinding {
        groupTitle.text = pageModel.title
        actionButton.isVisible = pageModel.hasCta
        fontAwesomeIcon.isVisible = pageModel.hasIcon
        // isInvisible keeps the icon background's space in the layout when there is no icon. The
        // other views use isVisible, which removes them from the layout.
        noteImageBackground.isInvisible = !pageModel.hasIcon
        noteImage.isVisible = pageModel.hasImage
        title.text = pageModel.subTitle
        content.text = pageModel.content

        val ctaUrl = pageModel.ctaDeepLink
        val ctaText = pageModel.ctaText
        // Both the link and the label must be non-null before the button gets its text and a
        // ClickDispatcher listener built from this fragment, the URL and 1.
        if (ctaUrl != null && ctaText != null) {
          actionButton.text = ctaText
          actionButton.setOnClickListener(ClickDispatcher(this@ReleaseNotePageFragment, ctaUrl, 1))
        }

        val iconName = pageModel.iconName
        val iconStyle = pageModel.iconType
        val iconColor = pageModel.iconMainColorCode
        val imageTint = pageModel.iconSurroundingColorCode
        // All four icon fields must be set. Color.parseColor accepts strings such as "#RRGGBB" and
        // throws IllegalArgumentException on anything it cannot parse, so a malformed color code
        // throws inside this observer.
        if (iconName != null && iconStyle != null && iconColor != null && imageTint != null) {
          fontAwesomeIcon.setIcon(iconName)
          fontAwesomeIcon.setTextColor(Color.parseColor(iconColor))
          fontAwesomeIcon.setTypeFace(FontAwesome.parseStyle(iconStyle))
          noteImageBackground.setColorFilter(Color.parseColor(imageTint), PorterDuff.Mode.SRC_IN)
        }

        val imageUrl = pageModel.imageUrl
        imageUrl?.let {
          // Coil's shared image loader fetches the URL asynchronously and writes the result into
          // noteImage once loading finishes.
          val loader = Coil.imageLoader(noteImage.context)
          val request = ImageRequest.Builder(noteImage.context)
            .data(imageUrl)
            .target(noteImage)
            .build()
          loader.enqueue(request)
        }
      }
    }
  }
}
