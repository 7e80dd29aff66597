/*
 * Callback with one method that receives a result as a string.
 */
package task.bridge;

public interface ResultListener {
    void onResult(String jsonStr);
}
