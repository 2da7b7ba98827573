/*
 * Binds the start-page notifications layout: a FrameLayout root holding a ViewPager2 and a
 * scrolling page indicator. bind requires three child ids (the pager, its container and the
 * indicator), and the returned binding exposes the pager and the indicator as fields. inflate
 * builds the layout and hands its root to bind, the same inflate-then-validate path as the other
 * delegate bindings.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import de.c24.bankapp.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class DelegateStartPageNotificationsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ViewPager2 notificationPager;

    public final ScrollingPagerIndicator pageIndicator;

    private DelegateStartPageNotificationsBinding(@NonNull FrameLayout rootView,
            @NonNull ViewPager2 notificationPager, @NonNull LinearLayout notificationPagerContainer,
            @NonNull ScrollingPagerIndicator pageIndicator) {
        this.rootView = rootView;
        this.notificationPager = notificationPager;
        this.pageIndicator = pageIndicator;
    }

    public static DelegateStartPageNotificationsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the FrameLayout root itself; bind casts it to
        // FrameLayout after all three lookups pass.
        View root = inflater.inflate(R.layout.delegate_start_page_notifications, parent, false);
        // parent is dereferenced here, so it must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DelegateStartPageNotificationsBinding bind(View rootView) {
        // The first view that is not found breaks out of the block with its id.
        int id;
        missingId: {
            id = R.id.notificationPager;
            ViewPager2 notificationPager = ViewBindings.findChildViewById(rootView, id);
            if (notificationPager == null) {
                break missingId;
            }

            // bind fails if notificationPagerContainer is absent; the container is passed to the
            // constructor, but no field holds it.
            id = R.id.notificationPagerContainer;
            LinearLayout notificationPagerContainer = ViewBindings.findChildViewById(rootView, id);
            if (notificationPagerContainer == null) {
                break missingId;
            }

            id = R.id.pageIndicator;
            ScrollingPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            return new DelegateStartPageNotificationsBinding((FrameLayout) rootView,
                    notificationPager, notificationPagerContainer, pageIndicator);
        }
        // For example, a layout missing pageIndicator passes the first two checks and fails here
        // with the pageIndicator resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
