/*
 * A singleton property reference that reads the icon field of a MenuAction, so the property can be
 * passed around as a value.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IconProperty extends PropertyReference1Impl {
   public static final IconProperty INSTANCE = new IconProperty(MenuAction.class, "icon", "getIcon()Landroidx/compose/ui/graphics/vector/ImageVector;", 0);

   @Override
   public final Object get(Object receiver) {
      return ((MenuAction)receiver).icon;
   }

   public IconProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
