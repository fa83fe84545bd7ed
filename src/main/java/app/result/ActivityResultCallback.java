package app.result;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.sheet.ActivityResultListener;

/**
 * Hands a dialog's fragment result (request_code, result_code and data, as
 * BaseFragment.sendDialogResult puts them) to an ActivityResultListener. kind 13 is the dialog
 * result; the kind names which callback of the compiled code this instance stands for.
 */
public final class ActivityResultCallback implements FragmentResultListener {
    public final int kind;
    public final Object target;

    public ActivityResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        if (kind != 13) {
            throw new IllegalStateException("Unknown result callback kind " + kind);
        }
        Intent data = result.getParcelable("data");
        ((ActivityResultListener) target).onActivityResult(result.getInt("request_code"), result.getInt("result_code"), data);
    }
}
