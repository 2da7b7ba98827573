package de.talrato.c24.payment.cardsettings.data;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import de.talrato.c24.payment.databinding.DigitalInfoCardBinding;

import kotlin.ranges.RangesKt;

/**
 * Keeps the seam between the cards consistent while scrolling
 */
public final class CardPageTransformer implements ViewPager2.PageTransformer {
    private static final float ITEM_GAP = 1.3f;
    private static final float MIN_SCALE = .65f;

    /**
     * Rebinds the page's views on every call, so it works on whichever page ViewPager2 hands in.
     * Position 0 leaves the card in place.
     */
    @Override
    public final void transformPage(View page, float position) {
        DigitalInfoCardBinding binding = DigitalInfoCardBinding.bind(page);

        // To keep the seam of two cards beside each other we are shifting the card a bit by given gap
        float translationX = binding.getRoot().getWidth() - binding.creditCardImage.getWidth();
        // Scales the space the image leaves free. Root 1080 and image 900 give 180 and a gap of
        // 234. Before layout both widths are 0, so nothing shifts.
        float itemGap = translationX * ITEM_GAP;

        View cardLayout = binding.cardLayout;
        // Cards right of centre move left and cards left of centre move right, pulling neighbours
        // toward the seam.
        cardLayout.setTranslationX(-itemGap * position);

        // Shrink and fade cards away from the centre, but never below MIN_SCALE
        float scale = RangesKt.coerceAtLeast(1 - Math.abs(position), MIN_SCALE);
        cardLayout.setScaleX(scale);
        cardLayout.setScaleY(scale);
        // Alpha reuses the scale value, so fading always tracks shrinking.
        cardLayout.setAlpha(scale);
    }
}
