/*
 * Inflates one guide page and fills its image, title and body from the fragment arguments. It also
 * records which GuideId the page shows.
 */
package app.settings;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.biometric3.BaseActivity;
import app.settings.model.GuideId;

import de.renralia.R;
import de.renralia.core.ui.view.LocalizedTextView;

public final class GuideItemFragment extends BaseActivity {
    public GuideId guideId;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(2131558453, viewGroup, false);
        BaseBundle arguments = requireArguments();
        String string = arguments.getString("id");
        if (string == null) {
            // Without an id argument the page falls back to PAY; a name that is not a GuideId
            // constant makes valueOf throw IllegalArgumentException.
            string = "PAY";
        }
        this.guideId = GuideId.valueOf(string);
        // Missing integer arguments read as 0 from the bundle.
        int title = arguments.getInt("title");
        int body = arguments.getInt("body");
        int image = arguments.getInt("image");
        ((ImageView) view.findViewById(R.id.image)).setImageResource(image);
        ((LocalizedTextView) view.findViewById(R.id.title)).setLocalizationKey(title);
        ((LocalizedTextView) view.findViewById(R.id.body)).setLocalizationKey(body);
        return view;
    }
}
