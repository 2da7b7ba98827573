package de.talrato.c24.signup.pages.account.progress

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.c24.bankapp.R

/**
 * The five stages of the account opening the progress screen lists: stages before the current one
 * show as done, the current one with its picture selected, later ones as upcoming.
 */
enum class AccountProgressStage(
    val step: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val selectedImageRes: Int,
    @DrawableRes val unselectedImageRes: Int,
) {
    STAGE_1(
        1,
        R.string.account_progress_stage_registration_title,
        R.string.account_progress_stage_registration_description,
        R.drawable.ic_account_progress_stage_selected,
        R.drawable.ic_account_progress_stage_unselected,
    ),
    STAGE_2(
        2,
        R.string.account_progress_stage_personal_data_title,
        R.string.account_progress_stage_personal_data_description,
        R.drawable.ic_account_progress_stage_selected,
        R.drawable.ic_account_progress_stage_unselected,
    ),
    STAGE_3(
        3,
        R.string.account_progress_stage_account_plan_title,
        R.string.account_progress_stage_account_plan_description,
        R.drawable.ic_account_progress_stage_selected,
        R.drawable.ic_account_progress_stage_unselected,
    ),
    STAGE_4(
        4,
        R.string.account_progress_stage_legitimation_title,
        R.string.account_progress_stage_legitimation_description,
        R.drawable.ic_account_progress_stage_selected,
        R.drawable.ic_account_progress_stage_unselected,
    ),
    STAGE_5(
        5,
        R.string.account_progress_stage_security_title,
        R.string.account_progress_stage_security_description,
        R.drawable.ic_account_progress_stage_selected,
        R.drawable.ic_account_progress_stage_unselected,
    );

    /** Place in the list, compared to tell done, current and upcoming stages apart. */
    val position: Int get() = ordinal
}
