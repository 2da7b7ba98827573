/*
 * Wraps an inflated security-detail screen whose root is a CoordinatorLayout and exposes its
 * thirteen child views as typed final fields, so callers avoid repeated id lookups and casts.
 * Callers either inflate the layout through one of the two inflate overloads, which both end in
 * bind, or pass an already inflated view to bind directly. bind looks up every id under the root
 * in a fixed order. It then either builds an instance holding all the views or throws an exception
 * naming the first id it could not find. Instances hold no other state, and each field is set once
 * in the private constructor.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import de.talrato.c24.commonui.views.actionicon.ActionIconView;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.multibanking.R;
import de.talrato.c24.multibanking.pages.account.security.AssetsDevelopmentHeaderView;
import de.talrato.c24.multibanking.pages.account.security.singleSecurity.SingleTransactionItemView;

/**
 * Typed view binding for the {@link R.layout#fragment_banking_account_single_security} layout.
 */
public final class FragmentBankingAccountSingleSecurityBinding implements ViewBinding {

  /**
   * Same object as the view passed to bind, cast to CoordinatorLayout; it is private and reached
   * only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Five fields share the SingleTransactionItemView type (amount, currentRate, entryRate, isin,
   * wkn), and each is a distinct view found by its own id, so swapping two of these ids in the
   * layout would swap what the fields show without any error.
   */
  @NonNull
  public final SingleTransactionItemView amount;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SingleTransactionItemView currentRate;

  @NonNull
  public final SingleTransactionItemView entryRate;

  @NonNull
  public final ActionIconView icon;

  @NonNull
  public final MaterialCardView informationCardView;

  @NonNull
  public final AssetsDevelopmentHeaderView intradayLayout;

  @NonNull
  public final SingleTransactionItemView isin;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final C24ToolbarView toolbar;

  @NonNull
  public final BlurrableTextView value;

  @NonNull
  public final SingleTransactionItemView wkn;

  /**
   * Private so that instances are created only by bind, after every view has been found non-null;
   * the arguments follow the same order as the fields.
   */
  private FragmentBankingAccountSingleSecurityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SingleTransactionItemView amount, @NonNull AppBarLayout appBar,
      @NonNull SingleTransactionItemView currentRate,
      @NonNull SingleTransactionItemView entryRate, @NonNull ActionIconView icon,
      @NonNull MaterialCardView informationCardView,
      @NonNull AssetsDevelopmentHeaderView intradayLayout,
      @NonNull SingleTransactionItemView isin, @NonNull TextView name,
      @NonNull NestedScrollView scrollView, @NonNull C24ToolbarView toolbar,
      @NonNull BlurrableTextView value, @NonNull SingleTransactionItemView wkn) {
    this.rootView = rootView;
    this.amount = amount;
    this.appBar = appBar;
    this.currentRate = currentRate;
    this.entryRate = entryRate;
    this.icon = icon;
    this.informationCardView = informationCardView;
    this.intradayLayout = intradayLayout;
    this.isin = isin;
    this.name = name;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.value = value;
    this.wkn = wkn;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, not a new inflation.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so layout attributes on
   * the root element are not applied until it is added to a container.
   */
  @NonNull
  public static FragmentBankingAccountSingleSecurityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, which lets it build matching
   * layout params for the root without attaching it. Attaching, when asked for, is done afterwards
   * by addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentBankingAccountSingleSecurityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.fragment_banking_account_single_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Looks up each child view by id and casts it to the type declared for its field; a view found
   * with an unexpected type makes the cast throw ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public static FragmentBankingAccountSingleSecurityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if amount, appBar and currentRate are found but entryRate is not, id still
    // holds R.id.entryRate when the break runs, the code after the block reports that id, and
    // later views such as icon are not searched.
    missingId: {
      id = R.id.amount;
      SingleTransactionItemView amount = (SingleTransactionItemView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.currentRate;
      SingleTransactionItemView currentRate = (SingleTransactionItemView) ViewBindings.findChildViewById(rootView, id);
      if (currentRate == null) {
        break missingId;
      }

      id = R.id.entryRate;
      SingleTransactionItemView entryRate = (SingleTransactionItemView) ViewBindings.findChildViewById(rootView, id);
      if (entryRate == null) {
        break missingId;
      }

      id = R.id.icon;
      ActionIconView icon = (ActionIconView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.informationCardView;
      MaterialCardView informationCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (informationCardView == null) {
        break missingId;
      }

      id = R.id.intradayLayout;
      AssetsDevelopmentHeaderView intradayLayout = (AssetsDevelopmentHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (intradayLayout == null) {
        break missingId;
      }

      id = R.id.isin;
      SingleTransactionItemView isin = (SingleTransactionItemView) ViewBindings.findChildViewById(rootView, id);
      if (isin == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      C24ToolbarView toolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.value;
      BlurrableTextView value = (BlurrableTextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.wkn;
      SingleTransactionItemView wkn = (SingleTransactionItemView) ViewBindings.findChildViewById(rootView, id);
      if (wkn == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root itself is cast to
      // CoordinatorLayout here, so a layout with a different root type fails at this point.
      return new FragmentBankingAccountSingleSecurityBinding((CoordinatorLayout) rootView, amount,
          appBar, currentRate, entryRate, icon, informationCardView, intradayLayout, isin, name,
          scrollView, toolbar, value, wkn);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the view readably.
    @NonNull String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any missing required view, so a partially filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
