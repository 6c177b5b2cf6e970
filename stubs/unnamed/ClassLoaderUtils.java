// Stand-in for kotlin-reflect's safeClassLoader: a class's loader, else the system loader.
package unnamed;

public final class ClassLoaderUtils {
    public static ClassLoader classLoaderOf(Class cls) {
        ClassLoader loader = cls.getClassLoader();
        return loader != null ? loader : ClassLoader.getSystemClassLoader();
    }
}
