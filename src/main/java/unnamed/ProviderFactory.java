/*
 * Supplies a picker's item provider for kind 0, and for any other kind the result of
 * Pickers.resolve with false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory
    implements Function0 {

  public final byte kind;
  public final PickerOwner owner;

  public ProviderFactory(PickerOwner owner, byte kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
        case 0: {
            PickerBase owner = this.owner;
            PickerFormatter formatter = owner.state().config.formatter;
            ItemProvider numberPickerProvider;
            // With a formatter configured, a NumberPickerProvider is built in VALUE mode from the
            // current item count and selected value; otherwise a DefaultProvider wraps the picker
            // state.
            if (formatter != null) {
                int size = owner.state().items().size();
                PickerValue value = (PickerValue) owner.state().selectedValue.getValue();
                ProviderMode mode = ProviderMode.VALUE;
                numberPickerProvider =
                        new NumberPickerProvider(owner, formatter, size, mode, value);
            } else {
                PickerState provider = owner.state();
                numberPickerProvider =
                        new DefaultProvider(provider);
            }
            return numberPickerProvider;
        }
      default:
        return Pickers.resolve(this.owner, false);
    }
  }
}
