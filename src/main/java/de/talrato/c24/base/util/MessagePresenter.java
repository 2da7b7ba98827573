package de.talrato.c24.base.util;

import androidx.lifecycle.o0;

import de.talrato.c24.base.navigation.NavigationUtils2;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class MessagePresenter implements MessageSink, LiveDataHolder, KoinComponent {

    public final o0 liveData = new o0();

    @Override // de.talrato.c24.base.util.MessageSink
    public void setLoading(boolean loading) {
        // Loading changes go through show like any other message and take the same coroutine path.
        show(new UnpairData(loading, null, 0, 0, 0, 28, null));
    }

    @Override // de.talrato.c24.base.util.MessageSink
    public void show(UnpairData data) {
        // The LiveData is not updated here. This call only starts InitializeCoroutine via
        // launchInNonCancellableScope with this presenter and the data.
        NavigationUtils2.launchInNonCancellableScope(new InitializeCoroutine(this, data, null));
    }

    @Override // de.talrato.c24.base.util.LiveDataHolder
    public o0 getLiveData() {
        return this.liveData;
    }

    @Override
    public Koin getKoin() {
        return kotlinx.serialization.descriptors.y.n();
    }
}
