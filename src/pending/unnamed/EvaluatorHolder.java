package unnamed;

public final class EvaluatorHolder {
    public final HolderConfig config;
    public final Node rootNode;
    public final boolean trackErrors;
    public final Settings settings;
    public final Listener listener;
    public Evaluator evaluator;
    public Query lastQuery;

    public EvaluatorHolder(HolderConfig config, Node rootNode, boolean trackErrors, Settings settings, Listener listener) {
        this.config = config;
        this.rootNode = rootNode;
        this.trackErrors = trackErrors;
        this.settings = settings;
        this.listener = listener;
    }

    /**
     * Rebuilds the evaluator when there is none, the query is a different object or the current
     * one is stale. An equal but distinct query still forces a rebuild.
     */
    public final void ensureEvaluator(Query query) {
        Evaluator current = evaluator;
        if (current == null || query != lastQuery || current.isStale()) {
            lastQuery = query;
            Node resolved = NodeResolver.resolve(rootNode, query);
            evaluator = current = new Evaluator(config, resolved, Defaults.NONE, settings, listener, trackErrors);
        }
    }
}
