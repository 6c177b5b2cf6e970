/*
 * Builds a message of the form "Expected <text> but got <char>" from the expected text and the
 * actual character, only when invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UnexpectedCharMessage implements Function0 {

    public final ExpectedText expectation;
    public final char actual;

    public UnexpectedCharMessage(ExpectedText expectedText, char c) {
        this.expectation = expectedText;
        this.actual = c;
    }

    @Override
    public final Object invoke() {
        return (
            "Expected " + this.expectation.text
        ) + " but got " + this.actual;
    }
}
