/*
 * Stand-in for protobuf-lite's RawMessageInfo, the schema a generated message describes itself
 * with: a plain holder of what the message gives it.
 */
package unnamed;

public final class MessageInfo {
    public final MessageBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(MessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
