/*
 * One-method callback: listener.DialogClickListener with which 1 calls onNext, then dismisses the
 * dialog.
 */
package listener;

public interface PassNextListener {
    void onNext();
}
