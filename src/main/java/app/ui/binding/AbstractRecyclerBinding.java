package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedTextView;

/**
 * Base with two nullable flags. Both start null. The shown subclass reads them through
 * BindingBase.isTrue, and no observable slots are registered.
 */
public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    /** Read before the first inflate so that this class is loaded first; holds no value. */
    public static int initMarker;


    public static final int sFieldCount = 0;
    
    public Boolean mIsOpen;
    
    public Boolean mIsSelected;
    
    public final RecyclerView mList;
    
    public final LottieAnimationView mAnimation;
    
    public final LocalizedTextView mTitle;
    

    public AbstractRecyclerBinding(final Object bindingComponent, final View value, final RecyclerView list, final LottieAnimationView animation, final LocalizedTextView title) {
        super(bindingComponent, value, sFieldCount);
        mList = list;
        mAnimation = animation;
        mTitle = title;
    }
    /**
     * Sets the open variable.
     */
    public abstract void setOpen(Boolean open);
    /**
     * Sets the selected variable.
     */
    public abstract void setSelected(Boolean selected);
}
