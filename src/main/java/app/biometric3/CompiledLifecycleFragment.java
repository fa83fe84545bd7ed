package app.biometric3;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Bridge for screens that override the Fragment lifecycle under its compiled short names. Each
 * Fragment callback calls its short name, whose default here is the Fragment's own behaviour:
 * E = onCreate, F = onCreateOptionsMenu, I = onDestroyView, M = onOptionsItemSelected,
 * O = onRequestPermissionsResult, P = onResume, Q = onSaveInstanceState, h = onActivityResult.
 * G0 is the compiled "super was called" flag of onResume (P sets it instead of calling super);
 * f0 turns the options menu on, i0 asks whether to show a permission rationale and X requests
 * permissions under request code 1.
 */
public abstract class CompiledLifecycleFragment extends BaseToolbarFragment {
    public boolean G0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        E(savedInstanceState);
    }

    public void E(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        F(menu, inflater);
    }

    public void F(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        I();
    }

    public void I() {
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return M(item);
    }

    public boolean M(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        O(requestCode, permissions, grantResults);
    }

    public void O(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** The Fragment's own onResume runs only when P set G0, as its compiled form requires. */
    @Override
    public void onResume() {
        G0 = false;
        P();
        if (G0) {
            super.onResume();
        }
    }

    public void P() {
        G0 = true;
    }

    /** N = onPause, with the same G0 rule as P. */
    @Override
    public void onPause() {
        G0 = false;
        N();
        if (G0) {
            super.onPause();
        }
    }

    public void N() {
        G0 = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Q(outState);
    }

    public void Q(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        h(requestCode, resultCode, data);
    }

    public void h(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void f0() {
        setHasOptionsMenu(true);
    }

    public final boolean i0(String permission) {
        return shouldShowRequestPermissionRationale(permission);
    }

    public final void X(String[] permissions) {
        requestPermissions(permissions, 1);
    }
}
