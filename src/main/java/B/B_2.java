/*
 * Callback interface whose a receives a Z_2; C_2.close calls it with the closed wrapper.
 */
package B;

public interface B_2 {
    void a(Z_2 image);
}
