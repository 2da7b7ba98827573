/*
 * Binds the view_wait_screen layout, a LinearLayout root with a CircleIndicator and a
 * ViewPagerCustomDuration pager, to typed final fields. Inflation passes the new root to bind,
 * which resolves the indicator and then the pager by ID. If either is missing, bind throws a
 * NullPointerException naming whichever is missing first.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.valvidex.sdk.R;
import de.valvidex.sdk.util.ViewPagerCustomDuration;

import me.relex.circleindicator.CircleIndicator;

public final class ViewWaitScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator waitingScreenPagerIndicator;

  @NonNull
  public final ViewPagerCustomDuration waitingScreenViewPager;

  private ViewWaitScreenBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator waitingScreenPagerIndicator,
      @NonNull ViewPagerCustomDuration waitingScreenViewPager) {
    this.rootView = rootView;
    this.waitingScreenPagerIndicator = waitingScreenPagerIndicator;
    this.waitingScreenViewPager = waitingScreenViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWaitScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachment is requested it is done with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_wait_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaitScreenBinding bind(@NonNull View rootView) {
    int id;
    // The indicator is looked up first, so when both views are missing the message names the
    // indicator's ID.
    missingId: {
      id = R.id.waiting_screen_pager_indicator;
      CircleIndicator waitingScreenPagerIndicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (waitingScreenPagerIndicator == null) {
        break missingId;
      }

      id = R.id.waiting_screen_view_pager;
      ViewPagerCustomDuration waitingScreenViewPager = (ViewPagerCustomDuration) ViewBindings.findChildViewById(rootView, id);
      if (waitingScreenViewPager == null) {
        break missingId;
      }

      // bind only stores the two views; it does not connect the indicator to the pager.
      return new ViewWaitScreenBinding((LinearLayout) rootView, waitingScreenPagerIndicator,
          waitingScreenViewPager);
    }
    // Reached only by a break, so id holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
