/*
 * Runs Android text classification for a selected range, caches the latest result, and uses that
 * cache to add action items to a toolbar. classifyTextIfNeeded hands a task to Launching.runWith
 * with scope, for non-empty, non-collapsed selections only. classifyText returns early when the
 * cache already matches the same range and text. Otherwise it classifies and stores the new
 * result. showMenuWithLinksIfAny reads the cache only if the mutex is free. It adds the first item
 * before onRun and the remaining actions after it.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import java.util.Locale

class TextClassifierImpl(
    @JvmField val scope: TaskContext,
    @JvmField val context: Context,
    @JvmField val resultConverter: ResultConverter,
    @JvmField val workingLocales: LocaleSet?,
) : TextClassifierContract {
    @JvmField
    var classifier: TextClassifier? = null

    @JvmField
    val mutex = SuspendLock()

    @JvmField
    val cacheState: MutableState = StateHolders.create(null)

    @JvmField
    val lock = Any()

    val locales: LocaleList
        get() {
            val set = workingLocales
            if (set != null) {
                // The size is only an initial capacity; each item's Locale is added in order.
                val list = ArrayList<Locale>(CollectionSizes.sizeOrDefault(set, 10))
                for (item in set.items as List<LocaleItem>) {
                    list.add(item.locale)
                }
                return LocaleList(*list.toTypedArray())
            }
            // Without working locales, only the first entry of the registry's default list is
            // used.
            return LocaleList(LocaleRegistry.instance.getDefault().get(0).locale)
        }

    suspend fun classifyText(
        textData: CharSequence,
        selection: Long,
        classifier: TextClassifier,
    ) {
        mutex.lock()
        try {
            val cache = cacheState.getValue() as CachedResult?
            if (cache != null &&
                TextRanges.isSameRange(selection, cache.range) &&
                Texts.isSameText(textData, cache.text)
            ) {
                return
            }
        } finally {
            mutex.unlock(null)
        }
        // The mutex is not held here; it guards only the cache check above and the cache write
        // below, so classification itself runs unlocked.
        val start = TextRanges.start(selection)
        val end = TextRanges.end(selection)
        val result = buildResult(
            textData,
            selection,
            classifier.classifyText(
                TextClassification.Request.Builder(textData, start, end)
                    .setDefaultLocales(locales)
                    .build()
            )
        )
        mutex.lock()
        try {
            cacheState.setValue(result)
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Builds the cached result, loading the icon of each action that shows one.
     */
    fun buildResult(
        text: CharSequence,
        range: Long,
        classification: TextClassification,
    ): CachedResult {
        val size = classification.actions.size
        val icons = ArrayList<Drawable?>(size)
        for (index in 0 until size) {
            val action = classification.actions[index]
            // The first action's icon is always loaded. Later ones load only when shouldShowIcon
            // is true, and a null entry keeps icons aligned by index with actions.
            val shown = if (index != 0 && !action.shouldShowIcon()) null else action
            icons.add(shown?.icon?.loadDrawable(context))
        }
        return CachedResult(text, range, classification, icons)
    }

    suspend fun classifyTextIfNeeded(
        textData: CharSequence,
        selection: Long,
    ) {
        if (textData.isNotEmpty() && !TextRanges.isCollapsed(selection)) {
            val classify = RangeClassifyTask(selection, null, this, textData)
            val task = ClassifierTask(this, classify, null)
            Launching.runWith(scope, task)
        }
    }

    fun showMenuWithLinksIfAny(
        linkFeature: LinkFeature,
        textData: CharSequence,
        selection: Long,
        onRun: Callback,
    ) {
        // tryLock never waits. If another call holds the mutex, the cache counts as missing and
        // onRun runs with no classification items added.
        val cache = if (mutex.tryLock()) {
            (cacheState.getValue() as CachedResult?)?.takeIf { cache ->
                TextRanges.isSameRange(selection, cache.range) && Texts.isSameText(textData, cache.text)
            }.also {
                mutex.unlock(null)
            }
        } else null
        if (cache == null) {
            onRun.invoke(linkFeature)
            return
        }
        val actionIcons = cache.icons
        val result = cache.classification
        // Action 0 is added before onRun. With no actions, the classification itself becomes an
        // item with index -1. That happens only if it has an icon or label, and an intent or click
        // listener.
        if (result.actions.isNotEmpty()) {
            linkFeature.disabledTextToolbar.add(
                ActionItem(lock, result, 0, actionIcons[0] as Drawable?)
            )
        } else {
            if ((result.icon != null || !TextUtils.isEmpty(result.label))
                && (result.intent != null || result.onClickListener != null)) {
                linkFeature.disabledTextToolbar.add(
                    ActionItem(lock, result, -1, result.icon)
                )
            }
        }
        onRun.invoke(linkFeature)
        // Actions from index 1 on are added only after onRun has returned.
        result.actions.forEachIndexed { index, _ ->
            if (index > 0) {
                linkFeature.disabledTextToolbar.add(
                    ActionItem(lock, result, index, actionIcons[index] as Drawable?)
                )
            }
        }
    }
}
