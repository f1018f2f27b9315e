/*
 * Pairs a callback with its contract; both fields are final and set once in the constructor.
 */
package d;

/** The callback and contract of a registry key while its lifecycle is started. */
public final class e_2 {
    public final b_2 callback;
    public final c1.k0_2 contract;

    public e_2(b_2 callback, c1.k0_2 contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
