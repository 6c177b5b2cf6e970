/*
 * Adapts one SourceImpl to SourceHolder by returning the same instance both as its keyed source
 * and as its observable view.
 */
package unnamed;

public final class ObservableHolder extends SourceHolder {
    public final SourceImpl source;

    public ObservableHolder(SourceImpl source) {
        this.source = source;
    }

    @Override
    public final KeyedSource keyedSource() {
        return this.source;
    }

    @Override
    public final ObservableSource observable() {
        return this.source;
    }
}
