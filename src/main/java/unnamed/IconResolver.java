/*
 * Maps an integer type code to a ShapeSpec drawn from a SizeVariants set, sometimes as a modified
 * copy. resolveIcon reads the styles of the ThemeState the composer supplies for ThemeKey.CURRENT
 * and passes them to selectIcon. withTint and the copies for codes 8 and 10 build variants of a
 * CornerFactory with some corner sizes replaced by CornerSizes.ZERO.
 */
package unnamed;

public abstract class IconResolver {
    static {
        DefaultValueProvider provider = new DefaultValueProvider((byte) 5);
        CommonFactory.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, provider);
    }

    public static final ShapeSpec resolveIcon(int type, ComposerScope composer) {
        return selectIcon(
            ((ThemeState) composer.consume(ThemeKey.CURRENT)).styles,
            type
        );
    }

    /**
     * Copies the given factory with null in the first two size slots and ZERO in the third and
     * fourth, passing 3 as the final argument.
     */
    public static CornerFactory withTint(CornerFactory painterAsset) {
        CornerSize tintColor = CornerSizes.ZERO;

        return CornerFactory.copy(
            painterAsset,
            null,
            null,
            tintColor,
            tintColor,
            3
        );
    }

    /**
     * Mapped codes are 0 through 12 and 14. Code 13 and any other value return Factories.PLAIN.
     * Example: type 3 gives withTint(extraLarge), and type 15 gives PLAIN.
     */
    public static final ShapeSpec selectIcon(SizeVariants colors, int type) {
        PlainFactory fallbackIcon = Factories.PLAIN;
        if (type == 1) {
            return colors.extraLarge;
        }
        if (type == 2) {
            return colors.extraLargeIncreased;
        }
        if (type == 0) {
            return colors.extraExtraLarge;
        }
        if (type == 3) {
            return withTint(colors.extraLarge);
        }
        if (type == 4) {
            return colors.extraSmall;
        }
        if (type == 5) {
            return withTint(colors.extraSmall);
        }
        if (type == 6) {
            return RoundFactory.INSTANCE;
        }
        if (type == 7) {
            return colors.large;
        }
        if (type == 9) {
            return colors.largeIncreased;
        }
        // Code 8 copies large with ZERO in the first and fourth size slots; code 10 below uses the
        // second and third.
        if (type == 8) {
            CornerSize tintColor = CornerSizes.ZERO;
            return CornerFactory.copy(colors.large, tintColor, null, null, tintColor, 6);
        }
        if (type == 11) {
            return withTint(colors.large);
        }
        if (type == 12) {
            return colors.medium;
        }
        // Code 13 skips both remaining checks and falls through to the fallback.
        if (type != 13) {
            if (type == 14) {
                return colors.small;
            }
            if (type == 10) {
                CornerSize tintColor = CornerSizes.ZERO;
                return CornerFactory.copy(colors.large, null, tintColor, tintColor, null, 9);
            }
        }
        return fallbackIcon;
    }
}
