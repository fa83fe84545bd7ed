/*
 * Material Chip base that implements LocalizationSupport by taking Koin from the global Java Koin
 * context, so subclasses get the localized text and hint setters.
 */
package app.navigation;

import org.koin.java.KoinJavaComponent;

import org.koin.core.Koin;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.chip.Chip;

public abstract class LocalizedChip extends Chip implements LocalizationSupport {
    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    public LocalizedChip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
