/*
 * Stand-in for the video tool library's progress callback (not served by a registry).
 */
package callback;

public interface ProcessListener {
    void onFailure();

    void onProgress(float progress);

    void onSuccess();
}
