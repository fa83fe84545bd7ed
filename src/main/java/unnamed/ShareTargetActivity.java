package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's own entry in the share chooser (IntentFactory.shareIntent offers it first): it takes
 * the shared file (EXTRA_STREAM, with its type) and saves a copy where the user picks, then
 * finishes. Cancelling the picker saves nothing.
 */
public final class ShareTargetActivity extends Activity {
    private static final int REQUEST_SAVE = 1;

    private Uri source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        source = intent != null ? (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM) : null;
        if (source == null) {
            finish();
            return;
        }
        if (savedInstanceState != null) {
            // The picker is already open; its result comes to onActivityResult.
            return;
        }
        Intent save = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        save.addCategory(Intent.CATEGORY_OPENABLE);
        String type = intent.getType();
        save.setType(type != null ? type : "application/octet-stream");
        String name = source.getLastPathSegment();
        if (name != null) {
            save.putExtra(Intent.EXTRA_TITLE, name);
        }
        startActivityForResult(save, REQUEST_SAVE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SAVE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            copy(source, data.getData());
        }
        finish();
    }

    private void copy(Uri from, Uri to) {
        try (InputStream in = getContentResolver().openInputStream(from);
             OutputStream out = getContentResolver().openOutputStream(to)) {
            if (in == null || out == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            logging.AppLog.logException(e);
        }
    }
}
