// Stand-in for kotlin-reflect's JavaRecordComponent (what DeclaredMemberIndex.findRecordComponentByName returns).
package unnamed;

public interface RequestList {
}
