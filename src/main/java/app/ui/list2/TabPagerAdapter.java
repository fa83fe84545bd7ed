/*
 * Builds a ViewPager page for each GuideItem up front. The constructor creates a GuideItemFragment
 * per item, stores the item's fields as the fragment's arguments and keeps the fragments in input
 * order in items. getCount and getItem only read that list, so the page count and order are fixed
 * once the adapter is built.
 */
package app.ui.list2;

import D9.o_2;

import androidx.core.os.BundleKt;


import kotlin.Pair;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.settings.model.GuideItem;

import androidx.fragment.app.FragmentPagerAdapter;

import app.settings.GuideItemFragment;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final FragmentManager fragmentManager;
    public final int behavior;
    public final ArrayList items;

    public TabPagerAdapter(FragmentManager fragmentManager, List items) {
        // Behavior 1: only the current page is resumed (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT).
        super(fragmentManager, 1);
        this.fragmentManager = fragmentManager;
        // Records the same behavior value that is passed to the superclass.
        this.behavior = 1;
        List xs = items;
        ArrayList arrayList = new ArrayList(o_2.h(xs));
        for (Object item : xs) {
            GuideItem page = (GuideItem) item;
            String id = page.id;
            // One new fragment is made per item, so an empty list gives zero pages.
            Fragment backingFragment = new GuideItemFragment();
            Integer _icon = page.icon;
            Integer _title = page.title;
            Integer _body = page.body;
            // The icon is stored under the key "image", not "icon". The three Integer values may
            // be null and are stored as null.
            backingFragment.setArguments(BundleKt.bundleOf(new Pair[]{
                    new Pair("image", _icon),
                    new Pair("title", _title),
                    new Pair("body", _body),
                    new Pair("id", id)
            }));
            // Adding in input order makes position n show the n-th GuideItem; for example,
            // getItem(0) returns the fragment for the first item.
            arrayList.add(backingFragment);
        }
        this.items = arrayList;
    }

    @Override
    public final int getCount() {
        // The page count is the number of fragments made in the constructor.
        return this.items.size();
    }

    /** The page at position: its GuideItemFragment, made in the constructor. */
    @Override
    public final Fragment getItem(int position) {
        return (Fragment) this.items.get(position);
    }
}
