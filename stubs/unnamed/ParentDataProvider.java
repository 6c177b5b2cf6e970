// Stand-in for the UI toolkit's ParentDataModifierNode: modifyParentData, what the parent's policy reads as getParentData().
package unnamed;

public interface ParentDataProvider {
    Object resume(DensityScope density, Object parentData);
}
