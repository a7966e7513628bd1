// Stand-in for the analytics library's config keys (shrunk away): a key with its default value.
package androidx;

public class vr0 {
    public static final vr0 L = new vr0(Boolean.FALSE);
    final Object defaultValue;

    vr0(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
