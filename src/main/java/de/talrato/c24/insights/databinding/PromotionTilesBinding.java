/*
 * Binds an already inflated promotion tiles view: a LinearLayout root holding a
 * ScrollingPagerIndicator, a FrameLayout named loading, a LottieAnimationView and a RecyclerView.
 * bind looks up these four children in order and returns a binding that exposes the indicator, the
 * loading container and the RecyclerView, or throws an exception naming the first missing ID.
 */
package de.talrato.c24.insights.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.c24.bankapp.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

@SuppressWarnings("javadoc")
public final class PromotionTilesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final RecyclerView promotionTilesHorizontalRecyclerView;

  /**
   * Reached only from bind, after every argument has been found.
   */
  private PromotionTilesBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollingPagerIndicator indicator, @NonNull FrameLayout loading,
      @NonNull LottieAnimationView loadingAnimation,
      @NonNull RecyclerView promotionTilesHorizontalRecyclerView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.loading = loading;
    this.promotionTilesHorizontalRecyclerView = promotionTilesHorizontalRecyclerView;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The label lets any failed lookup skip straight to the error path with id still set to that
   * lookup. Example: if only promotionTilesHorizontalRecyclerView is absent, the first three
   * checks pass and the message names that ID.
   */
  @NonNull
  public static PromotionTilesBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // loadingAnimation is one of the four required lookups, so a layout without it makes bind
      // throw.
      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.promotionTilesHorizontalRecyclerView;
      RecyclerView promotionTilesHorizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promotionTilesHorizontalRecyclerView == null) {
        break missingId;
      }

      // Requires the bound view to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new PromotionTilesBinding((LinearLayout) rootView, indicator, loading,
          loadingAnimation, promotionTilesHorizontalRecyclerView);
    }
    // Only reached through a break, where id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
