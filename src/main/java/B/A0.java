/*
 * Declares four float getters, a through d, with no further contract.
 */
package B;

public interface A0 {
    float a();

    float b();

    float c();

    float d();
}
