/*
 * Resolves Android Typefaces through a shared LRU cache. getTypeface applies the configured extra
 * weight. getTypefaceCached then returns a cached holder if it is cacheable; otherwise it loads
 * the typeface according to the font family kind through the FontLoader held in loader. The new
 * holder is stored only when it is cacheable and no entry is already present. Cache reads and
 * writes run under the cache lock, but loading runs outside it, so two threads may load the same
 * key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.graphics.Typeface;

public final class TypefaceLoader implements TypefaceProvider {
    public final FontConfig config;
    public final TypefaceCache lruCache;
    public final TaggedHolder loader;

    public TypefaceLoader(ModuleFactory moduleFactory, FontConfig fontConfig) {
        TypefaceCache typefaceCache = ConstantsHolder2.DEFAULT_VALUE;
        Object baseContextRef = ContextDefaults.BASE;
        CoroutineContext.Element baseContext = ContextDefaults.BASE;
        ContextPart defaultPart = Flows.Default;
        baseContext.getClass();
        // Combines the base element, the default part, Threads.IO and an ErrorHandler into one
        // context and passes it to Key.launch.
        Key.launch(ContextOps.combine(baseContext, defaultPart).plus(Threads.IO).plus(new ErrorHandler(null)));
        TaggedHolder taggedHolder = new TaggedHolder((byte) 24);
        this.config = fontConfig;
        this.lruCache = typefaceCache;
        this.loader = taggedHolder;
        new Initializer(this, (byte) 28);
    }

    public final TypefaceHolder getTypeface(FontFamilySpec fontFamily, FontWeight fontWeight, int style, int flags) {
        int extraWeight = this.config.extraWeight;
        // An extraWeight of 0 or Integer.MAX_VALUE leaves the weight unchanged; otherwise it is
        // added and the sum is clamped to 1..1000, so weight 700 with extra 400 becomes 1000.
        if (extraWeight != 0 && extraWeight != Integer.MAX_VALUE) {
            fontWeight = new FontWeight(MathUtils.clamp(fontWeight.weight + extraWeight, 1, 1000));
        }
        return getTypefaceCached(new TypefaceKey(fontFamily, fontWeight, style, flags));
    }

    public final TypefaceHolder getTypefaceCached(TypefaceKey typefaceKey) {
        Typeface typeface;
        TypefaceHolder typefaceHolder;
        TypefaceCache typefaceCache = this.lruCache;
        synchronized (typefaceCache.lock) {
            TypefaceHolder cached = (TypefaceHolder) ((LruMap) typefaceCache.map).get(typefaceKey);
            if (cached != null) {
                if (cached.cacheable) {
                    return cached;
                }
                // entries that may not be cached are dropped and loaded again
                LruMap lruMap = (LruMap) typefaceCache.map;
                Object removed;
                // The map's own lock guards the removal and the size count, and entryRemoved runs
                // after that lock is released.
                synchronized (lruMap.lock) {
                    removed = lruMap.store.entries.remove(typefaceKey);
                    if (removed != null) {
                        lruMap.size--;
                    }
                }
                if (removed != null) {
                    lruMap.entryRemoved(typefaceKey, removed, null);
                }
                TypefaceHolder removedHolder = (TypefaceHolder) removed;
            }
        }
        try {
            FontFamilySpec fontFamily = typefaceKey.family;
            // The FontLoader is fetched from the holder through getValue on each load.
            FontLoader fontLoader = (FontLoader) this.loader.getValue();
            // A null family or DefaultFontFamily uses the default loader, a resource family loads
            // by resource, a ProvidedFamily's typeface is used as it is, and any other family
            // throws.
            if (fontFamily == null || (fontFamily instanceof DefaultFontFamily)) {
                typeface = fontLoader.loadDefault(typefaceKey.weight, typefaceKey.style);
            } else if (fontFamily instanceof ResourceFontFamily) {
                typeface = fontLoader.loadResource((ResourceFontFamily) fontFamily, typefaceKey.weight, typefaceKey.style);
            } else {
                if (!(fontFamily instanceof ProvidedFamily)) {
                    throw new IllegalStateException("Could not load font");
                }
                typeface = (Typeface) ((ProvidedFamily) fontFamily).result.typeface;
            }
            typefaceHolder = new TypefaceHolder(typeface);
        } catch (Exception e) {
            // Any loading failure, including an unknown family, is rethrown as
            // IllegalStateException with the cause attached.
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized (typefaceCache.lock) {
            // Storing only when no entry exists keeps a holder another thread cached in the
            // meantime, though this call still returns its own.
            if (((LruMap) typefaceCache.map).get(typefaceKey) == null && typefaceHolder.cacheable) {
                ((LruMap) typefaceCache.map).put(typefaceKey, typefaceHolder);
            }
        }
        return typefaceHolder;
    }
}
