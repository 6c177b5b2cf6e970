// Stand-in for OkHttp's RoutePlanner.Plan: one way to connect to a route (ConnectResult only keeps it; no members are called).
package unnamed;

public interface ConnectionPlan extends RequestPlan {
}
