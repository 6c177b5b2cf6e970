/*
 * Tests an element against an attribute-value pattern and renders itself back as selector text. A
 * name-based lookup or a context-aware lookup is chosen by the inherited functionSyntax flag, and
 * the same flag picks which of two text forms toString produces.
 */
package unnamed;

public final class AttributeSelector extends SelectorBase {
	public final String attributeName;
	public final Matcher3 matcher;

	public AttributeSelector(String attributeName, Matcher3 matcher) {
		super((byte) 0);
		// The name is normalized once here, so matches and toString both use the normalized form.
		this.attributeName = TextUtils2.normalize(attributeName);
		this.matcher = matcher;
	}

	@Override
	public final int cost() {
		// Fixed cost of 8 for this selector kind.
		return 8;
	}

	@Override
	public final boolean matches(ElementNode element, TreeNode node) {
		String attributeValue;
		boolean matchesAttr = this.functionSyntax;
		String attributeName = this.attributeName;
		if (matchesAttr) {
			attributeValue = SelectorUtils2.attributeValue(node, attributeName, SelectorUtils2.resolveContext(element, node));
		} else {
			String escapedName = CssEscaper.escape(attributeName);
			if (node.hasAttr(escapedName)) {
				attributeValue = node.attr(escapedName);
			} else {
				attributeValue = null;
			}
		}
		// An absent attribute, or a null value, never matches, even when the pattern would accept
		// any text.
		if (attributeValue != null && this.matcher.match(attributeValue).found()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final String toString() {
		String patternText;
		boolean matchesAttr = this.functionSyntax;
		Matcher3 matcher = this.matcher;
		String attributeName = this.attributeName;
		if (!matchesAttr) {
			return String.format("[%s~=%s]", attributeName, matcher);
		}
		String matcherStr = matcher.toString();
		// A "(?:)" empty group is prepended only when the pattern's first character needs it, and
		// never for an empty pattern.
		if (!matcherStr.isEmpty() && TextUtils2.needsGroupPrefix(matcherStr.charAt(0))) {
			patternText = "(?:)".concat(matcherStr);
		} else {
			patternText = matcherStr;
		}
		return MiscUtil.concatFive(":matchesAttr(", Escaper.quote(attributeName), ", ", patternText, ")");
	}
}
