/*
 * Builds the pages of a view pager for the PostIdent information screens from a list of
 * PostIdentPage items. For each position, instantiateItem picks a layout by the type of the page's
 * identBase: either an image with an HTML title, or an image with a subtitle and three steps. It
 * fills that layout, adds it to the container and returns the view itself as the page key.
 * isViewFromObject and destroyItem rely on that key being the view.
 */
package de.talrato.c24.signup.pages.account.postident.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import de.talrato.c24.security.data.ident.InformationPageWithImageAndSteps
import de.talrato.c24.security.data.ident.InformationPageWithImageAndText
import de.talrato.c24.security.databinding.IdentPagerStepsBinding
import de.talrato.c24.security.databinding.IdentPagerTextBinding
import de.talrato.c24.signup.pages.account.postident.data.PostIdentPage

class PostIdentPagerAdapter(private val pages: List<PostIdentPage>) : PagerAdapter() {
    override fun getCount(): Int = pages.size

    /**
     * This works because instantiateItem returns the page view as its key, so the pager matches a
     * view to its page by equality.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Create page
        val context = container.context ?: return super.instantiateItem(container, position)
        val page = pages.getOrNull(position)
        val view: View = when {
            // A position outside the list gives an empty placeholder View instead of an error.
            page == null -> View(context)

            page.identBase is InformationPageWithImageAndText -> {
                // TEXT page
                IdentPagerTextBinding.inflate(LayoutInflater.from(context), container).apply {
                    imageView.setImageResource(page.identBase.imageRes)
                    titleView.setHtmlText(page.identBase.titleText)
                }.root
            }

            page.identBase is InformationPageWithImageAndSteps -> {
                // STEPS page
                IdentPagerStepsBinding.inflate(LayoutInflater.from(context), container).apply {
                    imageView.setImageResource(page.identBase.imageRes)
                    subTitle.setText(page.identBase.subTitleText)
                    stepOne.apply {
                        // Step titles and texts are resource ids that are turned into strings
                        // here. All three steps are always filled, so a steps page must supply all
                        // six ids.
                        setStepTitle(context.getString(page.identBase.stepOneTitle))
                        setStepText(context.getString(page.identBase.stepOneText))
                    }
                    stepTwo.apply {
                        setStepTitle(context.getString(page.identBase.stepTwoTitle))
                        setStepText(context.getString(page.identBase.stepTwoText))
                    }
                    stepThree.apply {
                        setStepTitle(context.getString(page.identBase.stepThreeTitle))
                        setStepText(context.getString(page.identBase.stepThreeText))
                    }
                }.root
            }

            else -> throw NoWhenBranchMatchedException()
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as? View)
    }
}
