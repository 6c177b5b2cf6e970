// Stand-in for the UI toolkit's AndroidComposeView parts that its tasks reach: hosted Android views, and the layout-bounds flag kept in step with the system property.
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import java.lang.reflect.Method

/** An Android view hosted in the composition (AndroidViewHolder). */
open class HostedView(context: Context) : FrameLayout(context)

/** A set of objects (the attached hosts). */
class ObjectSet : HashSet<Any?>()

/** The host view: its hosted views' container and whether layout bounds are shown ("debug.layout"). */
open class HostView(context: Context) : OwnerView(context) {
    @JvmField var childContainer: ViewGroup? = null
    @JvmField val flagState: MutableState = SnapshotState(false)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        synchronized(attachedHosts) { attachedHosts.remove(this) }
    }

    companion object {
        @JvmField var systemPropertiesCallback: SystemPropertiesCallback? = null
        @JvmField var systemPropertiesClass: Class<*>? = null
        @JvmField var addChangeCallbackMethod: Method? = null
        @JvmField val attachedHosts = ObjectSet()

        /** Reads the layout-bounds property again and redraws the host. */
        @JvmStatic fun refresh(view: HostView) {
            view.flagState.value = try {
                systemPropertiesClass?.getDeclaredMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
                    ?.invoke(null, "debug.layout", false) as Boolean? ?: false
            } catch (e: Throwable) {
                false
            }
            view.invalidate()
        }
    }
}

/** Runs when a system property changes (kind 0): refreshes every attached host on the main thread. */
class SystemPropertiesCallback(@JvmField val kind: Byte) : Runnable {
    override fun run() {
        val hosts = synchronized(HostView.attachedHosts) { HostView.attachedHosts.toList() }
        Handler(Looper.getMainLooper()).post { hosts.forEach { HostView.refresh(it as HostView) } }
    }
}
