/*
 * Turns a classifier node into a type name in one of three styles chosen by kind, with one shared
 * instance for each style. Kind 0 renders the full qualified name through the NameRenderer. Kind 1
 * joins the names of a class and its enclosing classes, outermost first, without the package.
 * Every other kind builds a dotted name with the static qualifiedName. Type parameters render as
 * their simple name in all three styles.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class TypeNameRenderer {
    public static final TypeNameRenderer RENDER_TYPE;
    public static final TypeNameRenderer RENDER_NESTED;
    public static final TypeNameRenderer RENDER_QUALIFIED;

    public final byte kind;

    static {
        RENDER_TYPE = new TypeNameRenderer((byte) 0);
        RENDER_NESTED = new TypeNameRenderer((byte) 1);
        RENDER_QUALIFIED = new TypeNameRenderer((byte) 2);
    }

    /**
     * The constructor is public, so kinds other than 0–2 can exist; render treats them like kind
     * 2.
     */
    public TypeNameRenderer(byte b) {
        this.kind = b;
    }

    /**
     * Walks up the parents recursively: a class parent contributes its own qualified name, and a
     * package parent contributes its rendered package name. If the parent is neither, or the
     * prefix is empty, only the simple name is returned. For example, Inner inside Outer in
     * package a.b yields "a.b.Outer.Inner".
     */
    public static String qualifiedName(ClassifierNode cd) {
        ReceiverParameter name = cd.getName();
        name.getClass();
        String simpleName = RenderingUtils.render(name);
        if (cd instanceof TypeParameterNode) {
            return simpleName;
        }
        TagNode parent = cd.getNext();
        parent.getClass();
        String str = null;
        if (parent instanceof ClassNode) {
            str = qualifiedName((ClassifierNode) parent);
        } else if (parent instanceof PackageNode) {
            str = RenderingUtils.render(((PackageNodeImpl)(PackageNode) parent).fqName.fqName);
        }
        if (str == null || str.equals("")) {
            return simpleName;
        }
        return new StringBuilder(str).append('.').append(simpleName).toString();
    }

    /**
     * Kinds 0 and 1 format type-parameter names through the given NameRenderer. Kind 2 and any
     * other kind ignore it.
     */
    public final String render(ClassifierNode cd, NameRenderer a) {
        switch (kind) {
            case 0:
                if (cd instanceof TypeParameterNode) {
                    ReceiverParameter name = ((TypeParameterNode) cd).getName();
                    name.getClass();
                    return a.renderName(name, false);
                }
                QualifiedName fqName = FqNames.fqNameOf(cd);
                fqName.getClass();
                return a.renderQualified(RenderingUtils.renderFqName(QualifiedName.pathSegments(fqName)));
            case 1:
                if (cd instanceof TypeParameterNode) {
                    ReceiverParameter name2 = ((TypeParameterNode) cd).getName();
                    name2.getClass();
                    return a.renderName(name2, false);
                }
                ArrayList arrayList = new ArrayList();
                TagNode next = cd;
                // collect names up through the enclosing classes
                do {
                    arrayList.add(next.getName());
                    next = next.getNext();
                } while (next instanceof ClassNode);
                // The loop collects names innermost first, so the list is reversed before joining.
                // For example, Inner inside Outer collects [Inner, Outer] and renders as
                // Outer.Inner.
                return RenderingUtils.renderFqName(CollectionsKt.asReversed(arrayList));
            default:
                return qualifiedName(cd);
        }
    }
}
