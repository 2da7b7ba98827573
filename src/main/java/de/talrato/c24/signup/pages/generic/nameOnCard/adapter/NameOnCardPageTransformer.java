/*
 * Animates name-on-card pages in a ViewPager2. Each page is shifted sideways in proportion to its
 * position offset and shrunk as it moves away from the centre.
 */
package de.talrato.c24.signup.pages.generic.nameOnCard.adapter;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import de.talrato.c24.signup.databinding.NameOnCardBinding;

public final class NameOnCardPageTransformer implements ViewPager2.c {

    static {
        new AdapterDefaults(null);
    }

    @Override
    public void a(float f, View view) {
        // The page is re-bound on every call to reach its root view and card image.
        NameOnCardBinding bind = NameOnCardBinding.bind(view);
        View rootView = bind.rootView;

        // Shift neighbouring pages so that their cards peek into the current page
        rootView.setTranslationX((rootView.getWidth() - bind.nameOnCardImage.getWidth()) * 0.9f * f * -1);
        // Scale is 1 at the centre and falls with distance, but never below 0.85: an offset of 0.1
        // gives 0.9, and 0.3 gives 0.85.
        float max = Math.max(0.85f, 1.0f - Math.abs(f));
        view.setScaleX(max);
        view.setScaleY(max);
    }
}
