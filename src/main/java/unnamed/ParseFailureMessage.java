/*
 * Produces, only when invoked, a message of the form Can not interpret the string 'abc' as X:
 * reason. X is the name from types.options at typeIndex and the reason is the label's text.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ParseFailureMessage implements Function0 {
    public final String input;
    public final LabeledValue reason;
    public final int typeIndex;
    public final ParserChoices types;

    public ParseFailureMessage(String input, ParserChoices types, int typeIndex, LabeledValue reason) {
        this.input = input;
        this.types = types;
        this.typeIndex = typeIndex;
        this.reason = reason;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("Can not interpret the string '");
        sb.append(this.input);
        sb.append("' as ");
        sb.append(((NamedField) this.types.options.get(this.typeIndex)).name);
        sb.append(": ");
        sb.append(this.reason.getLabel());
        return sb.toString();
    }
}
