package unnamed;

import java.util.ArrayList;

public final class HttpSendConfig {
    public static final ConfigFactory DEFAULT_CONFIG =
        new ConfigFactory((byte) 6);
    public static final Plugin HTTP_SEND_PLUGIN;

    static {
        Reflected descriptor =
            TypeRegistry.factory.describe(HttpSendConfig.class);
        AnnotationHolder annotations = null;
        // Any failure in the annotation lookup is swallowed. The plugin is then built with null
        // annotations.
        try {
            annotations = TypeRegistry.findAnnotation(HttpSendConfig.class);
        } catch (Throwable ignored) {
        }
        HTTP_SEND_PLUGIN = new Plugin(
            "HttpSend",
            new PluginOptions(descriptor, false, annotations)
        );
    }

    /**
     * Each config instance gets its own interceptor list.
     */
    public final ArrayList interceptors = new ArrayList();
}
