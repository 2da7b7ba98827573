/*
 * Supplies a ViewPager with one view per PostIdentPage, inflating a steps layout or a text layout
 * depending on the type of the page's info object. instantiateItem builds the view, adds it to the
 * container and returns that same view as the page key. isViewFromObject compares that key by
 * identity, and destroyItem removes it from the container.
 */
package de.talrato.c24.investmentoffering.pages.postident.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import de.talrato.c24.investmentoffering.pages.postident.data.PostIdentPage
import de.talrato.c24.security.data.ident.InformationPageWithImageAndSteps
import de.talrato.c24.security.data.ident.InformationPageWithImageAndText
import de.talrato.c24.security.databinding.IdentPagerStepsBinding
import de.talrato.c24.security.databinding.IdentPagerTextBinding

internal class PostIdentPagerAdapter(
    val pages: List<PostIdentPage>,
) : PagerAdapter() {

    override fun getCount() = pages.size

    /**
     * The key handed back by instantiateItem is the page view itself, so an identity comparison is
     * enough; a key that is not a View never matches.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view === `object` as? View

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Without a context no page view can be inflated, so fall back to the legacy overload
        if (container.context == null) return instantiateItem(container as View, position)!!

        val context = container.context
        // A position outside the list yields null here instead of throwing, and that position gets
        // a blank placeholder view.
        val page = pages.getOrNull(position)
        val view = if (page == null) createEmptyPage(context) else createPageView(context, container, page)

        // The view is added here, so destroyItem has to remove this same instance when the pager
        // discards the page.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as? View)
    }

    private fun createEmptyPage(context: Context) = View(context)

    private fun createPageView(context: Context, container: ViewGroup, info: PostIdentPage): View {
        // Picks the layout from the runtime type of the wrapped info: the steps layout gets an
        // image, a subtitle and three title/text pairs, and the text layout gets an image and an
        // HTML title.
        return when (val page = info.info) {
            is InformationPageWithImageAndSteps -> {
                val binding = IdentPagerStepsBinding.inflate(LayoutInflater.from(context), container)
                binding.imageView.setImageResource(page.imageRes)
                binding.subTitle.setText(page.subTitleText)
                binding.stepOne.setStepTitle(context.getString(page.stepOneTitle))
                binding.stepOne.setStepText(context.getString(page.stepOneText))
                binding.stepTwo.setStepTitle(context.getString(page.stepTwoTitle))
                binding.stepTwo.setStepText(context.getString(page.stepTwoText))
                binding.stepThree.setStepTitle(context.getString(page.stepThreeTitle))
                binding.stepThree.setStepText(context.getString(page.stepThreeText))
                binding.root
            }
            is InformationPageWithImageAndText -> {
                val binding = IdentPagerTextBinding.inflate(LayoutInflater.from(context), container)
                binding.imageView.setImageResource(page.imageRes)
                binding.titleView.setHtmlText(page.titleText)
                binding.root
            }
        }
    }
}
