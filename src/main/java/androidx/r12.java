// Podcast screen: one episode of a program.
package androidx;

public class r12 {
    public String a = "", b = "", c = ""; // title, date, audio url
}
