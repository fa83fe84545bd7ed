/*
 * Draws a themed divider line below RecyclerView items and reserves matching space under each one.
 * The constructor reads the divider from the theme and resolves the inset resources to pixels.
 * getItemOffsets then adds the divider's intrinsic height beneath each item, and onDraw paints the
 * divider into that gap. Both passes ask isDividerVisible for each adapter position, so a subclass
 * that overrides it controls space and drawing together.
 */
package ui.decoration;

import app.logcat.ViewUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public class DividerItemDecoration extends ItemDecoration {

    /**
     * The single theme attribute the constructor looks up; its entry sits at index 0 of the
     * TypedArray.
     */
    public static final int[] attrs = new int[]{android.R.attr.listDivider};

    /**
     * Null when the theme yields no listDivider drawable, in which case getItemOffsets reserves
     * nothing and onDraw draws nothing.
     */
    public Drawable divider;
    public final int insetStart;
    public final int insetEnd;
    public final int orientation;
    /**
     * Scratch rectangle reused for every child in onDraw, so drawing allocates no Rect per child.
     */
    public final Rect bounds = new Rect();

    public DividerItemDecoration(@NonNull Context context, @DimenRes int insetStart, @DimenRes int insetEnd) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs);
        divider = ViewUtils.getDrawable(0, context, typedArray);
        // Without a drawable, the theme message is passed to Wa.d_2.a.l and construction continues
        // with divider left null.
        if (divider == null) {
            Wa.d_2.a.l("@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        // Recycled once the drawable has been read; the TypedArray must not be used after this
        // point.
        typedArray.recycle();
        orientation = LinearLayoutManager.VERTICAL;
        // A resource id of 0 means no inset and yields 0 px without a resource lookup; any other
        // id is resolved with getDimensionPixelSize.
        this.insetStart = insetStart == 0 ? 0 : context.getResources().getDimensionPixelSize(insetStart);
        this.insetEnd = insetEnd == 0 ? 0 : context.getResources().getDimensionPixelSize(insetEnd);
    }

    // insetStart is dropped when bit 4 of defaultsMask is set; the end inset is always 0
    public DividerItemDecoration(@NonNull Context context, @DimenRes int insetStart, int defaultsMask, int marker) {
        // For example, mask 8 gives 8 & 4 = 0 and keeps insetStart, while mask 12 gives 4 and
        // drops it.
        this(context, (defaultsMask & 4) != 0 ? 0 : insetStart, 0);
    }

    /**
     * Reserves only bottom space. With a divider of intrinsic height 2 and a visible position the
     * rect becomes (0, 0, 0, 2); with no divider, no adapter or a hidden position it stays all
     * zero.
     */
    @Override
    public final void getItemOffsets(@NonNull Rect outRect, View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition;
        Drawable drawable = this.divider;
        int top, left, bottom, right;

        Adapter adapter = parent.getAdapter();
        top = 0;
        left = 0;
        bottom = 0;
        right = 0;

        ViewHolder viewHolder = parent.getChildViewHolder(view);

        if (viewHolder != null) {
            itemPosition = viewHolder.getAbsoluteAdapterPosition();
        } else {
            // A view with no holder is passed on as NO_POSITION, and isDividerVisible decides what
            // happens to it.
            itemPosition = RecyclerView.NO_POSITION;
        }

        if ((drawable != null) && (adapter != null) && isDividerVisible(adapter, itemPosition)) {
            if (this.orientation == LinearLayoutManager.VERTICAL) {
                bottom = drawable.getIntrinsicHeight();
            } else {
                right = drawable.getIntrinsicWidth();
            }
        }
        outRect.set(left, top, right, bottom);
    }

    /**
     * Needs both a layout manager and a divider, and draws nothing when either is missing.
     */
    @Override
    public final void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        LayoutManager layoutManager;
        if ((parent.getLayoutManager() != null) && this.divider != null) {
            if (this.orientation == LinearLayoutManager.VERTICAL) {
                int right;
                int left;
                int child;
                int childCount;
                int dividerTop;
                Rect rect;
                int dividerBottom;
                // Saved here and restored after the loop so that the clip below does not affect
                // later drawing on this canvas.
                c.save();
                // With clipToPadding, the divider starts after the left padding plus insetStart,
                // ends before the right padding plus insetEnd, and the canvas is clipped to the
                // padded area. Width 1080, padding 16 on each side, insetStart 48 and insetEnd 0
                // give left 64 and right 1064.
                if (parent.getClipToPadding()) {
                    left = insetStart + parent.getPaddingLeft();
                    right = parent.getWidth() - parent.getPaddingRight() - insetEnd;
                    c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
                } else {
                    left = insetStart;
                    right = parent.getWidth() - insetEnd;
                }

                childCount = parent.getChildCount();
                Adapter adapter = parent.getAdapter();

                for (child = 0; child < childCount; ++child) {
                    View child2 = parent.getChildAt(child);
                    ViewHolder viewHolder = parent.getChildViewHolder(child2);
                    int itemPosition;
                    if (viewHolder != null) {
                        itemPosition = viewHolder.getAbsoluteAdapterPosition();
                    } else {
                        itemPosition = RecyclerView.NO_POSITION;
                    }
                    // With no adapter the visibility check is skipped and every child gets a
                    // divider.
                    if ((adapter == null) || isDividerVisible(adapter, itemPosition)) {
                        rect = this.bounds;
                        // These bounds include the offsets from getItemOffsets, so the divider's
                        // bottom edge is the bottom of the reserved gap and the line is drawn
                        // upward by its own height.
                        parent.getDecoratedBoundsWithMargins(child2, rect);
                        int bottom = rect.bottom;
                        float translationY = child2.getTranslationY();
                        // Math.round would turn NaN into 0, so a NaN translation throws an
                        // exception instead of being drawn at the wrong place.
                        if (Float.isNaN(translationY)) {
                            throw new IllegalArgumentException("Cannot round NaN value.");
                        }
                        // Adds the child's rounded translation so that the divider moves with an
                        // animated item.
                        bottom += Math.round(translationY);
                        dividerBottom = bottom;
                        dividerTop = bottom - (this.divider != null ? this.divider.getIntrinsicHeight() : 0);
                        if (divider != null) {
                            // Scales the child's alpha from 0 to 1 up to 0 to 255 so the divider
                            // fades with the item; 0.5 gives 127 because the cast truncates 127.5.
                            divider.setAlpha((int) (child2.getAlpha() * 255f));
                        }
                        if (divider != null) {
                            divider.setBounds(left, dividerTop, right, dividerBottom);
                        }
                        if (divider != null) {
                            divider.draw(c);
                        }
                    }
                }
                c.restore();
            } else {
                int right;
                int left;
                int child;
                int top;
                int bottom;
                c.save();
                if (parent.getClipToPadding()) {
                    right = parent.getPaddingTop() - insetStart;
                    left = parent.getHeight() - parent.getPaddingBottom() - insetEnd;
                    c.clipRect(parent.getPaddingLeft(), right, parent.getWidth() - parent.getPaddingRight(), left);
                } else {
                    right = insetStart;
                    left = parent.getHeight() - insetEnd;
                }

                child = parent.getChildCount();
                Adapter adapter = parent.getAdapter();

                for (top = 0; top < child; ++top) {
                    View view = parent.getChildAt(top);
                    ViewHolder holder = parent.getChildViewHolder(view);
                    int adapterPosition;
                    if (holder != null) {
                        adapterPosition = holder.getAbsoluteAdapterPosition();
                    } else {
                        adapterPosition = RecyclerView.NO_POSITION;
                    }

                    if ((adapter == null) || this.isDividerVisible(adapter, adapterPosition)) {
                        layoutManager = parent.getLayoutManager();
                        if (layoutManager != null) {
                            layoutManager.getDecoratedBoundsWithMargins(view, bounds);
                        }
                        int rect2 = bounds.right;
                        float translationX = view.getTranslationX();
                        if (Float.isNaN(translationX)) {
                            throw new IllegalArgumentException("Cannot round NaN value.");
                        }
                        rect2 += Math.round(translationX);
                        bottom = rect2 - (this.divider != null ? this.divider.getIntrinsicWidth() : 0);
                        if (divider != null) {
                            divider.setAlpha((int) (view.getAlpha() * 255f));
                        }
                        if (divider != null) {
                            divider.setBounds(bottom, right, rect2, left);
                        }
                        if (divider != null) {
                            divider.draw(c);
                        }
                    }
                }
                c.restore();
            }

        }
    }

    /**
     * Hook consulted by both getItemOffsets and onDraw; this default shows a divider for every
     * position, NO_POSITION included.
     */
    public boolean isDividerVisible(@NonNull Adapter adapter, int itemPosition) {
        return true;
    }
}
