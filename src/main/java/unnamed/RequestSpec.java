/*
 * Describes a request by its headers, body, attributes, method and URL, and by default takes its
 * coroutine context from the headers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface RequestSpec extends MessageSpec, ContextProvider {
    HeadersHolder getHeaders();

    BodyContent getBodyContent();

    AttributeMap getAttributes();

    CharSequenceHolder getMethod();

    ProxyEndpoint getUrl();

    @Override
    default CoroutineContext getContext() {
        return getHeaders().getContext();
    }
}
