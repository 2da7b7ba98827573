/*
 * Gives typed access to the views of an already inflated receiver form whose root is a
 * CoordinatorLayout: receiver name and IBAN inputs, a suggestion list, sender account selection,
 * error view, next button and two image views. bind looks up nineteen child ids in a fixed order,
 * casting each, and stops with an exception at the first one missing. The last lookup is not a
 * leaf view: its subtree is handed to GiniReimburseBoxBinding.bind, and the resulting nested
 * binding is stored like a view. The constructor fills the main fields and aliases that point at
 * the same objects.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.error.OldErrorView;
import de.talrato.c24.commonui.views.ibantextinputedittext.IbanTextInputEditText;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.payment.views.actionitem.SelectionItemView;

public final class ReceiverDetailsBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  /**
   * Filled from the view with id autoSuggestCardView; the alias autoSuggestCardView below is this
   * same card.
   */
  public final MaterialCardView autoSuggestCard;

  /**
   * Filled from the view with id autoSuggestRecyclerView, a different name from this field.
   */
  public final RecyclerView autoSuggestList;

  public final C24ToolbarView customToolbar;

  public final OldErrorView errorView;

  public final ConstraintLayout moneyTransferLayout;

  public final LoadingButton nextButton;

  /**
   * An IbanTextInputEditText, so the cast in bind fails with ClassCastException if the layout puts
   * a plain edit text under the id receiverIban.
   */
  public final IbanTextInputEditText receiverIban;

  public final TextInputLayout receiverIbanInputLayout;

  public final TextInputEditText receiverName;

  public final TextInputLayout receiverNameInputLayout;

  public final NestedScrollView scrollView;

  public final MaterialCardView senderAccountContainer;

  /**
   * A ConstraintLayout Group; it is found by id like any other view and is just as required by
   * bind.
   */
  public final Group senderAccountGroup;

  public final SelectionItemView senderAccountLayout;

  /** The same views under the ids other screens of this layout use. */
  public final TextInputLayout receiverNameLayout;
  public final TextInputLayout receiverIbanLayout;
  public final MaterialCardView autoSuggestCardView;
  public final C24ToolbarView toolbar;

  /** The info icon, the camera button and the Gini reimburse box of the start screen. */
  public final ImageView infoIcon;
  public final ImageView camera;
  /**
   * A binding object, not a View; its root is the view found under the id giniReimburseBox.
   */
  public final GiniReimburseBoxBinding giniReimburseBox;

  /**
   * accountSelectionText and subTitleText are passed in but kept in no field; their lookups in
   * bind only make them required.
   */
  private ReceiverDetailsBinding(
      @NonNull CoordinatorLayout rootView, @NonNull TextView accountSelectionText,
      @NonNull MaterialCardView autoSuggestCard, @NonNull RecyclerView autoSuggestList,
      @NonNull CoordinatorLayout rootView_, @NonNull C24ToolbarView customToolbar,
      @NonNull OldErrorView errorView, @NonNull ConstraintLayout moneyTransferLayout,
      @NonNull LoadingButton nextButton, @NonNull IbanTextInputEditText receiverIban,
      @NonNull TextInputLayout receiverIbanInputLayout, @NonNull TextInputEditText receiverName,
      @NonNull TextInputLayout receiverNameInputLayout, @NonNull NestedScrollView scrollView,
      @NonNull MaterialCardView senderAccountContainer, @NonNull Group senderAccountGroup,
      @NonNull SelectionItemView senderAccountLayout, @NonNull TextView subTitleText,
      @NonNull ImageView infoIcon, @NonNull ImageView camera, @NonNull GiniReimburseBoxBinding giniReimburseBox) {
    this.rootView = rootView;
    this.autoSuggestCard = autoSuggestCard;
    this.autoSuggestList = autoSuggestList;
    this.customToolbar = customToolbar;
    this.errorView = errorView;
    this.moneyTransferLayout = moneyTransferLayout;
    this.nextButton = nextButton;
    this.receiverIban = receiverIban;
    this.receiverIbanInputLayout = receiverIbanInputLayout;
    this.receiverName = receiverName;
    this.receiverNameInputLayout = receiverNameInputLayout;
    this.scrollView = scrollView;
    this.senderAccountContainer = senderAccountContainer;
    this.senderAccountGroup = senderAccountGroup;
    this.senderAccountLayout = senderAccountLayout;
    // Aliases reuse the stored references, so receiverNameLayout == receiverNameInputLayout and so
    // on; no extra view exists behind them.
    this.receiverNameLayout = receiverNameInputLayout;
    this.receiverIbanLayout = receiverIbanInputLayout;
    this.autoSuggestCardView = autoSuggestCard;
    this.toolbar = customToolbar;
    this.infoIcon = infoIcon;
    this.camera = camera;
    this.giniReimburseBox = giniReimburseBox;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a full binding or throws; never null. rootView must be this layout's root, a
   * CoordinatorLayout, and the nested binding is built only after the eighteen earlier checks
   * pass.
   */
  public static ReceiverDetailsBinding bind(View rootView) {
    // Updated before each lookup so a break leaves the id of the view not found.
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.accountSelectionText;
      TextView accountSelectionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountSelectionText == null) {
        break missingId;
      }

      id = R.id.autoSuggestCardView;
      MaterialCardView autoSuggestCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (autoSuggestCard == null) {
        break missingId;
      }

      id = R.id.autoSuggestRecyclerView;
      RecyclerView autoSuggestList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (autoSuggestList == null) {
        break missingId;
      }

      // Comes after three lookups; if those views exist but the root is no CoordinatorLayout,
      // ClassCastException is thrown here before the remaining checks run.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.errorView;
      OldErrorView errorView = (OldErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.moneyTransferLayout;
      ConstraintLayout moneyTransferLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (moneyTransferLayout == null) {
        break missingId;
      }

      // If errorView and nextButton are both absent, errorView is reported, as its check comes
      // first.
      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.receiverIban;
      IbanTextInputEditText receiverIban = (IbanTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (receiverIban == null) {
        break missingId;
      }

      id = R.id.receiverIbanInputLayout;
      TextInputLayout receiverIbanInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiverIbanInputLayout == null) {
        break missingId;
      }

      id = R.id.receiverName;
      TextInputEditText receiverName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.receiverNameInputLayout;
      TextInputLayout receiverNameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiverNameInputLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.senderAccountContainer;
      MaterialCardView senderAccountContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (senderAccountContainer == null) {
        break missingId;
      }

      id = R.id.senderAccountGroup;
      Group senderAccountGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (senderAccountGroup == null) {
        break missingId;
      }

      id = R.id.senderAccountLayout;
      SelectionItemView senderAccountLayout = (SelectionItemView) ViewBindings.findChildViewById(rootView, id);
      if (senderAccountLayout == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      TextView subTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      // infoIcon and camera are required like the rest: a layout lacking either cannot be bound,
      // since both checks break out on null.
      id = R.id.infoIcon;
      ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.giniReimburseBox;
      // Fetched as a plain View without a cast, because only its presence is checked here and its
      // children are handled by the nested bind.
      View giniReimburseBox = ViewBindings.findChildViewById(rootView, id);
      if (giniReimburseBox == null) {
        break missingId;
      }
      // Runs after all eighteen leaf checks succeeded, so the nested binding is never created for
      // a layout that fails an earlier check.
      GiniReimburseBoxBinding binding_giniReimburseBox = GiniReimburseBoxBinding.bind(giniReimburseBox);

      return new ReceiverDetailsBinding((CoordinatorLayout) rootView, accountSelectionText,
          autoSuggestCard, autoSuggestList, rootView_, customToolbar, errorView,
          moneyTransferLayout, nextButton, receiverIban, receiverIbanInputLayout, receiverName,
          receiverNameInputLayout, scrollView, senderAccountContainer, senderAccountGroup,
          senderAccountLayout, subTitleText, infoIcon, camera, binding_giniReimburseBox);
    }
    // A missing camera view, for instance, gives "Missing required view with ID: " plus its full
    // name package:id/camera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
