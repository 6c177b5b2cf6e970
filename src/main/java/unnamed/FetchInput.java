/*
 * Value key bundling an ImageLoader, an ImageRequest and a ModelEqualityDelegate, with equality
 * and hashing shaped around the request. The loader must be the very same instance and the
 * delegate must be equal. ImageRequest instances are compared only by context, data, extras, disk
 * cache key, size resolver and scale, so requests that differ in other fields count as the same
 * input.
 */
package unnamed;

public final class FetchInput {
    public final ImageLoader imageLoader;
    public final ImageRequest request;
    public final ModelEqualityDelegate modelEqualityDelegate;

    public FetchInput(ImageLoader imageLoader, ImageRequest imageRequest, ModelEqualityDelegate modelEqualityDelegate) {
        this.imageLoader = imageLoader;
        this.request = imageRequest;
        this.modelEqualityDelegate = modelEqualityDelegate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchInput)) {
            return false;
        }
        FetchInput fetchInput = (FetchInput) obj;
        // Identity for the loader and nullable-aware equality for the delegate; either mismatch
        // ends the comparison early.
        if (this.imageLoader != fetchInput.imageLoader || !StringUtils.equalsNullable(this.modelEqualityDelegate, fetchInput.modelEqualityDelegate)) {
            return false;
        }
        ImageRequest other = fetchInput.request;
        boolean equals;
        if ((Object) this.modelEqualityDelegate != other) {
            ImageRequest self = this.request;
            if (!(self instanceof ImageRequest)) {
                equals = self.equals(other);
            } else {
                // requests are compared by the fields that identify the loaded model
                equals = StringUtils.equalsNullable(self.context, other.context) && StringUtils.equalsNullable(self.data, other.data) && self.extras.equals(other.extras) && StringUtils.equalsNullable(self.diskCacheKey, other.diskCacheKey) && self.sizeResolver == other.sizeResolver && self.scale == other.scale;
            }
        } else {
            equals = true;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, so equal inputs hash alike; each step
        // multiplies the running value by 31 before adding the next field.
        int result = this.imageLoader.hashCode() * 31;
        int result2 = (this.modelEqualityDelegate.hashCode() + result) * 31;
        ImageRequest request = this.request;
        int requestHash;
        if (!(request instanceof ImageRequest)) {
            requestHash = request.hashCode();
        } else {
            int hash = request.context.hashCode() * 31;
            // 961 is 31 squared, so these steps advance the running hash two places instead of
            // one.
            int hash2 = (request.data.hashCode() + hash) * 961;
            int hash3 = (request.extras.hashCode() + hash2) * 961;
            int hash4 = (request.diskCacheKey.hashCode() + hash3) * 31;
            int hash5 = (request.sizeResolver.hashCode() + hash4) * 31;
            requestHash = request.scale.hashCode() + hash5;
        }
        return requestHash + result2;
    }

    @Override
    public final String toString() {
        return "Input(imageLoader=" + this.imageLoader + ", request=" + this.request + ", modelEqualityDelegate=" + this.modelEqualityDelegate + ")";
    }
}
