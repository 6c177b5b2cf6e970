/*
 * Builds a Typeface from a single font-family object by reflectively calling Typeface's static
 * createFromFamiliesWithDefault(array of families, String, int, int). findCreateMethod looks up
 * that method for a given family class and opens it. createTypeface wraps its argument in a
 * one-element array of fontFamilyClass, passes "sans-serif" and -1 for both ints, and invokes
 * createMethod; both fields are inherited from TypefaceCreatorBase.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CompatTypefaceCreator extends TypefaceCreatorBase {
    @Override
    public final Typeface createTypeface(Object v) {
        Object[] objArr = new Object[4];

        Integer defaultValue = -1;

        try {

            objArr[0] = Array.newInstance(fontFamilyClass, 1);

            String str = "sans-serif";
            objArr[1] = str;

            objArr[2] = defaultValue;
            objArr[3] = defaultValue;

            // The array's component type is known only at runtime, so the element is set through
            // Array.set. That call throws IllegalArgumentException if v is not an instance of
            // fontFamilyClass.
            Array.set(objArr[0], 0, v);
            // The method is static, so the receiver is null. Reflection failures are rethrown as
            // an unchecked RuntimeException.
            Typeface typeface = (Typeface) createMethod.invoke(null, objArr);
            return typeface;
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method findCreateMethod(Class cls) throws NoSuchMethodException {
        Class[] clsArr = new Class[4];

        clsArr[3] = int.class;
        clsArr[2] = int.class;

        // Taking the class of a one-element array yields the array type of cls, which the
        // parameter list must match exactly.
        Class cls2 = Array.newInstance(cls, 1).getClass();

        clsArr[0] = cls2;
        clsArr[1] = String.class;

        // Throws NoSuchMethodException when the method is absent. setAccessible(true) allows the
        // later invoke even if the method is not public.
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", clsArr);

        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
