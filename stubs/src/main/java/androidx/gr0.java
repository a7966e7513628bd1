// Stand-in for the analytics library's config store (shrunk away): keeps no per-app values.
package androidx;

public class gr0 {
    public Object n(String appId, vr0 key) {
        return key.defaultValue;
    }
}
