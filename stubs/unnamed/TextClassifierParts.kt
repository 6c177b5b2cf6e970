// Stand-ins for the UI toolkit's text classification parts that TextClassifierImpl reaches (locales, cached result, toolbar items, tasks).
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/** The text classifier's contract (TextClassifierImpl's type). */
interface TextClassifierContract

/** What turns a classification into the toolbar's items. */
interface ResultConverter

/** The toolkit's Locale: a platform locale. */
class LocaleItem(@JvmField val locale: Locale)

/** The toolkit's LocaleList: locales in order. */
class LocaleSet(@JvmField val items: List<LocaleItem>) : Iterable<LocaleItem> {
    override fun iterator() = items.iterator()
    operator fun get(index: Int) = items[index]
}

/** The toolkit's platform locale delegate: the device's locales. */
class LocaleRegistry {
    fun getDefault(): LocaleSet {
        val locales = android.os.LocaleList.getDefault()
        return LocaleSet((0 until locales.size()).map { LocaleItem(locales[it]) })
    }

    companion object {
        @JvmField val instance = LocaleRegistry()
    }
}

/** A mutex of the coroutines library. */
class SuspendLock : Mutex by Mutex()

object StateHolders {
    /** mutableStateOf(value). */
    @JvmStatic fun create(value: Any?): MutableState = SnapshotState(value)
}

object Texts {
    @JvmStatic fun isSameText(a: CharSequence, b: CharSequence): Boolean = a.toString() == b.toString()
}

/** The last classification: of which text and range, with the icons of its actions. */
class CachedResult(
    @JvmField val text: CharSequence, @JvmField val range: Long, @JvmField val classification: TextClassification,
    @JvmField val icons: List<Drawable?>,
)

/** The context menu being built: the items that the classification adds. */
class LinkFeature {
    @JvmField val disabledTextToolbar = ArrayList<ActionItem>()
}

/** A classified action in the menu (index -1: the classification itself). */
class ActionItem(@JvmField val lock: Any, @JvmField val result: TextClassification, @JvmField val index: Int, @JvmField val icon: Drawable?)

/** Classifies the selected text with the given classifier. */
class RangeClassifyTask(
    private val selection: Long, completion: Any?, private val owner: TextClassifierImpl, private val text: CharSequence,
) : suspend (TextClassifier) -> Unit {
    override suspend fun invoke(classifier: TextClassifier) = owner.classifyText(text, selection, classifier)
}

/** Runs a classification with the system's text classifier, got once. */
class ClassifierTask(
    private val owner: TextClassifierImpl, private val classify: suspend (TextClassifier) -> Unit, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val classifier = owner.classifier
            ?: (owner.context.getSystemService(Context.TEXT_CLASSIFICATION_SERVICE) as TextClassificationManager).textClassifier
        owner.classifier = classifier
        classify(classifier)
    }
}

object Launching {
    /** withContext(context, block). */
    @JvmStatic suspend fun <T> runWith(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}

/** A callback invoked with one value. */
@Suppress("UNCHECKED_CAST")
operator fun Callback.invoke(value: Any?): Any? = (this as (Any?) -> Any?)(value)
