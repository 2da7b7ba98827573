/*
 * Binds the import-success layout: a ConstraintLayout root holding a card, a title and content
 * text, primary and secondary LoadingButton actions, and a Lottie animation view. inflate inflates
 * the layout, optionally adds it to a parent, and hands the root to bind. bind searches the root
 * for each child by id in field order and reuses the root itself as parentLayout. It then either
 * returns a binding with every field set or throws a NullPointerException naming the first id it
 * did not find.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.multibanking.R;

/**
 * Typed view binding for the {@link R.layout#fragment_import_success} layout.
 */
public final class FragmentImportSuccessBinding implements ViewBinding {

  /**
   * Private twin of parentLayout; both hold the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView successDialogContentText;

  /**
   * The primary and secondary actions share one type, so only their ids tell them apart.
   */
  @NonNull
  public final LoadingButton successDialogPrimaryCta;

  @NonNull
  public final LoadingButton successDialogSecondaryCta;

  @NonNull
  public final TextView successDialogTitle;

  @NonNull
  public final LottieAnimationView successLoadingView;

  /**
   * Only bind calls this, with views it has already checked for null.
   */
  private FragmentImportSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView successDialogContentText,
      @NonNull LoadingButton successDialogPrimaryCta,
      @NonNull LoadingButton successDialogSecondaryCta,
      @NonNull TextView successDialogTitle,
      @NonNull LottieAnimationView successLoadingView) {
    this.rootView = rootView;
    this.card = card;
    this.parentLayout = parentLayout;
    this.successDialogContentText = successDialogContentText;
    this.successDialogPrimaryCta = successDialogPrimaryCta;
    this.successDialogSecondaryCta = successDialogSecondaryCta;
    this.successDialogTitle = successDialogTitle;
    this.successLoadingView = successLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create layout params suited to it while attachToRoot stays
   * false. The attach step is separate and requires parent to be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static FragmentImportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.fragment_import_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if card is found but successDialogContentText is not, id is left as
    // R.id.successDialogContentText when control leaves the block, and the later views are never
    // searched.
    missingId: {
      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id still holds R.id.card here; this step cannot
      // trigger the break.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.successDialogContentText;
      TextView successDialogContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successDialogContentText == null) {
        break missingId;
      }

      id = R.id.successDialogPrimaryCta;
      LoadingButton successDialogPrimaryCta = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (successDialogPrimaryCta == null) {
        break missingId;
      }

      id = R.id.successDialogSecondaryCta;
      LoadingButton successDialogSecondaryCta = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (successDialogSecondaryCta == null) {
        break missingId;
      }

      id = R.id.successDialogTitle;
      TextView successDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successDialogTitle == null) {
        break missingId;
      }

      id = R.id.successLoadingView;
      LottieAnimationView successLoadingView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (successLoadingView == null) {
        break missingId;
      }

      // Reached only when all six id lookups succeeded; the root is cast here and again for
      // parentLayout, both times to the same ConstraintLayout.
      return new FragmentImportSuccessBinding((ConstraintLayout) rootView, card, parentLayout,
          successDialogContentText, successDialogPrimaryCta, successDialogSecondaryCta,
          successDialogTitle, successLoadingView);
    }
    // Turns the numeric id into its resource name so the error names the missing view.
    @NonNull String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
