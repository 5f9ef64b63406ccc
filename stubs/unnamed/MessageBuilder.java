/*
 * Stand-in for protobuf-lite's GeneratedMessageLite.Builder: holds the message being built, and
 * copies it before a write once it has been built (copyOnWrite).
 */
package unnamed;

import java.lang.reflect.Field;

public class MessageBuilder {
    private final MessageBase defaultInstance;
    public MessageBase instance;

    public MessageBuilder(MessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (MessageBase) defaultInstance.dynamicCall(4);
    }

    public final void copyOnWrite() {
        MessageBase copy = (MessageBase) defaultInstance.dynamicCall(4);
        merge(copy, instance);
        instance = copy;
    }

    /** Takes each field of message that is not at its default value. */
    public final void mergeFrom(MessageBase message) {
        if (!instance.isMutable()) {
            copyOnWrite();
        }
        merge(instance, message);
    }

    private void merge(MessageBase to, MessageBase from) {
        try {
            for (Field field : MessageBase.fields(to.getClass())) {
                Object value = field.get(from);
                if (!value.equals(field.get(defaultInstance))) {
                    field.set(to, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
