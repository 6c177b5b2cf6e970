// Stand-in for protobuf-lite's InvalidProtocolBufferException as kotlin-reflect shades it; unfinishedMessage holds what was read.
package unnamed;

import java.io.IOException;

public class MessageParseException extends IOException {
    public Message unfinishedMessage;

    public MessageParseException(String message) {
        super(message);
    }
}
