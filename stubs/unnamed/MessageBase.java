/*
 * Stand-in for protobuf-lite's GeneratedMessageLite: the base of a generated message, which runs its
 * operations by number through dynamicCall and is frozen once built. Instead of the wire format, a
 * message is written as its own instance fields in declaration order (DataOutput's int and long).
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public abstract class MessageBase {
    private boolean mutable = true;

    protected abstract Object dynamicCallImpl(int method, Object arg);

    /** 4 makes a new mutable message, 5 a builder, 6 gives the default instance, 7 the parser. */
    public final Object dynamicCall(int method) {
        return dynamicCallImpl(method, null);
    }

    /** The default instance is shared, so it is frozen. */
    protected static void registerDefaultInstance(Class<? extends MessageBase> type, MessageBase instance) {
        instance.makeImmutable();
    }

    public final boolean isMutable() {
        return mutable;
    }

    final void makeImmutable() {
        mutable = false;
    }

    public final byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            for (Field field : fields(getClass())) {
                if (field.getType() == int.class) {
                    out.writeInt(field.getInt(this));
                } else if (field.getType() == long.class) {
                    out.writeLong(field.getLong(this));
                } else {
                    throw new IllegalStateException("Unsupported field type: " + field);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** The message's own instance fields, in declaration order. */
    static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
