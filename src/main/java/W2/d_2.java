/*
 * Holds an N2.b_2 request and a b_2 response together in two final fields.
 */
package W2;

public final class d_2 {
    public final N2.b_2 a;
    public final b_2 b;

    public d_2(N2.b_2 request, b_2 response) {
        this.a = request;
        this.b = response;
    }
}
