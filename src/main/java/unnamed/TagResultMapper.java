/*
 * Casts its argument to ReceiverParameter and, depending on mode, forwards it to the delegate's
 * resolve or resolveAll.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TagResultMapper implements Function1 {
    public final byte mode;
    public final ParameterLookup delegate;
    
    public TagResultMapper(ParameterLookup delegate, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            case 0: {
                final ReceiverParameter parameter = (ReceiverParameter)o;
                return this.delegate.resolve(parameter);
            }
            // Any mode other than 0 takes this branch, so mode 1 and mode 7 both call resolveAll.
            default: {
                final ReceiverParameter parameter = (ReceiverParameter)o;
                return this.delegate.resolveAll(parameter);
            }
        }
    }
}
