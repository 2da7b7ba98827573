/*
 * Binds a progress card whose root is a MaterialCardView. `bind` searches the root for thirteen
 * children by id and stops at the first missing one with a NullPointerException that names it.
 * Otherwise it passes them all to the private constructor. The binding keeps the root and eleven
 * public fields, one of which is the root again under the name `materialCardView`. The two Barrier
 * views and the icon frame are checked for but not kept, so callers work through the texts, icons,
 * progress bar, its group and the shimmer container.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import de.c24.bankapp.R;

public final class PercentageProgressBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final TextView alwaysValidLabel;

  public final TextView amount;

  public final ShapeableImageView icon;

  /**
   * Holds the same object as `rootView`, since `bind` passes the cast root for both.
   */
  public final MaterialCardView materialCardView;

  public final TextView percentage;

  public final ImageView percentageMaxReachedIcon;

  /**
   * A separate lookup from `progressBarGroup`, so the bar and its group must both be present.
   */
  public final ProgressBar progressBar;

  public final LinearLayoutCompat progressBarGroup;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView subTitle;

  public final TextView title;

  /**
   * `barrier`, `iconFrame` and `progressBarrier` arrive here only so that `bind` insists they
   * exist. None of them is assigned to a field.
   */
  private PercentageProgressBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView alwaysValidLabel,
      @NonNull TextView amount,
      @NonNull Barrier barrier,
      @NonNull ShapeableImageView icon,
      @NonNull FrameLayout iconFrame,
      @NonNull MaterialCardView materialCardView,
      @NonNull TextView percentage,
      @NonNull ImageView percentageMaxReachedIcon,
      @NonNull ProgressBar progressBar,
      @NonNull LinearLayoutCompat progressBarGroup,
      @NonNull Barrier progressBarrier,
      @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.alwaysValidLabel = alwaysValidLabel;
    this.amount = amount;
    this.icon = icon;
    this.materialCardView = materialCardView;
    this.percentage = percentage;
    this.percentageMaxReachedIcon = percentageMaxReachedIcon;
    this.progressBar = progressBar;
    this.progressBarGroup = progressBarGroup;
    this.shimmerLayout = shimmerLayout;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  public final MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Requires every one of the thirteen ids below inside `rootView`, with each view of the class
   * its cast names. A view of another class fails with ClassCastException rather than the
   * missing-view error.
   */
  public static PercentageProgressBinding bind(View rootView) {
    // Each lookup records its id first, so a failed lookup reports the missing view.
    int id;
    missingId: {
      id = R.id.alwaysValidLabel;
      TextView alwaysValidLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alwaysValidLabel == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // A Barrier is a ConstraintLayout helper view with its own id, so it is found like any other
      // child, and its absence fails `bind` like a missing label.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconFrame;
      FrameLayout iconFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      // The root is cast after five lookups. A root that is not a MaterialCardView throws
      // ClassCastException here only when those five children were found; otherwise the first
      // missing one is reported.
      MaterialCardView materialCardView = (MaterialCardView) rootView;

      id = R.id.percentage;
      TextView percentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.percentageMaxReachedIcon;
      ImageView percentageMaxReachedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (percentageMaxReachedIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarGroup;
      LinearLayoutCompat progressBarGroup = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (progressBarGroup == null) {
        break missingId;
      }

      id = R.id.progressBarrier;
      Barrier progressBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (progressBarrier == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // `materialCardView` appears twice in the argument list, once as `rootView` and once as the
      // `materialCardView` field.
      return new PercentageProgressBinding(materialCardView, alwaysValidLabel, amount,
          barrier, icon, iconFrame, materialCardView, percentage, percentageMaxReachedIcon,
          progressBar, progressBarGroup, progressBarrier, shimmerLayout, subTitle, title);
    }
    // For instance, if `shimmerLayout` is absent, the ten lookups before it succeed and the break
    // leaves `id` at `R.id.shimmerLayout`. `subTitle` and `title` are never searched, and the
    // message names the shimmer layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
