/*
 * One ListAdapter class serves four different lists, picked by which constructor runs. Each
 * constructor fixes viewType, passes a matching diff callback and stores a function in source.
 * onCreateViewHolder and onBindViewHolder both switch on viewType, so the holder class created for
 * a kind must match the cast used when binding it. Price menu rows (kind 2) also vary their layout
 * per row: getItemViewType returns the item type's ordinal and onCreateViewHolder maps it back to
 * a MenuItemType. Row clicks go to DispatchClickListener with an action number and the bound data.
 */
package app.ui.list;

import app.callbacks.CallbackLambda;
import app.coroutine.ActionDispatcher;
import app.coroutine.UnitLambda;
import app.dialogs.DispatchClickListener;
import app.map.poi.FilterCheckListener;
import app.ui.binding.ContainerBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.ItemBaseBinding;
import app.ui.binding.PriceTextBinding;
import app.ui.binding.SimpleBinding;
import app.ui.binding.SwitchSettingBinding;
import app.ui.binding.TransactionItemBindingBase;
import app.ui.list2.FooterHolder;
import app.ui.list2.TitleHolder;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import menu.MenuItemType;
import menu.MenuItemTypeLookup;
import app.settings.model.PriceState;
import app.links.LinkRequest;

import switches.SwitchCallback;
import switches.SwitchViewHolder;

import app.biometric2.model.SwitchState;

import transactions.Transaction2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class MainListAdapter extends ListAdapter {

    public final Function1 source;
    /**
     * Fixed at construction to 0 for transactions, 1 for link sections, 2 for price menu rows, or
     * 3 for switch settings. Any value other than 0 to 2 falls into the switch-setting branches.
     */
    public final int viewType;

    public MainListAdapter() {
        super(ItemDiffCallback.INSTANCE);
        this.viewType = 0;
        this.source = UnitLambda.INSTANCE;
    }

    public MainListAdapter(CallbackLambda invoke) {
        super(app.ui.list2.ItemDiffCallback.SECTION_CALLBACK);
        this.viewType = 1;
        this.source = invoke;
    }

    public MainListAdapter(ActionDispatcher logout) {
        super(app.ui.list2.ItemDiffCallback.GROUP_CALLBACK);
        this.viewType = 2;
        this.source = logout;
    }

    /**
     * The extra byte argument gives this overload a signature distinct from the ActionDispatcher
     * constructor above.
     */
    public MainListAdapter(ActionDispatcher shareCsv, byte b) {
        super(SwitchCallback.INSTANCE);
        this.viewType = 3;
        this.source = shareCsv;
    }

    @Override
    public int getItemViewType(int i) {
        int ordinal;
        switch (this.viewType) {
            case 2:
                ordinal = ((PriceState) getItem(i)).type.ordinal();
                break;
            default:
                return super.getItemViewType(i);
        }
        return ordinal;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                BindingViewHolder holder2 = (BindingViewHolder) holder;
                Transaction2 transaction = (Transaction2) getItem(position);
                TransactionItemBindingBase binding = holder2.binding;
                // executePendingBindings applies the new item at once rather than on the next
                // frame, so a recycled row never shows the previous transaction.
                binding.setItem(transaction);
                binding.executePendingBindings();
                // The listener gets the adapter, action 6 and this transaction.
                binding.root.setOnClickListener(new DispatchClickListener(this, 6, transaction));
                return;
            case 1:
                TitleHolder holder3 = (TitleHolder) holder;
                LinkRequest section = (LinkRequest) getItem(position);
                String title = section.title;
                holder3.titleView.setText(title);
                // Clicking a section title dispatches action 10's neighbour, action 9, with the
                // LinkRequest.
                holder3.rootView.setOnClickListener(new DispatchClickListener(this, 9, section));
                return;
            case 2:
                FooterHolder holder5 = (FooterHolder) holder;
                ViewDataBinding binding4 = holder5.binding;
                PriceState state = (PriceState) getItem(position);
                // The branches mirror the four bindings created in onCreateViewHolder. Any other
                // binding class throws and reports the row's view type.
                if (binding4 instanceof ImageTextBinding) {
                    ImageTextBinding imageTextBinding = (ImageTextBinding) binding4;
                    imageTextBinding.viewModel = state;
                    // The dirty flag is set under the binding's own lock, then a property change
                    // is notified and a rebind requested. The executePendingBindings call below
                    // then applies the new state.
                    synchronized (imageTextBinding) {
                        imageTextBinding.dirtyFlags = imageTextBinding.dirtyFlags | 1;
                    }
                    imageTextBinding.notifyPropertyChanged(7);
                    imageTextBinding.requestRebind();
                } else if (binding4 instanceof ItemBaseBinding) {
                    // The ItemBaseBinding branch casts to PriceTextBinding, so the binding
                    // inflated for arrow rows must be that subclass.
                    PriceTextBinding priceTextBinding = (PriceTextBinding) binding4;
                    priceTextBinding.item = state;
                    synchronized (priceTextBinding) {
                        priceTextBinding.mDirtyFlags = priceTextBinding.mDirtyFlags | 1;
                    }
                    priceTextBinding.notifyPropertyChanged(7);
                    priceTextBinding.requestRebind();
                } else if (binding4 instanceof SimpleBinding) {
                    ((SimpleBinding) binding4).getClass();
                } else if (binding4 instanceof ContainerBinding) {
                    ((ContainerBinding) binding4).getClass();
                } else {
                    throw new IllegalStateException(("Invalid binding for viewType=" + getItemViewType(position)).toString());
                }
                // Runs for all four kinds, including the separator bindings, which receive no
                // state.
                binding4.executePendingBindings();
                // Every price row, separators included, gets a click listener carrying its state.
                holder5.rootView.setOnClickListener(new DispatchClickListener(this, 10, state));
                return;
            default:
                SwitchViewHolder switchHolder = (SwitchViewHolder) holder;
                SwitchState toggleItem = (SwitchState) getItem(position);
                SwitchSettingBinding switchSettingBinding = switchHolder.binding;
                switchSettingBinding.viewModel = toggleItem;
                synchronized (switchSettingBinding) {
                    // Same update pattern as for price rows: flag, notify, rebind, then execute at
                    // once.
                    switchSettingBinding.mDirtyFlags = (long) 1 | switchSettingBinding.mDirtyFlags;
                }
                switchSettingBinding.notifyPropertyChanged(7);
                switchSettingBinding.requestRebind();
                switchHolder.binding.executePendingBindings();
                // Unlike the other rows, this listener gets the item first and the holder as its
                // third argument.
                switchHolder.rootView.setOnClickListener(new DispatchClickListener(toggleItem, 11, switchHolder));
                // Toggle changes go to FilterCheckListener with the adapter, action 1 and the item
                // being bound.
                switchHolder.binding.toggle.setOnCheckedChangeListener(new FilterCheckListener(this, 1, toggleItem));
                return;
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int x) {
        switch (this.viewType) {
            case 0:
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                // Inflating through DataBindingUtil returns the generated binding, whose root
                // becomes the holder's view.
                return new BindingViewHolder((TransactionItemBindingBase) DataBindingUtil.inflate(from, 2131558634, viewGroup, false));
            case 1:
                return new TitleHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558627, viewGroup, false));
            case 2:
                LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
                MenuItemType.Companion.getClass();
                // x is the value getItemViewType returned, that is, the item type's ordinal. Each
                // of the four TYPE_ constants picks its own layout and binding class, and any
                // other constant throws.
                MenuItemType itemType = MenuItemTypeLookup.fromOrdinal(x);
                ViewDataBinding itemBinding;
                switch (itemType) {
                    case TYPE_SIMPLE:
                        {
                            int simpleInit = ImageTextBinding.CLASS_INIT;
                            itemBinding = (ImageTextBinding) DataBindingUtil.inflate(from2, 2131558631, viewGroup, false);
                            break;
                        }
                    case TYPE_ARROW:
                        {
                            int arrowInit = ItemBaseBinding.CLASS_INIT;
                            itemBinding = (ItemBaseBinding) DataBindingUtil.inflate(from2, 2131558624, viewGroup, false);
                            break;
                        }
                    case TYPE_SEPARATOR:
                        {
                            int separatorInit = SimpleBinding.CLASS_INIT;
                            itemBinding = (SimpleBinding) DataBindingUtil.inflate(from2, 2131558629, viewGroup, false);
                            break;
                        }
                    case TYPE_SEPARATOR_UPPER:
                        {
                            int upperSeparatorInit = ContainerBinding.CLASS_INIT;
                            itemBinding = (ContainerBinding) DataBindingUtil.inflate(from2, 2131558630, viewGroup, false);
                            break;
                        }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // All four price-row bindings share FooterHolder. onBindViewHolder tells them
                // apart by binding class.
                return new FooterHolder(itemBinding);
            default:
                LayoutInflater from3 = LayoutInflater.from(viewGroup.getContext());
                int switchInit = SwitchSettingBinding.CLASS_INIT;
                DataBinderMapperImpl mapper = DataBindingUtil.mapper;
                // Inflated through ViewDataBinding.inflateInternal with a null binding component.
                SwitchSettingBinding switchSettingBinding = (SwitchSettingBinding) ViewDataBinding.inflateInternal(from3, 2131558625, viewGroup, false, null);
                return new SwitchViewHolder(switchSettingBinding);
        }
    }
}
