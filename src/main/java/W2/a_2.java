/*
 * Computes one of two values from the response passed at construction, chosen by the fixed mode.
 * Mode 0 returns u0_2.J applied to response.f. Every other mode passes "Content-Type" to
 * response.f.e and converts a non-null result with k8.d_2.q into a q_2.
 */
package W2;

import C7.m_2;
import c8.q_2;
import java.util.regex.Pattern;
import app.editor.ui3.u0_2;

public final class a_2 extends m_2 implements B7.a_2 {
    public final int u;
    public final b_2 v;

    public a_2(b_2 response, int mode) {
        super(0);
        u = mode;
        v = response;
    }

    @Override
    public final Object c() {
        b_2 response = this.v;
        switch (u) {
            case 0:
                c8.c_2 companion = c8.c_2.n;
                return u0_2.J(response.f);
            default:
                String contentType = response.f.e("Content-Type");
                q_2 mediaType = null;
                if (contentType != null) {
                    Pattern pattern = q_2.b;
                    try {
                        // Catching IllegalArgumentException makes a value that fails conversion
                        // behave like a missing one: both cases return null.
                        mediaType = k8.d_2.q(contentType);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                return mediaType;
        }
    }
}
