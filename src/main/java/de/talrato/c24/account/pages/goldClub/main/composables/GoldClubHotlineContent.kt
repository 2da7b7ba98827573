package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayoutScope
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ActionIconComposable
import de.talrato.c24.base.navigation.clickableModifier
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.constraintlayout.compose.ConstrainScope

class GoldClubHotlineContent(
    private val scope: ConstraintLayoutScope,
    index: Int,
    private val onSectionChanged: Function0<Unit>,
    private val onLinkClick: Function0<Unit>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the flags mark the inputs unchanged and the composer allows skipping;
        // for example, changed = 2 gives (2 and 0xb) xor 2 = 0.
        if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Read before any child is composed, so the check at the end can tell whether
            // composing the children changed it.
            val current = scope.helpersHashCode
            scope.reset()
            // Matched by the endReplaceableGroup after the link text. Every child below must stay
            // inside this group.
            composer.startReplaceableGroup(-284683359)
            val refs = scope.createRefs()
            // The five references are taken in this fixed order on every composition, and each
            // text's constraints name its neighbours, so all five must exist before any child is
            // placed.
            val icon = refs.component1()
            val title = refs.component2()
            val phone = refs.component3()
            val time = refs.component4()
            val link = refs.component5()

            val actionIcon =
                ActionIcon(iconSet = IconSet.FA, iconFont = FontAwesomeIcon.PHONE.code)
            val iconColor = AppTheme.colors(composer).iconPrimary
            val modifierCompanion = Modifier
            val iconModifier =
                with(scope) { modifierCompanion.constrainAs(icon, IconConstraints) }.size(AppTheme.shapes(composer).actionIconSize)
            val backgroundColor = AppTheme.colors(composer).brandOrange2
            ActionIconComposable(
                actionIcon,
                iconModifier,
                iconColor,
                backgroundColor,
                null,
                false,
                null,
                0.0f,
                false,
                0.0f,
                null,
                0.0f,
                composer,
                8,
                0,
                4080,
            )

            val weekdaysText = stringResource(composer, R.string.gold_club_hotline_weekdays)
            val weekdaysStyle: TextStyle = AppTheme.typography(composer).textSmallBold
            val overflow = TextOverflow.Ellipsis
            // Rebuilds the constraint lambda only on first composition or when icon or phone
            // changes. Otherwise the same instance keeps the modifier stable across
            // recompositions.
            composer.startReplaceableGroup(267940593)
            val weekdaysChanged = composer.changed(icon) or composer.changed(phone)
            var weekdaysValue = composer.rememberedValue()
            if (weekdaysChanged || weekdaysValue === Composer.Empty) {
                weekdaysValue = WeekdaysTextConstraints(icon, phone)
                composer.updateRememberedValue(weekdaysValue)
            }
            val weekdaysConstraints = weekdaysValue as Function1<ConstrainScope, Unit>
            composer.endReplaceableGroup()
            Text(
                weekdaysText,
                with(scope) { modifierCompanion.constrainAs(title, weekdaysConstraints) },
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                overflow,
                false,
                1,
                0,
                null,
                weekdaysStyle,
                composer,
                0,
                3120,
                55292,
            )

            val phoneText = stringResource(composer, R.string.gold_club_hotline_phoneText)
            val phoneStyle: TextStyle = AppTheme.typography(composer).textSmallBold
            // The phone text is placed at the phone reference but constrained against icon and
            // title.
            composer.startReplaceableGroup(267957462)
            val phoneChanged = composer.changed(icon) or composer.changed(title)
            var phoneValue = composer.rememberedValue()
            if (phoneChanged || phoneValue === Composer.Empty) {
                phoneValue = PhoneTextConstraints(icon, title)
                composer.updateRememberedValue(phoneValue)
            }
            val phoneConstraints = phoneValue as Function1<ConstrainScope, Unit>
            composer.endReplaceableGroup()
            Text(
                phoneText,
                with(scope) { modifierCompanion.constrainAs(phone, phoneConstraints) },
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                overflow,
                false,
                1,
                0,
                null,
                phoneStyle,
                composer,
                0,
                3120,
                55292,
            )

            val timeText = stringResource(composer, R.string.gold_club_hotline_time)
            val timeStyle: TextStyle = AppTheme.typography(composer).textSmallBold
            // The time text depends on link, a reference placed after it, which works because all
            // references were created up front.
            composer.startReplaceableGroup(267974147)
            val timeChanged = composer.changed(icon) or composer.changed(link)
            var timeValue = composer.rememberedValue()
            if (timeChanged || timeValue === Composer.Empty) {
                timeValue = TimeTextConstraints(icon, link)
                composer.updateRememberedValue(timeValue)
            }
            val timeConstraints = timeValue as Function1<ConstrainScope, Unit>
            composer.endReplaceableGroup()
            Text(
                timeText,
                with(scope) { modifierCompanion.constrainAs(time, timeConstraints) },
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                overflow,
                false,
                1,
                0,
                null,
                timeStyle,
                composer,
                0,
                3120,
                55292,
            )

            val linkText = stringResource(composer, R.string.gold_club_hotline_explanation_link)
            val linkStyle: TextStyle = AppTheme.typography(composer).textSmall
            val linkColor = AppTheme.colors(composer).linkColor
            composer.startReplaceableGroup(267992226)
            // The link row uses the shared HotlineRowConstraints, keyed on icon and time.
            val linkChanged = composer.changed(icon) or composer.changed(time)
            var linkValue = composer.rememberedValue()
            if (linkChanged || linkValue === Composer.Empty) {
                linkValue = HotlineRowConstraints(icon, time)
                composer.updateRememberedValue(linkValue)
            }
            val linkConstraints = linkValue as Function1<ConstrainScope, Unit>
            composer.endReplaceableGroup()
            val linkModifier = with(scope) { modifierCompanion.constrainAs(link, linkConstraints) }
            // The forwarder is recreated only when onLinkClick changes. This is the only clickable
            // element in this content.
            composer.startReplaceableGroup(267998705)
            val linkClickChanged = composer.changed(onLinkClick)
            var linkClickValue = composer.rememberedValue()
            if (linkClickChanged || linkClickValue === Composer.Empty) {
                linkClickValue = ActionForwarder(onLinkClick)
                composer.updateRememberedValue(linkClickValue)
            }
            val linkClick = linkClickValue as Function0<Unit>
            composer.endReplaceableGroup()
            Text(
                linkText,
                clickableModifier(linkModifier, linkClick, false, 7),
                linkColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                overflow,
                false,
                1,
                0,
                null,
                linkStyle,
                composer,
                0,
                3120,
                55288,
            )
            composer.endReplaceableGroup()
            // The helpers changed while composing, so the layout has to be told
            if (scope.helpersHashCode != current) {
                onSectionChanged.invoke()
            }
        }
    }
}
