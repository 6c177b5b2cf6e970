// Stand-ins for the AppCompat, emoji2 and font parts that TypedHolder (a merged class) works on: tinted attributes,
// the emoji text watcher and its registry, wrapped key listeners and input connections, the action mode callback
// wrapper of AppCompatDelegate, and the font request callbacks.
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.EditText
import android.widget.PopupWindow
import java.util.concurrent.locks.ReentrantReadWriteLock

/** TintTypedArray: styled attributes whose drawables are read through the context. */
class TintedAttributes(private val context: Context, private val array: TypedArray) {
    fun drawableAt(index: Int): Drawable? = if (array.hasValue(index)) array.getDrawable(index) else null
    fun recycle() = array.recycle()

    companion object {
        @JvmStatic
        fun obtain(context: Context, attrs: AttributeSet?, styleable: IntArray, defStyleAttr: Int) =
            TintedAttributes(context, context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0))
    }
}

object StyleableAttrs {
    /** The EditText attributes that AppCompat reads; index 14 is android:textAllCaps' place in it. */
    @JvmField val editText = IntArray(15).also { it[14] = android.R.attr.textAllCaps }
}

/** emoji2's EmojiTextWatcher: re-processes the text for emoji while enabled. */
class EmojiWatcher(@JvmField val editText: EditText) : TextWatcher {
    @JvmField var enabled = true
    @JvmField var initCallback: Any? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}

    companion object {
        /** EmojiCompat.process on the field's text once emoji data is loaded (state 1); nothing to do otherwise. */
        @JvmStatic
        fun process(editText: EditText, loadState: Int) {
            if (loadState == 1) editText.text = editText.text
        }
    }
}

/** emoji2's EmojiEditableFactory: one per process, made under lock. */
class EditableFactory : Editable.Factory() {
    companion object {
        @JvmField var instance: EditableFactory? = null
        @JvmField val lock = Any()
        @JvmField var watcherClass: Class<*>? = null
    }
}

/** EmojiCompat: its init callbacks, their lock and the load state (0 loading, 1 loaded, 2 failed, 3 default). */
class EmojiRegistry {
    @JvmField val initCallbacks: MutableSet<Any?> = LinkedHashSet()
    @JvmField val lock = ReentrantReadWriteLock()
    fun loadState(): Int = 3

    companion object {
        private val INSTANCE = EmojiRegistry()
        @JvmStatic
        fun get() = INSTANCE
    }
}

class CallbackEntry(@JvmField val callback: Any?)

/** Iterates the registry's callbacks (a copy, so entries can be removed while iterating). */
class CallbackSetIterator(callbacks: Collection<*>) : Iterator<Any?> by ArrayList<Any?>(callbacks).iterator()

/** emoji2's EmojiInputConnection around the field's connection. */
class WrappedInputConnection(@JvmField val editorInfo: EditorInfo?, target: InputConnection, @JvmField val editText: EditText) :
    InputConnectionWrapper(target, false)

/** emoji2's EmojiKeyListener around the field's key listener. */
class WrappedKeyListener(private val listener: KeyListener) : KeyListener {
    override fun getInputType() = listener.inputType
    override fun onKeyDown(view: View?, content: Editable?, keyCode: Int, event: KeyEvent?) = listener.onKeyDown(view, content, keyCode, event)
    override fun onKeyUp(view: View?, content: Editable?, keyCode: Int, event: KeyEvent?) = listener.onKeyUp(view, content, keyCode, event)
    override fun onKeyOther(view: View?, content: Editable?, event: KeyEvent?) = listener.onKeyOther(view, content, event)
    override fun clearMetaKeyState(view: View?, content: Editable?, states: Int) = listener.clearMetaKeyState(view, content, states)
}

/** AppCompat's ActionMode and its menu (SupportMenu is a Menu). */
interface SupportActionMode
interface SupportMenu : Menu

/** AppCompat's SupportMenu wrapped as a framework Menu. */
class MenuAdapter(@JvmField val context: Context, private val menu: SupportMenu) : Menu by menu

/** SimpleArrayMap. */
class SimpleMap : HashMap<Any?, Any?>()

/** AppCompatDelegateImpl's parts that ending an action mode touches. */
abstract class CompatDelegate(subDecor: View, window: Window) {
    @JvmField var subDecor: View = subDecor
    @JvmField var actionModePopup: PopupWindow? = null
    @JvmField var window: Window = window
    @JvmField var showActionModePopup: Runnable? = null
    @JvmField var actionModeView: View? = null
    @JvmField var fadeAnimation: ViewPropertyAnimator? = null
    @JvmField var actionMode: Any? = null
    abstract fun updateState()
}

/**
 * A merged holder of library parts: NotFoundClasses for annotation deserialization, and AppCompat's
 * ActionModeCallbackWrapper (the framework callback, its context, the wrapped modes and menus).
 */
open class CompositeHolder(@JvmField val callback: Any?, @JvmField val context: Any?) {
    @JvmField val menus = SimpleMap()
    private val modes = HashMap<SupportActionMode, ActionMode>()
    open fun wrapMode(mode: SupportActionMode): ActionMode = modes[mode] ?: error("No framework action mode for $mode")
}

object ViewCompatUtils {
    @JvmStatic
    fun animate(view: View): ViewPropertyAnimator = view.animate()
}

/** The end listener of an action mode view's fade (kind 2): hides the view and drops the animation. */
class AnimationEndListener(@JvmField val owner: TypedHolder, @JvmField val kind: Byte) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val delegate = owner.extra as CompatDelegate
        delegate.actionModeView?.visibility = View.GONE
        delegate.fadeAnimation?.setListener(null)
        delegate.fadeAnimation = null
    }
}

/** The lazy InputMethodManager of a view holder (kind 0). */
class InputMethodManagerInitializer(@JvmField val owner: TypedHolder, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = (owner.target as View).context.getSystemService(Context.INPUT_METHOD_SERVICE)
}

/** A holder of saved state (no members are read). */
interface StateOwner

/** FontsContractCompat's callback: a typeface, or the reason it could not be had. */
interface FontCallback {
    fun onTypefaceRetrieved(typeface: Typeface?)
    fun onTypefaceRequestFailed(reason: Int)
}

/** The executor that font callbacks run on. */
fun interface CallbackExecutor {
    fun execute(task: Runnable)
}

/** FontsContractCompat's TypefaceResult: a result code (0 ok) and the typeface. */
open class TypefaceResult(@JvmField val typeface: Typeface?, @JvmField val resultCode: Int) {
    /** The typeface, as the font resolver reads it. */
    @JvmField val value: Any? = typeface
}

class FailureTask(@JvmField val callback: FontCallback, @JvmField val code: Int) : Runnable {
    override fun run() = callback.onTypefaceRequestFailed(code)
}
