/*
 * Keeps the app guide in step with the pager. On each page selection it disables the container
 * child at the old page index, enables the child at the new index, stores the new page on the
 * fragment, refreshes the navigation icon and picks the button label. Scroll callbacks are
 * ignored.
 */
package app.settings;

import app.flow.ViewGroups;
import app.ui.binding.GalleryBaseBinding;
import app.ui.list2.TabPagerAdapter;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import de.renralia.ui.settings.AppGuideFragment;

public final class AppGuidePageListener implements OnPageChangeListener {
    public final AppGuideFragment fragment;
    public final GalleryBaseBinding binding;
    public final TabPagerAdapter pagerAdapter;

    public AppGuidePageListener(AppGuideFragment appGuideFragment, GalleryBaseBinding galleryBaseBinding) {
        this.fragment = appGuideFragment;
        this.binding = galleryBaseBinding;
        // Resolved once at construction, so the item count used below comes from that adapter
        // instance.
        this.pagerAdapter = (TabPagerAdapter) appGuideFragment.pagerAdapter$delegate.getValue();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int page) {
        AppGuideFragment appGuideFragment = this.fragment;
        int previousPage = appGuideFragment.currentPage;
        GalleryBaseBinding galleryBaseBinding = appGuideFragment.binding;
        // Each toggle reads the fragment's binding afresh and is skipped when it is null.
        if (galleryBaseBinding != null) {
            ViewGroups.getChildAtOrThrow(galleryBaseBinding.container, previousPage).setEnabled(false);
        }
        GalleryBaseBinding galleryBaseBinding2 = appGuideFragment.binding;
        if (galleryBaseBinding2 != null) {
            ViewGroups.getChildAtOrThrow(galleryBaseBinding2.container, page).setEnabled(true);
        }
        // currentPage must be set before updateNavigationIcon() runs and before the label check reads it.
        appGuideFragment.currentPage = page;
        // With five items, page 4 gives 5 <= 5 and the last-page label; page 3 gives 5 <= 4, which
        // is false.
        appGuideFragment.updateNavigationIcon();
        // The last page gets a different button label
        this.binding.button.setLocalizationKey(this.pagerAdapter.items.size() <= this.fragment.currentPage + 1 ? 2132017485 : 2132017364);
    }
}
