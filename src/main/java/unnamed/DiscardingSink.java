/*
 * Sink that drops everything written to it: write skips byteCount bytes of the source buffer,
 * close and flush do nothing, and the channel type is ChannelType.NONE.
 */
package unnamed;

public final class DiscardingSink implements Sink {

    @Override // unnamed.Sink
    public final void close() {
    }

    @Override // unnamed.Sink
    public final void flush() {
    }

    @Override // unnamed.Sink
    public final void write(long byteCount, Buffer source) {
        source.skip(byteCount);
    }

    @Override // unnamed.Sink
    public final ChannelType getChannelType() {
        return ChannelType.NONE;
    }
}
