/*
 * Asks ContextStyleHelper.getStyledResourceId for two attributes on the Robolectric application
 * context. One attribute must resolve to an anim resource, and the other must give -1.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContextStyleHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void readsAnAttributeOfTheActivityAnimationStyle() {
        int id = ContextStyleHelper.getStyledResourceId(context, android.R.attr.activityOpenEnterAnimation);
        assertNotEquals(-1, id);
        // A valid id alone is not enough: its resource type must be anim, not some other kind of
        // resource.
        assertEquals("anim", context.getResources().getResourceTypeName(id));
    }

    @Test
    public void givesMinusOneForAnAttributeTheStyleLacks() {
        assertEquals(-1, ContextStyleHelper.getStyledResourceId(context, android.R.attr.textColor));
    }
}
