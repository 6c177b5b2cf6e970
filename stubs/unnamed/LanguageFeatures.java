// Stand-in for kotlin-reflect's LanguageFeature entries that type deserialization asks for.
package unnamed;

public final class LanguageFeatures {
    /** Java types read as flexible platform types. */
    public static final String FLEXIBLE_PLATFORM = "FlexiblePlatformTypes";
}
