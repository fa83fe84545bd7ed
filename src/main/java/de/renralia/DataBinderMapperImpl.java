/*
 * Turns a layout id and its inflated root view into the matching ViewDataBinding object. A static
 * SparseIntArray first maps each known layout id to a small code from 1 to 77. getDataBinder then
 * switches on that code and requires the root view's tag to equal the one string accepted for that
 * layout. It either passes the view to a binding class's single-view constructor or builds the
 * binding inline from ViewDataBinding.mapBindings. Inline builds follow one order: map the views
 * into slots, construct, set the dirty field to -1L, clear the view tags, attach the binding to
 * the root, and call invalidateAll. Unknown ids give null, while known ids with a missing or
 * unexpected tag throw. collectDataBinders names one further mapper for the runtime to consult.
 */
package de.renralia;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;

import app.ui.binding.ActionButtonBindingImpl;
import app.ui.binding.ActionButtonsBinding;
import app.ui.binding.ActionCardBinding;
import app.ui.binding.ActionFormBinding;
import app.ui.binding.AnalyticsSettingsBinding;
import app.ui.binding.BarCodeBinding;
import app.ui.binding.BenefitDetailBinding;
import app.ui.binding.BenefitDetailBindingImpl;
import app.ui.binding.BenefitDetailItemBinding;
import app.ui.binding.BenefitItemBinding;
import app.ui.binding.BottomNavigationBinding;
import app.ui.binding.ButtonBarBindingImpl;
import app.ui.binding.ButtonBinding;
import app.ui.binding.ButtonLottieBinding;
import app.ui.binding.ButtonTextBinding;
import app.ui.binding.ButtonTextBinding2;
import app.ui.binding.CarwashProductBinding;
import app.ui.binding.ClickableTextBinding;
import app.ui.binding.ContainerBinding;
import app.ui.binding.CredentialsFormBinding;
import app.ui.binding.DealButtonBinding;
import app.ui.binding.EmailFormBinding;
import app.ui.binding.FilterScreenBinding;
import app.ui.binding.GalleryBinding;
import app.ui.binding.HeaderBinding;
import app.ui.binding.IconButtonsBinding;
import app.ui.binding.IconTextBinding;
import app.ui.binding.ImageFilterBinding;
import app.ui.binding.ImageRecyclerBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.InputFieldBinding;
import app.ui.binding.IntroTermsBinding;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.ItemStatusBindingImpl;
import app.ui.binding.ItemSummaryBinding;
import app.ui.binding.ItemSummaryBindingBase;
import app.ui.binding.LabelBinding;
import app.ui.binding.ListScreenBindingImpl;
import app.ui.binding.LottieStatusBinding;
import app.ui.binding.PoiItemBaseBinding;
import app.ui.binding.MessageBinding;
import app.ui.binding.MessageItemBinding;
import app.ui.binding.PasswordFieldBinding;
import app.ui.binding.PoiDetailBinding;
import app.ui.binding.PoiHoursBinding;
import app.ui.binding.PoiItemBinding;
import app.ui.binding.PoiItemBinding2;
import app.ui.binding.PoiItemBindingImpl;
import app.ui.binding.PoiMapItemBinding;
import app.ui.binding.PoiPriceBinding;
import app.ui.binding.PriceTextBinding;
import app.ui.binding.ProductBenefitItemBinding;
import app.ui.binding.ProductDetailItemBinding;
import app.ui.binding.PromotionCardBinding;
import app.ui.binding.PromotionDetailBinding;
import app.ui.binding.QrCodeBinding;
import app.ui.binding.ReceiptDetailBinding;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.RecyclerBinding2;
import app.ui.binding.RecyclerBindingImpl;
import app.ui.binding.RecyclerItemBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.RecyclerListBinding2;
import app.ui.binding.RecyclerListBinding3;
import app.ui.binding.RecyclerListBinding4;
import app.ui.binding.SearchFieldBinding;
import app.ui.binding.SettingsFormBinding;
import app.ui.binding.SimpleBinding;
import app.ui.binding.SimpleTextBinding;
import app.ui.binding.SwipeableTransactionItemBinding;
import app.ui.binding.SwitchSettingBinding;
import app.ui.binding.SwitchSettingBinding2;
import app.ui.binding.TermsBinding;
import app.ui.binding.BenefitItemBinding.TermBinding;
import app.ui.binding.TextPairBinding;
import app.ui.binding.ToolbarButtonBinding;
import app.ui.binding.TransactionItemBinding;
import app.ui.binding.TransactionItemBindingBase;
import app.ui.binding.ValidityButtonsBinding;
import app.ui.binding.WebScreenBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowCardView;
import de.renralia.core.ui.view.ShadowLinearLayout;
import de.renralia.core.ui.view.SwipeRevealLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: both getDataBinder overloads read only the static table below. Any
 * number of instances behave the same, and the table is filled once when the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The codes run densely from 1 to 77 in declaration order and serve only as switch labels in
   * getDataBinder. Code 0 is left unused because SparseIntArray.get returns 0 for a missing key,
   * so 0 can safely mean "layout not handled here".
   */
  private static final int LAYOUT_FRAGMENTABOUTAPP = 1;

  private static final int LAYOUT_FRAGMENTACTIVATIONSUCCESS = 2;

  private static final int LAYOUT_FRAGMENTAPPGUIDE = 3;

  private static final int LAYOUT_FRAGMENTBENEFITCODEDIALOG = 4;

  private static final int LAYOUT_FRAGMENTBENEFITDETAIL = 5;

  private static final int LAYOUT_FRAGMENTBENEFITTERMSDIALOG = 6;

  private static final int LAYOUT_FRAGMENTBIOMETRICS = 7;

  private static final int LAYOUT_FRAGMENTCARWASHPRODUCTS = 8;

  private static final int LAYOUT_FRAGMENTCARWASHSUMMARY = 9;

  private static final int LAYOUT_FRAGMENTCHANGEBIOMETRIC = 10;

  private static final int LAYOUT_FRAGMENTCHANGECODECURRENTCODE = 11;

  private static final int LAYOUT_FRAGMENTCHANGECODENEWCODE = 12;

  private static final int LAYOUT_FRAGMENTCHANGECODESUCCESS = 13;

  private static final int LAYOUT_FRAGMENTCONTACT = 14;

  private static final int LAYOUT_FRAGMENTDASHBOARDSETTINGS = 15;

  private static final int LAYOUT_FRAGMENTDATAPROTECTION = 16;

  private static final int LAYOUT_FRAGMENTDEBUG = 17;

  private static final int LAYOUT_FRAGMENTDELETECONTENT = 18;

  private static final int LAYOUT_FRAGMENTDEVICEROOTED = 19;

  private static final int LAYOUT_FRAGMENTERROROFFLINE = 20;

  private static final int LAYOUT_FRAGMENTERROROFFLINEREFRESH = 21;

  private static final int LAYOUT_FRAGMENTFIRSTLOGIN = 22;

  private static final int LAYOUT_FRAGMENTFORGOTTENPASSWORD = 23;

  private static final int LAYOUT_FRAGMENTIMPRINT = 24;

  private static final int LAYOUT_FRAGMENTLOGIN = 25;

  private static final int LAYOUT_FRAGMENTLOYALTY = 26;

  private static final int LAYOUT_FRAGMENTMAP = 27;

  private static final int LAYOUT_FRAGMENTMESSAGEDETAIL = 28;

  private static final int LAYOUT_FRAGMENTMESSAGELIST = 29;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 30;

  private static final int LAYOUT_FRAGMENTOUTAGE = 31;

  private static final int LAYOUT_FRAGMENTPOSTPAYFAILED = 32;

  private static final int LAYOUT_FRAGMENTPOSTPAYSUCCESS = 33;

  private static final int LAYOUT_FRAGMENTPREPAYENTERCODE = 34;

  private static final int LAYOUT_FRAGMENTPREPAYSUMMARY = 35;

  private static final int LAYOUT_FRAGMENTPROMOTIONDETAIL = 36;

  private static final int LAYOUT_FRAGMENTPROMOTIONLIST = 37;

  private static final int LAYOUT_FRAGMENTSENDRECEIPTS = 38;

  private static final int LAYOUT_FRAGMENTTERMS = 39;

  private static final int LAYOUT_FRAGMENTTRANSACTIONS = 40;

  private static final int LAYOUT_FRAGMENTWELCOMEDATAPROTECTION = 41;

  private static final int LAYOUT_FRAGMENTWELCOMELOCATION = 42;

  private static final int LAYOUT_FRAGMENTWELCOMEMESSAGES = 43;

  private static final int LAYOUT_FRAGMENTWELCOMETERMS = 44;

  private static final int LAYOUT_VIEWBENEFITBARCODE = 45;

  private static final int LAYOUT_VIEWBENEFITCODE = 46;

  private static final int LAYOUT_VIEWBENEFITDETAILINFOITEM = 47;

  private static final int LAYOUT_VIEWBENEFITDETAILVALIDITY = 48;

  private static final int LAYOUT_VIEWBENEFITQRCODE = 49;

  private static final int LAYOUT_VIEWCARWASHBENEFITITEM = 50;

  private static final int LAYOUT_VIEWCARWASHPRODUCTITEM = 51;

  private static final int LAYOUT_VIEWCLOSEICON = 52;

  private static final int LAYOUT_VIEWDASHBOARDWIDGETNEARESTPOI = 53;

  private static final int LAYOUT_VIEWDASHBOARDWIDGETPROMOTIONS = 54;

  private static final int LAYOUT_VIEWDASHBOARDWIDGETTICKETS = 55;

  private static final int LAYOUT_VIEWDASHBOARDWIDGETTRANSACTIONS = 56;

  private static final int LAYOUT_VIEWDEBUGITEM = 57;

  private static final int LAYOUT_VIEWFUELPRICEITEM = 58;

  private static final int LAYOUT_VIEWLOYALTYITEM = 59;

  private static final int LAYOUT_VIEWMAPITEM = 60;

  private static final int LAYOUT_VIEWMAPITEMDETAIL = 61;

  private static final int LAYOUT_VIEWMAPITEMWITHHEADER = 62;

  private static final int LAYOUT_VIEWMESSAGEITEM = 63;

  private static final int LAYOUT_VIEWNAVIGATION = 64;

  private static final int LAYOUT_VIEWOPENHOURITEM = 65;

  private static final int LAYOUT_VIEWPROMOTIONITEM = 66;

  private static final int LAYOUT_VIEWSETTINGSARROW = 67;

  private static final int LAYOUT_VIEWSETTINGSBIOMETRIC = 68;

  private static final int LAYOUT_VIEWSETTINGSLANGUAGE = 69;

  private static final int LAYOUT_VIEWSETTINGSNOTIFICATION = 70;

  private static final int LAYOUT_VIEWSETTINGSSEPARATOR = 71;

  private static final int LAYOUT_VIEWSETTINGSSEPARATORUPPER = 72;

  private static final int LAYOUT_VIEWSETTINGSSIMPLE = 73;

  private static final int LAYOUT_VIEWSETTINGSWIDGETORDER = 74;

  private static final int LAYOUT_VIEWTRANSACTIONITEM = 75;

  private static final int LAYOUT_VIEWTRANSACTIONITEMSWIPEABLE = 76;

  /**
   * 77 is both the highest code and the number of codes, which matches the table's initial
   * capacity and the count of switch cases.
   */
  private static final int LAYOUT_VIEWTRANSACTIONITEMWITHMONTH = 77;

  /**
   * Keys are the layoutId values that getDataBinder receives, and values are the codes above. The
   * initial capacity of 77 equals the number of puts in the static block, so filling the table
   * never has to grow its arrays.
   */
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(77);

  static {
    // Runs once at class initialisation, before any lookup can read the table. The keys are put in
    // strictly ascending order, and SparseIntArray keeps its keys sorted and searches them by
    // binary search, so each put appends at the end. Every key is distinct, so no entry is
    // overwritten.
    layoutIdToCode.put(2131558450, LAYOUT_FRAGMENTABOUTAPP);
    layoutIdToCode.put(2131558451, LAYOUT_FRAGMENTACTIVATIONSUCCESS);
    layoutIdToCode.put(2131558452, LAYOUT_FRAGMENTAPPGUIDE);
    // The ids skip 2131558453 between this entry and the previous one. A lookup for a skipped id
    // returns 0, and getDataBinder then returns null without reading the view's tag.
    layoutIdToCode.put(2131558454, LAYOUT_FRAGMENTBENEFITCODEDIALOG);
    layoutIdToCode.put(2131558455, LAYOUT_FRAGMENTBENEFITDETAIL);
    layoutIdToCode.put(2131558456, LAYOUT_FRAGMENTBENEFITTERMSDIALOG);
    layoutIdToCode.put(2131558457, LAYOUT_FRAGMENTBIOMETRICS);
    layoutIdToCode.put(2131558459, LAYOUT_FRAGMENTCARWASHPRODUCTS);
    layoutIdToCode.put(2131558460, LAYOUT_FRAGMENTCARWASHSUMMARY);
    layoutIdToCode.put(2131558461, LAYOUT_FRAGMENTCHANGEBIOMETRIC);
    layoutIdToCode.put(2131558462, LAYOUT_FRAGMENTCHANGECODECURRENTCODE);
    layoutIdToCode.put(2131558463, LAYOUT_FRAGMENTCHANGECODENEWCODE);
    layoutIdToCode.put(2131558464, LAYOUT_FRAGMENTCHANGECODESUCCESS);
    layoutIdToCode.put(2131558466, LAYOUT_FRAGMENTCONTACT);
    layoutIdToCode.put(2131558468, LAYOUT_FRAGMENTDASHBOARDSETTINGS);
    layoutIdToCode.put(2131558469, LAYOUT_FRAGMENTDATAPROTECTION);
    layoutIdToCode.put(2131558470, LAYOUT_FRAGMENTDEBUG);
    layoutIdToCode.put(2131558471, LAYOUT_FRAGMENTDELETECONTENT);
    layoutIdToCode.put(2131558472, LAYOUT_FRAGMENTDEVICEROOTED);
    layoutIdToCode.put(2131558474, LAYOUT_FRAGMENTERROROFFLINE);
    layoutIdToCode.put(2131558475, LAYOUT_FRAGMENTERROROFFLINEREFRESH);
    layoutIdToCode.put(2131558476, LAYOUT_FRAGMENTFIRSTLOGIN);
    layoutIdToCode.put(2131558477, LAYOUT_FRAGMENTFORGOTTENPASSWORD);
    layoutIdToCode.put(2131558478, LAYOUT_FRAGMENTIMPRINT);
    layoutIdToCode.put(2131558479, LAYOUT_FRAGMENTLOGIN);
    layoutIdToCode.put(2131558480, LAYOUT_FRAGMENTLOYALTY);
    layoutIdToCode.put(2131558481, LAYOUT_FRAGMENTMAP);
    layoutIdToCode.put(2131558482, LAYOUT_FRAGMENTMESSAGEDETAIL);
    layoutIdToCode.put(2131558483, LAYOUT_FRAGMENTMESSAGELIST);
    layoutIdToCode.put(2131558484, LAYOUT_FRAGMENTNOTIFICATIONS);
    layoutIdToCode.put(2131558486, LAYOUT_FRAGMENTOUTAGE);
    layoutIdToCode.put(2131558487, LAYOUT_FRAGMENTPOSTPAYFAILED);
    layoutIdToCode.put(2131558488, LAYOUT_FRAGMENTPOSTPAYSUCCESS);
    layoutIdToCode.put(2131558489, LAYOUT_FRAGMENTPREPAYENTERCODE);
    layoutIdToCode.put(2131558490, LAYOUT_FRAGMENTPREPAYSUMMARY);
    layoutIdToCode.put(2131558491, LAYOUT_FRAGMENTPROMOTIONDETAIL);
    layoutIdToCode.put(2131558492, LAYOUT_FRAGMENTPROMOTIONLIST);
    layoutIdToCode.put(2131558496, LAYOUT_FRAGMENTSENDRECEIPTS);
    layoutIdToCode.put(2131558499, LAYOUT_FRAGMENTTERMS);
    layoutIdToCode.put(2131558500, LAYOUT_FRAGMENTTRANSACTIONS);
    layoutIdToCode.put(2131558503, LAYOUT_FRAGMENTWELCOMEDATAPROTECTION);
    layoutIdToCode.put(2131558504, LAYOUT_FRAGMENTWELCOMELOCATION);
    layoutIdToCode.put(2131558505, LAYOUT_FRAGMENTWELCOMEMESSAGES);
    // This is the last of the 44 entries whose codes are 1 to 44. The next key jumps from
    // 2131558506 to 2131558593, and any id in that range is unmapped and yields null.
    layoutIdToCode.put(2131558506, LAYOUT_FRAGMENTWELCOMETERMS);
    // The entries from here on take codes 45 to 77 in the same ascending-key order.
    layoutIdToCode.put(2131558593, LAYOUT_VIEWBENEFITBARCODE);
    layoutIdToCode.put(2131558594, LAYOUT_VIEWBENEFITCODE);
    layoutIdToCode.put(2131558595, LAYOUT_VIEWBENEFITDETAILINFOITEM);
    layoutIdToCode.put(2131558596, LAYOUT_VIEWBENEFITDETAILVALIDITY);
    layoutIdToCode.put(2131558597, LAYOUT_VIEWBENEFITQRCODE);
    layoutIdToCode.put(2131558598, LAYOUT_VIEWCARWASHBENEFITITEM);
    layoutIdToCode.put(2131558600, LAYOUT_VIEWCARWASHPRODUCTITEM);
    layoutIdToCode.put(2131558601, LAYOUT_VIEWCLOSEICON);
    layoutIdToCode.put(2131558603, LAYOUT_VIEWDASHBOARDWIDGETNEARESTPOI);
    layoutIdToCode.put(2131558604, LAYOUT_VIEWDASHBOARDWIDGETPROMOTIONS);
    layoutIdToCode.put(2131558607, LAYOUT_VIEWDASHBOARDWIDGETTICKETS);
    layoutIdToCode.put(2131558608, LAYOUT_VIEWDASHBOARDWIDGETTRANSACTIONS);
    layoutIdToCode.put(2131558609, LAYOUT_VIEWDEBUGITEM);
    layoutIdToCode.put(2131558610, LAYOUT_VIEWFUELPRICEITEM);
    layoutIdToCode.put(2131558613, LAYOUT_VIEWLOYALTYITEM);
    layoutIdToCode.put(2131558614, LAYOUT_VIEWMAPITEM);
    layoutIdToCode.put(2131558615, LAYOUT_VIEWMAPITEMDETAIL);
    layoutIdToCode.put(2131558617, LAYOUT_VIEWMAPITEMWITHHEADER);
    layoutIdToCode.put(2131558619, LAYOUT_VIEWMESSAGEITEM);
    layoutIdToCode.put(2131558621, LAYOUT_VIEWNAVIGATION);
    layoutIdToCode.put(2131558622, LAYOUT_VIEWOPENHOURITEM);
    layoutIdToCode.put(2131558623, LAYOUT_VIEWPROMOTIONITEM);
    layoutIdToCode.put(2131558624, LAYOUT_VIEWSETTINGSARROW);
    layoutIdToCode.put(2131558625, LAYOUT_VIEWSETTINGSBIOMETRIC);
    layoutIdToCode.put(2131558626, LAYOUT_VIEWSETTINGSLANGUAGE);
    layoutIdToCode.put(2131558628, LAYOUT_VIEWSETTINGSNOTIFICATION);
    layoutIdToCode.put(2131558629, LAYOUT_VIEWSETTINGSSEPARATOR);
    layoutIdToCode.put(2131558630, LAYOUT_VIEWSETTINGSSEPARATORUPPER);
    layoutIdToCode.put(2131558631, LAYOUT_VIEWSETTINGSSIMPLE);
    layoutIdToCode.put(2131558632, LAYOUT_VIEWSETTINGSWIDGETORDER);
    layoutIdToCode.put(2131558634, LAYOUT_VIEWTRANSACTIONITEM);
    layoutIdToCode.put(2131558635, LAYOUT_VIEWTRANSACTIONITEMSWIPEABLE);
    // This is the 77th put, so the table now holds exactly as many entries as there are switch
    // cases in getDataBinder.
    layoutIdToCode.put(2131558636, LAYOUT_VIEWTRANSACTIONITEMWITHMONTH);
  }

  /**
   * Tells the data binding runtime which other mappers to consult alongside this one. A fresh
   * one-element list is built on every call, so a caller that changes the returned list does not
   * affect later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDataBinders() {
    // A capacity of 1 fits the single mapper added below.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because this class has the same simple name,
    // DataBinderMapperImpl. Without the package, the name would resolve to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up layoutId, checks the root view's tag, and builds the binding for that layout. Every
   * one of the 77 codes has its own case, and each case either returns a non-null binding or
   * throws. Null is therefore returned only for a layoutId that is missing from the table.
   */
  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // For example, 2131558450 gives code 1 (LAYOUT_FRAGMENTABOUTAPP), while an unlisted id such as
    // 2131558453 gives 0.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    // Codes start at 1, so this check separates mapped layouts from the 0 that SparseIntArray
    // returns for a missing key. Views of unmapped layouts are never inspected.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known. From here on, each case compares it against
      // exactly one accepted string.
      final Object tag = view.getTag();
      // A mapped layout whose root carries no tag fails here with a RuntimeException, before any
      // case runs. Inline builds clear the root's tag, so passing the same root view in a second
      // time ends here too.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case body is a block that returns or throws, so control never falls through to the
      // next case.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTABOUTAPP: {
          // equals is called on the literal, so a tag of another type, such as an Integer, is
          // simply unequal. It reaches the IllegalArgumentException rather than a
          // ClassCastException.
          if ("layout/fragment_about_app_0".equals(tag)) {
            // The whole binding setup is left to PoiHoursBinding's single-view constructor, and
            // this method does nothing further with the view.
            return new PoiHoursBinding(view);
          }
          // A non-null tag that differs from the accepted string, for instance the tag of another
          // layout, ends here. The message includes the received tag to show what was found.
          throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATIONSUCCESS: {
          if ("layout/fragment_activation_success_0".equals(tag)) {
            return new DealButtonBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_activation_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPGUIDE: {
          if ("layout/fragment_app_guide_0".equals(tag)) {
            return new GalleryBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFITCODEDIALOG: {
          if ("layout/fragment_benefit_code_dialog_0".equals(tag)) {
            // The Impl class is built for the dialog layout, while the non-Impl class is used for
            // the detail layout in the next case. Each case stands on its own, so changing one
            // leaves the other untouched.
            return new BenefitDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefit_code_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFITDETAIL: {
          if ("layout/fragment_benefit_detail_0".equals(tag)) {
            return new BenefitDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFITTERMSDIALOG: {
          if ("layout/fragment_benefit_terms_dialog_0".equals(tag)) {
            // mapBindings walks the view tree and fills an array of 6 slots. Slot 0 is the root
            // view, taken from the trailing _0 of its tag. Slots 1 to 5 are child views, some of
            // which are found through the id list held on LottieStatusBinding. No included layouts
            // are passed.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, LottieStatusBinding.viewsWithIds);
            // Each cast must match the view type actually sitting in that slot. If the layout
            // changes so that a different view lands in a slot, the cast throws ClassCastException
            // here.
            ImageView imageView = (ImageView) bindings[4];
            LottieAnimationView animationView = (LottieAnimationView) bindings[2];
            NestedScrollView scrollView = (NestedScrollView) bindings[3];
            LocalizedTextView firstText = (LocalizedTextView) bindings[1];
            LocalizedTextView secondText = (LocalizedTextView) bindings[5];
            // Only slots 2 and 1, in that order, reach the constructor, and null is passed as its
            // first argument, as in every inline build in this method.
            LottieStatusBinding binding = new LottieStatusBinding(null, view, animationView, firstText);
            // -1L has all 64 bits set, so no bit of the field starts clear, whichever bit a given
            // part of the binding uses.
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.animationView.setTag(null);
            binding.textView.setTag(null);
            // setRootTag is the ViewDataBinding step that attaches the binding to the root view,
            // so the binding can later be fetched from that view. It must follow the tag clearing
            // above, since only the tagged root is involved here.
            binding.setRootTag(view);
            // invalidateAll requests a full rebind. Together with the dirty field set above, the
            // first pending bind covers everything before the binding is returned.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_benefit_terms_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIOMETRICS: {
          if ("layout/fragment_biometrics_0".equals(tag)) {
            // Two slots are mapped: slot 0 is the ConstraintLayout root and slot 1 is the
            // RecyclerView.
            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, RecyclerListBinding3.viewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            // The RecyclerView goes into the constructor, and only the root's tag is cleared
            // afterwards.
            RecyclerListBinding3 binding = new RecyclerListBinding3(null, view, recyclerView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_biometrics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARWASHPRODUCTS: {
          if ("layout/fragment_carwash_products_0".equals(tag)) {
            // The view is passed to PoiItemBinding2's single-view constructor; no slot mapping
            // happens in this method for that layout.
            return new PoiItemBinding2(view);
          }
          throw new IllegalArgumentException("The tag for fragment_carwash_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARWASHSUMMARY: {
          if ("layout/fragment_carwash_summary_0".equals(tag)) {
            return new CarwashProductBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_carwash_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEBIOMETRIC: {
          if ("layout/fragment_change_biometric_0".equals(tag)) {
            return new SearchFieldBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_biometric is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGECODECURRENTCODE: {
          if ("layout/fragment_change_code_current_code_0".equals(tag)) {
            return new ActionFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_code_current_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGECODENEWCODE: {
          if ("layout/fragment_change_code_new_code_0".equals(tag)) {
            return new CredentialsFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_code_new_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGECODESUCCESS: {
          if ("layout/fragment_change_code_success_0".equals(tag)) {
            // Like the other single-view cases, this one creates the binding entirely inside the
            // constructor, so the tag-clearing and root-attaching steps are not done here.
            return new ButtonBarBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_code_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new LabelBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDSETTINGS: {
          if ("layout/fragment_dashboard_settings_0".equals(tag)) {
            // The same two-slot pattern is used as for fragment_biometrics, but slot 0 is a
            // LinearLayout and the id list comes from RecyclerBinding.
            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, RecyclerBinding.viewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            RecyclerBinding binding = new RecyclerBinding(null, view, recyclerView);
            // This class names the field mDirtyFlags rather than dirtyFlags, but the same -1L
            // value is written, so all of its bits start set.
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATAPROTECTION: {
          if ("layout/fragment_data_protection_0".equals(tag)) {
            return new AnalyticsSettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_protection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEBUG: {
          if ("layout/fragment_debug_0".equals(tag)) {
            return new ImageRecyclerBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETECONTENT: {
          if ("layout/fragment_delete_content_0".equals(tag)) {
            return new ButtonTextBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEROOTED: {
          if ("layout/fragment_device_rooted_0".equals(tag)) {
            return new ToolbarButtonBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_rooted is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERROROFFLINE: {
          if ("layout/fragment_error_offline_0".equals(tag)) {
            // ActionButtonsBinding's single-view constructor is used for the offline error layout;
            // the refresh variant in the next case is built inline instead.
            return new ActionButtonsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_error_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERROROFFLINEREFRESH: {
          if ("layout/fragment_error_offline_refresh_0".equals(tag)) {
            // Three slots are mapped: the ConstraintLayout root, a LottieAnimationView in slot 1
            // and a LocalizedTextView in slot 2.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, IconButtonsBinding.viewsWithIds);
            LottieAnimationView animationView = (LottieAnimationView) bindings[1];
            LocalizedTextView textView = (LocalizedTextView) bindings[2];
            // The constructor receives only the root view, together with 0 as its last argument.
            IconButtonsBinding binding = new IconButtonsBinding(null, view, 0);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_error_offline_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTLOGIN: {
          if ("layout/fragment_first_login_0".equals(tag)) {
            return new SettingsFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTTENPASSWORD: {
          if ("layout/fragment_forgotten_password_0".equals(tag)) {
            return new ButtonTextBinding2(view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgotten_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPRINT: {
          if ("layout/fragment_imprint_0".equals(tag)) {
            // Slot 1 holds a WebView and slot 0 the ScrollView root, found through HeaderBinding's
            // id list.
            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, HeaderBinding.viewsWithIds);
            WebView webView = (WebView) bindings[1];
            HeaderBinding binding = new HeaderBinding(null, view, webView);
            // The field is again named mDirtyFlags on this class, and it is set to -1L like the
            // others.
            binding.mDirtyFlags = -1L;
            ((ScrollView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_imprint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new PasswordFieldBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTY: {
          if ("layout/fragment_loyalty_0".equals(tag)) {
            return new RecyclerBinding2(view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FilterScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEDETAIL: {
          if ("layout/fragment_message_detail_0".equals(tag)) {
            // Four slots are mapped: the FrameLayout root in slot 0 and, in slots 1 to 3, two
            // texts and a WebView.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, MessageBinding.viewsWithIds);
            LocalizedTextView firstText = (LocalizedTextView) bindings[1];
            LocalizedTextView secondText = (LocalizedTextView) bindings[2];
            WebView webView = (WebView) bindings[3];
            // The three child slots go to the constructor in slot order 1, 2, 3, so firstText and
            // secondText read back below are the same views.
            MessageBinding binding = new MessageBinding(null, view, firstText, secondText, webView);
            binding.dirtyFlags = -1L;
            // The two text views and the root have their tags cleared; the calls interleave, but
            // their order has no effect on the result.
            binding.firstText.setTag(null);
            ((FrameLayout) bindings[0]).setTag(null);
            binding.secondText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGELIST: {
          if ("layout/fragment_message_list_0".equals(tag)) {
            // This uses the same two-slot RecyclerView pattern, with a ConstraintLayout root and
            // RecyclerListBinding2's id list.
            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, RecyclerListBinding2.viewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            RecyclerListBinding2 binding = new RecyclerListBinding2(null, view, recyclerView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            // The notifications layout repeats the two-slot pattern, with the id list coming from
            // RecyclerBindingImpl.
            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, RecyclerBindingImpl.viewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            RecyclerBindingImpl binding = new RecyclerBindingImpl(null, view, recyclerView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTAGE: {
          if ("layout/fragment_outage_0".equals(tag)) {
            // ActionButtonBindingImpl's single-view constructor handles the outage layout.
            return new ActionButtonBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_outage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTPAYFAILED: {
          if ("layout/fragment_postpay_failed_0".equals(tag)) {
            return new ValidityButtonsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_postpay_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTPAYSUCCESS: {
          if ("layout/fragment_postpay_success_0".equals(tag)) {
            return new ReceiptDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_postpay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREPAYENTERCODE: {
          if ("layout/fragment_prepay_enter_code_0".equals(tag)) {
            return new InputFieldBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_prepay_enter_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREPAYSUMMARY: {
          if ("layout/fragment_prepay_summary_0".equals(tag)) {
            return new ActionCardBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_prepay_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONDETAIL: {
          if ("layout/fragment_promotion_detail_0".equals(tag)) {
            return new PromotionDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONLIST: {
          if ("layout/fragment_promotion_list_0".equals(tag)) {
            // RecyclerListBinding4 takes the view directly, unlike RecyclerListBinding2 and
            // RecyclerListBinding3, which are built inline above.
            return new RecyclerListBinding4(view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDRECEIPTS: {
          if ("layout/fragment_send_receipts_0".equals(tag)) {
            return new EmailFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_receipts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/fragment_terms_0".equals(tag)) {
            // WebScreenBinding builds the terms screen from the root view alone.
            return new WebScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONS: {
          if ("layout/fragment_transactions_0".equals(tag)) {
            return new ListScreenBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMEDATAPROTECTION: {
          if ("layout/fragment_welcome_data_protection_0".equals(tag)) {
            return new TermsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_data_protection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMELOCATION: {
          if ("layout/fragment_welcome_location_0".equals(tag)) {
            return new ButtonBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMEMESSAGES: {
          if ("layout/fragment_welcome_messages_0".equals(tag)) {
            return new ButtonLottieBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMETERMS: {
          if ("layout/fragment_welcome_terms_0".equals(tag)) {
            return new IntroTermsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBENEFITBARCODE: {
          if ("layout/view_benefit_barcode_0".equals(tag)) {
            // From here the cases cover the layouts whose tags start with layout/view_, which use
            // codes 45 to 77. The view checks and the two ways of building a binding stay the
            // same.
            return new BarCodeBinding(view);
          }
          throw new IllegalArgumentException("The tag for view_benefit_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBENEFITCODE: {
          if ("layout/view_benefit_code_0".equals(tag)) {
            return new ClickableTextBinding(view);
          }
          throw new IllegalArgumentException("The tag for view_benefit_code is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBENEFITDETAILINFOITEM: {
          if ("layout/view_benefit_detail_info_item_0".equals(tag)) {
            // TermBinding is the nested type imported from BenefitItemBinding, and its single-view
            // constructor is used here.
            return new TermBinding(view);
          }
          throw new IllegalArgumentException("The tag for view_benefit_detail_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBENEFITDETAILVALIDITY: {
          if ("layout/view_benefit_detail_validity_0".equals(tag)) {
            return new BenefitDetailItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for view_benefit_detail_validity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBENEFITQRCODE: {
          if ("layout/view_benefit_qrcode_0".equals(tag)) {
            return new QrCodeBinding(view);
          }
          throw new IllegalArgumentException("The tag for view_benefit_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARWASHBENEFITITEM: {
          if ("layout/view_carwash_benefit_item_0".equals(tag)) {
            return new ProductBenefitItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for view_carwash_benefit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARWASHPRODUCTITEM: {
          if ("layout/view_carwash_product_item_0".equals(tag)) {
            return new ProductDetailItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for view_carwash_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLOSEICON: {
          if ("layout/view_close_icon_0".equals(tag)) {
            // ImageFilterBinding's single-view constructor handles the close-icon layout.
            return new ImageFilterBinding(view);
          }
          throw new IllegalArgumentException("The tag for view_close_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDASHBOARDWIDGETNEARESTPOI: {
          if ("layout/view_dashboard_widget_nearest_poi_0".equals(tag)) {
            return new PoiDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_widget_nearest_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDASHBOARDWIDGETPROMOTIONS: {
          if ("layout/view_dashboard_widget_promotions_0".equals(tag)) {
            return new RecyclerItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_widget_promotions is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDASHBOARDWIDGETTICKETS: {
          if ("layout/view_dashboard_widget_tickets_0".equals(tag)) {
            return new ItemCardBinding(view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_widget_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDASHBOARDWIDGETTRANSACTIONS: {
          if ("layout/view_dashboard_widget_transactions_0".equals(tag)) {
            // Six slots are mapped: slot 0 is the ConstraintLayout root, and slots 1 to 5 hold a
            // shadow layout, a RecyclerView, a text and two FrameLayouts.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, RecyclerListBinding.viewsWithIds);
            ShadowLinearLayout shadowLayout = (ShadowLinearLayout) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            FrameLayout frameLayout = (FrameLayout) bindings[4];
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            LocalizedTextView textView = (LocalizedTextView) bindings[3];
            FrameLayout secondFrameLayout = (FrameLayout) bindings[5];
            // The arguments follow the constructor's parameter order, not slot order: slots 1, 0,
            // 4, 2, 3, 5. The root itself is passed in as rootLayout.
            RecyclerListBinding binding = new RecyclerListBinding(null, view, shadowLayout, rootLayout, frameLayout,
                recyclerView, textView, secondFrameLayout);
            binding.mDirtyFlags = -1L;
            // Five of the six stored views have their tags cleared, and clearing rootLayout's tag
            // also removes the layout string matched above.
            binding.shadowLayout.setTag(null);
            binding.rootLayout.setTag(null);
            binding.frameLayout.setTag(null);
            binding.recyclerView.setTag(null);
            binding.textView.setTag(null);
            // Instead of calling setRootTag, the binding is stored on the root under key
            // 2131362080 directly. The messageItem and promotionItem cases below do the same.
            view.setTag(2131362080, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_dashboard_widget_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEBUGITEM: {
          if ("layout/view_debug_item_0".equals(tag)) {
            // Four slots are mapped: the ConstraintLayout root, two TextViews and a CheckBox.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, SimpleTextBinding.viewsWithIds);
            TextView secondText = (TextView) bindings[2];
            TextView firstText = (TextView) bindings[1];
            CheckBox checkBox = (CheckBox) bindings[3];
            // Only slot 1 goes into the constructor, so the tag clearing below touches just that
            // text and the root.
            SimpleTextBinding binding = new SimpleTextBinding(null, view, firstText);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_debug_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFUELPRICEITEM: {
          if ("layout/view_fuel_price_item_0".equals(tag)) {
            // PoiPriceBinding's single-view constructor handles the fuel price row.
            return new PoiPriceBinding(view);
          }
          throw new IllegalArgumentException("The tag for view_fuel_price_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOYALTYITEM: {
          if ("layout/view_loyalty_item_0".equals(tag)) {
            return new BenefitItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for view_loyalty_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAPITEM: {
          if ("layout/view_map_item_0".equals(tag)) {
            // Seven slots are mapped: the ConstraintLayout root in slot 0, two ImageViews in slots
            // 1 and 6, and four texts in slots 2 to 5.
            Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, PoiItemBinding.viewsWithIds);
            ImageView imageView = (ImageView) bindings[1];
            ImageView secondImageView = (ImageView) bindings[6];
            LocalizedTextView firstText = (LocalizedTextView) bindings[2];
            LocalizedTextView secondText = (LocalizedTextView) bindings[3];
            LocalizedTextView thirdText = (LocalizedTextView) bindings[4];
            LocalizedTextView fourthText = (LocalizedTextView) bindings[5];
            // The slot order passed in is 1, 6, 2, 3, 4, 5, so secondImageView comes from the last
            // slot.
            PoiItemBinding binding = new PoiItemBinding(null, view, imageView, secondImageView, firstText, secondText,
                thirdText, fourthText);
            binding.dirtyFlags = -1L;
            // Tags are cleared on the root, the first image view and the four text views.
            binding.imageView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.firstText.setTag(null);
            binding.secondText.setTag(null);
            binding.thirdText.setTag(null);
            binding.fourthText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_map_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAPITEMDETAIL: {
          if ("layout/view_map_item_detail_0".equals(tag)) {
            // PoiItemBindingImpl's single-view constructor builds the map detail binding.
            return new PoiItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for view_map_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAPITEMWITHHEADER: {
          if ("layout/view_map_item_with_header_0".equals(tag)) {
            // Included layouts come from PoiMapItemBinding, and no id list is passed. Slot 3
            // therefore holds the included layout's binding object rather than a view, which is
            // why it is cast to PoiItemBaseBinding.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, PoiMapItemBinding.includedLayouts, null);
            LocalizedTextView firstText = (LocalizedTextView) bindings[2];
            PoiItemBaseBinding mapItemBinding = (PoiItemBaseBinding) bindings[3];
            LocalizedTextView secondText = (LocalizedTextView) bindings[1];
            // The slots go to the constructor in the order 2, 3, 1.
            PoiMapItemBinding binding = new PoiMapItemBinding(null, view, firstText, mapItemBinding, secondText);
            binding.dirtyFlags = -1L;
            binding.firstText.setTag(null);
            // The included binding is read back from the new outer binding. When it exists, it is
            // linked to that outer binding as its containing binding; when the include was not
            // found and the slot is null, the link is skipped.
            ViewDataBinding mapItem = binding.mapItem;
            if (mapItem != null) {
              mapItem.containingBinding = binding;
            }
            ((LinearLayout) bindings[0]).setTag(null);
            binding.secondText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_map_item_with_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMESSAGEITEM: {
          if ("layout/view_message_item_0".equals(tag)) {
            // Neither included layouts nor an id list are passed, so all 6 slots come from the
            // views' own tags.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, null);
            LocalizedTextView firstText = (LocalizedTextView) bindings[4];
            ImageView imageView = (ImageView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            LocalizedTextView secondText = (LocalizedTextView) bindings[5];
            LocalizedTextView thirdText = (LocalizedTextView) bindings[3];
            LocalizedTextView fourthText = (LocalizedTextView) bindings[2];
            // The slot order passed in is 4, 1, 0, 5, 3, 2, and the ConstraintLayout root goes in
            // as rootLayout.
            MessageItemBinding binding = new MessageItemBinding(null, view, firstText, imageView, rootLayout,
                secondText, thirdText, fourthText);
            binding.dirtyFlags = -1L;
            // Tags are cleared on all six stored views, including the root that held the matched
            // layout string.
            binding.firstText.setTag(null);
            binding.imageView.setTag(null);
            binding.rootLayout.setTag(null);
            binding.secondText.setTag(null);
            binding.thirdText.setTag(null);
            binding.fourthText.setTag(null);
            // The binding is stored on the root under key 2131362080 rather than through
            // setRootTag, as in the dashboard transactions case.
            view.setTag(2131362080, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNAVIGATION: {
          if ("layout/view_navigation_0".equals(tag)) {
            // BottomNavigationBinding's single-view constructor builds the navigation view.
            return new BottomNavigationBinding(view);
          }
          throw new IllegalArgumentException("The tag for view_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOPENHOURITEM: {
          if ("layout/view_open_hour_item_0".equals(tag)) {
            return new TextPairBinding(view);
          }
          throw new IllegalArgumentException("The tag for view_open_hour_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROMOTIONITEM: {
          if ("layout/view_promotion_item_0".equals(tag)) {
            // Three slots are mapped in order: a ShadowCardView root in slot 0, an ImageView in
            // slot 1 and a text in slot 2.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, null);
            ShadowCardView cardView = (ShadowCardView) bindings[0];
            ImageView imageView = (ImageView) bindings[1];
            LocalizedTextView textView = (LocalizedTextView) bindings[2];
            PromotionCardBinding binding = new PromotionCardBinding(null, view, cardView, imageView, textView);
            binding.dirtyFlags = -1L;
            // Clearing cardView's tag clears the root's layout tag, because the card view is slot
            // 0.
            binding.cardView.setTag(null);
            binding.imageView.setTag(null);
            binding.textView.setTag(null);
            // The binding is stored under key 2131362080 here as well, because this case has no
            // setRootTag call.
            view.setTag(2131362080, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_promotion_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGSARROW: {
          if ("layout/view_settings_arrow_0".equals(tag)) {
            // Five slots are mapped using PriceTextBinding's id list. Slot 4 holds an ImageView
            // that is read here but not passed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, PriceTextBinding.viewsWithIds);
            ImageView arrowView = (ImageView) bindings[4];
            ImageView imageView = (ImageView) bindings[1];
            LocalizedTextView firstText = (LocalizedTextView) bindings[2];
            LocalizedTextView secondText = (LocalizedTextView) bindings[3];
            // Slots 1, 2 and 3 go to the constructor in order, so the image view and two texts
            // cleared below are those same views.
            PriceTextBinding binding = new PriceTextBinding(null, view, imageView, firstText, secondText);
            // This class also uses mDirtyFlags, which is set to -1L as in the other builds.
            binding.mDirtyFlags = -1L;
            binding.imageView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.firstText.setTag(null);
            binding.secondText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_settings_arrow is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGSBIOMETRIC: {
          if ("layout/view_settings_biometric_0".equals(tag)) {
            return new SwitchSettingBinding(view);
          }
          throw new IllegalArgumentException("The tag for view_settings_biometric is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGSLANGUAGE: {
          if ("layout/view_settings_language_0".equals(tag)) {
            return new IconTextBinding(view);
          }
          throw new IllegalArgumentException("The tag for view_settings_language is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGSNOTIFICATION: {
          if ("layout/view_settings_notification_0".equals(tag)) {
            return new SwitchSettingBinding2(view);
          }
          throw new IllegalArgumentException("The tag for view_settings_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGSSEPARATOR: {
          if ("layout/view_settings_separator_0".equals(tag)) {
            // With a single slot, only the root view is mapped, and it is read as a plain View
            // with no narrower cast.
            Object[] bindings = ViewDataBinding.mapBindings(view, 1, null, null);
            // SimpleBinding receives the root view and 0 as its last argument, and it holds no
            // child views.
            SimpleBinding binding = new SimpleBinding(null, view, 0);
            binding.dirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_settings_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGSSEPARATORUPPER: {
          if ("layout/view_settings_separator_upper_0".equals(tag)) {
            // The upper separator repeats the one-slot build, but constructs ContainerBinding
            // instead of SimpleBinding.
            Object[] bindings = ViewDataBinding.mapBindings(view, 1, null, null);
            ContainerBinding binding = new ContainerBinding(null, view, 0);
            binding.dirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_settings_separator_upper is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGSSIMPLE: {
          if ("layout/view_settings_simple_0".equals(tag)) {
            // ImageTextBinding's single-view constructor handles the simple settings row.
            return new ImageTextBinding(view);
          }
          throw new IllegalArgumentException("The tag for view_settings_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGSWIDGETORDER: {
          if ("layout/view_settings_widget_order_0".equals(tag)) {
            // ItemStatusBindingImpl's single-view constructor handles the widget order row.
            return new ItemStatusBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for view_settings_widget_order is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRANSACTIONITEM: {
          if ("layout/view_transaction_item_0".equals(tag)) {
            // Seven slots are mapped through TransactionItemBinding's id list. The Barrier in slot
            // 6 is read, but it does not go into the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, TransactionItemBinding.viewsWithIds);
            Barrier barrier = (Barrier) bindings[6];
            ImageView imageView = (ImageView) bindings[2];
            AppCompatCheckBox checkBox = (AppCompatCheckBox) bindings[1];
            TextView firstText = (TextView) bindings[3];
            TextView secondText = (TextView) bindings[4];
            TextView thirdText = (TextView) bindings[5];
            // The slot order passed in is 2, 1, 3, 4, 5, so imageView is slot 2 and checkBox is
            // slot 1.
            TransactionItemBinding binding = new TransactionItemBinding(null, view, imageView, checkBox, firstText,
                secondText, thirdText);
            binding.mDirtyFlags = -1L;
            // Tags are cleared on the five stored child views and on the ConstraintLayout root.
            binding.imageView.setTag(null);
            binding.checkBox.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.firstText.setTag(null);
            binding.secondText.setTag(null);
            binding.thirdText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_transaction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRANSACTIONITEMSWIPEABLE: {
          if ("layout/view_transaction_item_swipeable_0".equals(tag)) {
            // Both included layouts and an id list come from ItemSummaryBinding. Slot 2 is the
            // included layout's binding, and slots 3 and 4 are texts.
            Object[] bindings = ViewDataBinding.mapBindings(view, 5, ItemSummaryBinding.includedLayouts,
                ItemSummaryBinding.viewsWithIds);
            LocalizedTextView firstText = (LocalizedTextView) bindings[3];
            LocalizedTextView secondText = (LocalizedTextView) bindings[4];
            TransactionItemBindingBase transactionItemBinding = (TransactionItemBindingBase) bindings[2];
            // The two texts and the included binding go to the constructor in the order of slots
            // 3, 4, 2.
            ItemSummaryBinding binding = new ItemSummaryBinding(null, view, firstText, secondText,
                transactionItemBinding);
            binding.mDirtyFlags = -1L;
            // The included binding is linked to its outer binding unless the include was not found
            // and the slot is null.
            ViewDataBinding transactionItem = binding.transactionItem;
            if (transactionItem != null) {
              transactionItem.containingBinding = binding;
            }
            ((SwipeRevealLayout) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_transaction_item_swipeable is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRANSACTIONITEMWITHMONTH: {
          if ("layout/view_transaction_item_with_month_0".equals(tag)) {
            // Included layouts come from SwipeableTransactionItemBinding, and no id list is used.
            // Slot 2 is a nested binding and slot 1 is a text.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, SwipeableTransactionItemBinding.includedLayouts,
                null);
            ItemSummaryBindingBase summaryItemBinding = (ItemSummaryBindingBase) bindings[2];
            LocalizedTextView textView = (LocalizedTextView) bindings[1];
            // The nested summary binding comes before the text in the constructor's argument
            // order.
            SwipeableTransactionItemBinding binding = new SwipeableTransactionItemBinding(null, view,
                summaryItemBinding, textView);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            // This links the nested summary binding back to its outer binding, after the root tag
            // is cleared here. The order of these two steps differs from the swipeable case, but
            // the two steps are independent.
            ViewDataBinding summaryItem = binding.summaryItem;
            if (summaryItem != null) {
              summaryItem.containingBinding = binding;
            }
            // The text's tag is cleared last, before the binding is attached to the root and
            // invalidated.
            binding.textView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_transaction_item_with_month is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from the table, since every mapped code returns or
    // throws inside the switch.
    return null;
  }

  /**
   * Handles the form of the call that takes an array of root views. Every path either returns null
   * or throws, so no binding is ever built from an array here.
   */
  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // An empty array returns null before the table is consulted, so views[0] below is never read
    // from an empty array.
    if(views.length == 0) {
      return null;
    }
    // The lookup is the same as in the single-view overload: an unmapped id gives 0 and skips the
    // tag check.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a mapped layout. A missing tag throws,
      // just as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Once the checks pass, null is returned for mapped and unmapped layouts alike.
    return null;
  }
}
