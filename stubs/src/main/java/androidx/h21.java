// Stand-in for the analytics library's app metadata parcel (shrunk away).
package androidx;

public class h21 {
}
