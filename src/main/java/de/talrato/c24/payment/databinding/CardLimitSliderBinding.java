/*
 * Inflates the card limit slider layout, always adding it to the given parent, and binds the
 * slider with its two value labels. inflate looks up the max label, then the min label, then the
 * slider. The first absent one is named in a NullPointerException. Otherwise the ConstraintLayout
 * root and the three views form the binding.
 */
package de.talrato.c24.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import de.c24.bankapp.R;

public final class CardLimitSliderBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView maxValueText;

    public final TextView minValueText;

    public final Slider sliderView;

    private CardLimitSliderBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull TextView maxValueText, @androidx.annotation.NonNull TextView minValueText,
            @androidx.annotation.NonNull Slider sliderView) {
        this.rootView = rootView;
        this.maxValueText = maxValueText;
        this.minValueText = minValueText;
        this.sliderView = sliderView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static CardLimitSliderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.card_limit_slider, parent, false);
        // There is no attachToParent flag: the view is always added, so parent must be non-null.
        // Callers must not add getRoot() a second time, since a view that already has a parent
        // cannot be added again.
        parent.addView(rootView);
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Layout ids end in Txt, while the text fields use Text. Keep
            // both in step when renaming.
            id = R.id.maxValueTxt;
            TextView maxValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (maxValueText == null) {
                break missingId;
            }

            id = R.id.minValueTxt;
            TextView minValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minValueText == null) {
                break missingId;
            }

            id = R.id.sliderView;
            Slider slider = (Slider) ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all
            // three children were found.
            return new CardLimitSliderBinding((ConstraintLayout) rootView, maxValueText, minValueText, slider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
