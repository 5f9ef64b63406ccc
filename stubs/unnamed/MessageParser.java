/* Stand-in for protobuf-lite's Parser: reads a message back from the bytes it was written as. */
package unnamed;

import java.io.IOException;

public interface MessageParser {
    MessageBase parseFrom(byte[] bytes) throws IOException;
}
