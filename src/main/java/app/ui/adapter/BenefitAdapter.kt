/*
 * Shows BenefitItem rows in a ListAdapter that diffs them with DiffCallbacks.BenefitDiffCallback.
 * onCreateViewHolder inflates benefit_item and sizes the row by orientation. onBindViewHolder sets
 * the item on its binding and uses Glide to load the image into arrowView and, when a logo is
 * present, the logo into logoView. It then attaches a DispatchClickListener holding this adapter
 * and the item. Both placeholder drawables are created on the first bind that needs them and
 * reused for every later row.
 */
package app.ui.adapter

import com.bumptech.glide.util.Preconditions
import com.bumptech.glide.load.resource.bitmap.CenterCrop as h
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners as w_2
import androidx.databinding.ViewDataBinding as k_2
import com.bumptech.glide.signature.ObjectKey as b_2
import app.dialogs.DispatchClickListener
import app.flow.ContextDrawables
import app.benefit.loader.LoyaltyFragmentCallback
import app.ui.binding.BenefitItemBaseBinding
import app.ui.binding.BenefitItemBinding
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import de.renralia.R
import de.renralia.ui.loyalty.model.BenefitItem
import androidx.recyclerview.widget.ListAdapter as G_2
import androidx.recyclerview.widget.RecyclerView.ViewHolder as n0_2

class BenefitAdapter(
    val orientation: Orientation,
    @JvmField val onItemClick: LoyaltyFragmentCallback
) : G_2<BenefitItem, n0_2>(DiffCallbacks.BenefitDiffCallback) {

    /**
     * Taken from the context of the first holder bound, then kept for the adapter's lifetime.
     */
    var placeholder: Drawable? = null
    var logoPlaceholder: Drawable? = null

    override fun onCreateViewHolder(group: ViewGroup, i: Int): n0_2 {
        val inflate = k_2.inflateInternal(LayoutInflater.from(group.context), R.layout.benefit_item, group, false, null) as BenefitItemBaseBinding
        when(orientation) {
            Orientation.VERTICAL -> {
                val layoutParams = inflate.root.layoutParams
                // -1 is MATCH_PARENT, so vertical rows span the list's width.
                layoutParams.width = -1
                inflate.root.layoutParams = layoutParams
            }
            Orientation.HORIZONTAL -> {
                val layoutParams = inflate.root.layoutParams
                // Horizontal rows get a fixed width from branch_item_width instead.
                layoutParams.width = inflate.root.resources.getDimensionPixelSize(R.dimen.branch_item_width)
                inflate.root.layoutParams = layoutParams
            }
            else -> {}
        }
        return BenefitViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: n0_2, position: Int) {
        val viewHolder = holder as BenefitViewHolder
        // A null item at this position fails the bind with IllegalArgumentException.
        val benefitData = getItem(position) ?: throw IllegalArgumentException("Required value was null.")
        val context = holder.binding.root.context
        // a load may only start on an attached context
        Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).")
        val requests = Glide.with(context)
        // bind the item and schedule a rebind of the views
        val binding = viewHolder.binding as BenefitItemBinding
        binding.benefit = benefitData
        // The bit is OR-ed in under the binding's lock, so flags already set stay set.
        synchronized(binding) {
            binding.dirtyFlags = binding.dirtyFlags or 1L
        }
        binding.notifyPropertyChanged(7)
        binding.requestRebind()
        if(placeholder == null) {
            placeholder = ContextDrawables.getDrawable(holder.binding.root.context, R.drawable.circle_drawable)
        }
        val arrowView = viewHolder.binding.arrowView
        val size = viewHolder.binding.root.context.resources.getDimension(R.dimen.logo_bottom_size)
        var request = requests.m(benefitData.imageUrl)
            .p(b_2(benefitData.image))
            .l(placeholder)
            .e(placeholder)
            .t(h(), w_2(size, size, 0f, 0f))
        request.B(arrowView)
        // Rows without a logo start no second load.
        if(benefitData.logo != null) {
            if(logoPlaceholder == null) {
                logoPlaceholder = ContextDrawables.getDrawable(holder.binding.root.context, R.drawable.rectangle_drawable)
            }
            val arrowView = viewHolder.binding.logoView
            val size = viewHolder.binding.root.context.resources.getDimension(R.dimen.logo_bubble_margin)
            request = requests.m(benefitData.logoUrl)
                .p(b_2(benefitData.logo))
                .l(logoPlaceholder)
                .e(logoPlaceholder)
                .t(h(), w_2(size, size, size, size))
            request.B(arrowView)
        }
        // Each bind replaces the row's click listener with one holding the current item.
        viewHolder.binding.root.setOnClickListener(DispatchClickListener(this, 2, benefitData))
    }

}
