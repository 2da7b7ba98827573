/*
 * Fills BudgetIconView widgets from budgets, matching them by list position. For each budget that
 * has a view at the same index, it makes the view visible and passes it an icon code, a progress
 * value from 0 to 1000 and a green or red color. Budgets past the last view are skipped. Views
 * past the last budget are left unchanged.
 */
package de.talrato.c24.insights.delegates;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon;
import de.talrato.c24.insights.data.budgets.BudgetEntity;
import de.talrato.c24.insights.views.BudgetIconView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class BudgetIconBinder {
    public static final BudgetIconBinder INSTANCE = new BudgetIconBinder();

    private BudgetIconBinder() {
    }

    public static void bindBudgetIcons(List<BudgetEntity> budgets, List<? extends BudgetIconView> iconViews) {
        int index = 0;
        for (Object obj : budgets) {
            int nextIndex = index + 1;
            // Guards against the index wrapping negative after Integer.MAX_VALUE items by throwing
            // instead of reading a wrong slot.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            BudgetEntity budget = (BudgetEntity) obj;
            // getOrNull returns null past the end of iconViews, which skips that budget.
            BudgetIconView budgetIconView = (BudgetIconView) CollectionsKt.getOrNull(iconViews, index);
            if (budgetIconView != null) {
                budgetIconView.setVisibility(0);
                // Both amounts arrive as strings, and a string that fails to parse counts as 0.
                Double remaining = StringsKt.toDoubleOrNull(budget.getAmountRemaining());
                double doubleValue = remaining != null ? remaining : 0.0d;
                double abs = Math.abs(doubleValue);
                // For example, remaining "25" with limit "100" gives progress 250 and green.
                // Remaining "-150" gives an absolute value of 150, which is at least 100, so
                // progress is 1000 and red. A limit of 0 with any nonzero remaining also gives
                // 1000.
                Double limit = StringsKt.toDoubleOrNull(budget.getLimit());
                double limitValue = limit != null ? limit : 0.0d;
                // Progress on a 0..1000 scale, capped once the limit is reached
                int progress = abs == 0.0d ? 0 : abs >= limitValue ? 1000 : (int) ((abs / limitValue) * 1000);
                // Zero remaining counts as non-negative and gets the green color.
                int color = doubleValue >= 0.0d ? R.color.gradientGreen70 : R.color.analysis_red;
                String iconCode = budget.getIconCode();
                // A budget without an icon code falls back to the UTENSILS glyph.
                if (iconCode == null) {
                    iconCode = FontAwesomeIcon.UTENSILS.code;
                }
                BudgetIconView.update(budgetIconView, iconCode, null, progress, color, false, 50);
            }
            index = nextIndex;
        }
    }
}
