package u4;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** Stand-in for kotlinx.coroutines.StandaloneCoroutine, which the library keeps to itself. */
public final class a1_2 extends AbstractCoroutine<Unit> {
    /**
     * The caller picks initParentJob here; the library's StandaloneCoroutine always passes true.
     */
    public a1_2(CoroutineContext context, boolean initParentJob, boolean active) {
        super(context, initParentJob, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
