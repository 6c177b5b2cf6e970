/*
 * Key for a font lookup made of family, weight, style and synthesis. It has field-wise equality
 * and a hash. The string form turns the style and synthesis codes into names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;

    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TypefaceRequest) {
                TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
                // fontFamily may be null, and Intrinsics.areEqual counts two nulls as equal.
                if (!Intrinsics.areEqual(this.fontFamily, typefaceRequest.fontFamily) || !Intrinsics.areEqual(this.fontWeight, typefaceRequest.fontWeight) || this.fontStyle != typefaceRequest.fontStyle || this.fontSynthesis != typefaceRequest.fontSynthesis) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        FontFamily family = this.fontFamily;
        // Starts from the family hash (0 for null), times 31, plus the weight, times 31. Style and
        // then synthesis are folded in through MiscUtil.hashInt. A null fontWeight throws
        // NullPointerException here.
        return MiscUtil.hashInt(this.fontSynthesis, MiscUtil.hashInt(this.fontStyle, (((family == null ? 0 : family.hashCode()) * 31) + this.fontWeight.weight) * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        String str;
        String str2;
        int i7 = this.fontStyle;
        String str3 = "Invalid";
        // Style 0 prints Normal and 1 prints Italic; anything else prints Invalid.
        if (i7 == 0) {
            str = "Normal";
        } else {
            str = i7 == 1 ? "Italic" : "Invalid";
        }
        int i8 = this.fontSynthesis;
        // Synthesis 0, 1 and 2 print None, Weight and Style.
        if (i8 == 0) {
            str2 = "None";
        } else if (i8 == 1) {
            str2 = "Weight";
        } else {
            if (i8 == 2) {
                str2 = "Style";
            } else {
                // Codes other than 0, 1 and 2 finish here. str3 stays Invalid unless the code is
                // 65535, which prints All; for example, 3 prints Invalid.
                if (i8 == 65535) {
                    str3 = "All";
                }
                return "TypefaceRequest(fontFamily=" + this.fontFamily + ", fontWeight=" + this.fontWeight + ", fontStyle=" + str + ", fontSynthesis=" + str3 + ", resourceLoaderCacheKey=null)";
            }
        }
        str3 = str2;
        return "TypefaceRequest(fontFamily=" + this.fontFamily + ", fontWeight=" + this.fontWeight + ", fontStyle=" + str + ", fontSynthesis=" + str3 + ", resourceLoaderCacheKey=null)";
    }
}
