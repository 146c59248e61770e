/*
 * Turns an inflated layout's root view into the matching ViewDataBinding subclass for the androidx
 * data binding library. A layout resource ID is first looked up in INTERNAL_LAYOUT_ID_LOOKUP to
 * get a dense local number from 1 to 201. getDataBinder then reads the root view's tag and
 * dispatches on that number, across its own switch and two helper methods split by range. It
 * builds a binding only when the tag equals the string expected for that layout. LayoutTagMap goes
 * the other way, from tag string to resource ID, for getLayoutId, and both tables are filled in
 * static initializers.
 */
package app.databinding;

import app.ui.binding.PersonalInfoBinding;
import app.ui.binding.AddressFormBinding2;
import app.ui.binding.CartSummaryBinding;
import app.ui.binding.AdvanceSearchBinding;
import app.ui.binding.FrameBinding2;
import app.ui.binding.BankDetailsBinding;
import app.ui.binding.PendingBonusBinding;
import app.ui.binding.CameraPreviewBinding;
import app.ui.binding.EarningsToolbarBinding;
import app.ui.binding.ProductListBinding2;
import app.ui.binding.PageIndicatorBinding;
import app.ui.binding.WebViewBinding6;
import app.ui.binding.LoadingBinding;
import app.ui.binding.ActivityContactUsBinding;
import app.ui.binding.LoginBinding;
import app.ui.binding.DayStatusBinding;
import app.ui.binding.SettingsFragmentBinding;
import app.ui.binding.MainActivityBinding2;
import app.ui.binding.MessageBinding2;
import app.ui.binding.GalleryBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.PayoutDetailsBinding;
import app.ui.binding.SocialLoginBinding;
import app.ui.binding.WebViewBinding4;
import app.ui.binding.DownloadableProductsBinding;
import app.ui.binding.EarningsBinding;
import app.ui.binding.ActivityMyEarningsBinding;
import app.ui.binding.OrdersBinding;
import app.ui.binding.ProgressListBinding;
import app.ui.binding.WishListBindingImpl;
import app.ui.binding.DrawerBinding;
import app.ui.binding.OrderDetailBinding;
import app.ui.binding.OrderInfoBinding;
import app.ui.binding.ContentOrdersAndReturnsBinding;
import app.ui.binding.WebViewLoadingBinding;
import app.ui.binding.PickupListBinding;
import app.ui.binding.VendorOrdersBinding;
import app.ui.binding.ProductDetailsBinding;
import app.ui.binding.AddToCartBinding;
import app.ui.binding.ActivityReturnsAndExchangesBinding;
import app.ui.binding.ProductReviewBinding;
import app.ui.binding.ScratchCardsBinding;
import app.ui.binding.SearchTermsBindingImpl;
import app.ui.binding.ProgressBinding;
import app.ui.binding.ActivitySubCategoryBinding;
import app.ui.binding.TrackingBinding;
import app.ui.binding.RecyclerListBinding2;
import app.ui.binding.PaymentWebViewBinding;
import app.ui.binding.WebViewBinding3;
import app.ui.binding.WelcomePagerBinding;
import app.ui.binding.EmailFormBinding;
import app.ui.binding.SimpleBinding2;
import app.ui.binding.BundleOptionDropDownLayoutBinding;
import app.ui.binding.BundleQuantityBinding;
import app.ui.binding.RewardsDialogBinding;
import app.ui.binding.DayCardBindingImpl;
import app.ui.binding.MessageBinding;
import app.ui.binding.DialogEnterCustomerPriceBinding;
import app.ui.binding.QuantityEditBinding;
import app.ui.binding.OrderItemBinding;
import app.ui.binding.EarningDetailBinding;
import app.ui.binding.CheckoutAddressBinding2;
import app.ui.binding.ButtonCardBinding;
import app.ui.binding.OrderItemActionBinding;
import app.ui.binding.CartFragmentBinding;
import app.ui.binding.FragmentCurrencyBottomSheetBinding;
import app.ui.binding.AddressItemBinding;
import app.ui.binding.AnimatedListBinding;
import app.ui.binding.ScheduleBindingImpl;
import app.ui.binding.AnimationCardBinding;
import app.ui.binding.FragmentFilterBottomSheetBinding;
import app.ui.binding.ForgotPasswordBinding;
import app.ui.binding.ImageOverlayBinding;
import app.ui.binding.OrderSummaryBinding;
import app.ui.binding.OrderDetailsBinding2;
import app.ui.binding.StoresListBinding;
import app.ui.binding.LoginEmailBinding;
import app.ui.binding.NavDrawerBinding;
import app.ui.binding.FragmentNavDrawerStartChildrenCategoriesBinding;
import app.ui.binding.NotificationsBinding;
import app.ui.binding.InvoiceDetailBinding;
import app.ui.binding.OrderItemsBindingImpl;
import app.ui.binding.OrderItemsBinding;
import app.ui.binding.FragmentPaymentInfoBinding;
import app.ui.binding.ButtonGroupBindingImpl;
import app.ui.binding.LoginBinding2;
import app.ui.binding.ReviewCreateBinding;
import app.ui.binding.OptionTableBinding;
import app.ui.binding.ReviewListBinding;
import app.ui.binding.OrderRefundsBinding;
import app.ui.binding.CartBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.ShareSheetBinding;
import app.ui.binding.OrderShipmentsBinding;
import app.ui.binding.CheckoutAddressBinding;
import app.ui.binding.SignUpFormBinding;
import app.ui.binding.FragmentSortBottomSheetBinding;
import app.ui.binding.EstimateMapBinding;
import app.ui.binding.OrderTrackingBinding;
import app.ui.binding.TrackingBinding2;
import app.ui.binding.WebsitesBinding;
import app.ui.binding.FabBinding;
import app.ui.binding.ImageCarouselBinding;
import app.ui.binding.QuantityControlBinding;
import app.ui.binding.ImagesListBinding;
import app.ui.binding.AddressBookItemBinding;
import app.ui.binding.SelectableItemBinding;
import app.ui.binding.ItemCardBindingImpl;
import app.ui.binding.ProductPriceBinding2;
import app.ui.binding.ProductItemBinding2;
import app.ui.binding.ProductItemBinding3;
import app.ui.binding.FilterLabelBinding;
import app.ui.binding.ProductImageBinding;
import app.ui.binding.RecyclerViewBinding2;
import app.ui.binding.BillingAddressBinding;
import app.ui.binding.ActionRowBinding;
import app.ui.binding.VariantSelectBinding;
import app.ui.binding.ProductDetailBinding;
import app.ui.binding.CartButtonBinding;
import app.ui.binding.AttributeListBinding2;
import app.ui.binding.TitleTextBindingImpl;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.TimerCardBinding;
import app.ui.binding.ImageCardBinding2;
import app.ui.binding.ProductItemBinding4;
import app.ui.binding.ProductListBinding;
import app.ui.binding.LinearLayoutBinding;
import app.ui.binding.RecyclerViewBinding3;
import app.ui.binding.ListContainerBinding;
import app.ui.binding.OfferBannersBinding;
import app.ui.binding.ProductCardBinding2;
import app.ui.binding.SectionHeaderBinding;
import app.ui.binding.RecentlyViewedBinding;
import app.ui.binding.ProductGridBindingImpl;
import app.ui.binding.DownloadItemBinding;
import app.ui.binding.OrderDetailsBinding;
import app.ui.binding.RatingItemBinding;
import app.ui.binding.WishlistItemBinding;
import app.ui.binding.ProductItemBinding5;
import app.ui.binding.ArrowRowBinding;
import app.ui.binding.SubcategoryBinding;
import app.ui.binding.DetailRowBinding;
import app.ui.binding.ShareItemBinding;
import app.ui.binding.ActionItemBinding;
import app.ui.binding.NavRowBinding;
import app.ui.binding.SummaryItemBinding;
import app.ui.binding.ProfileOptionBinding;
import app.ui.binding.ShimmerCardBinding2;
import app.ui.binding.ZoomImageBinding2;
import app.ui.binding.DetailTableBinding;
import app.ui.binding.PriceTagBinding;
import app.ui.binding.OrderItemBinding2;
import app.ui.binding.ProductItemBinding6;
import app.ui.binding.ProductBinding;
import app.ui.binding.SplitRowBinding;
import app.ui.binding.ItemTitleBinding;
import app.ui.binding.ShipmentDetailBinding;
import app.ui.binding.TableInfoBinding;
import app.ui.binding.ActionButtonBinding;
import app.ui.binding.TitleSubtitleBinding;
import app.ui.binding.TableRowBinding;
import app.ui.binding.TextBinding2;
import app.ui.binding.RatingBinding2;
import app.ui.binding.ViewAllBinding;
import app.ui.binding.ProductDetailBinding5;
import app.ui.binding.ProductItemBinding7;
import app.ui.binding.VideoPlayerBinding;
import app.ui.binding.RatingSummaryBinding2;
import app.ui.binding.ImageItemBinding3;
import app.ui.binding.RatingSummaryBinding;
import app.ui.binding.SearchRowBinding;
import app.ui.binding.ProductItemBinding;
import app.ui.binding.ProductPriceBinding;
import app.ui.binding.ProductDetailBinding2;
import app.ui.binding.ItemBinding2;
import app.ui.binding.ItemClickBinding;
import app.ui.binding.TitleSubtitleBinding2;
import app.ui.binding.ArrowLinkBinding;
import app.ui.binding.WebBackgroundBinding;
import app.ui.binding.WalletBinding;
import app.ui.binding.TimerCardBinding2;
import app.ui.binding.InviteCardBinding;
import app.ui.binding.RecyclerItemBinding;
import app.ui.binding.UserMenuItemBinding;
import app.ui.binding.SearchFragmentBinding;
import app.ui.binding.CarouselHeadingBinding;
import app.ui.binding.CarouselBinding;
import app.ui.binding.ProductDetailBinding3;
import app.ui.binding.ProductGridBinding;
import app.ui.binding.QuantityPopupBinding;
import app.ui.binding.ScratchCardBinding;
import app.ui.binding.SpinnerRowBinding;
import app.ui.binding.TableRowBinding2;
import app.ui.binding.ChartTableBinding;
import app.ui.binding.DeliveryBinding;
import app.ui.binding.DetailsBinding;
import app.ui.binding.LevelProgressBinding;
import app.ui.binding.LevelItemBinding;
import app.ui.binding.FabContainerBinding;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.QuantityBinding;

import in.sahit.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data binding library's three questions for this module: which binding a layout ID
 * and root view produce, which layout ID a tag names, and which other mappers exist. It answers
 * null or 0 when a layout or tag is unknown here. All lookup state is static and shared by every
 * instance. A layout needs four pieces that must agree: a local constant, a lookup entry, a tag
 * entry, and a case in the method that owns its number's range (1..100, 101..150, 151..200 or
 * 201).
 */
public class LayoutBindingMapper extends DataBinderMapper {

  /**
   * Local IDs are dense, start at 1 and follow the sorted order of the layout file names, from
   * activity_account_info at 1 to wish_list_popup_menu at 201. They must stay positive, because
   * getDataBinder reads 0 as "layout not in this mapper": SparseIntArray.get returns 0 for an
   * absent key. The value also picks the method that builds the binding, so renumbering can move a
   * case out of reach of the method that holds it.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 1;

  private static final int LAYOUT_ACTIVITYADDEDITADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDRESSBOOK = 3;

  private static final int LAYOUT_ACTIVITYADVANCEDSEARCH = 4;

  private static final int LAYOUT_ACTIVITYAR = 5;

  private static final int LAYOUT_ACTIVITYBANKDETAILS = 6;

  private static final int LAYOUT_ACTIVITYBONUSSTRUCTURE = 7;

  private static final int LAYOUT_ACTIVITYCAMERAWITHIMAGE = 8;

  private static final int LAYOUT_ACTIVITYCASHBACK = 9;

  private static final int LAYOUT_ACTIVITYCATALOG = 10;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 11;

  private static final int LAYOUT_ACTIVITYCMSPAGE = 12;

  private static final int LAYOUT_ACTIVITYCOMPAREPRODUCTS = 13;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 14;

  private static final int LAYOUT_ACTIVITYCUSTOMLOGIN = 15;

  private static final int LAYOUT_ACTIVITYDAILYLOGINRECEIVED = 16;

  private static final int LAYOUT_ACTIVITYDAILYREWARDS = 17;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 18;

  private static final int LAYOUT_ACTIVITYDELIVERYCHAT = 19;

  private static final int LAYOUT_ACTIVITYFULLSCREENIMAGESCROLL = 20;

  private static final int LAYOUT_ACTIVITYHOME = 21;

  private static final int LAYOUT_ACTIVITYHOWITWORKS = 22;

  private static final int LAYOUT_ACTIVITYLOGINANDSIGNUP = 23;

  private static final int LAYOUT_ACTIVITYMEDIAPLAYERWEBVIEW = 24;

  private static final int LAYOUT_ACTIVITYMYDOWNLOADABLEPRODUCTS = 25;

  private static final int LAYOUT_ACTIVITYMYEARNINGDETAILS = 26;

  private static final int LAYOUT_ACTIVITYMYEARNINGS = 27;

  private static final int LAYOUT_ACTIVITYMYORDERS = 28;

  private static final int LAYOUT_ACTIVITYMYREVIEWLIST = 29;

  private static final int LAYOUT_ACTIVITYMYWISHLIST = 30;

  private static final int LAYOUT_ACTIVITYNEWHOME = 31;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 32;

  private static final int LAYOUT_ACTIVITYORDERPLACED = 33;

  private static final int LAYOUT_ACTIVITYORDERSANDRETURNS = 34;

  private static final int LAYOUT_ACTIVITYOTHERNOTIFICATION = 35;

  private static final int LAYOUT_ACTIVITYPICKUP = 36;

  private static final int LAYOUT_ACTIVITYPICKUPDETAIL = 37;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 38;

  private static final int LAYOUT_ACTIVITYREFERANDEARN = 39;

  private static final int LAYOUT_ACTIVITYRETURNSANDEXCHANGES = 40;

  private static final int LAYOUT_ACTIVITYREVIEWDETAILS = 41;

  private static final int LAYOUT_ACTIVITYSCRATCHCARD = 42;

  private static final int LAYOUT_ACTIVITYSEARCHTERMS = 43;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 44;

  private static final int LAYOUT_ACTIVITYSUBCATEGORY = 45;

  private static final int LAYOUT_ACTIVITYTRACKINGWEBVIEW = 46;

  private static final int LAYOUT_ACTIVITYUSERLEVELS = 47;

  private static final int LAYOUT_ACTIVITYWEBPAYMENT = 48;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 49;

  private static final int LAYOUT_ACTIVITYWELCOME = 50;

  private static final int LAYOUT_ACTIVITYWISHLISTSHARING = 51;

  private static final int LAYOUT_BONUSOVERVIEW = 52;

  private static final int LAYOUT_BUNDLEOPTIONDROPDOWNLAYOUT = 53;

  private static final int LAYOUT_BUNDLEOPTIONRADIOLAYOUT = 54;

  private static final int LAYOUT_DAILYLOGINPOPUPVIEW = 55;

  private static final int LAYOUT_DAILYREWARDROW = 56;

  private static final int LAYOUT_DELIVERYCHATMESSAGE = 57;

  private static final int LAYOUT_DIALOGENTERCUSTOMERPRICE = 58;

  private static final int LAYOUT_DIALOGENTERQTY = 59;

  private static final int LAYOUT_EARNINGDETAILSROW = 60;

  private static final int LAYOUT_EARNINGROW = 61;

  private static final int LAYOUT_FRAGMENTADDRESSLIST = 62;

  private static final int LAYOUT_FRAGMENTCAMERASEARCHCHOICEDIALOG = 63;

  private static final int LAYOUT_FRAGMENTCANCELRETURNEXCHANGEBOTTOMSHEET = 64;

  private static final int LAYOUT_FRAGMENTCARTBOTTOMSHEET = 65;

  private static final int LAYOUT_FRAGMENTCURRENCYBOTTOMSHEET = 66;

  private static final int LAYOUT_FRAGMENTDASHBOARDADDRESSES = 67;

  private static final int LAYOUT_FRAGMENTDASHBOARDRECENTORDERS = 68;

  private static final int LAYOUT_FRAGMENTDASHBOARDREVIEWS = 69;

  private static final int LAYOUT_FRAGMENTEMPTY = 70;

  private static final int LAYOUT_FRAGMENTFILTERBOTTOMSHEET = 71;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDDIALOG = 72;

  private static final int LAYOUT_FRAGMENTFULLIMAGEDIALOG = 73;

  private static final int LAYOUT_FRAGMENTINVOICES = 74;

  private static final int LAYOUT_FRAGMENTITEMORDERED = 75;

  private static final int LAYOUT_FRAGMENTLANGUAGEBOTTOMSHEET = 76;

  private static final int LAYOUT_FRAGMENTLOGINBOTTOMSHEET = 77;

  private static final int LAYOUT_FRAGMENTNAVDRAWERSTART = 78;

  private static final int LAYOUT_FRAGMENTNAVDRAWERSTARTCHILDRENCATEGORIES = 79;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONBOTTOMSHEET = 80;

  private static final int LAYOUT_FRAGMENTORDERINVOICEDETAILSBOTTOMSHEET = 81;

  private static final int LAYOUT_FRAGMENTORDERITEMLISTBOTTOMSHEET = 82;

  private static final int LAYOUT_FRAGMENTORDERSHIPMENTDETAILSBOTTOMSHEET = 83;

  private static final int LAYOUT_FRAGMENTPAYMENTINFO = 84;

  private static final int LAYOUT_FRAGMENTPROCEEDCHECKOUTBOTTOMSHEET = 85;

  private static final int LAYOUT_FRAGMENTPRODUCTCOMMENTBOTTOMSHEET = 86;

  private static final int LAYOUT_FRAGMENTPRODUCTCREATEREVIEWBOTTOMSHEET = 87;

  private static final int LAYOUT_FRAGMENTPRODUCTOPTIONSBOTTOMSHEET = 88;

  private static final int LAYOUT_FRAGMENTPRODUCTREVIEWLIST = 89;

  private static final int LAYOUT_FRAGMENTREFUNDS = 90;

  private static final int LAYOUT_FRAGMENTSCRATCHCARD = 91;

  private static final int LAYOUT_FRAGMENTSETTINGSBOTTOMSHEET = 92;

  private static final int LAYOUT_FRAGMENTSHAREBOTTOMSHEET = 93;

  private static final int LAYOUT_FRAGMENTSHIPMENTS = 94;

  private static final int LAYOUT_FRAGMENTSHIPPINGINFO = 95;

  private static final int LAYOUT_FRAGMENTSIGNUPBOTTOMSHEET = 96;

  private static final int LAYOUT_FRAGMENTSORTBOTTOMSHEET = 97;

  private static final int LAYOUT_FRAGMENTTRACKDELIVERYBOY = 98;

  private static final int LAYOUT_FRAGMENTTRACKORDERBOTTOMSHEET = 99;

  /**
   * Last local ID with a case in getDataBinder's own switch. Every number up to and including 100
   * is answered there by a return or a throw, so it never reaches the range checks that follow
   * that switch.
   */
  private static final int LAYOUT_FRAGMENTTRACKSHIPMENTDIALOG = 100;

  /**
   * 101 is the first number routed to createBindingPartOne. That range test is strictly "greater
   * than 100", and the main switch has no case for 101.
   */
  private static final int LAYOUT_FRAGMENTWEBSITEBOTTOMSHEET = 101;

  private static final int LAYOUT_FRESHCHATHELPLAYOUT = 102;

  private static final int LAYOUT_IMAGECAROUSELLAYOUT = 103;

  private static final int LAYOUT_IMAGESELECTIONROW = 104;

  private static final int LAYOUT_IMAGEPICKERLIST = 105;

  private static final int LAYOUT_ITEMADDITIONALADDRESS = 106;

  private static final int LAYOUT_ITEMATTRIBUTESWATCH = 107;

  private static final int LAYOUT_ITEMBOTTOMSHEETSHARE_ROW = 108;

  private static final int LAYOUT_ITEMCARTITEMLIST = 109;

  private static final int LAYOUT_ITEMCATALOGPRODUCTGRID = 110;

  private static final int LAYOUT_ITEMCATALOGPRODUCTLIST = 111;

  private static final int LAYOUT_ITEMCATALOGSELECTEDFILTER = 112;

  private static final int LAYOUT_ITEMCATEGORYBANNERVIEWPAGER = 113;

  private static final int LAYOUT_ITEMCATEGORYITEM = 114;

  private static final int LAYOUT_ITEMCHECKOUTADDRESS = 115;

  private static final int LAYOUT_ITEMCHECKOUTPAYMENTADDRESS = 116;

  private static final int LAYOUT_ITEMCHECKOUTSHIPPINGMETHOD = 117;

  private static final int LAYOUT_ITEMCOMPAREPRODUCTVIEW = 118;

  private static final int LAYOUT_ITEMCOMPAREPRODUCTSADDTOCART = 119;

  private static final int LAYOUT_ITEMCOMPAREPRODUCTSATTRIBUTE = 120;

  private static final int LAYOUT_ITEMCOMPAREPRODUCTSATTRIBUTEVALUE = 121;

  private static final int LAYOUT_ITEMCRITERIADATA = 122;

  private static final int LAYOUT_ITEMCURRENTREWARDSROW = 123;

  private static final int LAYOUT_ITEMFEATUREDCATEGORY = 124;

  private static final int LAYOUT_ITEMHOMEBANNERVIEWPAGER = 125;

  private static final int LAYOUT_ITEMHOMEPAGEALLPRODUCTS = 126;

  private static final int LAYOUT_ITEMHOMEPAGECAROUSAL = 127;

  private static final int LAYOUT_ITEMHOMEPAGECATEGORIES = 128;

  private static final int LAYOUT_ITEMHOMEPAGECATEGORYPRODUCTS = 129;

  private static final int LAYOUT_ITEMHOMEPAGEOFFERS = 130;

  private static final int LAYOUT_ITEMHOMEPAGEPRODUCTROW = 131;

  private static final int LAYOUT_ITEMHOMEPAGEREACHEDBOTTOM = 132;

  private static final int LAYOUT_ITEMHOMEPAGERECENTLYVIEWED = 133;

  private static final int LAYOUT_ITEMHORIZONTALSCROLLERPRODUCTVIEW = 134;

  private static final int LAYOUT_ITEMMYDOWNLOADABLEPRODUCTS = 135;

  private static final int LAYOUT_ITEMMYORDERS = 136;

  private static final int LAYOUT_ITEMMYREVIEWSLIST = 137;

  private static final int LAYOUT_ITEMMYWISHLIST = 138;

  private static final int LAYOUT_ITEMNAVDRAWERACCOUNT = 139;

  private static final int LAYOUT_ITEMNAVDRAWERCATEGORY = 140;

  private static final int LAYOUT_ITEMNAVDRAWERCHILDCATEGORY = 141;

  private static final int LAYOUT_ITEMNAVDRAWERCMS = 142;

  private static final int LAYOUT_ITEMNAVDRAWERCURRENCIES = 143;

  private static final int LAYOUT_ITEMNAVDRAWEREXTRAS = 144;

  private static final int LAYOUT_ITEMNAVDRAWERPREFERENCES = 145;

  private static final int LAYOUT_ITEMNAVDRAWERSTORES = 146;

  private static final int LAYOUT_ITEMNAVDRAWERWEBSITES = 147;

  private static final int LAYOUT_ITEMNOTIFICATIONLIST = 148;

  private static final int LAYOUT_ITEMOFFERBANNERSRV = 149;

  /**
   * 150 is the top of createBindingPartOne's range, which is tested as "at most 150", so
   * item_order_invoice_items is the last layout built in that helper.
   */
  private static final int LAYOUT_ITEMORDERINVOICEITEMS = 150;

  /**
   * 151 is the first number sent to createBindingPartTwo. The layout just before it in sorted
   * order, at 150, belongs to the other helper, so a case placed in the wrong helper for either
   * number would never run.
   */
  private static final int LAYOUT_ITEMORDERINVOICES = 151;

  private static final int LAYOUT_ITEMORDERITEMS = 152;

  private static final int LAYOUT_ITEMORDERITEMSFORREVIEW = 153;

  private static final int LAYOUT_ITEMORDERPRODUCTREVIEW = 154;

  private static final int LAYOUT_ITEMORDERREFUNDS = 155;

  private static final int LAYOUT_ITEMORDERSHIPMENTITEMS = 156;

  private static final int LAYOUT_ITEMORDERSHIPMENTS = 157;

  private static final int LAYOUT_ITEMORDERTOTALS = 158;

  private static final int LAYOUT_ITEMPICKUPROW = 159;

  private static final int LAYOUT_ITEMPRICEDETAILS = 160;

  private static final int LAYOUT_ITEMPRODUCTADDITIONALINFO = 161;

  private static final int LAYOUT_ITEMPRODUCTCATEGORYTITLE = 162;

  private static final int LAYOUT_ITEMPRODUCTCREATEREVIEWRATING = 163;

  private static final int LAYOUT_ITEMPRODUCTGRIDBUTTON = 164;

  private static final int LAYOUT_ITEMPRODUCTGRIDROW = 165;

  private static final int LAYOUT_ITEMPRODUCTGRIDVIEW = 166;

  private static final int LAYOUT_ITEMPRODUCTPAGEVIEWPAGER = 167;

  private static final int LAYOUT_ITEMPRODUCTREVIEW = 168;

  private static final int LAYOUT_ITEMPRODUCTSMALLIMAGEVIEW = 169;

  private static final int LAYOUT_ITEMRATINGDATA = 170;

  private static final int LAYOUT_ITEMRECENTSEARCHES = 171;

  private static final int LAYOUT_ITEMRELATEDPRODUCT = 172;

  private static final int LAYOUT_ITEMSEARCHSUGGESTIONPRODUCTS = 173;

  private static final int LAYOUT_ITEMSEARCHSUGGESTIONTAGS = 174;

  private static final int LAYOUT_ITEMSEARCHTERM = 175;

  private static final int LAYOUT_ITEMSEARCHVIEWCATEGORY = 176;

  private static final int LAYOUT_ITEMSHIPMENTTRACKINGDETAILS = 177;

  private static final int LAYOUT_ITEMSUBCATEGORIES = 178;

  private static final int LAYOUT_ITEMTIERPRICE = 179;

  private static final int LAYOUT_ITEMUSERACCOUNTROW = 180;

  private static final int LAYOUT_ITEMUSERCASHBACKROW = 181;

  private static final int LAYOUT_ITEMUSERINVITENEIGHBOURSROW = 182;

  private static final int LAYOUT_ITEMUSERLEVELROW = 183;

  private static final int LAYOUT_ITEMUSERMENU = 184;

  private static final int LAYOUT_MATERIALSEARCHVIEW = 185;

  private static final int LAYOUT_PRODUCTCAROUSELFIRSTLAYOUT = 186;

  private static final int LAYOUT_PRODUCTCAROUSELFOURTHLAYOUT = 187;

  private static final int LAYOUT_PRODUCTCAROUSELSECONDLAYOUT = 188;

  private static final int LAYOUT_PRODUCTCAROUSELTHIRDLAYOUT = 189;

  private static final int LAYOUT_QTYPOPUPMENU = 190;

  private static final int LAYOUT_SCRATCHCARDROW = 191;

  private static final int LAYOUT_SHIPPEROPTIONLAYOUT = 192;

  private static final int LAYOUT_SIZECHARTROW = 193;

  private static final int LAYOUT_SIZECHARTVIEW = 194;

  private static final int LAYOUT_TIMELINEROW = 195;

  private static final int LAYOUT_TOTALEARNINGS = 196;

  private static final int LAYOUT_USERLEVELFULLROW = 197;

  private static final int LAYOUT_USERLEVELROW = 198;

  private static final int LAYOUT_WASUPPORTLAYOUT = 199;

  /**
   * 200 closes createBindingPartTwo's range. Any layout numbered above it depends on the inline
   * switch for 201..250 in getDataBinder.
   */
  private static final int LAYOUT_WELCOMEBANNERVIEWPAGER = 200;

  /**
   * 201 is the only local ID above 200. getDataBinder handles it in a small inline switch instead
   * of a third helper method.
   */
  private static final int LAYOUT_WISHLISTPOPUPMENU = 201;

  /**
   * Keys are R.layout resource IDs and values are the local constants above. The initial capacity
   * of 201 equals the number of entries put below. A resource ID that was never put returns 0 from
   * get, which getDataBinder reads as "not handled here". The final modifier fixes only the
   * reference, so the array's contents can still change through put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(201);

  static {
    // Each put pairs one layout resource with the local constant whose case builds its binding, in
    // the same sorted order as the constants; 201 puts run in all. If two puts used the same
    // resource key, the later value would replace the earlier one. A layout with no put here can
    // never be built by getDataBinder, which returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_address, LAYOUT_ACTIVITYADDEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_book, LAYOUT_ACTIVITYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_search, LAYOUT_ACTIVITYADVANCEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ar, LAYOUT_ACTIVITYAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_details, LAYOUT_ACTIVITYBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonus_structure, LAYOUT_ACTIVITYBONUSSTRUCTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_with_image, LAYOUT_ACTIVITYCAMERAWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashback, LAYOUT_ACTIVITYCASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_catalog, LAYOUT_ACTIVITYCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cms_page, LAYOUT_ACTIVITYCMSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compare_products, LAYOUT_ACTIVITYCOMPAREPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_login, LAYOUT_ACTIVITYCUSTOMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_login_received, LAYOUT_ACTIVITYDAILYLOGINRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_rewards, LAYOUT_ACTIVITYDAILYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_chat, LAYOUT_ACTIVITYDELIVERYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_image_scroll, LAYOUT_ACTIVITYFULLSCREENIMAGESCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_how_it_works, LAYOUT_ACTIVITYHOWITWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_and_sign_up, LAYOUT_ACTIVITYLOGINANDSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_player_webview, LAYOUT_ACTIVITYMEDIAPLAYERWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_downloadable_products, LAYOUT_ACTIVITYMYDOWNLOADABLEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_earning_details, LAYOUT_ACTIVITYMYEARNINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_earnings, LAYOUT_ACTIVITYMYEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_orders, LAYOUT_ACTIVITYMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_review_list, LAYOUT_ACTIVITYMYREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wishlist, LAYOUT_ACTIVITYMYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_home, LAYOUT_ACTIVITYNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_placed, LAYOUT_ACTIVITYORDERPLACED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orders_and_returns, LAYOUT_ACTIVITYORDERSANDRETURNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_notification, LAYOUT_ACTIVITYOTHERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_up, LAYOUT_ACTIVITYPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup_detail, LAYOUT_ACTIVITYPICKUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refer_and_earn, LAYOUT_ACTIVITYREFERANDEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_returns_and_exchanges, LAYOUT_ACTIVITYRETURNSANDEXCHANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_details, LAYOUT_ACTIVITYREVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scratch_card, LAYOUT_ACTIVITYSCRATCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_terms, LAYOUT_ACTIVITYSEARCHTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_category, LAYOUT_ACTIVITYSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracking_webview, LAYOUT_ACTIVITYTRACKINGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_levels, LAYOUT_ACTIVITYUSERLEVELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_payment, LAYOUT_ACTIVITYWEBPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list_sharing, LAYOUT_ACTIVITYWISHLISTSHARING);
    // The sequence continues unbroken past the activity layouts: bonus_overview takes 52, right
    // after activity_wish_list_sharing at 51. Inserting a layout in sorted order therefore shifts
    // every later number, and the range it falls in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonus_overview, LAYOUT_BONUSOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bundle_option_drop_down_layout, LAYOUT_BUNDLEOPTIONDROPDOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bundle_option_radio_layout, LAYOUT_BUNDLEOPTIONRADIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_login_popup_view, LAYOUT_DAILYLOGINPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_reward_row, LAYOUT_DAILYREWARDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_chat_message, LAYOUT_DELIVERYCHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_customer_price, LAYOUT_DIALOGENTERCUSTOMERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_qty, LAYOUT_DIALOGENTERQTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earning_details_row, LAYOUT_EARNINGDETAILSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earning_row, LAYOUT_EARNINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_search_choice_dialog, LAYOUT_FRAGMENTCAMERASEARCHCHOICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_return_exchange_bottom_sheet, LAYOUT_FRAGMENTCANCELRETURNEXCHANGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_bottom_sheet, LAYOUT_FRAGMENTCARTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_currency_bottom_sheet, LAYOUT_FRAGMENTCURRENCYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_addresses, LAYOUT_FRAGMENTDASHBOARDADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_recent_orders, LAYOUT_FRAGMENTDASHBOARDRECENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_reviews, LAYOUT_FRAGMENTDASHBOARDREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_bottom_sheet, LAYOUT_FRAGMENTFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_dialog, LAYOUT_FRAGMENTFORGOTPASSWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_image_dialog, LAYOUT_FRAGMENTFULLIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoices, LAYOUT_FRAGMENTINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_ordered, LAYOUT_FRAGMENTITEMORDERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_bottom_sheet, LAYOUT_FRAGMENTLANGUAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_bottom_sheet, LAYOUT_FRAGMENTLOGINBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_drawer_start, LAYOUT_FRAGMENTNAVDRAWERSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_drawer_start_children_categories, LAYOUT_FRAGMENTNAVDRAWERSTARTCHILDRENCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_bottom_sheet, LAYOUT_FRAGMENTNOTIFICATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_invoice_details_bottom_sheet, LAYOUT_FRAGMENTORDERINVOICEDETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_item_list_bottom_sheet, LAYOUT_FRAGMENTORDERITEMLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_shipment_details_bottom_sheet, LAYOUT_FRAGMENTORDERSHIPMENTDETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_info, LAYOUT_FRAGMENTPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proceed_checkout_bottom_sheet, LAYOUT_FRAGMENTPROCEEDCHECKOUTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_comment_bottom_sheet, LAYOUT_FRAGMENTPRODUCTCOMMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_create_review_bottom_sheet, LAYOUT_FRAGMENTPRODUCTCREATEREVIEWBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_options_bottom_sheet, LAYOUT_FRAGMENTPRODUCTOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_review_list, LAYOUT_FRAGMENTPRODUCTREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refunds, LAYOUT_FRAGMENTREFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scratch_card, LAYOUT_FRAGMENTSCRATCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_bottom_sheet, LAYOUT_FRAGMENTSETTINGSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_bottom_sheet, LAYOUT_FRAGMENTSHAREBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipments, LAYOUT_FRAGMENTSHIPMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_info, LAYOUT_FRAGMENTSHIPPINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_bottom_sheet, LAYOUT_FRAGMENTSIGNUPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort_bottom_sheet, LAYOUT_FRAGMENTSORTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_delivery_boy, LAYOUT_FRAGMENTTRACKDELIVERYBOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_order_bottom_sheet, LAYOUT_FRAGMENTTRACKORDERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_shipment_dialog, LAYOUT_FRAGMENTTRACKSHIPMENTDIALOG);
    // This entry maps to 101, the first value outside the main switch, so a
    // fragment_website_bottom_sheet view is built by createBindingPartOne.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_website_bottom_sheet, LAYOUT_FRAGMENTWEBSITEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.freshchat_help_layout, LAYOUT_FRESHCHATHELPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_carousel_layout, LAYOUT_IMAGECAROUSELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_selection_row, LAYOUT_IMAGESELECTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.imagepicker_list, LAYOUT_IMAGEPICKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_additional_address, LAYOUT_ITEMADDITIONALADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attribute_swatch, LAYOUT_ITEMATTRIBUTESWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_share_row, LAYOUT_ITEMBOTTOMSHEETSHARE_ROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_item_list, LAYOUT_ITEMCARTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_product_grid, LAYOUT_ITEMCATALOGPRODUCTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_product_list, LAYOUT_ITEMCATALOGPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_selected_filter, LAYOUT_ITEMCATALOGSELECTEDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_banner_view_pager, LAYOUT_ITEMCATEGORYBANNERVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_item, LAYOUT_ITEMCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_address, LAYOUT_ITEMCHECKOUTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_payment_address, LAYOUT_ITEMCHECKOUTPAYMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_shipping_method, LAYOUT_ITEMCHECKOUTSHIPPINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compare_product_view, LAYOUT_ITEMCOMPAREPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compare_products_add_to_cart, LAYOUT_ITEMCOMPAREPRODUCTSADDTOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compare_products_attribute, LAYOUT_ITEMCOMPAREPRODUCTSATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compare_products_attribute_value, LAYOUT_ITEMCOMPAREPRODUCTSATTRIBUTEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_criteria_data, LAYOUT_ITEMCRITERIADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_rewards_row, LAYOUT_ITEMCURRENTREWARDSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_category, LAYOUT_ITEMFEATUREDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner_view_pager, LAYOUT_ITEMHOMEBANNERVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_all_products, LAYOUT_ITEMHOMEPAGEALLPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_carousal, LAYOUT_ITEMHOMEPAGECAROUSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_categories, LAYOUT_ITEMHOMEPAGECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_category_products, LAYOUT_ITEMHOMEPAGECATEGORYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_offers, LAYOUT_ITEMHOMEPAGEOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_product_row, LAYOUT_ITEMHOMEPAGEPRODUCTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_reached_bottom, LAYOUT_ITEMHOMEPAGEREACHEDBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_recently_viewed, LAYOUT_ITEMHOMEPAGERECENTLYVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_scroller_product_view, LAYOUT_ITEMHORIZONTALSCROLLERPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_downloadable_products, LAYOUT_ITEMMYDOWNLOADABLEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_orders, LAYOUT_ITEMMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_reviews_list, LAYOUT_ITEMMYREVIEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_wish_list, LAYOUT_ITEMMYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_account, LAYOUT_ITEMNAVDRAWERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_category, LAYOUT_ITEMNAVDRAWERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_child_category, LAYOUT_ITEMNAVDRAWERCHILDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_cms, LAYOUT_ITEMNAVDRAWERCMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_currencies, LAYOUT_ITEMNAVDRAWERCURRENCIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_extras, LAYOUT_ITEMNAVDRAWEREXTRAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_preferences, LAYOUT_ITEMNAVDRAWERPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_stores, LAYOUT_ITEMNAVDRAWERSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_websites, LAYOUT_ITEMNAVDRAWERWEBSITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_list, LAYOUT_ITEMNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_banners_rv, LAYOUT_ITEMOFFERBANNERSRV);
    // This entry and the next straddle the 150/151 boundary. item_order_invoice_items resolves to
    // 150 and is built by createBindingPartOne; item_order_invoices resolves to 151 and is built
    // by createBindingPartTwo.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_invoice_items, LAYOUT_ITEMORDERINVOICEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_invoices, LAYOUT_ITEMORDERINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_items, LAYOUT_ITEMORDERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_items_for_review, LAYOUT_ITEMORDERITEMSFORREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product_review, LAYOUT_ITEMORDERPRODUCTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_refunds, LAYOUT_ITEMORDERREFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_shipment_items, LAYOUT_ITEMORDERSHIPMENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_shipments, LAYOUT_ITEMORDERSHIPMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_totals, LAYOUT_ITEMORDERTOTALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_row, LAYOUT_ITEMPICKUPROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_details, LAYOUT_ITEMPRICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_additional_info, LAYOUT_ITEMPRODUCTADDITIONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_category_title, LAYOUT_ITEMPRODUCTCATEGORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_create_review_rating, LAYOUT_ITEMPRODUCTCREATEREVIEWRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_grid_button, LAYOUT_ITEMPRODUCTGRIDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_grid_row, LAYOUT_ITEMPRODUCTGRIDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_grid_view, LAYOUT_ITEMPRODUCTGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_page_view_pager, LAYOUT_ITEMPRODUCTPAGEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_review, LAYOUT_ITEMPRODUCTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_small_image_view, LAYOUT_ITEMPRODUCTSMALLIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rating_data, LAYOUT_ITEMRATINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_searches, LAYOUT_ITEMRECENTSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_related_product, LAYOUT_ITEMRELATEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion_products, LAYOUT_ITEMSEARCHSUGGESTIONPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion_tags, LAYOUT_ITEMSEARCHSUGGESTIONTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_term, LAYOUT_ITEMSEARCHTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_view_category, LAYOUT_ITEMSEARCHVIEWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipment_tracking_details, LAYOUT_ITEMSHIPMENTTRACKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_categories, LAYOUT_ITEMSUBCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tier_price, LAYOUT_ITEMTIERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_account_row, LAYOUT_ITEMUSERACCOUNTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_cashback_row, LAYOUT_ITEMUSERCASHBACKROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_invite_neighbours_row, LAYOUT_ITEMUSERINVITENEIGHBOURSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_level_row, LAYOUT_ITEMUSERLEVELROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_menu, LAYOUT_ITEMUSERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_search_view, LAYOUT_MATERIALSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_carousel_first_layout, LAYOUT_PRODUCTCAROUSELFIRSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_carousel_fourth_layout, LAYOUT_PRODUCTCAROUSELFOURTHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_carousel_second_layout, LAYOUT_PRODUCTCAROUSELSECONDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_carousel_third_layout, LAYOUT_PRODUCTCAROUSELTHIRDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qty_popup_menu, LAYOUT_QTYPOPUPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scratch_card_row, LAYOUT_SCRATCHCARDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shipper_option_layout, LAYOUT_SHIPPEROPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.size_chart_row, LAYOUT_SIZECHARTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.size_chart_view, LAYOUT_SIZECHARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_row, LAYOUT_TIMELINEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.total_earnings, LAYOUT_TOTALEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_level_full_row, LAYOUT_USERLEVELFULLROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_level_row, LAYOUT_USERLEVELROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wa_support_layout, LAYOUT_WASUPPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_banner_view_pager, LAYOUT_WELCOMEBANNERVIEWPAGER);
    // The only entry whose value is above 200. Its 201 is found in getDataBinder's inline switch
    // rather than in a helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wish_list_popup_menu, LAYOUT_WISHLISTPOPUPMENU);
  }

  /**
   * Builds the binding for a layout with a single root view. Returns null when layoutId is unknown
   * to this mapper. Throws RuntimeException when the root view has no tag, and
   * IllegalArgumentException when the tag is not the exact string the layout expects. Otherwise it
   * constructs a new binding from component and view on every call; nothing is cached between
   * calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key, so a layout from another module, or any ID
    // never put in the table, yields 0 here. Example: R.layout.activity_home gives 21, while an
    // unknown ID gives 0 and the method goes straight to return null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of unknown layouts
      // are never checked for a tag and never cause an exception.
      final Object tag = view.getTag();
      // A tagged root is a precondition for every layout in this mapper. The check runs once
      // before dispatch, so a missing tag fails the same way whichever layout was requested, and
      // both helper methods receive a tag that is not null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers local IDs 1 to 100. Each case compares the tag, then returns a new binding on a
      // match or throws on a mismatch. No case falls through to the range checks below, so only
      // IDs above 100 leave this switch.
      switch(localizedLayoutId) {
        // Calling equals on the literal rather than on the tag lets a tag of any type through
        // without a cast. A non-String tag, or a String belonging to another layout, simply
        // compares false and reaches the throw below. The match ties the view to the layout it was
        // inflated from, so a view passed with the wrong layoutId is rejected instead of bound.
        case  LAYOUT_ACTIVITYACCOUNTINFO: {
          if ("layout/activity_account_info_0".equals(tag)) {
            return new PersonalInfoBinding(component, view);
          }
          // The message names the expected layout and appends the received tag by string
          // concatenation, so the tag's toString text shows up. Example: a view tagged
          // "layout/activity_home_0" passed with activity_account_info's ID reports "Received:
          // layout/activity_home_0".
          throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDEDITADDRESS: {
          if ("layout/activity_add_edit_address_0".equals(tag)) {
            return new AddressFormBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_edit_address is invalid. Received: " + tag);
        }
        // The class built for each layout is fixed by its case alone; the class name and the
        // layout name need not match, as here. Changing which class a layout uses means editing
        // only this constructor call; neither lookup table refers to binding classes.
        case  LAYOUT_ACTIVITYADDRESSBOOK: {
          if ("layout/activity_address_book_0".equals(tag)) {
            return new CartSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVANCEDSEARCH: {
          if ("layout/activity_advanced_search_0".equals(tag)) {
            return new AdvanceSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advanced_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAR: {
          if ("layout/activity_ar_0".equals(tag)) {
            return new FrameBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKDETAILS: {
          if ("layout/activity_bank_details_0".equals(tag)) {
            return new BankDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBONUSSTRUCTURE: {
          if ("layout/activity_bonus_structure_0".equals(tag)) {
            return new PendingBonusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bonus_structure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERAWITHIMAGE: {
          if ("layout/activity_camera_with_image_0".equals(tag)) {
            return new CameraPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_with_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHBACK: {
          if ("layout/activity_cashback_0".equals(tag)) {
            return new EarningsToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cashback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATALOG: {
          if ("layout/activity_catalog_0".equals(tag)) {
            return new ProductListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_checkout_0".equals(tag)) {
            return new PageIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCMSPAGE: {
          if ("layout/activity_cms_page_0".equals(tag)) {
            return new WebViewBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cms_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPAREPRODUCTS: {
          if ("layout/activity_compare_products_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compare_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMLOGIN: {
          if ("layout/activity_custom_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYLOGINRECEIVED: {
          if ("layout/activity_daily_login_received_0".equals(tag)) {
            return new DayStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_login_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYREWARDS: {
          if ("layout/activity_daily_rewards_0".equals(tag)) {
            return new SettingsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new MainActivityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYCHAT: {
          if ("layout/activity_delivery_chat_0".equals(tag)) {
            return new MessageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREENIMAGESCROLL: {
          if ("layout/activity_full_screen_image_scroll_0".equals(tag)) {
            return new GalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_image_scroll is invalid. Received: " + tag);
        }
        // Worked trace: R.layout.activity_home looks up to 21, which is below 101, so this case
        // handles it. A root tagged "layout/activity_home_0" yields a new HomeBinding; any other
        // tag throws with activity_home in the message.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOWITWORKS: {
          if ("layout/activity_how_it_works_0".equals(tag)) {
            return new PayoutDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_how_it_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINANDSIGNUP: {
          if ("layout/activity_login_and_sign_up_0".equals(tag)) {
            return new SocialLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_and_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIAPLAYERWEBVIEW: {
          if ("layout/activity_media_player_webview_0".equals(tag)) {
            return new WebViewBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_player_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDOWNLOADABLEPRODUCTS: {
          if ("layout/activity_my_downloadable_products_0".equals(tag)) {
            return new DownloadableProductsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_downloadable_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYEARNINGDETAILS: {
          if ("layout/activity_my_earning_details_0".equals(tag)) {
            return new EarningsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_earning_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYEARNINGS: {
          if ("layout/activity_my_earnings_0".equals(tag)) {
            return new ActivityMyEarningsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_earnings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERS: {
          if ("layout/activity_my_orders_0".equals(tag)) {
            return new OrdersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYREVIEWLIST: {
          if ("layout/activity_my_review_list_0".equals(tag)) {
            return new ProgressListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWISHLIST: {
          if ("layout/activity_my_wishlist_0".equals(tag)) {
            return new WishListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wishlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWHOME: {
          if ("layout/activity_new_home_0".equals(tag)) {
            return new DrawerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new OrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPLACED: {
          if ("layout/activity_order_placed_0".equals(tag)) {
            return new OrderInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_placed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSANDRETURNS: {
          if ("layout/activity_orders_and_returns_0".equals(tag)) {
            return new ContentOrdersAndReturnsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_orders_and_returns is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERNOTIFICATION: {
          if ("layout/activity_other_notification_0".equals(tag)) {
            return new WebViewLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKUP: {
          if ("layout/activity_pick_up_0".equals(tag)) {
            return new PickupListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKUPDETAIL: {
          if ("layout/activity_pickup_detail_0".equals(tag)) {
            return new VendorOrdersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickup_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
          if ("layout/activity_product_details_0".equals(tag)) {
            return new ProductDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERANDEARN: {
          if ("layout/activity_refer_and_earn_0".equals(tag)) {
            return new AddToCartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refer_and_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNSANDEXCHANGES: {
          if ("layout/activity_returns_and_exchanges_0".equals(tag)) {
            return new ActivityReturnsAndExchangesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_returns_and_exchanges is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWDETAILS: {
          if ("layout/activity_review_details_0".equals(tag)) {
            return new ProductReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCRATCHCARD: {
          if ("layout/activity_scratch_card_0".equals(tag)) {
            return new ScratchCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scratch_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHTERMS: {
          if ("layout/activity_search_terms_0".equals(tag)) {
            return new SearchTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBCATEGORY: {
          if ("layout/activity_sub_category_0".equals(tag)) {
            return new ActivitySubCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKINGWEBVIEW: {
          if ("layout/activity_tracking_webview_0".equals(tag)) {
            return new TrackingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tracking_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLEVELS: {
          if ("layout/activity_user_levels_0".equals(tag)) {
            return new RecyclerListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_levels is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBPAYMENT: {
          if ("layout/activity_web_payment_0".equals(tag)) {
            return new PaymentWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new WebViewBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new WelcomePagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // Case 51 ends the activity layouts, but the switch goes on to 100. The switch is split by
        // number, not by kind of layout, so fragments and rows below 101 also live here.
        case  LAYOUT_ACTIVITYWISHLISTSHARING: {
          if ("layout/activity_wish_list_sharing_0".equals(tag)) {
            return new EmailFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wish_list_sharing is invalid. Received: " + tag);
        }
        // bonus_overview is the first layout in the sequence without the activity prefix, at 52.
        // It shares this switch with the activity layouts because only its number decides where
        // its case lives.
        case  LAYOUT_BONUSOVERVIEW: {
          if ("layout/bonus_overview_0".equals(tag)) {
            return new SimpleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bonus_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_BUNDLEOPTIONDROPDOWNLAYOUT: {
          if ("layout/bundle_option_drop_down_layout_0".equals(tag)) {
            return new BundleOptionDropDownLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bundle_option_drop_down_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BUNDLEOPTIONRADIOLAYOUT: {
          if ("layout/bundle_option_radio_layout_0".equals(tag)) {
            return new BundleQuantityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bundle_option_radio_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYLOGINPOPUPVIEW: {
          if ("layout/daily_login_popup_view_0".equals(tag)) {
            return new RewardsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_login_popup_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYREWARDROW: {
          if ("layout/daily_reward_row_0".equals(tag)) {
            return new DayCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_reward_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYCHATMESSAGE: {
          if ("layout/delivery_chat_message_0".equals(tag)) {
            return new MessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_chat_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENTERCUSTOMERPRICE: {
          if ("layout/dialog_enter_customer_price_0".equals(tag)) {
            return new DialogEnterCustomerPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enter_customer_price is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENTERQTY: {
          if ("layout/dialog_enter_qty_0".equals(tag)) {
            return new QuantityEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enter_qty is invalid. Received: " + tag);
        }
        case  LAYOUT_EARNINGDETAILSROW: {
          if ("layout/earning_details_row_0".equals(tag)) {
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for earning_details_row is invalid. Received: " + tag);
        }
        case  LAYOUT_EARNINGROW: {
          if ("layout/earning_row_0".equals(tag)) {
            return new EarningDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for earning_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSLIST: {
          if ("layout/fragment_address_list_0".equals(tag)) {
            return new CheckoutAddressBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERASEARCHCHOICEDIALOG: {
          if ("layout/fragment_camera_search_choice_dialog_0".equals(tag)) {
            return new ButtonCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_search_choice_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELRETURNEXCHANGEBOTTOMSHEET: {
          if ("layout/fragment_cancel_return_exchange_bottom_sheet_0".equals(tag)) {
            return new OrderItemActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_return_exchange_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARTBOTTOMSHEET: {
          if ("layout/fragment_cart_bottom_sheet_0".equals(tag)) {
            return new CartFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENCYBOTTOMSHEET: {
          if ("layout/fragment_currency_bottom_sheet_0".equals(tag)) {
            return new FragmentCurrencyBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_currency_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDADDRESSES: {
          if ("layout/fragment_dashboard_addresses_0".equals(tag)) {
            return new AddressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_addresses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDRECENTORDERS: {
          if ("layout/fragment_dashboard_recent_orders_0".equals(tag)) {
            return new AnimatedListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_recent_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDREVIEWS: {
          if ("layout/fragment_dashboard_reviews_0".equals(tag)) {
            return new ScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_reviews is invalid. Received: " + tag);
        }
        // fragment_empty at 70 needs a tag like every other layout, even though the tag check
        // happens before any binding is created.
        case  LAYOUT_FRAGMENTEMPTY: {
          if ("layout/fragment_empty_0".equals(tag)) {
            return new AnimationCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERBOTTOMSHEET: {
          if ("layout/fragment_filter_bottom_sheet_0".equals(tag)) {
            return new FragmentFilterBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORDDIALOG: {
          if ("layout/fragment_forgot_password_dialog_0".equals(tag)) {
            return new ForgotPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLIMAGEDIALOG: {
          if ("layout/fragment_full_image_dialog_0".equals(tag)) {
            return new ImageOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_image_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICES: {
          if ("layout/fragment_invoices_0".equals(tag)) {
            return new OrderSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMORDERED: {
          if ("layout/fragment_item_ordered_0".equals(tag)) {
            return new OrderDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_ordered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGEBOTTOMSHEET: {
          if ("layout/fragment_language_bottom_sheet_0".equals(tag)) {
            return new StoresListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINBOTTOMSHEET: {
          if ("layout/fragment_login_bottom_sheet_0".equals(tag)) {
            return new LoginEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_bottom_sheet is invalid. Received: " + tag);
        }
        // Cases 78 and 79 have names where one starts with the other. equals compares whole
        // strings, so "layout/fragment_nav_drawer_start_0" can never satisfy case 79, and the
        // longer tag can never satisfy this one.
        case  LAYOUT_FRAGMENTNAVDRAWERSTART: {
          if ("layout/fragment_nav_drawer_start_0".equals(tag)) {
            return new NavDrawerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nav_drawer_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVDRAWERSTARTCHILDRENCATEGORIES: {
          if ("layout/fragment_nav_drawer_start_children_categories_0".equals(tag)) {
            return new FragmentNavDrawerStartChildrenCategoriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nav_drawer_start_children_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONBOTTOMSHEET: {
          if ("layout/fragment_notification_bottom_sheet_0".equals(tag)) {
            return new NotificationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERINVOICEDETAILSBOTTOMSHEET: {
          if ("layout/fragment_order_invoice_details_bottom_sheet_0".equals(tag)) {
            return new InvoiceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_invoice_details_bottom_sheet is invalid. Received: " + tag);
        }
        // The order item list sheet at 82 and the shipment details sheet at 83 build two different
        // classes, OrderItemsBindingImpl and OrderItemsBinding. Each case names its own class, so
        // editing one leaves the other as it is.
        case  LAYOUT_FRAGMENTORDERITEMLISTBOTTOMSHEET: {
          if ("layout/fragment_order_item_list_bottom_sheet_0".equals(tag)) {
            return new OrderItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_item_list_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSHIPMENTDETAILSBOTTOMSHEET: {
          if ("layout/fragment_order_shipment_details_bottom_sheet_0".equals(tag)) {
            return new OrderItemsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_shipment_details_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTINFO: {
          if ("layout/fragment_payment_info_0".equals(tag)) {
            return new FragmentPaymentInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROCEEDCHECKOUTBOTTOMSHEET: {
          if ("layout/fragment_proceed_checkout_bottom_sheet_0".equals(tag)) {
            return new ButtonGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_proceed_checkout_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTCOMMENTBOTTOMSHEET: {
          if ("layout/fragment_product_comment_bottom_sheet_0".equals(tag)) {
            return new LoginBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_comment_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTCREATEREVIEWBOTTOMSHEET: {
          if ("layout/fragment_product_create_review_bottom_sheet_0".equals(tag)) {
            return new ReviewCreateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_create_review_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTOPTIONSBOTTOMSHEET: {
          if ("layout/fragment_product_options_bottom_sheet_0".equals(tag)) {
            return new OptionTableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_options_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTREVIEWLIST: {
          if ("layout/fragment_product_review_list_0".equals(tag)) {
            return new ReviewListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUNDS: {
          if ("layout/fragment_refunds_0".equals(tag)) {
            return new OrderRefundsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refunds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCRATCHCARD: {
          if ("layout/fragment_scratch_card_0".equals(tag)) {
            return new CartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scratch_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSBOTTOMSHEET: {
          if ("layout/fragment_settings_bottom_sheet_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREBOTTOMSHEET: {
          if ("layout/fragment_share_bottom_sheet_0".equals(tag)) {
            return new ShareSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPMENTS: {
          if ("layout/fragment_shipments_0".equals(tag)) {
            return new OrderShipmentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPPINGINFO: {
          if ("layout/fragment_shipping_info_0".equals(tag)) {
            return new CheckoutAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipping_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPBOTTOMSHEET: {
          if ("layout/fragment_signup_bottom_sheet_0".equals(tag)) {
            return new SignUpFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORTBOTTOMSHEET: {
          if ("layout/fragment_sort_bottom_sheet_0".equals(tag)) {
            return new FragmentSortBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sort_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKDELIVERYBOY: {
          if ("layout/fragment_track_delivery_boy_0".equals(tag)) {
            return new EstimateMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track_delivery_boy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKORDERBOTTOMSHEET: {
          if ("layout/fragment_track_order_bottom_sheet_0".equals(tag)) {
            return new OrderTrackingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track_order_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKSHIPMENTDIALOG: {
          if ("layout/fragment_track_shipment_dialog_0".equals(tag)) {
            // Case 100 is the last in this switch. Its tag literal must stay identical to the
            // matching key in LayoutTagMap, or getLayoutId and this check would disagree about the
            // same view.
            return new TrackingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track_shipment_dialog is invalid. Received: " + tag);
        }
      }
      // IDs 101 through 150 go to createBindingPartOne with the tag already read and checked for
      // null. Example: R.layout.item_compare_products_attribute resolves to 120, which passes 120
      // > 100 and 120 <= 150, so the helper builds AttributeListBinding2 for a matching tag.
      if(localizedLayoutId > 100 && localizedLayoutId <= 150) {
        // The helper's result is returned as it is. For 101..150 the helper has a case for every
        // number, so it either returns a binding or throws, and never returns null here.
        return createBindingPartOne(component, view, localizedLayoutId, tag);
      }

      // IDs 151 through 200 go to createBindingPartTwo. Example: item_search_term resolves to 175,
      // fails the first range because 175 > 150, and passes this one, so a tag of
      // "layout/item_search_term_0" yields an ItemBinding2.
      if(localizedLayoutId > 150 && localizedLayoutId <= 200) {
        return createBindingPartTwo(component, view, localizedLayoutId, tag);
      }

      // The range reaches 250, but only 201 has a case. Any larger local ID would pass this test,
      // match no case and fall through to return null.
      if(localizedLayoutId > 200 && localizedLayoutId <= 250) {
        switch(localizedLayoutId) {
          case  LAYOUT_WISHLISTPOPUPMENU: {
            if ("layout/wish_list_popup_menu_0".equals(tag)) {
              // Example: R.layout.wish_list_popup_menu resolves to 201 and fails both earlier
              // range tests. A root tagged "layout/wish_list_popup_menu_0" then gives a
              // QuantityBinding, and any other tag throws below.
              return new QuantityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for wish_list_popup_menu is invalid. Received: " + tag);
          }
        }
      }
    }
    // With the tables as filled above, this line runs only when the lookup returned 0, since every
    // local ID from 1 to 201 has a case that returns or throws. The null tells the caller that
    // this mapper does not know the layout.
    return null;
  }

  /**
   * Builds bindings for local IDs 101 to 150. It relies on getDataBinder's checks: tag is assumed
   * non-null and already read from the view, and localizedLayoutId must be a local constant, not a
   * resource ID. A number outside 101..150 matches no case and returns null rather than throwing.
   */
  public final ViewDataBinding createBindingPartOne( DataBindingComponent component, View view, int localizedLayoutId,  Object tag) {
    switch(localizedLayoutId) {
       // Case 101 is the lowest in this helper. getDataBinder tests strictly greater than 100, so
       // 100 stays in the main switch and this is the first case reached here.
       case  LAYOUT_FRAGMENTWEBSITEBOTTOMSHEET: {
          if ("layout/fragment_website_bottom_sheet_0".equals(tag)) {
            return new WebsitesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_website_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHCHATHELPLAYOUT: {
          if ("layout/freshchat_help_layout_0".equals(tag)) {
            return new FabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for freshchat_help_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGECAROUSELLAYOUT: {
          if ("layout/image_carousel_layout_0".equals(tag)) {
            return new ImageCarouselBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_carousel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGESELECTIONROW: {
          if ("layout/image_selection_row_0".equals(tag)) {
            return new QuantityControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_selection_row is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEPICKERLIST: {
          if ("layout/imagepicker_list_0".equals(tag)) {
            return new ImagesListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for imagepicker_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDITIONALADDRESS: {
          if ("layout/item_additional_address_0".equals(tag)) {
            return new AddressBookItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_additional_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTRIBUTESWATCH: {
          if ("layout/item_attribute_swatch_0".equals(tag)) {
            return new SelectableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attribute_swatch is invalid. Received: " + tag);
        }
        // The constant name keeps an underscore before ROW, unlike its neighbours. Only its value,
        // 108, matters for dispatch; the tag compared is the layout file name between "layout/"
        // and "_0".
        case  LAYOUT_ITEMBOTTOMSHEETSHARE_ROW: {
          if ("layout/item_bottom_sheet_share_row_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_share_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTITEMLIST: {
          if ("layout/item_cart_item_list_0".equals(tag)) {
            return new ProductPriceBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOGPRODUCTGRID: {
          if ("layout/item_catalog_product_grid_0".equals(tag)) {
            return new ProductItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_product_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOGPRODUCTLIST: {
          if ("layout/item_catalog_product_list_0".equals(tag)) {
            return new ProductItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOGSELECTEDFILTER: {
          if ("layout/item_catalog_selected_filter_0".equals(tag)) {
            return new FilterLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_selected_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYBANNERVIEWPAGER: {
          if ("layout/item_category_banner_view_pager_0".equals(tag)) {
            return new ProductImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_banner_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYITEM: {
          if ("layout/item_category_item_0".equals(tag)) {
            return new RecyclerViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTADDRESS: {
          if ("layout/item_checkout_address_0".equals(tag)) {
            return new BillingAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTPAYMENTADDRESS: {
          if ("layout/item_checkout_payment_address_0".equals(tag)) {
            return new ActionRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_payment_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTSHIPPINGMETHOD: {
          if ("layout/item_checkout_shipping_method_0".equals(tag)) {
            return new VariantSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_shipping_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPAREPRODUCTVIEW: {
          if ("layout/item_compare_product_view_0".equals(tag)) {
            return new ProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compare_product_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPAREPRODUCTSADDTOCART: {
          if ("layout/item_compare_products_add_to_cart_0".equals(tag)) {
            return new CartButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compare_products_add_to_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPAREPRODUCTSATTRIBUTE: {
          if ("layout/item_compare_products_attribute_0".equals(tag)) {
            return new AttributeListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compare_products_attribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPAREPRODUCTSATTRIBUTEVALUE: {
          if ("layout/item_compare_products_attribute_value_0".equals(tag)) {
            return new TitleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compare_products_attribute_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCRITERIADATA: {
          if ("layout/item_criteria_data_0".equals(tag)) {
            return new SingleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_criteria_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENTREWARDSROW: {
          if ("layout/item_current_rewards_row_0".equals(tag)) {
            return new TimerCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_current_rewards_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREDCATEGORY: {
          if ("layout/item_featured_category_0".equals(tag)) {
            return new ImageCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_featured_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNERVIEWPAGER: {
          if ("layout/item_home_banner_view_pager_0".equals(tag)) {
            return new ProductItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner_view_pager is invalid. Received: " + tag);
        }
        // item_homepage_all_products at 126 builds ProductListBinding. That class is distinct from
        // ProductListBinding2, which activity_catalog at 10 builds in the main switch, so the
        // class for a layout must be read from its own case.
        case  LAYOUT_ITEMHOMEPAGEALLPRODUCTS: {
          if ("layout/item_homepage_all_products_0".equals(tag)) {
            return new ProductListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_all_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGECAROUSAL: {
          if ("layout/item_homepage_carousal_0".equals(tag)) {
            return new LinearLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_carousal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGECATEGORIES: {
          if ("layout/item_homepage_categories_0".equals(tag)) {
            return new RecyclerViewBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGECATEGORYPRODUCTS: {
          if ("layout/item_homepage_category_products_0".equals(tag)) {
            return new ListContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_category_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGEOFFERS: {
          if ("layout/item_homepage_offers_0".equals(tag)) {
            return new OfferBannersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGEPRODUCTROW: {
          if ("layout/item_homepage_product_row_0".equals(tag)) {
            return new ProductCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_product_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGEREACHEDBOTTOM: {
          if ("layout/item_homepage_reached_bottom_0".equals(tag)) {
            return new SectionHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_reached_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGERECENTLYVIEWED: {
          if ("layout/item_homepage_recently_viewed_0".equals(tag)) {
            return new RecentlyViewedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_recently_viewed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALSCROLLERPRODUCTVIEW: {
          if ("layout/item_horizontal_scroller_product_view_0".equals(tag)) {
            return new ProductGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_scroller_product_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYDOWNLOADABLEPRODUCTS: {
          if ("layout/item_my_downloadable_products_0".equals(tag)) {
            return new DownloadItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_downloadable_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDERS: {
          if ("layout/item_my_orders_0".equals(tag)) {
            return new OrderDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYREVIEWSLIST: {
          if ("layout/item_my_reviews_list_0".equals(tag)) {
            return new RatingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_reviews_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYWISHLIST: {
          if ("layout/item_my_wish_list_0".equals(tag)) {
            return new WishlistItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_wish_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVDRAWERACCOUNT: {
          if ("layout/item_nav_drawer_account_0".equals(tag)) {
            return new ProductItemBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_drawer_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVDRAWERCATEGORY: {
          if ("layout/item_nav_drawer_category_0".equals(tag)) {
            return new ArrowRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_drawer_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVDRAWERCHILDCATEGORY: {
          if ("layout/item_nav_drawer_child_category_0".equals(tag)) {
            return new SubcategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_drawer_child_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVDRAWERCMS: {
          if ("layout/item_nav_drawer_cms_0".equals(tag)) {
            return new DetailRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_drawer_cms is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVDRAWERCURRENCIES: {
          if ("layout/item_nav_drawer_currencies_0".equals(tag)) {
            return new ShareItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_drawer_currencies is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVDRAWEREXTRAS: {
          if ("layout/item_nav_drawer_extras_0".equals(tag)) {
            return new ActionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_drawer_extras is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVDRAWERPREFERENCES: {
          if ("layout/item_nav_drawer_preferences_0".equals(tag)) {
            return new NavRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_drawer_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVDRAWERSTORES: {
          if ("layout/item_nav_drawer_stores_0".equals(tag)) {
            return new SummaryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_drawer_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVDRAWERWEBSITES: {
          if ("layout/item_nav_drawer_websites_0".equals(tag)) {
            return new ProfileOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_drawer_websites is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONLIST: {
          if ("layout/item_notification_list_0".equals(tag)) {
            return new ShimmerCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERBANNERSRV: {
          if ("layout/item_offer_banners_rv_0".equals(tag)) {
            return new ZoomImageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_banners_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERINVOICEITEMS: {
          if ("layout/item_order_invoice_items_0".equals(tag)) {
            return new DetailTableBinding(component, view);
          }
          // Case 150 closes this helper. The next layout in order, item_order_invoices at 151, is
          // built by createBindingPartTwo.
          throw new IllegalArgumentException("The tag for item_order_invoice_items is invalid. Received: " + tag);
        }
    }
    // Reached only for numbers outside 101..150. getDataBinder never passes those here, so calls
    // that go through getDataBinder do not end on this line.
    return null;
  }


  /**
   * Same contract as createBindingPartOne, for local IDs 151 to 200: a matching tag returns a new
   * binding, a mismatched tag throws IllegalArgumentException, and any other number returns null.
   * With this split, each helper's switch holds exactly 50 cases.
   */
  public final ViewDataBinding createBindingPartTwo( DataBindingComponent component, View view, int localizedLayoutId,  Object tag) {
    switch(localizedLayoutId) {
       // Example: R.layout.item_order_invoices resolves to 151, one past the first helper's bound,
       // so its PriceTagBinding is built here, not in createBindingPartOne.
       case      LAYOUT_ITEMORDERINVOICES: {
          if ("layout/item_order_invoices_0".equals(tag)) {
            return new PriceTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_invoices is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERITEMS: {
          if ("layout/item_order_items_0".equals(tag)) {
            return new OrderItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERITEMSFORREVIEW: {
          if ("layout/item_order_items_for_review_0".equals(tag)) {
            return new ProductItemBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_items_for_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPRODUCTREVIEW: {
          if ("layout/item_order_product_review_0".equals(tag)) {
            return new ProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_product_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERREFUNDS: {
          if ("layout/item_order_refunds_0".equals(tag)) {
            return new SplitRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_refunds is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSHIPMENTITEMS: {
          if ("layout/item_order_shipment_items_0".equals(tag)) {
            return new ItemTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_shipment_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSHIPMENTS: {
          if ("layout/item_order_shipments_0".equals(tag)) {
            return new ShipmentDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_shipments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERTOTALS: {
          if ("layout/item_order_totals_0".equals(tag)) {
            return new TableInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_totals is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKUPROW: {
          if ("layout/item_pickup_row_0".equals(tag)) {
            return new ActionButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICEDETAILS: {
          if ("layout/item_price_details_0".equals(tag)) {
            return new TitleSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTADDITIONALINFO: {
          if ("layout/item_product_additional_info_0".equals(tag)) {
            return new TableRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_additional_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCATEGORYTITLE: {
          if ("layout/item_product_category_title_0".equals(tag)) {
            return new TextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_category_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCREATEREVIEWRATING: {
          if ("layout/item_product_create_review_rating_0".equals(tag)) {
            return new RatingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_create_review_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTGRIDBUTTON: {
          if ("layout/item_product_grid_button_0".equals(tag)) {
            return new ViewAllBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_grid_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTGRIDROW: {
          if ("layout/item_product_grid_row_0".equals(tag)) {
            return new ProductDetailBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_grid_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTGRIDVIEW: {
          if ("layout/item_product_grid_view_0".equals(tag)) {
            return new ProductItemBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_grid_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTPAGEVIEWPAGER: {
          if ("layout/item_product_page_view_pager_0".equals(tag)) {
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_page_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTREVIEW: {
          if ("layout/item_product_review_0".equals(tag)) {
            return new RatingSummaryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSMALLIMAGEVIEW: {
          if ("layout/item_product_small_image_view_0".equals(tag)) {
            return new ImageItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_small_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRATINGDATA: {
          if ("layout/item_rating_data_0".equals(tag)) {
            return new RatingSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rating_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTSEARCHES: {
          if ("layout/item_recent_searches_0".equals(tag)) {
            return new SearchRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_searches is invalid. Received: " + tag);
        }
        // item_related_product at 172 builds ProductItemBinding. The classes numbered 2 to 7 with
        // the same base name belong to other layouts (110, 111, 125, 139, 153 and 166), so a
        // layout's class is read from its case, not inferred from a name.
        case  LAYOUT_ITEMRELATEDPRODUCT: {
          if ("layout/item_related_product_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_related_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSUGGESTIONPRODUCTS: {
          if ("layout/item_search_suggestion_products_0".equals(tag)) {
            return new ProductPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_suggestion_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSUGGESTIONTAGS: {
          if ("layout/item_search_suggestion_tags_0".equals(tag)) {
            return new ProductDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_suggestion_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTERM: {
          if ("layout/item_search_term_0".equals(tag)) {
            return new ItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_term is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHVIEWCATEGORY: {
          if ("layout/item_search_view_category_0".equals(tag)) {
            return new ItemClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_view_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPMENTTRACKINGDETAILS: {
          if ("layout/item_shipment_tracking_details_0".equals(tag)) {
            return new TitleSubtitleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shipment_tracking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBCATEGORIES: {
          if ("layout/item_sub_categories_0".equals(tag)) {
            return new ArrowLinkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIERPRICE: {
          if ("layout/item_tier_price_0".equals(tag)) {
            return new WebBackgroundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tier_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERACCOUNTROW: {
          if ("layout/item_user_account_row_0".equals(tag)) {
            return new WalletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_account_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCASHBACKROW: {
          if ("layout/item_user_cashback_row_0".equals(tag)) {
            return new TimerCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_cashback_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERINVITENEIGHBOURSROW: {
          if ("layout/item_user_invite_neighbours_row_0".equals(tag)) {
            return new InviteCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_invite_neighbours_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERLEVELROW: {
          if ("layout/item_user_level_row_0".equals(tag)) {
            return new RecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_level_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERMENU: {
          if ("layout/item_user_menu_0".equals(tag)) {
            return new UserMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIALSEARCHVIEW: {
          if ("layout/material_search_view_0".equals(tag)) {
            return new SearchFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for material_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCAROUSELFIRSTLAYOUT: {
          if ("layout/product_carousel_first_layout_0".equals(tag)) {
            return new CarouselHeadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_carousel_first_layout is invalid. Received: " + tag);
        }
        // Numbers follow the sorted file names, not the words in them: first is 186, fourth 187,
        // second 188 and third 189. A case must be placed by its constant, not by the order the
        // names suggest.
        case  LAYOUT_PRODUCTCAROUSELFOURTHLAYOUT: {
          if ("layout/product_carousel_fourth_layout_0".equals(tag)) {
            return new CarouselBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_carousel_fourth_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCAROUSELSECONDLAYOUT: {
          if ("layout/product_carousel_second_layout_0".equals(tag)) {
            return new ProductDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for product_carousel_second_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCAROUSELTHIRDLAYOUT: {
          if ("layout/product_carousel_third_layout_0".equals(tag)) {
            return new ProductGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_carousel_third_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QTYPOPUPMENU: {
          if ("layout/qty_popup_menu_0".equals(tag)) {
            return new QuantityPopupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for qty_popup_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_SCRATCHCARDROW: {
          if ("layout/scratch_card_row_0".equals(tag)) {
            return new ScratchCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scratch_card_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIPPEROPTIONLAYOUT: {
          if ("layout/shipper_option_layout_0".equals(tag)) {
            return new SpinnerRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shipper_option_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIZECHARTROW: {
          if ("layout/size_chart_row_0".equals(tag)) {
            return new TableRowBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for size_chart_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SIZECHARTVIEW: {
          if ("layout/size_chart_view_0".equals(tag)) {
            return new ChartTableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for size_chart_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROW: {
          if ("layout/timeline_row_0".equals(tag)) {
            return new DeliveryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row is invalid. Received: " + tag);
        }
        case  LAYOUT_TOTALEARNINGS: {
          if ("layout/total_earnings_0".equals(tag)) {
            return new DetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for total_earnings is invalid. Received: " + tag);
        }
        // user_level_full_row at 197 and user_level_row at 198 differ only by one word and build
        // two different classes. Their tags are compared in full, so neither view can be bound
        // with the other's class.
        case  LAYOUT_USERLEVELFULLROW: {
          if ("layout/user_level_full_row_0".equals(tag)) {
            return new LevelProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_level_full_row is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLEVELROW: {
          if ("layout/user_level_row_0".equals(tag)) {
            return new LevelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_level_row is invalid. Received: " + tag);
        }
        case  LAYOUT_WASUPPORTLAYOUT: {
          if ("layout/wa_support_layout_0".equals(tag)) {
            return new FabContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wa_support_layout is invalid. Received: " + tag);
        }
        // Case 200 is the last in this helper. wish_list_popup_menu at 201 is handled by
        // getDataBinder itself.
        case  LAYOUT_WELCOMEBANNERVIEWPAGER: {
          if ("layout/welcome_banner_view_pager_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_banner_view_pager is invalid. Received: " + tag);
        }
    }
    // Reached only when localizedLayoutId is outside 151..200, which getDataBinder never passes
    // here.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout ID, using LayoutTagMap. It
   * returns 0 both for a null tag and for an unknown tag, so callers cannot tell these cases
   * apart. Example: "layout/item_user_menu_0" returns R.layout.item_user_menu, which
   * INTERNAL_LAYOUT_ID_LOOKUP then turns into 184.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, but this early return skips the lookup and answers 0 at once.
    if (tag == null) {
      return 0;
    }
    // Referring to LayoutTagMap's field here triggers that class's static initializer the first
    // time, so the tag map is built on first use rather than when this class loads.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // The map stores boxed Integer values. The null test comes before unboxing, because unboxing
    // the null that get returns for a missing key would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the other mappers that the data binding library should also consult. The list holds one
   * mapper, for the library's base adapters module, and layouts known only to that mapper are
   * resolved there.
   */
  @Override public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList< >(1);
    // A new mapper instance is created on every call; no field keeps the list or its element.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variant for layouts whose inflation produces several root views. It checks the array and the
   * first view's tag the same way as the single-view method, but every path ends in return null,
   * so no layout in this mapper gets a binding through it.
   */
  @Override public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local lookup as in the single-view method. A result of 0 means the layout
    // is unknown here, and the tag is not examined.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first root has no tag still throws, which keeps the precondition
        // the same as in the single-view method.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts, and also for known ones once the tag check passes, since no
    // switch or constructor follows that check.
    return null;
  }

  /**
   * Holds the map from tag strings to R.layout IDs that getLayoutId reads. Because it is a static
   * nested class, its map is filled when LayoutTagMap is first used, not when the outer mapper
   * class initializes.
   */
  public static class LayoutTagMap {
    /**
     * Keys are the exact tag strings that the cases compare against. Each value is the resource ID
     * under which the same layout appears in INTERNAL_LAYOUT_ID_LOOKUP, so a tag and its layout
     * resolve to the same local constant.
     */
    public static final HashMap<String, Integer> tagToLayoutId;
    static {
      // 201 is an initial capacity that matches the number of puts below. HashMap grows by itself
      // if it needs more room, so this value is not a limit.
      tagToLayoutId = new HashMap< >(201);
      // Every tag is "layout/", then the layout file name, then "_0", and must be identical,
      // character for character, to the literal in that layout's case. A typo on either side makes
      // getLayoutId accept a tag that getDataBinder then rejects, or the reverse.
      tagToLayoutId.put("layout/activity_account_info_0", R.layout.activity_account_info);
      tagToLayoutId.put("layout/activity_add_edit_address_0", R.layout.activity_add_edit_address);
      tagToLayoutId.put("layout/activity_address_book_0", R.layout.activity_address_book);
      tagToLayoutId.put("layout/activity_advanced_search_0", R.layout.activity_advanced_search);
      tagToLayoutId.put("layout/activity_ar_0", R.layout.activity_ar);
      tagToLayoutId.put("layout/activity_bank_details_0", R.layout.activity_bank_details);
      tagToLayoutId.put("layout/activity_bonus_structure_0", R.layout.activity_bonus_structure);
      tagToLayoutId.put("layout/activity_camera_with_image_0", R.layout.activity_camera_with_image);
      tagToLayoutId.put("layout/activity_cashback_0", R.layout.activity_cashback);
      tagToLayoutId.put("layout/activity_catalog_0", R.layout.activity_catalog);
      tagToLayoutId.put("layout/activity_checkout_0", R.layout.activity_checkout);
      tagToLayoutId.put("layout/activity_cms_page_0", R.layout.activity_cms_page);
      tagToLayoutId.put("layout/activity_compare_products_0", R.layout.activity_compare_products);
      tagToLayoutId.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      tagToLayoutId.put("layout/activity_custom_login_0", R.layout.activity_custom_login);
      tagToLayoutId.put("layout/activity_daily_login_received_0", R.layout.activity_daily_login_received);
      tagToLayoutId.put("layout/activity_daily_rewards_0", R.layout.activity_daily_rewards);
      tagToLayoutId.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      tagToLayoutId.put("layout/activity_delivery_chat_0", R.layout.activity_delivery_chat);
      tagToLayoutId.put("layout/activity_full_screen_image_scroll_0", R.layout.activity_full_screen_image_scroll);
      tagToLayoutId.put("layout/activity_home_0", R.layout.activity_home);
      tagToLayoutId.put("layout/activity_how_it_works_0", R.layout.activity_how_it_works);
      tagToLayoutId.put("layout/activity_login_and_sign_up_0", R.layout.activity_login_and_sign_up);
      tagToLayoutId.put("layout/activity_media_player_webview_0", R.layout.activity_media_player_webview);
      tagToLayoutId.put("layout/activity_my_downloadable_products_0", R.layout.activity_my_downloadable_products);
      tagToLayoutId.put("layout/activity_my_earning_details_0", R.layout.activity_my_earning_details);
      tagToLayoutId.put("layout/activity_my_earnings_0", R.layout.activity_my_earnings);
      tagToLayoutId.put("layout/activity_my_orders_0", R.layout.activity_my_orders);
      tagToLayoutId.put("layout/activity_my_review_list_0", R.layout.activity_my_review_list);
      tagToLayoutId.put("layout/activity_my_wishlist_0", R.layout.activity_my_wishlist);
      tagToLayoutId.put("layout/activity_new_home_0", R.layout.activity_new_home);
      tagToLayoutId.put("layout/activity_order_details_0", R.layout.activity_order_details);
      tagToLayoutId.put("layout/activity_order_placed_0", R.layout.activity_order_placed);
      tagToLayoutId.put("layout/activity_orders_and_returns_0", R.layout.activity_orders_and_returns);
      tagToLayoutId.put("layout/activity_other_notification_0", R.layout.activity_other_notification);
      tagToLayoutId.put("layout/activity_pick_up_0", R.layout.activity_pick_up);
      tagToLayoutId.put("layout/activity_pickup_detail_0", R.layout.activity_pickup_detail);
      tagToLayoutId.put("layout/activity_product_details_0", R.layout.activity_product_details);
      tagToLayoutId.put("layout/activity_refer_and_earn_0", R.layout.activity_refer_and_earn);
      tagToLayoutId.put("layout/activity_returns_and_exchanges_0", R.layout.activity_returns_and_exchanges);
      tagToLayoutId.put("layout/activity_review_details_0", R.layout.activity_review_details);
      tagToLayoutId.put("layout/activity_scratch_card_0", R.layout.activity_scratch_card);
      tagToLayoutId.put("layout/activity_search_terms_0", R.layout.activity_search_terms);
      tagToLayoutId.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      tagToLayoutId.put("layout/activity_sub_category_0", R.layout.activity_sub_category);
      tagToLayoutId.put("layout/activity_tracking_webview_0", R.layout.activity_tracking_webview);
      tagToLayoutId.put("layout/activity_user_levels_0", R.layout.activity_user_levels);
      tagToLayoutId.put("layout/activity_web_payment_0", R.layout.activity_web_payment);
      tagToLayoutId.put("layout/activity_web_view_0", R.layout.activity_web_view);
      tagToLayoutId.put("layout/activity_welcome_0", R.layout.activity_welcome);
      tagToLayoutId.put("layout/activity_wish_list_sharing_0", R.layout.activity_wish_list_sharing);
      tagToLayoutId.put("layout/bonus_overview_0", R.layout.bonus_overview);
      tagToLayoutId.put("layout/bundle_option_drop_down_layout_0", R.layout.bundle_option_drop_down_layout);
      tagToLayoutId.put("layout/bundle_option_radio_layout_0", R.layout.bundle_option_radio_layout);
      tagToLayoutId.put("layout/daily_login_popup_view_0", R.layout.daily_login_popup_view);
      tagToLayoutId.put("layout/daily_reward_row_0", R.layout.daily_reward_row);
      tagToLayoutId.put("layout/delivery_chat_message_0", R.layout.delivery_chat_message);
      tagToLayoutId.put("layout/dialog_enter_customer_price_0", R.layout.dialog_enter_customer_price);
      tagToLayoutId.put("layout/dialog_enter_qty_0", R.layout.dialog_enter_qty);
      tagToLayoutId.put("layout/earning_details_row_0", R.layout.earning_details_row);
      tagToLayoutId.put("layout/earning_row_0", R.layout.earning_row);
      tagToLayoutId.put("layout/fragment_address_list_0", R.layout.fragment_address_list);
      tagToLayoutId.put("layout/fragment_camera_search_choice_dialog_0", R.layout.fragment_camera_search_choice_dialog);
      tagToLayoutId.put("layout/fragment_cancel_return_exchange_bottom_sheet_0", R.layout.fragment_cancel_return_exchange_bottom_sheet);
      tagToLayoutId.put("layout/fragment_cart_bottom_sheet_0", R.layout.fragment_cart_bottom_sheet);
      tagToLayoutId.put("layout/fragment_currency_bottom_sheet_0", R.layout.fragment_currency_bottom_sheet);
      tagToLayoutId.put("layout/fragment_dashboard_addresses_0", R.layout.fragment_dashboard_addresses);
      tagToLayoutId.put("layout/fragment_dashboard_recent_orders_0", R.layout.fragment_dashboard_recent_orders);
      tagToLayoutId.put("layout/fragment_dashboard_reviews_0", R.layout.fragment_dashboard_reviews);
      tagToLayoutId.put("layout/fragment_empty_0", R.layout.fragment_empty);
      tagToLayoutId.put("layout/fragment_filter_bottom_sheet_0", R.layout.fragment_filter_bottom_sheet);
      tagToLayoutId.put("layout/fragment_forgot_password_dialog_0", R.layout.fragment_forgot_password_dialog);
      tagToLayoutId.put("layout/fragment_full_image_dialog_0", R.layout.fragment_full_image_dialog);
      tagToLayoutId.put("layout/fragment_invoices_0", R.layout.fragment_invoices);
      tagToLayoutId.put("layout/fragment_item_ordered_0", R.layout.fragment_item_ordered);
      tagToLayoutId.put("layout/fragment_language_bottom_sheet_0", R.layout.fragment_language_bottom_sheet);
      tagToLayoutId.put("layout/fragment_login_bottom_sheet_0", R.layout.fragment_login_bottom_sheet);
      tagToLayoutId.put("layout/fragment_nav_drawer_start_0", R.layout.fragment_nav_drawer_start);
      tagToLayoutId.put("layout/fragment_nav_drawer_start_children_categories_0", R.layout.fragment_nav_drawer_start_children_categories);
      tagToLayoutId.put("layout/fragment_notification_bottom_sheet_0", R.layout.fragment_notification_bottom_sheet);
      tagToLayoutId.put("layout/fragment_order_invoice_details_bottom_sheet_0", R.layout.fragment_order_invoice_details_bottom_sheet);
      tagToLayoutId.put("layout/fragment_order_item_list_bottom_sheet_0", R.layout.fragment_order_item_list_bottom_sheet);
      tagToLayoutId.put("layout/fragment_order_shipment_details_bottom_sheet_0", R.layout.fragment_order_shipment_details_bottom_sheet);
      tagToLayoutId.put("layout/fragment_payment_info_0", R.layout.fragment_payment_info);
      tagToLayoutId.put("layout/fragment_proceed_checkout_bottom_sheet_0", R.layout.fragment_proceed_checkout_bottom_sheet);
      tagToLayoutId.put("layout/fragment_product_comment_bottom_sheet_0", R.layout.fragment_product_comment_bottom_sheet);
      tagToLayoutId.put("layout/fragment_product_create_review_bottom_sheet_0", R.layout.fragment_product_create_review_bottom_sheet);
      tagToLayoutId.put("layout/fragment_product_options_bottom_sheet_0", R.layout.fragment_product_options_bottom_sheet);
      tagToLayoutId.put("layout/fragment_product_review_list_0", R.layout.fragment_product_review_list);
      tagToLayoutId.put("layout/fragment_refunds_0", R.layout.fragment_refunds);
      tagToLayoutId.put("layout/fragment_scratch_card_0", R.layout.fragment_scratch_card);
      tagToLayoutId.put("layout/fragment_settings_bottom_sheet_0", R.layout.fragment_settings_bottom_sheet);
      tagToLayoutId.put("layout/fragment_share_bottom_sheet_0", R.layout.fragment_share_bottom_sheet);
      tagToLayoutId.put("layout/fragment_shipments_0", R.layout.fragment_shipments);
      tagToLayoutId.put("layout/fragment_shipping_info_0", R.layout.fragment_shipping_info);
      tagToLayoutId.put("layout/fragment_signup_bottom_sheet_0", R.layout.fragment_signup_bottom_sheet);
      tagToLayoutId.put("layout/fragment_sort_bottom_sheet_0", R.layout.fragment_sort_bottom_sheet);
      tagToLayoutId.put("layout/fragment_track_delivery_boy_0", R.layout.fragment_track_delivery_boy);
      tagToLayoutId.put("layout/fragment_track_order_bottom_sheet_0", R.layout.fragment_track_order_bottom_sheet);
      tagToLayoutId.put("layout/fragment_track_shipment_dialog_0", R.layout.fragment_track_shipment_dialog);
      tagToLayoutId.put("layout/fragment_website_bottom_sheet_0", R.layout.fragment_website_bottom_sheet);
      tagToLayoutId.put("layout/freshchat_help_layout_0", R.layout.freshchat_help_layout);
      tagToLayoutId.put("layout/image_carousel_layout_0", R.layout.image_carousel_layout);
      tagToLayoutId.put("layout/image_selection_row_0", R.layout.image_selection_row);
      tagToLayoutId.put("layout/imagepicker_list_0", R.layout.imagepicker_list);
      tagToLayoutId.put("layout/item_additional_address_0", R.layout.item_additional_address);
      tagToLayoutId.put("layout/item_attribute_swatch_0", R.layout.item_attribute_swatch);
      tagToLayoutId.put("layout/item_bottom_sheet_share_row_0", R.layout.item_bottom_sheet_share_row);
      tagToLayoutId.put("layout/item_cart_item_list_0", R.layout.item_cart_item_list);
      tagToLayoutId.put("layout/item_catalog_product_grid_0", R.layout.item_catalog_product_grid);
      tagToLayoutId.put("layout/item_catalog_product_list_0", R.layout.item_catalog_product_list);
      tagToLayoutId.put("layout/item_catalog_selected_filter_0", R.layout.item_catalog_selected_filter);
      tagToLayoutId.put("layout/item_category_banner_view_pager_0", R.layout.item_category_banner_view_pager);
      tagToLayoutId.put("layout/item_category_item_0", R.layout.item_category_item);
      tagToLayoutId.put("layout/item_checkout_address_0", R.layout.item_checkout_address);
      tagToLayoutId.put("layout/item_checkout_payment_address_0", R.layout.item_checkout_payment_address);
      tagToLayoutId.put("layout/item_checkout_shipping_method_0", R.layout.item_checkout_shipping_method);
      tagToLayoutId.put("layout/item_compare_product_view_0", R.layout.item_compare_product_view);
      tagToLayoutId.put("layout/item_compare_products_add_to_cart_0", R.layout.item_compare_products_add_to_cart);
      tagToLayoutId.put("layout/item_compare_products_attribute_0", R.layout.item_compare_products_attribute);
      tagToLayoutId.put("layout/item_compare_products_attribute_value_0", R.layout.item_compare_products_attribute_value);
      tagToLayoutId.put("layout/item_criteria_data_0", R.layout.item_criteria_data);
      tagToLayoutId.put("layout/item_current_rewards_row_0", R.layout.item_current_rewards_row);
      tagToLayoutId.put("layout/item_featured_category_0", R.layout.item_featured_category);
      tagToLayoutId.put("layout/item_home_banner_view_pager_0", R.layout.item_home_banner_view_pager);
      tagToLayoutId.put("layout/item_homepage_all_products_0", R.layout.item_homepage_all_products);
      tagToLayoutId.put("layout/item_homepage_carousal_0", R.layout.item_homepage_carousal);
      tagToLayoutId.put("layout/item_homepage_categories_0", R.layout.item_homepage_categories);
      tagToLayoutId.put("layout/item_homepage_category_products_0", R.layout.item_homepage_category_products);
      tagToLayoutId.put("layout/item_homepage_offers_0", R.layout.item_homepage_offers);
      tagToLayoutId.put("layout/item_homepage_product_row_0", R.layout.item_homepage_product_row);
      tagToLayoutId.put("layout/item_homepage_reached_bottom_0", R.layout.item_homepage_reached_bottom);
      tagToLayoutId.put("layout/item_homepage_recently_viewed_0", R.layout.item_homepage_recently_viewed);
      tagToLayoutId.put("layout/item_horizontal_scroller_product_view_0", R.layout.item_horizontal_scroller_product_view);
      tagToLayoutId.put("layout/item_my_downloadable_products_0", R.layout.item_my_downloadable_products);
      tagToLayoutId.put("layout/item_my_orders_0", R.layout.item_my_orders);
      tagToLayoutId.put("layout/item_my_reviews_list_0", R.layout.item_my_reviews_list);
      tagToLayoutId.put("layout/item_my_wish_list_0", R.layout.item_my_wish_list);
      tagToLayoutId.put("layout/item_nav_drawer_account_0", R.layout.item_nav_drawer_account);
      tagToLayoutId.put("layout/item_nav_drawer_category_0", R.layout.item_nav_drawer_category);
      tagToLayoutId.put("layout/item_nav_drawer_child_category_0", R.layout.item_nav_drawer_child_category);
      tagToLayoutId.put("layout/item_nav_drawer_cms_0", R.layout.item_nav_drawer_cms);
      tagToLayoutId.put("layout/item_nav_drawer_currencies_0", R.layout.item_nav_drawer_currencies);
      tagToLayoutId.put("layout/item_nav_drawer_extras_0", R.layout.item_nav_drawer_extras);
      tagToLayoutId.put("layout/item_nav_drawer_preferences_0", R.layout.item_nav_drawer_preferences);
      tagToLayoutId.put("layout/item_nav_drawer_stores_0", R.layout.item_nav_drawer_stores);
      tagToLayoutId.put("layout/item_nav_drawer_websites_0", R.layout.item_nav_drawer_websites);
      tagToLayoutId.put("layout/item_notification_list_0", R.layout.item_notification_list);
      tagToLayoutId.put("layout/item_offer_banners_rv_0", R.layout.item_offer_banners_rv);
      tagToLayoutId.put("layout/item_order_invoice_items_0", R.layout.item_order_invoice_items);
      tagToLayoutId.put("layout/item_order_invoices_0", R.layout.item_order_invoices);
      tagToLayoutId.put("layout/item_order_items_0", R.layout.item_order_items);
      tagToLayoutId.put("layout/item_order_items_for_review_0", R.layout.item_order_items_for_review);
      tagToLayoutId.put("layout/item_order_product_review_0", R.layout.item_order_product_review);
      tagToLayoutId.put("layout/item_order_refunds_0", R.layout.item_order_refunds);
      tagToLayoutId.put("layout/item_order_shipment_items_0", R.layout.item_order_shipment_items);
      tagToLayoutId.put("layout/item_order_shipments_0", R.layout.item_order_shipments);
      tagToLayoutId.put("layout/item_order_totals_0", R.layout.item_order_totals);
      tagToLayoutId.put("layout/item_pickup_row_0", R.layout.item_pickup_row);
      tagToLayoutId.put("layout/item_price_details_0", R.layout.item_price_details);
      tagToLayoutId.put("layout/item_product_additional_info_0", R.layout.item_product_additional_info);
      tagToLayoutId.put("layout/item_product_category_title_0", R.layout.item_product_category_title);
      tagToLayoutId.put("layout/item_product_create_review_rating_0", R.layout.item_product_create_review_rating);
      tagToLayoutId.put("layout/item_product_grid_button_0", R.layout.item_product_grid_button);
      tagToLayoutId.put("layout/item_product_grid_row_0", R.layout.item_product_grid_row);
      tagToLayoutId.put("layout/item_product_grid_view_0", R.layout.item_product_grid_view);
      tagToLayoutId.put("layout/item_product_page_view_pager_0", R.layout.item_product_page_view_pager);
      tagToLayoutId.put("layout/item_product_review_0", R.layout.item_product_review);
      tagToLayoutId.put("layout/item_product_small_image_view_0", R.layout.item_product_small_image_view);
      tagToLayoutId.put("layout/item_rating_data_0", R.layout.item_rating_data);
      tagToLayoutId.put("layout/item_recent_searches_0", R.layout.item_recent_searches);
      tagToLayoutId.put("layout/item_related_product_0", R.layout.item_related_product);
      tagToLayoutId.put("layout/item_search_suggestion_products_0", R.layout.item_search_suggestion_products);
      tagToLayoutId.put("layout/item_search_suggestion_tags_0", R.layout.item_search_suggestion_tags);
      tagToLayoutId.put("layout/item_search_term_0", R.layout.item_search_term);
      tagToLayoutId.put("layout/item_search_view_category_0", R.layout.item_search_view_category);
      tagToLayoutId.put("layout/item_shipment_tracking_details_0", R.layout.item_shipment_tracking_details);
      tagToLayoutId.put("layout/item_sub_categories_0", R.layout.item_sub_categories);
      tagToLayoutId.put("layout/item_tier_price_0", R.layout.item_tier_price);
      tagToLayoutId.put("layout/item_user_account_row_0", R.layout.item_user_account_row);
      tagToLayoutId.put("layout/item_user_cashback_row_0", R.layout.item_user_cashback_row);
      tagToLayoutId.put("layout/item_user_invite_neighbours_row_0", R.layout.item_user_invite_neighbours_row);
      tagToLayoutId.put("layout/item_user_level_row_0", R.layout.item_user_level_row);
      tagToLayoutId.put("layout/item_user_menu_0", R.layout.item_user_menu);
      tagToLayoutId.put("layout/material_search_view_0", R.layout.material_search_view);
      tagToLayoutId.put("layout/product_carousel_first_layout_0", R.layout.product_carousel_first_layout);
      tagToLayoutId.put("layout/product_carousel_fourth_layout_0", R.layout.product_carousel_fourth_layout);
      tagToLayoutId.put("layout/product_carousel_second_layout_0", R.layout.product_carousel_second_layout);
      tagToLayoutId.put("layout/product_carousel_third_layout_0", R.layout.product_carousel_third_layout);
      tagToLayoutId.put("layout/qty_popup_menu_0", R.layout.qty_popup_menu);
      tagToLayoutId.put("layout/scratch_card_row_0", R.layout.scratch_card_row);
      tagToLayoutId.put("layout/shipper_option_layout_0", R.layout.shipper_option_layout);
      tagToLayoutId.put("layout/size_chart_row_0", R.layout.size_chart_row);
      tagToLayoutId.put("layout/size_chart_view_0", R.layout.size_chart_view);
      tagToLayoutId.put("layout/timeline_row_0", R.layout.timeline_row);
      tagToLayoutId.put("layout/total_earnings_0", R.layout.total_earnings);
      tagToLayoutId.put("layout/user_level_full_row_0", R.layout.user_level_full_row);
      tagToLayoutId.put("layout/user_level_row_0", R.layout.user_level_row);
      tagToLayoutId.put("layout/wa_support_layout_0", R.layout.wa_support_layout);
      tagToLayoutId.put("layout/welcome_banner_view_pager_0", R.layout.welcome_banner_view_pager);
      // Last of the 201 entries, for the layout with local ID 201. This map and
      // INTERNAL_LAYOUT_ID_LOOKUP list the same layouts in the same order, so an entry added to
      // one needs its twin in the other.
      tagToLayoutId.put("layout/wish_list_popup_menu_0", R.layout.wish_list_popup_menu);
    }
  }
}
