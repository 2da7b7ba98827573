/*
 * Animates the name-on-card ViewPager2 pages: each page is shifted by its position and scaled down
 * as it moves off centre, never below 85 percent.
 */
package de.talrato.c24.signup.pages.generic.nameOnCard.adapter

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import de.talrato.c24.signup.databinding.NameOnCardBinding

import kotlin.math.abs
import kotlin.math.max

class NameOnCardPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val bind = NameOnCardBinding.bind(page)
        val rootView = bind.rootView

        // Shift neighbouring pages so that their cards peek into the current page
        rootView.translationX = (rootView.width - bind.nameOnCardImage.width) * 0.9f * position * -1
        // Worked: position 0.1 gives scale 0.9, and any position of 0.15 or more either way clamps
        // to 0.85.
        val scale = max(0.85f, 1.0f - abs(position))
        page.scaleX = scale
        page.scaleY = scale
    }
}
