package de.talrato.c24.payment.shortcuts

import android.app.Application
import android.content.Intent
import android.net.Uri

import androidx.annotation.StringRes
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import de.c24.bankapp.R
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.shortcuts.ShortcutProvider

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Publishes the app's launcher shortcuts as dynamic shortcuts; each one opens its uri as an
 * ACTION_VIEW deep link.
 */
class ShortcutsRegistrar(
    private val app: Application
) : ShortcutProvider, KoinComponent {

    /**
     * Removes all dynamic shortcuts.
     */
    override fun getShortcuts() {
        ShortcutManagerCompat.removeAllDynamicShortcuts(app)
    }

    /**
     * Pushes the default shortcuts.
     * Ignores a shortcut when it is already pushed.
     */
    override fun getPinnedShortcuts() {

        // Bring the required data for each shortcut into a separate instance and then push
        // them.

        val creditTransferShortcut = ShortcutData(
            id = "1",
            shortLabel = app.getString(R.string.shortcut_money_transfer),
            longLabel = app.getString(R.string.shortcut_money_transfer),
            rank = 1,
            icon = R.drawable.ic_credit_transfer_background,
            uri = "https://links.app.example/shortcut/credit_transfer"
        ).buildShortcutInfo()

        val onlineBankingShortcut = ShortcutData(
            id = "2",
            shortLabel = app.getString(R.string.shortcut_online_banking_short),
            longLabel = app.getString(R.string.shortcut_online_banking_long),
            rank = 2,
            icon = R.drawable.ic_online_banking_background,
            uri = "https://links.app.example/shortcut/online_banking"
        ).buildShortcutInfo()

        val cashShortcut = ShortcutData(
            id = "3",
            shortLabel = app.getString(R.string.shortcut_bargeld),
            longLabel = app.getString(R.string.shortcut_bargeld),
            rank = 3,
            icon = R.drawable.ic_cash_background,
            uri = "https://links.app.example/shortcut/bar_geld"
        ).buildShortcutInfo()

        // The long label here is the fixed card lock text, and this path adds the card lock
        // shortcut without the QuickActions check used in getShortcutById.
        val cardLockShortcut = createCardLockShortcut(R.string.shortcut_card_lock_long)
            .buildShortcutInfo()

        // Pushed in rank order 1 to 4.
        creditTransferShortcut.addShortcutIfAbsent()
        onlineBankingShortcut.addShortcutIfAbsent()
        cashShortcut.addShortcutIfAbsent()
        cardLockShortcut.addShortcutIfAbsent()

    }

    /**
     * Pushes the cardlock shortcut, if the QuickActions featureflag is active.
     *
     * @param idNume Android Resources Id of the string
     *
     */
    override fun getShortcutById(idNume: Int) {

        val feature = FeatureEnum.QuickActions
        val appConfigRepository: AppConfigRepository = get()

        // The shortcut is pushed only when QuickActions is neither disabled nor in maintenance;
        // otherwise nothing is pushed and nothing is removed.
        if (!appConfigRepository.isFeatureDisabled(feature) &&
            !appConfigRepository.isFeatureInMaintenance(feature)
        ) {
            // idNume becomes only the long label; the short label stays the fixed card lock text.
            val shortcutData = createCardLockShortcut(idNume)
                .buildShortcutInfo()
            ShortcutManagerCompat.pushDynamicShortcut(app, shortcutData)
        }
    }

    /**
     * Both push paths use this, so they publish under the same id 4; pushing again updates that
     * shortcut's labels instead of adding a second one.
     */
    private fun createCardLockShortcut(@StringRes stringRes: Int) = ShortcutData(
        id = "4", // ID must not match with an existing "static shortcuts" and must be unique.
        shortLabel = app.getString(R.string.shortcut_card_lock_short),
        longLabel = app.getString(stringRes),
        rank = 4,
        icon = R.drawable.ic_card_lock_background,
        uri = "https://links.app.example/shortcut/card_lock"
    )

    /**
     * Generates the [ShortcutInfoCompat] from [ShortcutData] to push it onto the [ShortcutManagerCompat].
     */
    private fun ShortcutData.buildShortcutInfo(): ShortcutInfoCompat {
        // The id is the key the shortcut manager matches on, and icon must be a drawable resource
        // id.
        return ShortcutInfoCompat.Builder(app, this.id)
            .setShortLabel(this.shortLabel)
            .setLongLabel(this.longLabel)
            .setRank(this.rank)
            .setIcon(IconCompat.createWithResource(app, this.icon))
            .setIntent(Intent(Intent.ACTION_VIEW, Uri.parse(this.uri)))
            .build()
    }

    /**
     * Pushes the shortcut if it hasn't been pushed before.
     */
    private fun ShortcutInfoCompat.addShortcutIfAbsent() {

        // Bring the currently pushed dynamic shortcuts into "shortcutsInfoList"
        val shortcutsInfoList = ShortcutManagerCompat.getDynamicShortcuts(app)

        // If the shortcut equals any of the currently pushed shortcuts,
        // don't push it again. Otherwise, push the shortcut.

        if (shortcutsInfoList.none {
                it.id == id && it.rank == rank &&
                    it.shortLabel.toString() == shortLabel.toString() &&
                    it.longLabel?.toString() == longLabel?.toString()
            }
        ) {
            ShortcutManagerCompat.pushDynamicShortcut(app, this)
        }
    }

    companion object
}
