// Stand-in for OkHttp's RequestBody (shrunk away): a content type and bytes.
package androidx;

public abstract class vv1 {
    abstract String a();

    abstract byte[] b();
}
