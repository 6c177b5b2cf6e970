/*
 * Value pair of generated HTML text and a truncated flag, with equality and hashing based on both
 * fields.
 */
package unnamed;

public final class HtmlOutput {
    public final String html;
    public final boolean truncated;

    public HtmlOutput(String html, boolean truncated) {
        this.html = html;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise both the html text and the truncated flag
        // must match.
        if (this != other) {
            if (other instanceof HtmlOutput) {
                HtmlOutput output = (HtmlOutput) other;
                if (this.html.equals(output.html) && this.truncated == output.truncated) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.html.hashCode();
        // Standard multiply-by-31 combination. For example, html "a" (hash 97) with truncated true
        // (hash 1231) gives 97*31+1231 = 4238.
        return result * 31 + Boolean.hashCode(this.truncated);
    }

    @Override
    public final String toString() {
        return "Output(html=" + this.html + ", truncated=" + this.truncated + ")";
    }
}
