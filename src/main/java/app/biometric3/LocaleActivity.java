package app.biometric3;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

import app.api.AppSettings;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

/** An abstract activity base class that uses the language selected in {@link AppSettings}. */
public abstract class LocaleActivity extends AppCompatActivity {

    /**
     * Rebuilds the base context before the activity attaches, so resources resolve in the language
     * stored in AppSettings. Only the language code is compared; a different region alone keeps
     * the original context.
     */
    @Override
    public final void attachBaseContext(Context context) {
        Locale language = new Locale(new AppSettings(context).getLanguage());

        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // Only switch the configuration when the current language differs from the selected one.
        if (!Intrinsics.areEqual(configuration.getLocales().get(0).getLanguage(), language.getLanguage())) {
            // Changes the default locale for the whole process, not just this activity.
            Locale.setDefault(language);
            configuration.setLocales(new LocaleList(language));
            context = new ContextWrapper(context.createConfigurationContext(configuration));
        }

        super.attachBaseContext(context);
    }

    /**
     * Unwraps every ContextWrapper layer, including the one added in attachBaseContext, and
     * returns the innermost context.
     */
    @Override
    public final Context getBaseContext() {
        Context base = super.getBaseContext();
        while (base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        return base;
    }
}
