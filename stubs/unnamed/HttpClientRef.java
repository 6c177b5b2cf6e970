// Stand-in for Ktor's HttpClient as its plugins install into it: the send and receive pipelines.
package unnamed;

public final class HttpClientRef {
    public final Pipeline sendPipeline = new Pipeline(ClientPhases.DEFAULT_PHASE);
    public final Pipeline receivePipeline = new Pipeline(ClientPhases.RECEIVE_ANCHOR);
    public final AttributeMap attributes = new AttributeMap();
}
