/*
 * Routes every message request into one coroutine path. setLoading builds a fixed UnpairData with
 * the loading flag, the unpair dialog title and message and the onboarding navigation graph, then
 * hands it to show. show passes an InitializeCoroutine built with this presenter and the data to
 * NavigationUtils2.launchInNonCancellableScope. The presenter's liveData is given to that
 * coroutine through the this reference.
 */
package de.talrato.c24.base.util;

import androidx.lifecycle.MutableLiveData;

import de.talrato.c24.base.navigation.NavigationUtils2;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class MessagePresenter implements MessageSink, LiveDataHolder, KoinComponent {

    public final MutableLiveData liveData = new MutableLiveData();

    @Override // de.talrato.c24.base.util.MessageSink
    public void setLoading(boolean loading) {
        // The second constructor argument is left null; only the loading flag varies between
        // calls.
        show(new UnpairData(loading, null, de.c24.bankapp.R.string.unpair_dialog_title, de.c24.bankapp.R.string.unpair_dialog_message, de.c24.bankapp.R.id.nav_graph_onboarding));
    }

    @Override // de.talrato.c24.base.util.MessageSink
    public void show(UnpairData data) {
        // The trailing null is the Continuation slot of the coroutine body, filled in when it is
        // launched.
        NavigationUtils2.launchInNonCancellableScope(new InitializeCoroutine(this, data, null));
    }

    @Override // de.talrato.c24.base.util.LiveDataHolder
    public MutableLiveData getLiveData() {
        return this.liveData;
    }

    @Override
    public Koin getKoin() {
        // GlobalContext.get throws if Koin has not been started, so use of Koin components must
        // come after startup.
        return GlobalContext.INSTANCE.get();
    }
}
