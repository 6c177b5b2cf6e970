/*
 * Defines the HttpSend plugin key from this class's Kotlin class and type, plus a per-instance
 * mutable list of interceptors.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;


public final class HttpSendConfig {
    public static final ConfigFactory DEFAULT_CONFIG =
        new ConfigFactory((byte) 6);
    public static final Plugin HTTP_SEND_PLUGIN;

    static {
        KClass descriptor =
            Reflection.getOrCreateKotlinClass(HttpSendConfig.class);
        KType annotations = null;
        // If the reflective type lookup throws, the plugin is still built, with a null type.
        try {
            annotations = Reflection.typeOf(HttpSendConfig.class);
        } catch (Throwable ignored) {
        }
        HTTP_SEND_PLUGIN = new Plugin(
            "HttpSend",
            new PluginOptions(descriptor, false, annotations)
        );
    }

    public final ArrayList interceptors = new ArrayList();
}
