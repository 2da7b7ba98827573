/*
 * Builds the pages of a ViewPager from a list of InformationPage entries, inflating one of two
 * layouts depending on the type of each entry's data. The pager calls instantiateItem to create
 * and attach a page and destroyItem to detach it. The page view itself serves as the key object,
 * which is why isViewFromObject compares the view with the object directly.
 */
package de.talrato.c24.security.pages.sofortIdent.information.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import de.talrato.c24.security.data.ident.InformationPageWithImageAndSteps
import de.talrato.c24.security.data.ident.InformationPageWithImageAndText
import de.talrato.c24.security.databinding.IdentPagerStepsBinding
import de.talrato.c24.security.databinding.IdentPagerTextBinding
import de.talrato.c24.security.pages.sofortIdent.information.data.InformationPage

class InformationPagerAdapter(
    val pages: List<InformationPage>
) : PagerAdapter() {

    override fun getCount() = pages.size

    /**
     * instantiateItem returns the page view itself, so a page matches only when it is that same
     * view.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == (obj as? View)

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView((view as? View))
    }

    @Suppress("DEPRECATION")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Without a context, fall back to the legacy View-based overload
        val context = container.context ?: return instantiateItem(container as View, position)
        // getOrNull yields null for a position outside the list, and a page whose data is null
        // also yields null. In both cases an empty View is shown, so the pager never gets a
        // missing page.
        val view = when (val data = pages.getOrNull(position)?.data) {
            is InformationPageWithImageAndText -> createTextView(context, container, data)
            is InformationPageWithImageAndSteps -> createStepsView(context, container, data)
            null -> null
        } ?: View(context)

        // The pager needs the page attached here. The returned view is the key later handed to
        // isViewFromObject and destroyItem.
        container.addView(view)
        return view
    }

    private fun createStepsView(context: Context, container: ViewGroup, infoPage: InformationPageWithImageAndSteps): View {
        // The steps layout holds exactly three step views. Each gets a title and a text, both
        // resolved from string resources through the context.
        val binding = IdentPagerStepsBinding.inflate(LayoutInflater.from(context), container)
        binding.apply {
            imageView.setImageResource(infoPage.imageRes)
            subTitle.setText(infoPage.subTitleText)
            stepOne.setStepTitle(context.getString(infoPage.stepOneTitle))
            stepOne.setStepText(context.getString(infoPage.stepOneText))
            stepTwo.setStepTitle(context.getString(infoPage.stepTwoTitle))
            stepTwo.setStepText(context.getString(infoPage.stepTwoText))
            stepThree.setStepTitle(context.getString(infoPage.stepThreeTitle))
            stepThree.setStepText(context.getString(infoPage.stepThreeText))
        }
        return binding.root
    }

    private fun createTextView(context: Context, container: ViewGroup, infoPage: InformationPageWithImageAndText): View {
        val binding = IdentPagerTextBinding.inflate(LayoutInflater.from(context), container)
        binding.apply {
            imageView.setImageResource(infoPage.imageRes)
            // The title goes through setHtmlText, so titleText may carry markup rather than plain
            // text.
            titleView.setHtmlText(infoPage.titleText)
        }
        return binding.root
    }
}
