/*
 * Codec contract used by a_2, which calls f first, c only for Expect: 100-continue, d for a body,
 * then b, and g for the connection.
 */
package oa;

import ja.C_2;
import ja.D_2;

import java.io.IOException;

import na.k_2;

import wa.w_2;
import wa.y_2;

public interface c_2 {
    y_2 a(D_2 response);

    void b() throws IOException;

    void c() throws IOException;

    void cancel();

    w_2 d(o5.b_2 request, long contentLength);

    C_2 e(boolean expectContinue) throws IOException;

    void f(o5.b_2 request) throws IOException;

    k_2 g();

    long h(D_2 response);
}
