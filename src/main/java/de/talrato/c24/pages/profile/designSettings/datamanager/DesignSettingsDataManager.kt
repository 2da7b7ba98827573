/*
 * Turns the current dark-mode setting into three rows for the design choice list, in the order
 * light, dark, system settings. Each row carries the setting's position as its key, a localized
 * title, a selected flag and a FontAwesome icon. For each of these three setting values, exactly
 * one row comes out selected.
 */
package de.talrato.c24.pages.profile.designSettings.datamanager

import de.c24.bankapp.R
import de.talrato.c24.base.data.DarkModeSetting
import de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.delegate.SingleChoiceItemData
import de.talrato.c24.base.util.StringResources
import de.talrato.c24.pages.profile.designSettings.position
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

class DesignSettingsDataManager(
    private val resourceProvider: StringResources
) {
    /**
     * Builds a new list on every call. Both ApplyDesignChoice and the view model's observer assign
     * the result straight to the LiveData. For example, DARK gives rows selected false, true,
     * false.
     */
    fun createItems(
        state: DarkModeSetting
    ): java.util.ArrayList<SingleChoiceItemData> {
        val list = arrayListOf<SingleChoiceItemData>()
        list.add(
            SingleChoiceItemData(
                DarkModeSetting.LIGHT.position,
                resourceProvider.getString(R.string.profile_settings_design_light),
                state == DarkModeSetting.LIGHT,
                ActionIcon.fromFontAwesome(FontAwesomeIcon.SUN)
            )
        )
        list.add(
            SingleChoiceItemData(
                DarkModeSetting.DARK.position,
                resourceProvider.getString(R.string.profile_settings_design_dark),
                state == DarkModeSetting.DARK,
                ActionIcon.fromFontAwesome(FontAwesomeIcon.MOON)
            )
        )
        list.add(
            SingleChoiceItemData(
                DarkModeSetting.SYSTEMSETTINGS.position,
                resourceProvider.getString(R.string.profile_settings_design_system_settings),
                state == DarkModeSetting.SYSTEMSETTINGS,
                ActionIcon.fromFontAwesome(FontAwesomeIcon.ECLIPSE)
            )
        )
        return list
    }
}
