/*
 * Pairs a Resources object with an optional Theme so that the pair can serve as a value-based key.
 * Equality and hashing both use the two parts.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
   public final Resources resources;
   public final Resources.Theme theme;

   public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
      this.resources = resources;
      this.theme = theme;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      ResourcesThemeKey that = (ResourcesThemeKey) o;
      // resources must be non-null here or this throws, while a null theme is compared safely
      // through Objects.equals.
      return resources.equals(that.resources) && Objects.equals(theme, that.theme);
   }

   @Override
   public int hashCode() {
      return Objects.hash(resources, theme);
   }
}
