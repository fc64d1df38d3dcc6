/*
 * Continuation frame for MainActivity.refreshProfiles. When resumed, it keeps the result, flags
 * the label and calls refreshProfiles again with itself, so the method resumes from its saved
 * state.
 */
package mainscreen;

import com.brilelin.ovpn.activities.MainActivity;

import coroutinecontext.CoroutineFrame;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshProfilesContinuation extends ContinuationImpl implements CoroutineFrame {
    public int label;
    public Object result;
    public MainActivity activity;
    private final MainActivity owner;

    public RefreshProfilesContinuation(MainActivity owner, CoroutineFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 marks a resume and keeps the state number in the low bits, e.g. label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshProfiles(this);
    }
}
