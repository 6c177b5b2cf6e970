/*
 * Exposes a request's headers, connection, body, attributes, method and URL through RequestSpec.
 * It reads them once from a RequestBuilder at construction and keeps them in final fields.
 */
package unnamed;

public final class RequestHolder implements RequestSpec {
    public final HeaderMap headers;
    public final Connection connection;
    public final BodyContent body;
    public final RequestAttributes attributes;
    public final CharSequenceHolder method;
    public final ProxyEndpoint url;

    @Override
    public HeaderMap getHeaders() {
        return headers;
    }

    @Override
    public Connection getConnection() {
        return connection;
    }

    @Override
    public BodyContent getBodyContent() {
        return body;
    }

    @Override
    public RequestAttributes getAttributes() {
        return attributes;
    }

    @Override
    public CharSequenceHolder getMethod() {
        return method;
    }

    @Override
    public ProxyEndpoint getUrl() {
        return url;
    }

    @Override
    public RequestContext getContext() {
        // The context is not stored; each call asks the header map for it.
        return headers.getContext();
    }

    public RequestHolder(HeaderMap headers, RequestBuilder builder) {
        this.headers = headers;
        this.method = (CharSequenceHolder) builder.method;
        // The builder's URL is turned into a ProxyEndpoint once here, and its body is wrapped in a
        // new BodyContent.
        this.url = UrlParts.toEndpoint(builder.url);
        this.body = new BodyContent(builder.body);
        // The builder's connection must be a ConnectionImpl and its attributes a
        // RequestAttributes, or the cast throws ClassCastException.
        this.connection = (ConnectionImpl) builder.connection;
        this.attributes = (RequestAttributes) builder.attributes;
    }
}
