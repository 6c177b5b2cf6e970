// Stand-in for the HTTP client's pipeline phases that its client hooks install into.
package unnamed;

public enum Status {
    PARAMETERS, HANDLERS, STENCIL
}
