/*
 * Binds a cashback partner detail screen whose root is a CoordinatorLayout and exposes its parts
 * as public fields. bind looks up 24 children by resource ID in ASCII order of their names. It
 * casts the root itself and passes 25 references to the private constructor, which stores 21 of
 * them. One child is not a view field but a nested ConstraintTextBinding built from an included
 * subtree. Any missing child ends binding with a NullPointerException naming the first missing ID.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTickerTextView;
import de.talrato.c24.commonui.views.error.ErrorTileBigView;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.stickybottom.PrimarySecondaryStickyButtonsView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * The fields stay fixed after construction. They hold the app bar, header texts and image, three
 * shimmer containers, the two point and transaction counters with their labels and containers, the
 * error tile, the sticky buttons and the toolbar.
 */
public final class CashbackPartnerDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final HtmlTextView body;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ShimmerFrameLayout bodyLoadingShimmer;

  @NonNull
  public final ShimmerFrameLayout cardLoadingContainer;

  @NonNull
  public final LinearLayout collectedPointsCashbackPartnerContainer;

  @NonNull
  public final BlurrableTickerTextView currentCollectedPointsCashbackPartner;

  @NonNull
  public final TextView currentCollectedPointsCashbackPartnerLabel;

  @NonNull
  public final BlurrableTickerTextView currentUsedTransactionsCashbackPartner;

  @NonNull
  public final TextView currentUsedTransactionsCashbackPartnerLabel;

  @NonNull
  public final ErrorTileBigView errorTile;

  @NonNull
  public final PrimarySecondaryStickyButtonsView forwardButton;

  @NonNull
  public final TextView headerSubtitleText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView image;

  /**
   * This is a nested binding rather than a view. Its own fields give access to the included
   * layout's children, and its root is the view found under R.id.loadingSkeletonBody.
   */
  @NonNull
  public final ConstraintTextBinding loadingSkeletonBody;

  /**
   * This is the same object as rootView. bind casts the root to fill it instead of looking up a
   * child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final C24ToolbarView toolbar;

  @NonNull
  public final LinearLayout usedTransactionsCashbackPartnerContainer;

  /**
   * The separator, card content, info card view and scroll view are only checked for presence. The
   * constructor does not store them, so callers cannot reach them through this object.
   */
  private CashbackPartnerDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View cashbackPartnerCardSeperator, @NonNull AppBarLayout appBarLayout,
      @NonNull HtmlTextView body, @NonNull LinearLayout bodyLayout,
      @NonNull ShimmerFrameLayout bodyLoadingShimmer, @NonNull ConstraintLayout cardContent,
      @NonNull ShimmerFrameLayout cardLoadingContainer,
      @NonNull LinearLayout collectedPointsCashbackPartnerContainer,
      @NonNull MaterialCardView currentCashbackInfoCardView,
      @NonNull BlurrableTickerTextView currentCollectedPointsCashbackPartner,
      @NonNull TextView currentCollectedPointsCashbackPartnerLabel,
      @NonNull BlurrableTickerTextView currentUsedTransactionsCashbackPartner,
      @NonNull TextView currentUsedTransactionsCashbackPartnerLabel,
      @NonNull ErrorTileBigView errorTile, @NonNull PrimarySecondaryStickyButtonsView forwardButton,
      @NonNull TextView headerSubtitleText, @NonNull TextView headerText, @NonNull ImageView image,
      @NonNull ConstraintTextBinding loadingSkeletonBody,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView scrollView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull C24ToolbarView toolbar,
      @NonNull LinearLayout usedTransactionsCashbackPartnerContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.body = body;
    this.bodyLayout = bodyLayout;
    this.bodyLoadingShimmer = bodyLoadingShimmer;
    this.cardLoadingContainer = cardLoadingContainer;
    this.collectedPointsCashbackPartnerContainer = collectedPointsCashbackPartnerContainer;
    this.currentCollectedPointsCashbackPartner = currentCollectedPointsCashbackPartner;
    this.currentCollectedPointsCashbackPartnerLabel = currentCollectedPointsCashbackPartnerLabel;
    this.currentUsedTransactionsCashbackPartner = currentUsedTransactionsCashbackPartner;
    this.currentUsedTransactionsCashbackPartnerLabel = currentUsedTransactionsCashbackPartnerLabel;
    this.errorTile = errorTile;
    this.forwardButton = forwardButton;
    this.headerSubtitleText = headerSubtitleText;
    this.headerText = headerText;
    this.image = image;
    this.loadingSkeletonBody = loadingSkeletonBody;
    this.coordinatorLayout = coordinatorLayout;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.usedTransactionsCashbackPartnerContainer = usedTransactionsCashbackPartnerContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashbackPartnerDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup bail out with break. The id assigned just before the
    // failing lookup is what names the missing view in the exception.
    missingId: {
      // The separator is typed as a plain View, so any view with this ID passes the check.
      id = R.id.CashbackPartnerCardSeperator;
      View cashbackPartnerCardSeperator = ViewBindings.findChildViewById(rootView, id);
      if (cashbackPartnerCardSeperator == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.body;
      HtmlTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.bodyLoadingShimmer;
      ShimmerFrameLayout bodyLoadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bodyLoadingShimmer == null) {
        break missingId;
      }

      // The card content and info card are required, and binding stops here if either is absent.
      // They are not kept afterwards.
      id = R.id.cardContent;
      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cardLoadingContainer;
      ShimmerFrameLayout cardLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardLoadingContainer == null) {
        break missingId;
      }

      id = R.id.collectedPointsCashbackPartnerContainer;
      LinearLayout collectedPointsCashbackPartnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectedPointsCashbackPartnerContainer == null) {
        break missingId;
      }

      id = R.id.currentCashbackInfoCardView;
      MaterialCardView currentCashbackInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (currentCashbackInfoCardView == null) {
        break missingId;
      }

      id = R.id.currentCollectedPointsCashbackPartner;
      BlurrableTickerTextView currentCollectedPointsCashbackPartner = ViewBindings.findChildViewById(rootView, id);
      if (currentCollectedPointsCashbackPartner == null) {
        break missingId;
      }

      id = R.id.currentCollectedPointsCashbackPartnerLabel;
      TextView currentCollectedPointsCashbackPartnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentCollectedPointsCashbackPartnerLabel == null) {
        break missingId;
      }

      id = R.id.currentUsedTransactionsCashbackPartner;
      BlurrableTickerTextView currentUsedTransactionsCashbackPartner = ViewBindings.findChildViewById(rootView, id);
      if (currentUsedTransactionsCashbackPartner == null) {
        break missingId;
      }

      id = R.id.currentUsedTransactionsCashbackPartnerLabel;
      TextView currentUsedTransactionsCashbackPartnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentUsedTransactionsCashbackPartnerLabel == null) {
        break missingId;
      }

      id = R.id.errorTile;
      ErrorTileBigView errorTile = ViewBindings.findChildViewById(rootView, id);
      if (errorTile == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      PrimarySecondaryStickyButtonsView forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.headerSubtitleText;
      TextView headerSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitleText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This looks up the included layout's root as a plain View. A missing root is reported by ID
      // like the other views.
      id = R.id.loadingSkeletonBody;
      View loadingSkeletonBody = ViewBindings.findChildViewById(rootView, id);
      if (loadingSkeletonBody == null) {
        break missingId;
      }
      // Nested binding runs its own lookups inside this subtree. Any exception it throws
      // propagates unchanged and is not routed through missingId, so the message comes from that
      // binding.
      ConstraintTextBinding binding_loadingSkeletonBody = ConstraintTextBinding.bind(loadingSkeletonBody);

      // No lookup here, because the root itself is cast. The cast happens before the scroll view,
      // shimmer, toolbar and container lookups. A root that is not a CoordinatorLayout therefore
      // throws ClassCastException even if one of those children is also missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The scroll view must exist for binding to succeed. It is passed to the constructor but not
      // stored.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      C24ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usedTransactionsCashbackPartnerContainer;
      LinearLayout usedTransactionsCashbackPartnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (usedTransactionsCashbackPartnerContainer == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and coordinatorLayout hold the
      // same reference.
      return new CashbackPartnerDetailBinding((CoordinatorLayout) rootView,
          cashbackPartnerCardSeperator, appBarLayout, body, bodyLayout, bodyLoadingShimmer,
          cardContent, cardLoadingContainer, collectedPointsCashbackPartnerContainer,
          currentCashbackInfoCardView, currentCollectedPointsCashbackPartner,
          currentCollectedPointsCashbackPartnerLabel, currentUsedTransactionsCashbackPartner,
          currentUsedTransactionsCashbackPartnerLabel, errorTile, forwardButton,
          headerSubtitleText, headerText, image, binding_loadingSkeletonBody, coordinatorLayout,
          scrollView, shimmerLayout, toolbar, usedTransactionsCashbackPartnerContainer);
    }
    // Converts the last assigned id into its resource name so the exception says which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
