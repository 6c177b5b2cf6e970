/*
 * Adds a box modifier, an alignment owner, a child measurer, a layout direction and a scope on top
 * of the state kept by LayoutPolicyBase. Its getters return the stored objects, and isStatic,
 * isSized, isFillParent and isInline all return false. modifyLayout and measureInParent leave this
 * instance as it is and return a fresh copy from copyWith. The copy keeps the own fields,
 * heightEstimation and attachment, and takes the new prev, mapped item, orientation, color and
 * sizing; the LinearSpec argument is ignored.
 */
package unnamed;

public final class ModifiedBoxMeasurePolicy extends LayoutPolicyBase implements PolicyDetails {
    public final BoxModifier modifier;
    public final AlignmentOwner alignmentOwner;
    public final ChildMeasurer measurer;
    /**
     * Stored and carried into every copy, but this class has no getter for it.
     */
    public final DirectionSpec layoutDirection;
    public final PolicyScope scope;

    public ModifiedBoxMeasurePolicy(SourceNode prev,
                                    MappedItem mappedItem,
                                    ColorSpec colorOcean,
                                    boolean heightEstimation,
                                    int orientation,
                                    BoxModifier modifier,
                                    AlignmentOwner alignmentOwner,
                                    ChildMeasurer measurer,
                                    DirectionSpec layoutDirection,
                                    PolicyScope scope,
                                    SizingSpec sizing) {

        // A null sizing falls back to SizingSpec.DEFAULT before reaching the base class.
        super(prev, mappedItem, colorOcean, heightEstimation, orientation, sizing != null ? sizing : SizingSpec.DEFAULT);

        this.modifier = modifier;
        this.alignmentOwner = alignmentOwner;
        this.measurer = measurer;
        this.layoutDirection = layoutDirection;
        this.scope = scope;
    }

    /**
     * This policy reports none of the static, sized, fill-parent or inline traits.
     */
    @Override
    public final boolean isStatic() {
        return false;
    }

    @Override
    public final AlignmentOwner getAlignmentOwner() {
        return alignmentOwner;
    }

    @Override
    public final boolean isSized() {
        return false;
    }

    @Override
    public final ChildMeasurer getMeasurer() {
        return measurer;
    }

    /**
     * prev and mappedItem are cast to SourceNode and MappedItem, so other NodeInput or ItemInput
     * types fail with ClassCastException.
     */
    public final ModifiedBoxMeasurePolicy copyWith(NodeInput prev, ItemInput mappedItem, int orientation, ColorSpec colorOcean, SizingSpec sizing) {
        ModifiedBoxMeasurePolicy result = new ModifiedBoxMeasurePolicy((SourceNode) prev,
                (MappedItem) mappedItem,
                colorOcean,
                heightEstimation,
                orientation,
                modifier,
                alignmentOwner,
                measurer,
                layoutDirection,
                scope,
                sizing);
        // attachment is copied after construction because the constructor has no parameter for it;
        // without this line the copy would lose it.
        result.attachment = attachment;
        return result;
    }

    @Override
    public final LayoutPolicyBase modifyLayout(int orientation, ColorSpec colorOcean, NodeInput prev, ItemInput mappedItem, LinearSpec sLinearLayout, SizingSpec sizing) {
        // Rebuilding always goes through copyWith, so a layout change produces a new policy and
        // never mutates this one.
        return copyWith(prev, mappedItem, orientation, colorOcean, sizing);
    }

    @Override
    public final boolean isFillParent() {
        return false;
    }

    @Override
    public final PolicyScope getScope() {
        return scope;
    }

    @Override
    public final ParentMeasurable measureInParent(int orientation, ColorSpec colorOcean, NodeInput prev, ItemInput mappedItem, LinearSpec sLinearLayout, SizingSpec sizing) {
        return copyWith(prev, mappedItem, orientation, colorOcean, sizing);
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final BaseModifier getModifier() {
        return modifier;
    }
}
