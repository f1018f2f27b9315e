package d4;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stand-in for a coroutine dispatcher (ContinuationInterceptor, key d): hands work to a kotlinx.coroutines dispatcher. */
public class e_2 implements i_2 {
    public static final Object d = new Object();
    private final CoroutineDispatcher dispatcher;

    public e_2(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object key() {
        return d;
    }

    public final void dispatch(Runnable block) {
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, block);
    }
}
