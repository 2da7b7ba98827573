package de.talrato.c24.account.pages.sharedAccounts.participants.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.SharedAccountParticipant
import de.talrato.c24.base.navigation.UserAvatar
import de.talrato.c24.commonUiCompose.components.UserImageData
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * One row of the participant list: avatar with the initials, the name and, for a pending
 * invitation, the invited phone number or email. The first row rounds the top corners and the
 * last row the bottom ones, so the rows read as one card. A tap reports the participant's uuid and
 * identifier (empty for members) through [onItemClick].
 */
@Composable
internal fun ParticipantCard(
    imageLoader: ImageLoader,
    index: Int,
    participantCount: Int,
    participant: SharedAccountParticipant,
    onItemClick: (String, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val top = if (index == 0) 12.dp else 0.dp
    val bottom = if (index == participantCount - 1) 12.dp else 0.dp
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = top, topEnd = top, bottomStart = bottom, bottomEnd = bottom))
            .background(AppTheme.colors.surface)
            .clickable { onItemClick(participant.uuid, participant.identifier) }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UserAvatar(
            avatarData = UserImageData(participant.initials.orEmpty(), false, null, pending = !participant.isParticipant),
            icon = imageLoader,
            avatarSize = 40f,
            containerAlpha = 0.3f,
            containerColor = AppTheme.colors.primary,
            contentColor = AppTheme.colors.onPrimary,
            borderColor = AppTheme.colors.surface,
        )
        Column(modifier = Modifier.padding(start = 16.dp)) {
            Text(text = participant.fullName, style = AppTheme.typography.titleMedium)
            if (participant.identifier.isNotEmpty()) {
                Text(text = participant.identifier, style = AppTheme.typography.labelMedium)
            }
        }
    }
}
