/*
 * Wraps the inflated log detail dialog, whose root is a LinearLayout, and finds eleven child views
 * by id. It exposes the copy button, the search view, a tab layout and five text views for date,
 * tag, trace level, message and network call URL. bind performs every lookup in a fixed order,
 * stops at the first absent view and throws a NullPointerException that names it. The public field
 * names differ from the layout ids; for example, copyButton comes from btCopy and searchView from
 * svExpandedLog, so renaming an id in the layout means editing the matching lookup here.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeButton;
import de.talrato.c24.commonui.views.search.SearchView;

/**
 * A view binding class for the log detail dialog.
 */
public final class LogDetailDialogBinding implements ViewBinding {
  public final LinearLayout root;

  public final FontAwesomeButton copyButton;

  public final SearchView searchView;

  public final TextView logDatetime;

  /**
   * Looked up from id tvLogDetail and cast to TabLayout, so that view must be a TabLayout in the
   * layout or bind throws ClassCastException.
   */
  public final TabLayout logDetail;

  public final TextView logTag;

  public final TextView logTraceLevel;

  public final TextView logMessage;

  public final TextView logNetworkCallUrl;

  private LogDetailDialogBinding(@NonNull LinearLayout root,
      @NonNull BottomSheetGrappleView bottomSheetGrappleView, @NonNull FontAwesomeButton copyButton,
      @NonNull ConstraintLayout clExpandedLog, @NonNull LinearLayout linearLayout,
      @NonNull NestedScrollView scrollViewExpandedLog, @NonNull SearchView searchView,
      @NonNull TextView logDatetime, @NonNull TabLayout logDetail, @NonNull TextView logTag,
      @NonNull TextView logTraceLevel, @NonNull TextView logMessage,
      @NonNull TextView logNetworkCallUrl) {
    this.root = root;
    this.copyButton = copyButton;
    this.searchView = searchView;
    this.logDatetime = logDatetime;
    this.logDetail = logDetail;
    this.logTag = logTag;
    this.logTraceLevel = logTraceLevel;
    this.logMessage = logMessage;
    this.logNetworkCallUrl = logNetworkCallUrl;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Binds a {@link LogDetailDialogBinding} to the {@code viewRoot} {@link View}.
   */
  public static LogDetailDialogBinding bind(View viewRoot) {
    // id tracks the lookup under way, and after a break it still holds the failed id. For example,
    // it is R.id.clExpandedLog if the grapple view and copy button were found but the expanded-log
    // container was not.
    int id;
    missingId: {
      id = R.id.bottomSheetGrappleView;
      BottomSheetGrappleView bottomSheetGrappleView =
          (BottomSheetGrappleView) ViewBindings.findChildViewById(viewRoot, id);
      if (bottomSheetGrappleView == null) {
        break missingId;
      }

      id = R.id.btCopy;
      FontAwesomeButton btCopy = (FontAwesomeButton) ViewBindings.findChildViewById(viewRoot, id);
      if (btCopy == null) {
        break missingId;
      }

      id = R.id.clExpandedLog;
      ConstraintLayout clExpandedLog = (ConstraintLayout) ViewBindings.findChildViewById(viewRoot, id);
      if (clExpandedLog == null) {
        break missingId;
      }

      // The root cast comes after three lookups, so a root that is not a LinearLayout raises
      // ClassCastException only once those three children exist; if one of them is missing, the
      // missing-view exception comes first.
      LinearLayout linearLayout = (LinearLayout) viewRoot;

      id = R.id.scrollViewExpandedLog;
      NestedScrollView scrollViewExpandedLog = (NestedScrollView) ViewBindings.findChildViewById(viewRoot, id);
      if (scrollViewExpandedLog == null) {
        break missingId;
      }

      id = R.id.svExpandedLog;
      SearchView svExpandedLog = (SearchView) ViewBindings.findChildViewById(viewRoot, id);
      if (svExpandedLog == null) {
        break missingId;
      }

      id = R.id.tvLogDatetimeDialog;
      TextView tvLogDatetimeDialog = (TextView) ViewBindings.findChildViewById(viewRoot, id);
      if (tvLogDatetimeDialog == null) {
        break missingId;
      }

      id = R.id.tvLogDetail;
      TabLayout tvLogDetail = (TabLayout) ViewBindings.findChildViewById(viewRoot, id);
      if (tvLogDetail == null) {
        break missingId;
      }

      id = R.id.tvLogTagDialog;
      TextView tvLogTagDialog = (TextView) ViewBindings.findChildViewById(viewRoot, id);
      if (tvLogTagDialog == null) {
        break missingId;
      }

      id = R.id.tvLogTraceLevelDialog;
      TextView tvLogTraceLevelDialog = (TextView) ViewBindings.findChildViewById(viewRoot, id);
      if (tvLogTraceLevelDialog == null) {
        break missingId;
      }

      id = R.id.tvMessageDialog;
      TextView tvMessageDialog = (TextView) ViewBindings.findChildViewById(viewRoot, id);
      if (tvMessageDialog == null) {
        break missingId;
      }

      id = R.id.tvNetworkCallUrl;
      TextView tvNetworkCallUrl = (TextView) ViewBindings.findChildViewById(viewRoot, id);
      if (tvNetworkCallUrl == null) {
        break missingId;
      }

      // The same LinearLayout is passed as both root and linearLayout, and getRoot returns it.
      return new LogDetailDialogBinding(linearLayout, bottomSheetGrappleView, btCopy,
          clExpandedLog, linearLayout, scrollViewExpandedLog, svExpandedLog, tvLogDatetimeDialog,
          tvLogDetail, tvLogTagDialog, tvLogTraceLevelDialog, tvMessageDialog, tvNetworkCallUrl);
    }
    // getResourceName turns the last assigned id into its package:type/entry name for the message.
    String missingId = viewRoot.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
