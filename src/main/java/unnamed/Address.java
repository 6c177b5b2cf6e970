/*
 * Holds a mutable int address, where -1 marks it invalid, and prints it after the default object
 * string.
 */
package unnamed;

public final class Address {
    public int address;

    public final boolean isValid() {
        return address != -1;
    }

    @Override
    public final String toString() {
        return super.toString() + "{ address: " + address + " }";
    }

    public Address(int addr) {
        this.address = addr;

    }
}
