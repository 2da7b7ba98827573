/*
 * Draws a loading placeholder for a list of securities: one rounded card holding a header block, a
 * thin divider and three identical row placeholders. SecurityListSkeleton creates a single Shimmer
 * and passes that same instance to both private helpers, so every grey block uses one shimmer with
 * window bounds. Nothing here reads data or state; the layout is fixed, and only the passed
 * modifier and theme values change it.
 */
package de.talrato.c24.multibanking.pages.account.security.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import de.talrato.c24.base.navigation.rememberDefaultShimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme
import coil.compose.shimmerModifier

@Composable
fun SecurityListSkeleton(modifier: Modifier = Modifier) {
	// The shimmer is remembered once here and shared, rather than created in each helper, so every
	// placeholder receives the same Shimmer object.
	val shimmerInstance = rememberDefaultShimmer(ShimmerBounds.Window)

	Column(
		modifier = modifier.fillMaxWidth(),
	) {
		Card(
			modifier = Modifier
				.padding(
					start = AppTheme.dimensions.spacingLarge,
					end = AppTheme.dimensions.spacingLarge,
				)
				.fillMaxWidth()
				.defaultMinSize(minWidth = 88.dp),
			colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
			shape = RoundedCornerShape(
				topStart = AppTheme.dimensions.spacingLarge,
				topEnd = AppTheme.dimensions.spacingLarge,
				bottomStart = AppTheme.dimensions.spacingLarge,
				bottomEnd = AppTheme.dimensions.spacingLarge,
			),
		) {
			// The header placeholder spans the card width above the divider.
			SecurityListHeaderSkeleton(shimmerInstance)
			// Divider line below the header
			Card(
				modifier = Modifier
					.fillMaxWidth()
					.size(1.dp)
					.padding(horizontal = AppTheme.dimensions.spacingMedium)
					.shimmerModifier(shimmerInstance),
				colors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeleton),
			) {}
			// Each spacer is square, but in this Column only its height adds space, so the three
			// rows get a spacingLarge gap before, between and after them.
			Spacer(modifier = Modifier.size(AppTheme.dimensions.spacingLarge))
			SecuritySkeleton(shimmerInstance)
			Spacer(modifier = Modifier.size(AppTheme.dimensions.spacingLarge))
			SecuritySkeleton(shimmerInstance)
			Spacer(modifier = Modifier.size(AppTheme.dimensions.spacingLarge))
			SecuritySkeleton(shimmerInstance)
			Spacer(modifier = Modifier.size(AppTheme.dimensions.spacingLarge))
		}
	}
}

@Composable
private fun SecurityListHeaderSkeleton(shimmerInstance: Shimmer) {
	// The Row has no horizontal arrangement, so the right column sits directly after the left one,
	// which is 100.dp of bar plus 32.dp of padding wide.
	Row(
		modifier = Modifier.fillMaxWidth(),
	) {
		Column(modifier = Modifier.padding(16.dp)) {
			Card(
				modifier = Modifier
					.height(20.dp)
					.width(100.dp)
					.shimmerModifier(shimmerInstance),
				shape = RoundedCornerShape(16.dp),
				colors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeleton),
			) {}
			// A zero-size Spacer padded on all sides takes twice spacingSmall in height, ShimmerBounds.Window.g. 4.dp
			// gives an 8.dp gap.
			Spacer(modifier = Modifier.padding(AppTheme.dimensions.spacingSmall))
			Card(
				modifier = Modifier
					.height(20.dp)
					.width(80.dp)
					.shimmerModifier(shimmerInstance),
				shape = RoundedCornerShape(16.dp),
				colors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeleton),
			) {}
		}
		// Alignment.End pushes the shorter 100.dp bar to the right edge of the wider 140.dp bar
		// above it.
		Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.End) {
			Card(
				modifier = Modifier
					.height(20.dp)
					.width(140.dp)
					.shimmerModifier(shimmerInstance),
				shape = RoundedCornerShape(16.dp),
				colors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeleton),
			) {}
			// Padding on all sides gives twice spacingSmall of height, the same gap as in the left
			// column.
			Spacer(modifier = Modifier.padding(AppTheme.dimensions.spacingSmall))
			Card(
				modifier = Modifier
					.height(20.dp)
					.width(100.dp)
					.shimmerModifier(shimmerInstance),
				shape = RoundedCornerShape(16.dp),
				colors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeleton),
			) {}
		}
	}
}

@Composable
private fun SecuritySkeleton(shimmerInstance: Shimmer) {
	// SpaceBetween puts the single bar at the left edge and the stacked pair at the right edge.
	// CenterVertically centres the 16.dp bar against the taller column.
	Row(
		modifier = Modifier
			.padding(horizontal = 16.dp)
			.fillMaxWidth(),
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.SpaceBetween,
	) {
		Card(
			modifier = Modifier
				.height(16.dp)
				.width(100.dp)
				.shimmerModifier(shimmerInstance),
			shape = RoundedCornerShape(16.dp),
			colors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeleton),
		) {}
		Column {
			Card(
				modifier = Modifier
					.height(16.dp)
					.width(100.dp)
					.shimmerModifier(shimmerInstance),
				shape = RoundedCornerShape(16.dp),
				colors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeleton),
			) {}
			// Only top padding is set, so this gap is one spacingSmall. With 4.dp, the column is
			// 16 + 4 + 16 = 36.dp tall, half the header's 8.dp gap.
			Spacer(modifier = Modifier.padding(top = AppTheme.dimensions.spacingSmall))
			Card(
				modifier = Modifier
					.height(16.dp)
					.width(100.dp)
					.shimmerModifier(shimmerInstance),
				shape = RoundedCornerShape(16.dp),
				colors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeleton),
			) {}
		}
	}
}

@Preview
@Composable
private fun SecurityListSkeletonPreview() {
	// Called with the default Modifier, so the preview shows the card at full width.
	SecurityListSkeleton()
}
