// Stand-in for okio's Buffer (shrunk away): a type MessageSink names.
package androidx;

public class hz1 {
}
