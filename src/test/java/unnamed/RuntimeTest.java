/*
 * Checks two runtime rules directly. A hand-made SuspendOwner suspends while a ResumeContinuation
 * frame's stateBits sign bit is clear. resumeWith must store the result, set that bit and re-enter
 * the owner's continueWith, and the value that call returns then reaches the frame's completion.
 * DefaultDispatcher must run dispatched work off the calling thread, return itself for a
 * parallelism limit of CORE_POOL_SIZE, and refuse close.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.scheduling.TasksKt;

import org.junit.Test;

/** Rules of the Kotlin-runtime layer that suspend functions and view models rest on. */
public class RuntimeTest {

    @Test
    public void continuationFrameReentersItsOwnerAndHandsTheResultOn() {
        AtomicReference<Object> delivered = new AtomicReference<>();
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                delivered.set(result);
            }
        };
        AtomicReference<ResumeContinuation> suspended = new AtomicReference<>();
        SuspendOwner owner = new SuspendOwner() {
            @Override
            public Object continueWith(Object argument, Continuation continuation) {
                ResumeContinuation frame = (ResumeContinuation) continuation;
                // A clear sign bit marks a first entry, so the owner parks the frame and reports
                // suspension; after resumeWith the bit is expected set, so the second entry takes
                // the other branch.
                if ((frame.stateBits & Integer.MIN_VALUE) == 0) {
                    suspended.set(frame);
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return "saved " + frame.result;
            }

            @Override
            public Object execute(Object argument, Continuation continuation) {
                // The frame must re-enter through continueWith only, so reaching execute fails the
                // test.
                throw new AssertionError();
            }
        };
        ResumeContinuation frame = new ResumeContinuation(owner, completion);
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, owner.continueWith(null, frame));
        assertSame(frame, suspended.get());

        // The checks below run right after this call with no waiting, so the resume and the
        // handoff to completion must finish on this thread.
        frame.resumeWith("https://example.com");

        assertTrue(frame.stateBits < 0);
        assertEquals("https://example.com", frame.result);
        assertEquals("saved https://example.com", delivered.get());
    }

    @Test
    public void defaultDispatcherRunsWorkOnItsWorkersAndLimitsOnlyBelowTheCorePoolSize() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        DefaultDispatcher.INSTANCE.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            ranOn.set(Thread.currentThread());
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertNotEquals(Thread.currentThread(), ranOn.get());

        // A limit equal to the core pool size restricts nothing, so the shared instance comes
        // back; a limit of 1 yields a different dispatcher.
        assertSame(DefaultDispatcher.INSTANCE, DefaultDispatcher.INSTANCE.limitedParallelism(TasksKt.CORE_POOL_SIZE, null));
        assertNotEquals(DefaultDispatcher.INSTANCE, DefaultDispatcher.INSTANCE.limitedParallelism(1, null));
        try {
            // The shared dispatcher must throw UnsupportedOperationException here; returning
            // normally counts as a failure.
            DefaultDispatcher.INSTANCE.close();
            fail("the shared dispatcher was closed");
        } catch (UnsupportedOperationException expected) {
        }
    }
}
