/*
 * Builds carousel pages from onboarding page entities, with every page inflating the same layout
 * and showing the entity's text as its title. Images load asynchronously from the entity's URL
 * through Coil with disk caching. Entities whose own position field equals pageType instead get a
 * fixed image resource set directly.
 */
package de.talrato.c24.pages.onboarding.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import de.c24.bankapp.R
import de.talrato.c24.base.data.onboarding.OnBoardingCarrouselPageEntity
import de.talrato.c24.commonui.views.carouselviewpager.CarouselPagerAdapter

class OnBoardingCarouselAdapter(carrouselPageInfos: List<OnBoardingCarrouselPageEntity>) : CarouselPagerAdapter() {

    /**
     * Compared with each entity's position field, not with the adapter position passed to
     * createView.
     */
    private val pageType: Int = -1

    init {
        // createView reads elements back with a safe cast, so any non-entity item behaves like a
        // missing one.
        items = carrouselPageInfos
    }

    override fun createView(container: ViewGroup, position: Int, context: Context): View {
        // A missing index or a non-entity item gives null, which never equals -1. Such pages fall
        // through to the URL branch with null data and text.
        if ((items?.getOrNull(position) as? OnBoardingCarrouselPageEntity)?.position == pageType) {
            val carrouselPageInfo: OnBoardingCarrouselPageEntity? = items?.getOrNull(position) as? OnBoardingCarrouselPageEntity
            val view: View? = LayoutInflater.from(context)
                .inflate(R.layout.view_onboarding_carrousel_page, container, false)
            view?.findViewById<AppCompatImageView>(R.id.pageImage)?.setImageResource(2131232391)
            view?.findViewById<TextView>(R.id.titleView)?.text = carrouselPageInfo?.text
            return view ?: View(context)
        }
        val carrouselPageInfo: OnBoardingCarrouselPageEntity? = items?.getOrNull(position) as? OnBoardingCarrouselPageEntity
        val view: View? =
            LayoutInflater.from(context)
                .inflate(R.layout.view_onboarding_carrousel_page, container, false)?.also {
                    it.findViewById<AppCompatImageView>(R.id.pageImage)?.let { imageView ->
                        imageView.context.imageLoader.enqueue(
                            ImageRequest.Builder(imageView.context)
                                .data(carrouselPageInfo?.imageUrl)
                                .target(imageView)
                                .diskCachePolicy(CachePolicy.ENABLED)
                                .build(),
                        )
                    }

                    it.findViewById<TextView>(R.id.titleView)?.text = carrouselPageInfo?.text
                }
        // If inflation returns null, an empty View is returned so the pager still gets a page.
        return view ?: View(context)
    }
}
