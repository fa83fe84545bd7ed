package de.renralia;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import de.renralia.ui.start.SplashFragment;

/**
 * The README's start command (`mvn test -Dtest=StartApp`; surefire leaves it out of the tests):
 * starts the backend stand-in on the port that the app is pointed at (app.baseUrl), launches
 * MainActivity as the launcher does, lets the main looper run until the splash screen has moved on
 * (at most -Dstart.seconds, 20 by default), prints the screen it reached (the fragment and the
 * texts shown) and saves a picture of it to -Dstart.png (default target/start-screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // On the port of app.baseUrl (TestApp sets it when no -Dapp.baseUrl is given); a server
        // already running there answers instead.
        backend.BackendServer.start(0);
        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        Fragment screen = null;
        long end = System.currentTimeMillis() + 1000 * Long.getLong("start.seconds", 20);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            screen = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (screen != null && !(screen instanceof SplashFragment)) {
                break;
            }
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Screen: " + (screen == null ? "(none)" : screen.getClass().getName()));
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            if (shown != host) {
                System.out.println("  over it: " + shown.getClass().getName());
            }
        }
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (String text : texts) {
            System.out.println("  text: " + text);
        }

        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File picture = new File(System.getProperty("start.png", "target/start-screen.png")).getAbsoluteFile();
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + picture);
        backend.BackendServer.stop();
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
