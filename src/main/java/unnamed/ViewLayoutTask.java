/*
 * Runs one of four view tasks for a HostView, picked by the opcode byte: refresh the host, re-lay
 * out hosted children that asked for layout, register the host for system property changes, or
 * read a Boolean flag. Case 2 shares static state on HostView: the callback, the cached
 * SystemProperties class and addChangeCallback method, and the synchronized attachedHosts set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.Build;
import android.os.StrictMode;
import android.view.View;

import java.lang.reflect.Method;

public final class ViewLayoutTask implements Function0 {
    public final byte opcode;
    public final HostView host;

    public ViewLayoutTask(final HostView host, final byte opcode) {
        this.opcode = opcode;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 0: {
                final HostView view = this.host;
                HostView.refresh(view);
                return Unit.INSTANCE;
            }
            case 1: {
                final HostView view = this.host;
                // A host without a child container is skipped. Otherwise each HostedView child
                // with a pending layout request is laid out again at its current bounds, and other
                // children are left alone.
                if (view.childContainer != null) {
                    final int childCount = view.childContainer.getChildCount();
                    for (int i = 0; i < childCount; ++i) {
                        final View child = view.childContainer.getChildAt(i);
                        HostedView hostedView;
                        if (child instanceof HostedView) {
                            hostedView = (HostedView) child;
                        } else {
                            hostedView = null;
                        }
                        if (hostedView != null) {
                            if (hostedView.isLayoutRequested()) {
                                hostedView.layout(hostedView.getLeft(), hostedView.getTop(), hostedView.getRight(), hostedView.getBottom());
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final HostView host = this.host;
                // Registration is skipped on API level 28 and below, and for a host not attached
                // to a window.
                if (Build.VERSION.SDK_INT <= 28) {
                    return Unit.INSTANCE;
                }
                if (!host.isAttachedToWindow()) {
                    return Unit.INSTANCE;
                }
                if (HostView.systemPropertiesCallback == null) {
                    // The callback is stored before the reflective lookup, so registration is
                    // tried at most once per process, even when it fails.
                    final SystemPropertiesCallback callback = HostView.systemPropertiesCallback = new SystemPropertiesCallback((byte) 0);
                    final StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
                    Class clazz;
                    try {
                        if (HostView.systemPropertiesClass == null) {
                            HostView.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                        }
                        Method declaredMethod;
                        if ((declaredMethod = HostView.addChangeCallbackMethod) == null) {
                            // The policy is relaxed only while the hidden method is first looked
                            // up.
                            StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                            clazz = HostView.systemPropertiesClass;
                            if (clazz != null) {
                                declaredMethod = clazz.getDeclaredMethod("addChangeCallback", Runnable.class);
                            } else {
                                declaredMethod = null;
                            }
                            HostView.addChangeCallbackMethod = declaredMethod;
                        }
                        if (declaredMethod != null) {
                            declaredMethod.invoke(null, callback);
                        }
                    } catch (final Throwable t) {
                        // Hidden SystemProperties API not reachable; continue without the callback.
                    }
                    // Restores the saved policy whether registration succeeded or the catch
                    // swallowed a failure.
                    StrictMode.setVmPolicy(vmPolicy);
                }
                final ObjectSet attachedHosts = HostView.attachedHosts;
                synchronized (attachedHosts) {
                    // The contains check keeps each host in the set only once, under the set's own
                    // lock.
                    if (!attachedHosts.contains(host)) {
                        attachedHosts.add(host);
                    }
                    return Unit.INSTANCE;
                }
            }
            default: {
                final Boolean value = (Boolean) this.host.flagState.getValue();
                // Throws NullPointerException when flagState holds null.
                value.getClass();
                return value;
            }
        }
    }
}
