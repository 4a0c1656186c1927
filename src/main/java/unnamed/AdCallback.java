/*
 * Signal a provider gives its caller when an interstitial wait ends.
 */
package unnamed;

public interface AdCallback {
    void onComplete();
}
