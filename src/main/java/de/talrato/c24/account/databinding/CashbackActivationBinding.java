/*
 * Gives typed access to a screen whose root is a CoordinatorLayout. The screen holds an app bar, a
 * scroll view with a header card, an image, a RecyclerView, a terms-and-conditions view and a
 * LoadingButton. bind resolves nine required IDs one after another. If all resolve, six are
 * exposed as fields alongside the root, while the header card, scroll view and app bar only have
 * to be present. Any absent ID ends the lookup with a NullPointerException carrying that ID's
 * resource name, so bind never returns a partly filled binding.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class CashbackActivationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton button;

  @NonNull
  public final TermsAndConditionsView cashbackActivationCheckBox;

  @NonNull
  public final RecyclerView cashbackAdvantages;

  @NonNull
  public final ImageView cashbackCardsImage;

  /**
   * content is a ConstraintLayout found by ID somewhere below the root. It is a different view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final C24ToolbarView customToolbar;

  /**
   * Takes the ten views in the order bind finds them. headerCard, scrollView and securityAppBar
   * are accepted but not assigned, so callers reach only the root and the six stored views.
   */
  private CashbackActivationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton button,
      @NonNull TermsAndConditionsView cashbackActivationCheckBox,
      @NonNull RecyclerView cashbackAdvantages, @NonNull ImageView cashbackCardsImage,
      @NonNull ConstraintLayout content, @NonNull C24ToolbarView customToolbar,
      @NonNull MaterialCardView headerCard, @NonNull NestedScrollView scrollView,
      @NonNull AppBarLayout securityAppBar) {
    this.rootView = rootView;
    this.button = button;
    this.cashbackActivationCheckBox = cashbackActivationCheckBox;
    this.cashbackAdvantages = cashbackAdvantages;
    this.cashbackCardsImage = cashbackCardsImage;
    this.content = content;
    this.customToolbar = customToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashbackActivationBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so after a break id names exactly the view that
    // failed. For example, with scrollView missing, the lookups from button through headerCard
    // succeed and the exception names R.id.scrollView.
    missingId: {
      id = R.id.button;
      LoadingButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cashbackActivationCheckBox;
      // findChildViewById searches the subtrees of the root's children, not the root itself. These
      // views may therefore sit at any depth, such as inside the scroll view.
      TermsAndConditionsView cashbackActivationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cashbackActivationCheckBox == null) {
        break missingId;
      }

      id = R.id.cashbackAdvantages;
      RecyclerView cashbackAdvantages = ViewBindings.findChildViewById(rootView, id);
      if (cashbackAdvantages == null) {
        break missingId;
      }

      id = R.id.cashbackCardsImage;
      ImageView cashbackCardsImage = ViewBindings.findChildViewById(rootView, id);
      if (cashbackCardsImage == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.headerCard;
      MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = ViewBindings.findChildViewById(rootView, id);
      if (securityAppBar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all nine lookups succeed. A wrong root
      // type surfaces as ClassCastException, not as the missing-view message.
      return new CashbackActivationBinding((CoordinatorLayout) rootView, button,
          cashbackActivationCheckBox, cashbackAdvantages, cashbackCardsImage, content, customToolbar,
          headerCard, scrollView, securityAppBar);
    }
    // Builds the error text from the ID left in id by the failed step, for example the resource
    // name of securityAppBar if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
