/*
 * One-method callback: listener.DialogClickListener with which 0 calls onAgain, then dismisses the
 * dialog.
 */
package listener;

public interface FailAgainListener {
    void onAgain();
}
