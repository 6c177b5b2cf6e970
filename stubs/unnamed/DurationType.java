// Stand-in for the UI toolkit's nested-scroll dispatcher that a nested-scroll node is built with; no members are called.
package unnamed;

public class DurationType {
}
