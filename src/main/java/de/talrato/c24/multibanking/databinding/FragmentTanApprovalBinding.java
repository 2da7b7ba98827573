/*
 * Gives typed access to the views of the fragment_tan_approval layout, whose root must be a
 * ContentSwitcherView. Both inflate overloads inflate the layout and hand its root to bind. bind
 * finds five children by id in order, throws on the first absent one, and only then casts the
 * root. The root is kept as rootView and exposed again as switcher, so those two refer to the same
 * instance.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.multibanking.R;
import de.talrato.c24.multibanking.utils.views.ContentSwitcherView;
import de.talrato.c24.multibanking.utils.views.LoginSuccessOverlayView;

public final class FragmentTanApprovalBinding implements ViewBinding {
  @NonNull
  private final ContentSwitcherView rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final LoginSuccessOverlayView loginSuccess;

  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollview;

  /**
   * bind fills this with the cast root rather than a lookup, so it always equals getRoot().
   */
  @NonNull
  public final ContentSwitcherView switcher;

  private FragmentTanApprovalBinding(@NonNull ContentSwitcherView rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull LoginSuccessOverlayView loginSuccess,
      @NonNull LoadingButton nextButton, @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollview,
      @NonNull ContentSwitcherView switcher) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.loginSuccess = loginSuccess;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.scrollview = scrollview;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ContentSwitcherView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTanApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent-derived layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTanApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, so the returned view is the
    // layout root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tan_approval, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTanApprovalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if recyclerView is absent, contentContainer, loginSuccess and nextButton are found
    // first. id is left at R.id.recyclerView and the exception names recyclerView. scrollview is
    // never looked up.
    missingId: {
      id = R.id.contentContainer;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.loginSuccess;
      LoginSuccessOverlayView loginSuccess = (LoginSuccessOverlayView) ViewBindings.findChildViewById(rootView, id);
      if (loginSuccess == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // This cast runs after every lookup, so a root of the wrong type surfaces as
      // ClassCastException only when all five children exist.
      ContentSwitcherView switcher = (ContentSwitcherView) rootView;

      return new FragmentTanApprovalBinding((ContentSwitcherView) rootView, contentContainer,
          loginSuccess, nextButton, recyclerView, scrollview, switcher);
    }
    // Resolves the id of the failed lookup to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
