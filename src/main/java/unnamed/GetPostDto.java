/*
 * Holds two strings and a list, with value-style equality over all three fields. The static block
 * sets up serializers for the fields, built lazily. Only the list field gets one, a list
 * serializer over SummaryInfoSerializer. The constructor takes a bitmask of the fields that were
 * decoded.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class GetPostDto {
    public final String date;
    public final String user;
    public final List posts;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GetPostDto)) return false;
        GetPostDto other = (GetPostDto) o;
        if (!Intrinsics.areEqual(date, other.date)) return false;
        if (!Intrinsics.areEqual(user, other.user)) return false;
        if (!Intrinsics.areEqual(posts, other.posts)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on date and posts directly, so a null date or posts throws here, while
        // equals accepts nulls through Intrinsics.areEqual.
        int result = HashCodes.combine(date.hashCode() * 31, user, 31);
        return posts.hashCode() + result;
    }

    @Override
    public String toString() {
        return SelectorUtils.startBuilder("GetPostDto(date=", date, ", user=", user, ", posts=").append(posts).append(")").toString();
    }

    public static final GetPostDtoCompanion Companion = new GetPostDtoCompanion();
    public static final kotlin.Lazy[] childSerializers;

    static {
        kotlin.jvm.functions.Function0 factory = () -> new ListValueSerializer(SummaryInfoSerializer.INSTANCE);
        // PUBLICATION mode lets competing threads each run the factory, and the first value
        // returned is kept. The two null slots give date and user no dedicated serializer.
        childSerializers = new kotlin.Lazy[]{null, null, kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, factory)};
    }

    public GetPostDto(int seen, String date, String user, List posts) {
        // all three fields must be present
        if (7 != (seen & 7)) {
            // If seen lacks any of the low three bits, the fields are reported. For example, seen
            // = 5 leaves bit 1 clear.
            MissingFieldErrors.report(seen, 7, GetPostDtoSerializer.INSTANCE.getDescriptor());
            // Reached only if report returns; throwing null raises NullPointerException, so no
            // half-filled object is ever built.
            throw null;
        }

        this.date = date;
        this.user = user;
        this.posts = posts;
    }
}
