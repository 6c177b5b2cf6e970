package unnamed;

import android.content.Context;

import kotlin.Lazy;

/**
 * Makes the app's HTTP clients: create(setup, engine) gives an HttpClient, or, when the setup is an account's
 * (ByteSwitchInitializer), that account's ApiService over it; a ByteSwitchMapper engine adds the client certificate.
 */
public final class StoreFactory {
    public final Lazy json;
    public final Context context;
    public final BuilderOptions options;

    public StoreFactory(Lazy json, Context context, BuilderOptions options) {
        this.json = json;
        this.context = context;
        this.options = options;
    }

    public Object create(Object setup, Object engine) {
        HttpClient client = new HttpClient(engine instanceof ByteSwitchMapper ? ((ByteSwitchMapper) engine).socketFactory() : null,
                options.timeoutMillis, options.followRedirects);
        return setup instanceof ByteSwitchInitializer ? ((ByteSwitchInitializer) setup).api(client) : client;
    }
}
