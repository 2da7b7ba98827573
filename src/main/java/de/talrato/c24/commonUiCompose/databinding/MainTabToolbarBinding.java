/*
 * Binds the main_tab_toolbar layout by inflating it straight into a required parent and then
 * finding ten views under that parent. Because the layout is attached during inflation, the root
 * the binding exposes is the parent itself, so getRoot returns the container the caller passed in.
 * The lookups run in a fixed order inside a labeled block. The first missing id breaks out and is
 * reported in a NullPointerException. Only when all ten are found is the binding built, keeping
 * nine views as fields.
 */
package de.talrato.c24.commonUiCompose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.bubbletextview.BubbleTextView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class MainTabToolbarBinding implements ViewBinding {
  /**
   * Holds the parent that was passed to inflate, not a view created from the layout.
   */
  public final View root;

  public final BubbleTextView bellCounterView;

  public final AppCompatImageView bellIcon;

  public final AppCompatImageView check24Icon;

  public final BubbleTextView messageCounterView;

  public final AppCompatImageView messageIcon;

  public final ComposeView profile;

  public final LottieAnimationView progressBar;

  public final FontAwesome searchIcon;

  public final Toolbar toolbar;

  /**
   * constraint must be present at inflation but is not kept; every other argument becomes a field.
   */
  private MainTabToolbarBinding(@NonNull View root, @NonNull BubbleTextView bellCounterView,
      @NonNull AppCompatImageView bellIcon, @NonNull AppCompatImageView check24Icon,
      @NonNull ConstraintLayout constraint, @NonNull BubbleTextView messageCounterView,
      @NonNull AppCompatImageView messageIcon, @NonNull ComposeView profile,
      @NonNull LottieAnimationView progressBar, @NonNull FontAwesome searchIcon,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.bellCounterView = bellCounterView;
    this.bellIcon = bellIcon;
    this.check24Icon = check24Icon;
    this.messageCounterView = messageCounterView;
    this.messageIcon = messageIcon;
    this.profile = profile;
    this.progressBar = progressBar;
    this.searchIcon = searchIcon;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static MainTabToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException whose message is "parent",
    // because inflation attaches into it and every lookup searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to the parent, so its views are looked up there.
    inflater.inflate(de.c24.bankapp.R.layout.main_tab_toolbar, parent);
    int id;
    missingId: {
      id = R.id.bellCounterView;
      BubbleTextView bellCounterView = (BubbleTextView) ViewBindings.findChildViewById(parent, R.id.bellCounterView);
      if (bellCounterView == null) {
        break missingId;
      }
      id = R.id.bellIcon;
      AppCompatImageView bellIcon = (AppCompatImageView) ViewBindings.findChildViewById(parent, R.id.bellIcon);
      if (bellIcon == null) {
        break missingId;
      }
      id = R.id.check24Icon;
      AppCompatImageView check24Icon = (AppCompatImageView) ViewBindings.findChildViewById(parent, R.id.check24Icon);
      if (check24Icon == null) {
        break missingId;
      }
      id = R.id.constraint;
      ConstraintLayout constraint = (ConstraintLayout) ViewBindings.findChildViewById(parent, R.id.constraint);
      if (constraint == null) {
        break missingId;
      }
      id = R.id.messageCounterView;
      BubbleTextView messageCounterView = (BubbleTextView) ViewBindings.findChildViewById(parent, R.id.messageCounterView);
      if (messageCounterView == null) {
        break missingId;
      }
      id = R.id.messageIcon;
      AppCompatImageView messageIcon = (AppCompatImageView) ViewBindings.findChildViewById(parent, R.id.messageIcon);
      if (messageIcon == null) {
        break missingId;
      }
      id = R.id.profile;
      ComposeView profile = (ComposeView) ViewBindings.findChildViewById(parent, R.id.profile);
      if (profile == null) {
        break missingId;
      }
      id = R.id.progressBar;
      LottieAnimationView progressBar = (LottieAnimationView) ViewBindings.findChildViewById(parent, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.searchIcon;
      FontAwesome searchIcon = (FontAwesome) ViewBindings.findChildViewById(parent, R.id.searchIcon);
      if (searchIcon == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(parent, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // parent is passed as root, so the binding wraps the caller's container rather than a
      // separate inflated view.
      return new MainTabToolbarBinding(parent, bellCounterView, bellIcon, check24Icon, constraint, messageCounterView, messageIcon, profile, progressBar, searchIcon, toolbar);
    }
    // Resource names are resolved through parent's resources. Example: a missing progressBar, the
    // eighth lookup, means the first seven succeeded, and the message ends with that id's
    // package:id/progressBar name.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
