// Stand-in for okio's Timeout (shrunk away): a type MessageSink names.
package androidx;

public class c02 {
}
