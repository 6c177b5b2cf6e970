// Stand-in for the UI toolkit's text semantics: a modifier node that shows a text reports it here (OwnerView.screenTexts lists them).
package unnamed;

public interface ShownText {
    CharSequence shownText();
}
