package app.result;

import androidx.activity.result.ActivityResult;

import app.sheet.ActivityResultListener;

/**
 * Hands the result of an intent sender that a screen launched (the Play purchase intent of
 * BaseToolbarFragment) to its ActivityResultListener under request code 1002. kind 8 is that
 * result; the kind names which callback of the compiled code this instance stands for.
 */
public final class IntentSenderResultCallback implements androidx.activity.result.ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public IntentSenderResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (kind != 8) {
            throw new IllegalStateException("Unknown result callback kind " + kind);
        }
        ((ActivityResultListener) target).onActivityResult(1002, result.getResultCode(), result.getData());
    }
}
