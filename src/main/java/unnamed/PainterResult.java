/*
 * Success outcome that pairs a PainterSource with its LoadResult. supply returns the painter,
 * while equality, hashing and toString use both fields.
 */
package unnamed;

public final class PainterResult implements PainterSupplier {
    public final PainterSource painter;
    public final LoadResult result;

    public PainterResult(PainterSource painter, LoadResult loadResult) {
        this.painter = painter;
        this.result = loadResult;
    }

    @Override
    public final PainterSource supply() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PainterResult)) {
            return false;
        }
        PainterResult painterResult = (PainterResult) obj;
        return this.painter.equals(painterResult.painter) && this.result.equals(painterResult.result);
    }

    @Override
    public final int hashCode() {
        // The hash is painter.hashCode() * 31 + result.hashCode(), so equal pairs hash alike; for
        // example, hashes 2 and 5 give 67.
        return this.result.hashCode() + (this.painter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ')';
    }
}
