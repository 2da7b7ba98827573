/*
 * Wraps the views of the fragment_redirect_transition layout in typed final fields, so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and throws at the first one that is
 * absent, so a returned binding always has every field set. The root must be a
 * ContentSwitcherView. It is stored twice, once as the root and once as contentSwitcher.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.row.InformationIconRowView;
import de.talrato.c24.multibanking.R;
import de.talrato.c24.multibanking.utils.views.ContentSwitcherView;

public final class FragmentRedirectTransitionBinding implements ViewBinding {
  @NonNull
  private final ContentSwitcherView rootView;

  @NonNull
  public final TextView confirmBankLogin;

  /**
   * Not found by id: bind assigns the cast root here, so this is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final ContentSwitcherView contentSwitcher;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final C24Button nextButton;

  @NonNull
  public final C24Button noAccountButton;

  @NonNull
  public final FullScreenLoadingView progressBar;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final InformationIconRowView stepOne;

  @NonNull
  public final InformationIconRowView stepTwo;

  private FragmentRedirectTransitionBinding(@NonNull ContentSwitcherView rootView,
      @NonNull TextView confirmBankLogin, @NonNull ContentSwitcherView contentSwitcher,
      @NonNull ConstraintLayout contentView, @NonNull C24Button nextButton, @NonNull C24Button noAccountButton,
      @NonNull FullScreenLoadingView progressBar, @NonNull ScrollView scrollview,
      @NonNull InformationIconRowView stepOne, @NonNull InformationIconRowView stepTwo) {
    this.rootView = rootView;
    this.confirmBankLogin = confirmBankLogin;
    this.contentSwitcher = contentSwitcher;
    this.contentView = contentView;
    this.nextButton = nextButton;
    this.noAccountButton = noAccountButton;
    this.progressBar = progressBar;
    this.scrollview = scrollview;
    this.stepOne = stepOne;
    this.stepTwo = stepTwo;
  }

  @Override
  @NonNull
  public ContentSwitcherView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedirectTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedirectTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so bind always gets the layout's own root and never the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_redirect_transition, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedirectTransitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order, so when several views are missing the error names the earliest
    // one. For example, with both nextButton and stepTwo absent, the block exits while id holds
    // R.id.nextButton.
    missingId: {
      id = R.id.confirmBankLogin;
      TextView confirmBankLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmBankLogin == null) {
        break missingId;
      }

      // The cast comes after the first lookup. A root of another type therefore fails with
      // ClassCastException only once confirmBankLogin has been found, and a missing
      // confirmBankLogin is reported first.
      ContentSwitcherView contentSwitcher = (ContentSwitcherView) rootView;

      id = R.id.contentView;
      ConstraintLayout contentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      C24Button nextButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.noAccountButton;
      C24Button noAccountButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (noAccountButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullScreenLoadingView progressBar = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.stepOne;
      InformationIconRowView stepOne = (InformationIconRowView) ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.stepTwo;
      InformationIconRowView stepTwo = (InformationIconRowView) ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded, so no field of the binding is
      // null.
      return new FragmentRedirectTransitionBinding((ContentSwitcherView) rootView, confirmBankLogin,
          contentSwitcher, contentView, nextButton, noAccountButton, progressBar, scrollview,
          stepOne, stepTwo);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into the full package:id/entry name, such as the one ending in id/stepOne.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view by throwing rather than returning null, which keeps the @NonNull
    // result honest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
