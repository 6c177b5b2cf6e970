// Stand-in for the companion object of the date-time library's DateTimeUnit.DateBased (no members are called).
package unnamed;

public final class SerializedBaseCompanion {
}
