/*
 * Stand-in for protobuf-lite's DefaultInstanceBasedParser: reads the fields MessageBase.toByteArray
 * wrote into a new message of the default instance's type, and freezes it.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Field;

public final class DefaultMessageParser implements MessageParser {
    private final MessageBase defaultInstance;

    public DefaultMessageParser(MessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public MessageBase parseFrom(byte[] bytes) throws IOException {
        MessageBase message = (MessageBase) defaultInstance.dynamicCall(4);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        try {
            for (Field field : MessageBase.fields(message.getClass())) {
                if (field.getType() == int.class) {
                    field.setInt(message, in.readInt());
                } else if (field.getType() == long.class) {
                    field.setLong(message, in.readLong());
                } else {
                    // A field that is neither int nor long throws IllegalStateException here,
                    // whereas protobuf-lite's parser also reads strings, nested messages and
                    // repeated fields.
                    throw new IllegalStateException("Unsupported field type: " + field);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        message.makeImmutable();
        return message;
    }
}
