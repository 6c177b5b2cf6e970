/*
 * Wraps a coroutine Job as a request delegate. Equality, hash code and string form all come from
 * the wrapped job, so two delegates over equal jobs act as the same map key.
 */
package unnamed;

public final class BaseRequestDelegate implements RequestDelegate {

    public final kotlinx.coroutines.Job job;

    public BaseRequestDelegate(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BaseRequestDelegate) {
            kotlinx.coroutines.Job other = ((BaseRequestDelegate) obj).job;
            if (this.job.equals(other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return job.hashCode();
    }

    @Override
    public String toString() {
        return "BaseRequestDelegate(job=" + job + ")";
    }
}
