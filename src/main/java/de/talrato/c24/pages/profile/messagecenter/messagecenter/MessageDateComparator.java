/*
 * Orders TicketEntity objects by getUpdatedAt, newest first.
 */
package de.talrato.c24.pages.profile.messagecenter.messagecenter;

import de.talrato.c24.base.data.messagecenter.TicketEntity;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class MessageDateComparator implements Comparator {
	// Newest first: compares b against a
	@Override
	public final int compare(Object a, Object b) {
		// Arguments are swapped: with a at 5 and b at 9, compareValues(9, 5) is positive, so b
		// sorts first. compareValues ranks null lowest, so undated tickets end last.
		return ComparisonsKt.compareValues(((TicketEntity) b).getUpdatedAt(), ((TicketEntity) a).getUpdatedAt());
	}
}
