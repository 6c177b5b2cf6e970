// Stand-in for androidx.core's reflective typeface creator base: finds android.graphics.FontFamily and the create method.
package unnamed;

import android.graphics.Typeface;
import java.lang.reflect.Method;

public abstract class TypefaceCreatorBase {
    public Class fontFamilyClass;
    public Method createMethod;

    public TypefaceCreatorBase() {
        try {
            fontFamilyClass = Class.forName("android.graphics.FontFamily");
            createMethod = findCreateMethod(fontFamilyClass);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            fontFamilyClass = null;
            createMethod = null;
        }
    }

    public abstract Typeface createTypeface(Object family);

    public abstract Method findCreateMethod(Class familyClass) throws NoSuchMethodException;
}
