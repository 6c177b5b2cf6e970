/*
 * Caches a TextLayout built from a config string and a style spec resolved for a direction query,
 * and rebuilds it only when the inputs or its freshness change.
 */
package unnamed;

public final class EvaluatorHolder {
    public final String config;
    public final TextStyleSpec rootNode;
    public final boolean trackErrors;
    public final DensityScope settings;
    public final FontResolver listener;
    public TextLayout evaluator;
    public DirectionMode lastQuery;

    public EvaluatorHolder(String config, TextStyleSpec rootNode, boolean trackErrors, DensityScope settings, FontResolver listener) {
        this.config = config;
        this.rootNode = rootNode;
        this.trackErrors = trackErrors;
        this.settings = settings;
        this.listener = listener;
    }

    public final void ensureEvaluator(DirectionMode query) {
        TextLayout current = evaluator;
        // A rebuild happens when no layout exists yet, when the query differs from the last one by
        // reference, or when the cached layout reports itself stale. Otherwise the existing layout
        // is kept.
        if (current == null || query != lastQuery || current.isStale()) {
            // lastQuery is recorded before the build, so a build that throws still leaves the new
            // query stored.
            lastQuery = query;
            TextStyleSpec resolved = TextStyleResolver.resolveDefaults(rootNode, query);
            evaluator = current = TextLayout.layoutLines(config, resolved, settings, listener, trackErrors);
        }
    }
}
