/*
 * Runs a coroutine block as a single job tied to a remembered object, and also serves as that
 * job's exception handler. The launch scope's context is parentContext plus this. Because this
 * element's key is CoroutineExceptionHandler.Key, it replaces any handler from parentContext in
 * that context, so handleException looks up the parent's handler itself and forwards to it. start
 * replaces any running job, and both cancel methods cancel it with CancelSignal and clear the
 * field.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;

public final class JobLauncher implements RememberedObserver, CoroutineExceptionHandler {

    public final CoroutineContext parentContext;
    public final Function2 block;
    /**
     * Built once in the constructor, so every job started later shares the same context.
     */
    public final LaunchScope jobScope;
    public Job runningJob;

    public JobLauncher(CoroutineContext parentContext, Function2 block) {
        this.parentContext = parentContext;
        this.block = block;
        this.jobScope = new LaunchScope(parentContext.plus(this));
    }

    @Override
    public final void cancelJob() {
        Job job = this.runningJob;
        if (job != null) {
            job.cancel(new CancelSignal());
        }

        this.runningJob = null;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        try {
            ErrorHandlerElement handler = context.get(ErrorHandlerElement.KEY);
            if (handler != null) {
                // When the failing context carries an ErrorHandlerElement, a lambda pairing it
                // with this launcher is attached to the exception before the exception is passed
                // on.
                ResourceUtils.attachHandler(exception, new PairedLambda(handler, this, (byte) 21));
            }

            CoroutineExceptionHandler parentHandler = this.parentContext.get(CoroutineExceptionHandler.Key);
            if (parentHandler == null) {
                // With no parent handler, the exception is thrown here, caught just below and
                // rethrown unchanged, so it leaves this method as is.
                throw exception;
            }
            parentHandler.handleException(context, exception);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final void start() {
        Job job = this.runningJob;
        if (job != null) {
            // Cancelling before launching means the field only ever holds the newest job, and the
            // previous job receives a message saying why it was stopped.
            job.cancel(ExceptionsKt.CancellationException("Old job was still running!", null));
        }

        Function2 block = this.block;
        this.runningJob = CertScopeProvider.launch(this.jobScope, null, null, block, 3);
    }

    @Override
    public final void cancelRunning() {
        Job job = this.runningJob;
        if (job != null) {
            job.cancel(new CancelSignal());
        }

        this.runningJob = null;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return CoroutineExceptionHandler.Key;
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
