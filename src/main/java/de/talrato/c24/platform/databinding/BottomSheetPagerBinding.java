/*
 * Binds a bottom-sheet layout rooted in a NestedScrollView. bind requires a handle image, a
 * content ConstraintLayout, a scrolling page indicator and a wrap-content-height pager to exist
 * among the root's descendants, and throws at the first one missing. The binding keeps the root,
 * the indicator and the pager as fields.
 */
package de.talrato.c24.platform.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.wrapcontentheightviewpager.WrapContentHeightViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetPagerBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ScrollingPagerIndicator pageIndicator;
    public final WrapContentHeightViewPager pager;

    private BottomSheetPagerBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bottomSheetHandle,
            @NonNull ConstraintLayout content, @NonNull ScrollingPagerIndicator pageIndicator,
            @NonNull WrapContentHeightViewPager pager) {
        this.rootView = rootView;
        this.pageIndicator = pageIndicator;
        this.pager = pager;
    }

    public static BottomSheetPagerBinding bind(View view) {
        // Lookups run in the order handle, content, indicator, pager, with id updated before each.
        // A missing content view therefore gives an exception naming R.id.content, even if the
        // pager is absent too, since later lookups never run.
        int id = R.id.bottomSheetHandle;
        ImageView bottomSheetHandle = (ImageView) ViewBindings.findChildViewById(view, R.id.bottomSheetHandle);
        if (bottomSheetHandle != null) {
            id = R.id.content;
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content);
            if (content != null) {
                id = R.id.pageIndicator;
                ScrollingPagerIndicator pageIndicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(
                        view, R.id.pageIndicator);
                if (pageIndicator != null) {
                    id = R.id.pager;
                    WrapContentHeightViewPager pager = (WrapContentHeightViewPager) ViewBindings.findChildViewById(view,
                            R.id.pager);
                    if (pager != null) {
                        // The root must be a NestedScrollView; another root type gives a
                        // ClassCastException rather than the missing-view error.
                        return new BottomSheetPagerBinding((NestedScrollView) view, bottomSheetHandle, content,
                                pageIndicator, pager);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final NestedScrollView getRoot() {
        return rootView;
    }
}
