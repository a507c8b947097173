/*
 * Next callback of PassQueDialog; nextaction.PassNextListener implements it to move to the next
 * puzzle or question.
 */
package listener;

public interface PassQueNextListener {
    void onNext();
}
