/* Stand-in for protobuf-lite's MessageLiteOrBuilder: the type a generated message is known by. */
package unnamed;

public interface MessageContract {
}
