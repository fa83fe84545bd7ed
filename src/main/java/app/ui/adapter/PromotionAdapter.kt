/*
 * Shows PromotionItem cards in a ListAdapter diffed with DiffCallbacks.PromotionDiffCallback.
 * onCreateViewHolder inflates promotion_card and sizes it by orientation, waiting for the parent
 * list's layout before setting a horizontal width. onBindViewHolder sets the item on the binding,
 * loads its image into imageView with Glide and attaches a DispatchClickListener holding this
 * adapter and the item. The placeholder is created on the first bind and shared afterwards.
 */
package app.ui.adapter

import com.bumptech.glide.load.resource.bitmap.CenterCrop as h
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners as w_2
import androidx.databinding.ViewDataBinding as k_2
import com.bumptech.glide.signature.ObjectKey as b_2
import app.dialogs.DispatchClickListener
import app.flow.ContextDrawables
import app.ui.binding.PromotionCardBinding
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import com.bumptech.glide.Glide
import de.renralia.R
import de.renralia.ui.loyalty.model.PromotionItem
import androidx.recyclerview.widget.ListAdapter as G_2
import androidx.recyclerview.widget.RecyclerView.ViewHolder as n0_2

class PromotionAdapter(
    val orientation: PromotionOrientation,
    @JvmField val onItemClick: (PromotionItem) -> Unit
) :
    G_2<PromotionItem, n0_2>(DiffCallbacks.PromotionDiffCallback) {

    /**
     * Created lazily from the first bound holder's context and reused afterwards.
     */
    var placeholder : Drawable? = null

    /** Hands a new list of promotions to the adapter (ListAdapter.submitList). */
    fun setItems(items: List<PromotionItem>?) = submitList(items)

    // the parent's width minus the horizontal margin and spacing
    fun horizontalItemWidth(group: ViewGroup): Int {
        // For example, a parent 1080 px wide with a 32 px margin and 16 px spacing gives 1032 px;
        // this throws if the list has no ViewGroup parent.
        return (group.parent as ViewGroup).width - group.resources.getDimensionPixelSize(R.dimen.promotion_horizontal_margin) - group.resources.getDimensionPixelSize(
            R.dimen.promotion_horizontal_spacing)
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): n0_2 {
        val inflate = k_2.inflateInternal(LayoutInflater.from(group.context), R.layout.promotion_card, group, false, null) as PromotionCardBinding
        when(orientation) {
            PromotionOrientation.VERTICAL -> {
                val layoutParams = inflate.root.layoutParams
                // -1 is MATCH_PARENT, so vertical cards fill the list's width.
                layoutParams.width = -1
                inflate.root.layoutParams = layoutParams
            }
            PromotionOrientation.HORIZONTAL -> {
                // The width depends on the parent's measured width, which is known only after
                // layout; doOnLayout runs the block at once if layout is done, otherwise on the
                // next layout.
                group.doOnLayout {
                    val layoutParams = inflate.root.layoutParams
                    layoutParams.width = horizontalItemWidth(group)
                    inflate.root.layoutParams = layoutParams
                }
            }
            else -> {}
        }
        return PromotionViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: n0_2, position: Int) {
        val viewHolder = holder as PromotionViewHolder
        // A null item fails the bind with IllegalArgumentException.
        val item = getItem(position) ?: throw IllegalArgumentException("Required value was null.")
        if(placeholder == null) {
            placeholder = ContextDrawables.getDrawable(holder.binding.root.context, R.drawable.rounded_corners)
        }
        // bind the item and schedule a rebind of the views
        val binding = viewHolder.binding
        binding.promotion = item
        synchronized(binding) {
            binding.dirtyFlags = binding.dirtyFlags or 1L
        }
        binding.notifyPropertyChanged(7)
        binding.requestRebind()
        val size = viewHolder.binding.root.context.resources.getDimension(R.dimen.logo_bottom_size)
        val promotionCardBinding = binding.imageView
        // CenterCrop runs before GranularRoundedCorners, which rounds all four corners by
        // logo_bottom_size.
        Glide.with(promotionCardBinding).m(item.imageUrl)
            .p(b_2(item.image))
            .l(placeholder)
            .e(placeholder)
            .t(h(), w_2(size, size, size, size))
            .B(promotionCardBinding)
        viewHolder.binding.root.setOnClickListener(DispatchClickListener(this, 3, item))
    }

}
