/*
 * Immutable request to save a URL with an optional title and a skipEdit flag, with value-based
 * equality, hashing and text form. The url must be non-null, since equals and hashCode call
 * methods on it directly, while title may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SaveRequest {
    public final String url;
    public final String title;
    public final boolean skipEdit;

    public SaveRequest(String str, String str2, boolean z) {
        this.url = str;
        this.title = str2;
        this.skipEdit = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SaveRequest) {
            SaveRequest saveRequest = (SaveRequest) obj;
            // The url is compared with plain equals, which throws NullPointerException when this
            // url is null. The title is compared null-safely.
            return this.url.equals(saveRequest.url) && Intrinsics.areEqual(this.title, saveRequest.title) && this.skipEdit == saveRequest.skipEdit;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.url.hashCode();
        String str = this.title;
        // The hash is (urlHash * 31 + titleHash) * 31 + Boolean.hashCode(skipEdit). A null title
        // adds 0, and the flag adds 1231 for true or 1237 for false.
        return Boolean.hashCode(this.skipEdit) + (((hashCode * 31) + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return Strings.builder("SaveRequest(url=", this.url, ", title=", this.title, ", skipEdit=")
                .append(this.skipEdit).append(")").toString();
    }
}
