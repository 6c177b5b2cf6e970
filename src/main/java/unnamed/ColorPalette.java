/*
 * Holds a fixed theme colour scheme as long colour values set once in the constructor, plus a few
 * mutable slots that cache colour sets derived from the scheme. Five fields are copies of other
 * arguments rather than parameters of their own: descriptionColor, mutedColor and labelColor come
 * from onSurfaceVariant, valueColor from onSurface and accent from primary.
 * SpacingTokens.getCachedColors fills cachedSurfaceColors on first use and reuses it afterwards,
 * so each palette instance carries its own cache.
 */
package unnamed;

public final class ColorPalette {
    
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long outline;
    public final long outlineVariant;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;

    public final long inverseSurface;
    public final long inverseOnSurface;
    public final long inversePrimary;
    public final long scrim;
    /** The default icon button colours, built once from the first content colour (ColorPair). */
    public ColorPair cachedColors;
    /**
     * Null until SpacingTokens.getCachedColors builds it for this scheme; after that the same
     * object is returned each time.
     */
    public CornerRadii cachedSurfaceColors;
    public final long surfaceTint;
    
    public final long surfaceBright;
    public final long surfaceDim;
    public final long surfaceContainer;
    public final long surfaceContainerLow;
    public final long surfaceContainerHigh;
    public final long surfaceContainerLowest;
    public final long surfaceContainerHighest;
    
    public final long shadow;
    public final long onShadow;
    public final long borderAccent;
    public final long borderMuted;
    public final long highlight;
    public final long onHighlight;
    /** Secondary text: a description, a caption (the scheme's onSurfaceVariant). */
    public final long descriptionColor;
    /**
     * Set from the same onSurfaceVariant argument as descriptionColor and labelColor, so the three
     * always hold the same value.
     */
    public final long mutedColor;
    public final long labelColor;
    /**
     * Set from onSurface rather than from a parameter of its own.
     */
    public final long valueColor;
    /**
     * Copy of primary.
     */
    public final long accent;

    /** The text-field colours made from this scheme, kept once made (the text-field defaults' cache). */
    public StateVector cachedFieldColors;
    
    /**
     * All arguments are positional longs, so swapping two still compiles. Callers must follow this
     * exact order, in which surfaceTint comes right after scrim even though it is declared later
     * among the fields.
     */
    public ColorPalette(
        long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
        long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer,
        long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer,
        long background, long onBackground, long surface, long onSurface,
        long surfaceVariant, long onSurfaceVariant, long outline, long outlineVariant,
        long error, long onError, long errorContainer, long onErrorContainer,
        long inverseSurface, long inverseOnSurface, long inversePrimary, long scrim, long surfaceTint,
        long surfaceBright, long surfaceDim, long surfaceContainer, long surfaceContainerLow,
        long surfaceContainerHigh, long surfaceContainerLowest, long surfaceContainerHighest,
        long shadow, long onShadow, long borderAccent, long borderMuted, long highlight, long onHighlight) {
        // Values are stored exactly as passed, with no validation or conversion.
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;

        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;

        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;

        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;

        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
        this.outlineVariant = outlineVariant;

        this.error = error;
        this.onError = onError;
        this.errorContainer = errorContainer;
        this.onErrorContainer = onErrorContainer;

        this.inverseSurface = inverseSurface;
        this.inverseOnSurface = inverseOnSurface;
        this.inversePrimary = inversePrimary;
        this.scrim = scrim;
        this.surfaceTint = surfaceTint;

        this.surfaceBright = surfaceBright;
        this.surfaceDim = surfaceDim;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerLow = surfaceContainerLow;
        this.surfaceContainerHigh = surfaceContainerHigh;
        this.surfaceContainerLowest = surfaceContainerLowest;
        this.surfaceContainerHighest = surfaceContainerHighest;

        this.shadow = shadow;
        this.onShadow = onShadow;
        this.borderAccent = borderAccent;
        this.borderMuted = borderMuted;
        this.highlight = highlight;
        this.onHighlight = onHighlight;
        this.descriptionColor = onSurfaceVariant;
        this.mutedColor = onSurfaceVariant;
        this.labelColor = onSurfaceVariant;
        this.valueColor = onSurface;
        this.accent = primary;
    }
}
