/*
 * Gives typed access to a transaction filter bottom sheet whose root is a NestedScrollView. It
 * covers the filter chips, a date-range radio group with a custom range view, the account transfer
 * switches, and the controls for more filters, reset and showing results. bind looks up each
 * required child by id in a fixed order and jumps to a single throw at the first absent one;
 * otherwise it hands all the views to the private constructor. Only some become public final
 * fields, while the handle, date card, titles and scroll view just have to exist. The root is cast
 * to NestedScrollView twice, once midway through bind and once for the constructor.
 */
package de.talrato.c24.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;
import de.talrato.c24.commonui.views.expandIcon.ExpandIconView;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.timeRange.CustomTimeRangeView;

public final class TransactionFilterBinding implements ViewBinding {
  /**
   * The inflated root. The same object also reaches the constructor as scrollView.
   */
  public final NestedScrollView rootView;

  public final Chip allFilterChip;

  public final ExpandIconView arrowIcon;

  public final ConstraintLayout customTimeRangeLayout;

  public final CustomTimeRangeView customTimeRangeView;

  public final ChipGroup filterChipGroup;

  public final RadioGroup filterRadioGroup;

  public final Chip incomingFilterChip;

  public final HtmlTextView localFilterInfo;

  public final Chip outgoingFilterChip;

  public final MaterialCardView permanentSettingsCard;

  public final RadioButton radioButtonCurrentMonth;

  public final RadioButton radioButtonCustomTimeRange;

  public final RadioButton radioButtonLast90Days;

  public final RadioButton radioButtonLastMonth;

  public final RadioButton radioButtonLastYear;

  public final TextView resetFilters;

  public final MaterialSwitch showAccountPocketTransfers;

  public final MaterialSwitch showAccountSavingRuleTransfers;

  public final TextView showMoreFilters;

  public final LinearLayout showMoreFiltersLayout;

  public final LoadingButton showResultButton;

  public final TextView typeTitle;

  @NonNull
  public final LinearLayout moreFiltersLayout;

  @NonNull
  public final LinearLayout showAccountPocketTransfersLayout;

  /**
   * Declared as plain View, so whatever view class sits under this id satisfies bind, and callers
   * get no narrower type.
   */
  @NonNull
  public final View showAccountPocketTransfersVertical;

  @NonNull
  public final LinearLayout showAccountSavingRuleTransfersLayout;

  @NonNull
  public final View showAccountSavingRuleTransfersVertical;

  /**
   * Receives scrollView as well as rootView, and bind passes the same NestedScrollView for both.
   * bottomSheetHandle, dateFilter, dateTitle, filterTitle and scrollView are accepted but not
   * copied to fields.
   */
  private TransactionFilterBinding(@NonNull NestedScrollView rootView, @NonNull Chip allFilterChip,
      @NonNull ExpandIconView arrowIcon, @NonNull BottomSheetGrappleView bottomSheetHandle,
      @NonNull ConstraintLayout customTimeRangeLayout,
      @NonNull CustomTimeRangeView customTimeRangeView,
      @NonNull MaterialCardView dateFilter, @NonNull TextView dateTitle,
      @NonNull ChipGroup filterChipGroup,
      @NonNull RadioGroup filterRadioGroup, @NonNull TextView filterTitle,
      @NonNull Chip incomingFilterChip,
      @NonNull HtmlTextView localFilterInfo, @NonNull Chip outgoingFilterChip,
      @NonNull MaterialCardView permanentSettingsCard, @NonNull RadioButton radioButtonCurrentMonth,
      @NonNull RadioButton radioButtonCustomTimeRange, @NonNull RadioButton radioButtonLast90Days,
      @NonNull RadioButton radioButtonLastMonth, @NonNull RadioButton radioButtonLastYear,
      @NonNull TextView resetFilters, @NonNull NestedScrollView scrollView,
      @NonNull MaterialSwitch showAccountPocketTransfers,
      @NonNull MaterialSwitch showAccountSavingRuleTransfers, @NonNull TextView showMoreFilters,
      @NonNull LinearLayout showMoreFiltersLayout, @NonNull LoadingButton showResultButton,
      @NonNull TextView typeTitle, @NonNull LinearLayout moreFiltersLayout, @NonNull LinearLayout showAccountPocketTransfersLayout, @NonNull View showAccountPocketTransfersVertical, @NonNull LinearLayout showAccountSavingRuleTransfersLayout, @NonNull View showAccountSavingRuleTransfersVertical) {
    this.rootView = rootView;
    this.allFilterChip = allFilterChip;
    this.arrowIcon = arrowIcon;
    this.customTimeRangeLayout = customTimeRangeLayout;
    this.customTimeRangeView = customTimeRangeView;
    this.filterChipGroup = filterChipGroup;
    this.filterRadioGroup = filterRadioGroup;
    this.incomingFilterChip = incomingFilterChip;
    this.localFilterInfo = localFilterInfo;
    this.outgoingFilterChip = outgoingFilterChip;
    this.permanentSettingsCard = permanentSettingsCard;
    this.radioButtonCurrentMonth = radioButtonCurrentMonth;
    this.radioButtonCustomTimeRange = radioButtonCustomTimeRange;
    this.radioButtonLast90Days = radioButtonLast90Days;
    this.radioButtonLastMonth = radioButtonLastMonth;
    this.radioButtonLastYear = radioButtonLastYear;
    this.resetFilters = resetFilters;
    this.showAccountPocketTransfers = showAccountPocketTransfers;
    this.showAccountSavingRuleTransfers = showAccountSavingRuleTransfers;
    this.showMoreFilters = showMoreFilters;
    this.showMoreFiltersLayout = showMoreFiltersLayout;
    this.showResultButton = showResultButton;
    this.typeTitle = typeTitle;
    this.moreFiltersLayout = moreFiltersLayout;
    this.showAccountPocketTransfersLayout = showAccountPocketTransfersLayout;
    this.showAccountPocketTransfersVertical = showAccountPocketTransfersVertical;
    this.showAccountSavingRuleTransfersLayout = showAccountSavingRuleTransfersLayout;
    this.showAccountSavingRuleTransfersVertical = showAccountSavingRuleTransfersVertical;
  }

  @Override
  public final NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Expects the view produced by inflating this layout. ViewBindings.findChildViewById searches
   * below the root, not the root itself. Each assignment casts implicitly to the declared type, so
   * a view that exists under the id but has another class fails with ClassCastException rather
   * than the missing-view message.
   */
  public static TransactionFilterBinding bind(View rootView) {
    int id;
    // Each failed check breaks out with id still holding the id just tried. If every lookup from
    // allFilterChip through radioButtonLastYear succeeds but resetFilters returns null, id equals
    // R.id.resetFilters at the break, and the thrown message names that id.
    missingId: {
      id = R.id.allFilterChip;
      Chip allFilterChip = ViewBindings.findChildViewById(rootView, id);
      if (allFilterChip == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ExpandIconView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // The handle is checked and passed on but kept in no field. It is required in the layout
      // even though no caller can reach it through this binding.
      id = R.id.bottomSheetHandle;
      BottomSheetGrappleView bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.customTimeRangeLayout;
      ConstraintLayout customTimeRangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTimeRangeLayout == null) {
        break missingId;
      }

      id = R.id.customTimeRangeView;
      CustomTimeRangeView customTimeRangeView = ViewBindings.findChildViewById(rootView, id);
      if (customTimeRangeView == null) {
        break missingId;
      }

      // dateFilter, dateTitle and filterTitle are required in the same way and are likewise not
      // stored.
      id = R.id.dateFilter;
      MaterialCardView dateFilter = ViewBindings.findChildViewById(rootView, id);
      if (dateFilter == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.filterChipGroup;
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.filterRadioGroup;
      RadioGroup filterRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterRadioGroup == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.incomingFilterChip;
      Chip incomingFilterChip = ViewBindings.findChildViewById(rootView, id);
      if (incomingFilterChip == null) {
        break missingId;
      }

      id = R.id.localFilterInfo;
      HtmlTextView localFilterInfo = ViewBindings.findChildViewById(rootView, id);
      if (localFilterInfo == null) {
        break missingId;
      }

      id = R.id.outgoingFilterChip;
      Chip outgoingFilterChip = ViewBindings.findChildViewById(rootView, id);
      if (outgoingFilterChip == null) {
        break missingId;
      }

      id = R.id.permanentSettingsCard;
      MaterialCardView permanentSettingsCard = ViewBindings.findChildViewById(rootView, id);
      if (permanentSettingsCard == null) {
        break missingId;
      }

      id = R.id.radioButtonCurrentMonth;
      RadioButton radioButtonCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCurrentMonth == null) {
        break missingId;
      }

      id = R.id.radioButtonCustomTimeRange;
      RadioButton radioButtonCustomTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCustomTimeRange == null) {
        break missingId;
      }

      id = R.id.radioButtonLast90Days;
      RadioButton radioButtonLast90Days = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLast90Days == null) {
        break missingId;
      }

      id = R.id.radioButtonLastMonth;
      RadioButton radioButtonLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLastMonth == null) {
        break missingId;
      }

      id = R.id.radioButtonLastYear;
      RadioButton radioButtonLastYear = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLastYear == null) {
        break missingId;
      }

      id = R.id.resetFilters;
      TextView resetFilters = ViewBindings.findChildViewById(rootView, id);
      if (resetFilters == null) {
        break missingId;
      }

      // This cast has no check and comes after twenty lookups. A root of another type throws
      // ClassCastException here only when all twenty found their views; otherwise the missing-view
      // exception comes first.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.showAccountPocketTransfers;
      MaterialSwitch showAccountPocketTransfers = ViewBindings.findChildViewById(rootView, id);
      if (showAccountPocketTransfers == null) {
        break missingId;
      }

      id = R.id.showAccountSavingRuleTransfers;
      MaterialSwitch showAccountSavingRuleTransfers = ViewBindings.findChildViewById(rootView, id);
      if (showAccountSavingRuleTransfers == null) {
        break missingId;
      }

      id = R.id.showMoreFilters;
      TextView showMoreFilters = ViewBindings.findChildViewById(rootView, id);
      if (showMoreFilters == null) {
        break missingId;
      }

      id = R.id.showMoreFiltersLayout;
      LinearLayout showMoreFiltersLayout = ViewBindings.findChildViewById(rootView, id);
      if (showMoreFiltersLayout == null) {
        break missingId;
      }

      id = R.id.showResultButton;
      LoadingButton showResultButton = ViewBindings.findChildViewById(rootView, id);
      if (showResultButton == null) {
        break missingId;
      }

      id = R.id.typeTitle;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // The last five lookups come after typeTitle. A layout that lacks, say, moreFiltersLayout
      // passes every earlier check and then throws naming that id.
      id = R.id.moreFiltersLayout;
      LinearLayout moreFiltersLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreFiltersLayout == null) {
        break missingId;
      }

      id = R.id.showAccountPocketTransfersLayout;
      LinearLayout showAccountPocketTransfersLayout = ViewBindings.findChildViewById(rootView, id);
      if (showAccountPocketTransfersLayout == null) {
        break missingId;
      }

      id = R.id.showAccountPocketTransfersVertical;
      // With View as the target type only the id matters; no subclass check applies.
      View showAccountPocketTransfersVertical = ViewBindings.findChildViewById(rootView, id);
      if (showAccountPocketTransfersVertical == null) {
        break missingId;
      }

      id = R.id.showAccountSavingRuleTransfersLayout;
      LinearLayout showAccountSavingRuleTransfersLayout = ViewBindings.findChildViewById(rootView, id);
      if (showAccountSavingRuleTransfersLayout == null) {
        break missingId;
      }

      id = R.id.showAccountSavingRuleTransfersVertical;
      View showAccountSavingRuleTransfersVertical = ViewBindings.findChildViewById(rootView, id);
      if (showAccountSavingRuleTransfersVertical == null) {
        break missingId;
      }

      // The first argument and scrollView are the same object cast twice, and the earlier cast has
      // already proven the type. The argument order must match the constructor's parameter list,
      // because adjacent parameters share types such as Chip, RadioButton and LinearLayout, and a
      // swap would still compile.
      return new TransactionFilterBinding((NestedScrollView) rootView, allFilterChip, arrowIcon,
          bottomSheetHandle, customTimeRangeLayout, customTimeRangeView, dateFilter, dateTitle,
          filterChipGroup, filterRadioGroup, filterTitle, incomingFilterChip, localFilterInfo,
          outgoingFilterChip, permanentSettingsCard, radioButtonCurrentMonth,
          radioButtonCustomTimeRange, radioButtonLast90Days, radioButtonLastMonth,
          radioButtonLastYear, resetFilters, scrollView, showAccountPocketTransfers,
          showAccountSavingRuleTransfers, showMoreFilters, showMoreFiltersLayout, showResultButton,
          typeTitle, moreFiltersLayout, showAccountPocketTransfersLayout, showAccountPocketTransfersVertical, showAccountSavingRuleTransfersLayout, showAccountSavingRuleTransfersVertical);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // first missing id, for example one ending in id/resetFilters.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
