/*
 * Receives each value a Flow emits, casts it to a List and passes it to the view's
 * showNotifications, returning Unit at once without suspending.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen;

import java.util.List;

import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationListView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NotificationListCollector implements FlowCollector {
    public final NotificationListView viewModel;

    public NotificationListCollector(NotificationListView notificationListView) {
        this.viewModel = notificationListView;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // An emitted value that is not a List throws ClassCastException out of emit, which ends
        // the collection.
        List list = (List) value;
        this.viewModel.showNotifications(list);
        return Unit.INSTANCE;
    }
}
