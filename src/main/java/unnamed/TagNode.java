/*
 * Annotated node linked to next and previous nodes, with a name getter and a fold from an initial
 * value.
 */
package unnamed;

public interface TagNode extends Annotated {
    public TagNode getNext();

    public TagNode getPrevious();

    public ReceiverParameter getName();

    public Object fold(FoldOperation operation, Object initial);
}
