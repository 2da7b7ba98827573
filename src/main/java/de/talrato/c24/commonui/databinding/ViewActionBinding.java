/*
 * Binds the view_action layout, whose children are merged straight into a caller-supplied parent.
 * inflate attaches the children to the parent, resolves fifteen required views by id in a fixed
 * order, and passes them to the private constructor. Those views include icon, badge, text, chip,
 * shimmer and animation views. The first id that cannot be found ends the call with a
 * NullPointerException that names it. The binding's root is the parent itself, while an inner
 * LinearLayout found by id is exposed separately as rootLayout.
 */
package de.talrato.c24.commonui.databinding;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class ViewActionBinding implements androidx.viewbinding.ViewBinding {
  /**
   * This is the parent passed to inflate, which is distinct from rootLayout, a LinearLayout found
   * inside it by id.
   */
  public final android.view.View rootView;

  public final de.talrato.c24.commonui.views.bubbletextview.BubbleTextView actionIcon;

  /**
   * Filled from the badgesText constructor argument, which comes from the view with id badges_tx.
   */
  public final android.widget.TextView badgesTx;

  public final android.widget.TextView chip;

  public final android.widget.TextView chipPlaceHolder;

  public final android.widget.ImageView endIcon;

  public final com.airbnb.lottie.LottieAnimationView lottieView;

  /**
   * A child looked up by id, not the binding's root; getRoot returns rootView instead.
   */
  public final android.widget.LinearLayout rootLayout;

  public final com.facebook.shimmer.ShimmerFrameLayout shimmerChip;

  public final de.talrato.c24.commonui.views.actionicon.ActionIconView startIcon;

  public final de.talrato.c24.commonui.views.bubbletextview.BubbleTextView startIconBadge;

  public final android.widget.FrameLayout startIconLayout;

  public final android.widget.TextView subTitle;

  public final de.talrato.c24.commonui.views.fontawesome.FontAwesome subTitleFontAwesomeRight;

  public final android.widget.LinearLayout subTitleLine;

  public final android.widget.TextView title;

  /**
   * Takes the root followed by the fifteen views in the same order that inflate finds them. The
   * argument list must stay aligned with the call at the end of inflate, because several
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ViewActionBinding(@androidx.annotation.NonNull android.view.View rootView,
      @androidx.annotation.NonNull
      de.talrato.c24.commonui.views.bubbletextview.BubbleTextView actionIcon,
      @androidx.annotation.NonNull android.widget.TextView badgesText,
      @androidx.annotation.NonNull android.widget.TextView chip,
      @androidx.annotation.NonNull android.widget.TextView chipPlaceHolder,
      @androidx.annotation.NonNull android.widget.ImageView endIcon,
      @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView lottieView,
      @androidx.annotation.NonNull android.widget.LinearLayout rootLayout,
      @androidx.annotation.NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerChip,
      @androidx.annotation.NonNull de.talrato.c24.commonui.views.actionicon.ActionIconView startIcon,
      @androidx.annotation.NonNull
      de.talrato.c24.commonui.views.bubbletextview.BubbleTextView startIconBadge,
      @androidx.annotation.NonNull android.widget.FrameLayout startIconLayout,
      @androidx.annotation.NonNull android.widget.TextView subTitle,
      @androidx.annotation.NonNull
      de.talrato.c24.commonui.views.fontawesome.FontAwesome subTitleFontAwesomeRight,
      @androidx.annotation.NonNull android.widget.LinearLayout subTitleLine,
      @androidx.annotation.NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.badgesTx = badgesText;
    this.chip = chip;
    this.chipPlaceHolder = chipPlaceHolder;
    this.endIcon = endIcon;
    this.lottieView = lottieView;
    this.rootLayout = rootLayout;
    this.shimmerChip = shimmerChip;
    this.startIcon = startIcon;
    this.startIconBadge = startIconBadge;
    this.startIconLayout = startIconLayout;
    this.subTitle = subTitle;
    this.subTitleFontAwesomeRight = subTitleFontAwesomeRight;
    this.subTitleLine = subTitleLine;
    this.title = title;
  }

  @Override
  public final android.view.View getRoot() {
    return rootView;
  }

  public static ViewActionBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent) {
    // Rejects a null parent before inflating, because the merged children must be attached
    // somewhere and every lookup searches inside that parent.
    if (parent == null) {
      NullPointerException npe = new NullPointerException("parent");
      throw npe;
    }
    // Attaches the layout's children to the parent; the returned view is ignored because every
    // lookup starts from the parent.
    inflater.inflate(R.layout.view_action, parent);
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionIcon;
      de.talrato.c24.commonui.views.bubbletextview.BubbleTextView actionIcon = ViewBindings.findChildViewById(parent, R.id.actionIcon);;
      if (actionIcon == null) {
        break missingId;
      }

      // badges_tx is the name that appears in the error message.
      id = R.id.badges_tx;
      // The local variable and the constructor parameter are named badgesText, while the field
      // they end up in is badgesTx.
      android.widget.TextView badgesText = ViewBindings.findChildViewById(parent, R.id.badges_tx);;
      if (badgesText == null) {
        break missingId;
      }

      id = R.id.chip;
      android.widget.TextView chip = ViewBindings.findChildViewById(parent, R.id.chip);;
      if (chip == null) {
        break missingId;
      }

      id = R.id.chipPlaceHolder;
      android.widget.TextView chipPlaceHolder = ViewBindings.findChildViewById(parent, R.id.chipPlaceHolder);;
      if (chipPlaceHolder == null) {
        break missingId;
      }

      id = R.id.endIcon;
      android.widget.ImageView endIcon = ViewBindings.findChildViewById(parent, R.id.endIcon);;
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.lottieView;
      com.airbnb.lottie.LottieAnimationView lottieView = ViewBindings.findChildViewById(parent, R.id.lottieView);;
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      // Because rootLayout is found by id, it is a view inside the parent, so it can be missing
      // and reported like any other child.
      android.widget.LinearLayout rootLayout = ViewBindings.findChildViewById(parent, R.id.rootLayout);;
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.shimmerChip;
      com.facebook.shimmer.ShimmerFrameLayout shimmerChip = ViewBindings.findChildViewById(parent, R.id.shimmerChip);;
      if (shimmerChip == null) {
        break missingId;
      }

      id = R.id.startIcon;
      de.talrato.c24.commonui.views.actionicon.ActionIconView startIcon = ViewBindings.findChildViewById(parent, R.id.startIcon);;
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.startIconBadge;
      de.talrato.c24.commonui.views.bubbletextview.BubbleTextView startIconBadge = ViewBindings.findChildViewById(parent, R.id.startIconBadge);;
      if (startIconBadge == null) {
        break missingId;
      }

      id = R.id.startIconLayout;
      android.widget.FrameLayout startIconLayout = ViewBindings.findChildViewById(parent, R.id.startIconLayout);;
      if (startIconLayout == null) {
        break missingId;
      }

      id = R.id.subTitle;
      android.widget.TextView subTitle = ViewBindings.findChildViewById(parent, R.id.subTitle);;
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subTitleFontAwesomeRight;
      de.talrato.c24.commonui.views.fontawesome.FontAwesome subTitleFontAwesomeRight = ViewBindings.findChildViewById(parent, R.id.subTitleFontAwesomeRight);;
      if (subTitleFontAwesomeRight == null) {
        break missingId;
      }

      id = R.id.subTitleLine;
      android.widget.LinearLayout subTitleLine = ViewBindings.findChildViewById(parent, R.id.subTitleLine);;
      if (subTitleLine == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(parent, R.id.title);;
      if (title == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views, which meets the
      // constructor's NonNull parameters.
      return new ViewActionBinding(parent, actionIcon, badgesText, chip,
          chipPlaceHolder, endIcon, lottieView, rootLayout, shimmerChip, startIcon, startIconBadge,
          startIconLayout, subTitle, subTitleFontAwesomeRight, subTitleLine, title);
    }
    // After a break, id is the first id in lookup order that was absent. For example, if only
    // endIcon and title were missing, endIcon is named because it is tried earlier.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
