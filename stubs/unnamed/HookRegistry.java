// Stand-in for the HTTP client's pipelines as its client hooks install into them (Ktor's HttpClient request, send and receive pipelines).
package unnamed;

public final class HookRegistry {
    public final HookPipeline parameters = new HookPipeline();
    public final HookPipeline handlers = new HookPipeline();
    public final HookPipeline stencil = new HookPipeline();
}
