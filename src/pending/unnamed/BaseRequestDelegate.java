package unnamed;

/**
 * Equality and hash depend only on the job, so two delegates for the same job are equal.
 */
public final class BaseRequestDelegate implements RequestDelegate {

    public final RequestJob job;

    public BaseRequestDelegate(RequestJob job) {
        this.job = job;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BaseRequestDelegate) {
            RequestJob other = ((BaseRequestDelegate) obj).job;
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
