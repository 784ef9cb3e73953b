/*
 * Reports an operation's outcome with a result code, plus output on success or a description on
 * failure.
 */
package unnamed;

public interface StatusCallback {
    void onSuccess(int resCode, String output);

    void onFailure(int resCode, String desc);
}
