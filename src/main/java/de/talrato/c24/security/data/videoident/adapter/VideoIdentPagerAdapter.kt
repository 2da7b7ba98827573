/*
 * Supplies ViewPager pages, one per document type, each built from that type's ident data.
 * instantiateItem inflates either a text layout or a three-step layout, depending on the kind of
 * ident, adds it to the container and returns that same view as the page key. isViewFromObject
 * matches by identity, and destroyItem removes the view, so the pager's add and remove bookkeeping
 * depends on the view being its own key.
 */
package de.talrato.c24.security.data.videoident.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import de.talrato.c24.security.data.ident.InformationPageWithImageAndSteps
import de.talrato.c24.security.data.ident.InformationPageWithImageAndText
import de.talrato.c24.security.data.videoident.enums.AutoIdentDocumentType
import de.talrato.c24.security.databinding.IdentPagerStepsBinding
import de.talrato.c24.security.databinding.IdentPagerTextBinding

class VideoIdentPagerAdapter(
	internal val pages: List<AutoIdentDocumentType>,
) : PagerAdapter() {
	override fun getCount(): Int {
		return pages.size
	}

	override fun isViewFromObject(view: View, `object`: Any): Boolean {
		// Identity comparison works because instantiateItem returns the inflated view itself as
		// the key object.
		return view === `object`
	}

	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		if (container.context == null) return this.instantiateItem(container as View, position)
		val context = container.context
		// getOrNull turns an out-of-range position into null, which yields an empty placeholder
		// view instead of an exception.
		val view: View = when (val page = pages.getOrNull(position)) {
			is AutoIdentDocumentType -> {
				when (val ident = page.ident) {
					is InformationPageWithImageAndText -> {
						val itemView = IdentPagerTextBinding.inflate(LayoutInflater.from(context), container)
						itemView.imageView.setImageResource(ident.imageRes)
						itemView.titleView.setHtmlText(ident.titleText)
						itemView.root
					}

					is InformationPageWithImageAndSteps -> {
						val itemView = IdentPagerStepsBinding.inflate(LayoutInflater.from(context), container)
						itemView.imageView.setImageResource(ident.imageRes)
						itemView.subTitle.setText(ident.subTitleText)
						// Step titles and texts are resource ids, resolved to strings through the
						// container's context.
						itemView.stepOne.setStepTitle(context.getString(ident.stepOneTitle))
						itemView.stepOne.setStepText(context.getString(ident.stepOneText))
						itemView.stepTwo.setStepTitle(context.getString(ident.stepTwoTitle))
						itemView.stepTwo.setStepText(context.getString(ident.stepTwoText))
						itemView.stepThree.setStepTitle(context.getString(ident.stepThreeTitle))
						itemView.stepThree.setStepText(context.getString(ident.stepThreeText))
						itemView.root
					}
				}
			}

			null -> View(context)
		}

		container.addView(view)
		return view
	}

	override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
		container.removeView(view as? View)
	}
}
