/*
 * Value holder for a connection outcome: the plan tried, an optional next plan and an optional
 * throwable. equals, hashCode and toString are defined over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectResult {
    public final ConnectionPlan plan;
    public final ConnectionPlan nextPlan;
    public final Throwable throwable;

    public ConnectResult(ConnectionPlan connection, ConnectionPlan planStep, Throwable th) {
        this.plan = connection;
        this.nextPlan = planStep;
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConnectResult) {
                ConnectResult other = (ConnectResult) obj;
                // Fields are compared with null-safe areEqual. The throwable is compared with
                // Throwable.equals, which is identity unless a subclass overrides it.
                if (Intrinsics.areEqual(this.plan, other.plan) && Intrinsics.areEqual(this.nextPlan, other.nextPlan) && Intrinsics.areEqual(this.throwable, other.throwable)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // plan is dereferenced here and must be non-null. nextPlan and throwable contribute 0 when
        // null.
        int hashCode = this.plan.hashCode() * 31;
        ConnectionPlan planStep = this.nextPlan;

        int hashCode3 = (hashCode + (planStep == null ? 0 : planStep.hashCode())) * 31;
        Throwable th = this.throwable;

        return hashCode3 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ")";
    }

    // Mask bit 4 drops the throwable
    public ConnectResult(ConnectionPlan connection, Throwable th, int mask) {
        // nextPlan is always null through this constructor. For example, mask 4 yields (plan,
        // null, null) and mask 0 keeps th.
        this(connection, null, (mask & 4) != 0 ? null : th);
    }
}
