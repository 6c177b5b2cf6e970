/*
 * Three diagnostic levels, each with a lowercase label; only WARN counts as a warning.
 */
package unnamed;

public enum DiagnosticMode {
   IGNORE("ignore"),
   WARN("warn"),
   STRICT("strict");

   public final String label;

   public final boolean isWarning() {
      return this == WARN;
   }

   private DiagnosticMode(String label) {
      this.label = label;
   }
}
