/*
 * Binds an already inflated time range filter sheet. The sheet is a NestedScrollView root holding
 * a BottomSheetGrappleView, a ComposeView, a content layout and a ctaButton. It also holds a time
 * filter card with a RadioGroup of buttons for current month, last 30 days, last month, last three
 * months, last year and a custom range, a customTimeRangeLayout with a CustomTimeRangeView, and a
 * salary filter card with its title. bind resolves seventeen child IDs in a fixed order and builds
 * the binding only when all of them exist. Any absent child stops binding with an exception that
 * names the first missing ID.
 */
package de.talrato.c24.insights.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;
import de.talrato.c24.commonui.views.timeRange.CustomTimeRangeView;

@SuppressWarnings("javadoc")
public final class TimeRangeFilterBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final ConstraintLayout customTimeRangeLayout;

  @NonNull
  public final CustomTimeRangeView customTimeRangeView;

  @NonNull
  public final RadioGroup filterRadioGroup;

  @NonNull
  public final RadioButton radioButtonCustomTimeRange;

  @NonNull
  public final MaterialCardView salaryFilterCard;

  @NonNull
  public final TextView salaryTitle;

  /**
   * Private, so instances arise only from bind, which has null-checked all seventeen views before
   * passing them in.
   */
  private TimeRangeFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull BottomSheetGrappleView bottomSheetHandle, @NonNull ComposeView composeView,
      @NonNull ConstraintLayout content, @NonNull Button ctaButton,
      @NonNull ConstraintLayout customTimeRangeLayout,
      @NonNull CustomTimeRangeView customTimeRangeView, @NonNull RadioGroup filterRadioGroup,
      @NonNull RadioButton radioButtonCurrentMonth, @NonNull RadioButton radioButtonCustomTimeRange,
      @NonNull RadioButton radioButtonLast30Days, @NonNull RadioButton radioButtonLastMonth,
      @NonNull RadioButton radioButtonLastThreeMonths, @NonNull RadioButton radioButtonLastYear,
      @NonNull MaterialCardView salaryFilterCard, @NonNull TextView salaryTitle,
      @NonNull MaterialCardView timeFilterCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.ctaButton = ctaButton;
    this.customTimeRangeLayout = customTimeRangeLayout;
    this.customTimeRangeView = customTimeRangeView;
    this.filterRadioGroup = filterRadioGroup;
    this.radioButtonCustomTimeRange = radioButtonCustomTimeRange;
    this.salaryFilterCard = salaryFilterCard;
    this.salaryTitle = salaryTitle;
  }

  @Override
  @NonNull
  public final NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order written, and id is overwritten before each one, so a break leaves id
   * on the failing view. Example: with the handle, composeView and content found but ctaButton
   * missing, the fourth check breaks, the message names R.id.ctaButton, and the views after it are
   * never searched.
   */
  @NonNull
  public static TimeRangeFilterBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.bottomSheetHandle;
      BottomSheetGrappleView bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // content is mandatory in the layout like every other looked-up view; a layout change that
      // drops or renames it makes bind throw.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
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

      id = R.id.filterRadioGroup;
      RadioGroup filterRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterRadioGroup == null) {
        break missingId;
      }

      // Every preset radio button is required here, so removing any of them from the layout makes
      // bind throw for every caller, not only for code that uses that option.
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

      id = R.id.radioButtonLast30Days;
      RadioButton radioButtonLast30Days = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLast30Days == null) {
        break missingId;
      }

      id = R.id.radioButtonLastMonth;
      RadioButton radioButtonLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLastMonth == null) {
        break missingId;
      }

      id = R.id.radioButtonLastThreeMonths;
      RadioButton radioButtonLastThreeMonths = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLastThreeMonths == null) {
        break missingId;
      }

      id = R.id.radioButtonLastYear;
      RadioButton radioButtonLastYear = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLastYear == null) {
        break missingId;
      }

      // The salary card and its title are checked after all radio buttons, so a missing radio
      // button is reported before any missing salary view.
      id = R.id.salaryFilterCard;
      MaterialCardView salaryFilterCard = ViewBindings.findChildViewById(rootView, id);
      if (salaryFilterCard == null) {
        break missingId;
      }

      id = R.id.salaryTitle;
      TextView salaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (salaryTitle == null) {
        break missingId;
      }

      // timeFilterCard and title are the last two checks; the order of reporting follows this
      // code, not the order of the views in the layout.
      id = R.id.timeFilterCard;
      MaterialCardView timeFilterCard = ViewBindings.findChildViewById(rootView, id);
      if (timeFilterCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound view to be a NestedScrollView; another root type throws
      // ClassCastException even when every child is present.
      return new TimeRangeFilterBinding((NestedScrollView) rootView, bottomSheetHandle, composeView,
          content, ctaButton, customTimeRangeLayout, customTimeRangeView, filterRadioGroup,
          radioButtonCurrentMonth, radioButtonCustomTimeRange, radioButtonLast30Days,
          radioButtonLastMonth, radioButtonLastThreeMonths, radioButtonLastYear, salaryFilterCard,
          salaryTitle, timeFilterCard, title);
    }
    // Only reached through a break; getResourceName turns id into the resource name used in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
