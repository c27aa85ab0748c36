/*
 * Maps an app layout resource id, together with the string tag on the root of an inflated view, to
 * the binding class that wraps that view. The static layoutIds table turns each R.layout id into a
 * dense local number from 1 to 195. getDataBinder splits that number into blocks of 50 and hands
 * it to one of four internalGetViewDataBinding helpers, which compare the tag against the known
 * folder variants and construct the matching binding. InnerLayoutIdLookup runs the other way, from
 * a tag string back to its R.layout id, and InnerBrLookup turns numeric binding-variable ids into
 * their names. All three tables are filled once in static initializers, and the shown code only
 * reads them afterward.
 */
package com.quaretia.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BackImageBinding;
import app.databinding.CropBinding;
import app.databinding.PlayerDialogBinding;
import app.databinding.CollectionListBinding;
import app.databinding.ContentDetailsBinding;
import app.databinding.AttachmentItemBinding3;
import app.databinding.AttachmentItemBinding4;
import app.databinding.ActivityLoginBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.NoInternetBinding;
import app.databinding.CountdownDialogBinding;
import app.databinding.WrapperBinding;
import app.databinding.FrameContainerBinding2;
import app.databinding.RateDialogBinding;
import app.databinding.SplashBinding;
import app.databinding.PackagesBinding;
import app.databinding.ActivityVideoPlayerBinding;
import app.databinding.FrameContainerBinding3;
import app.databinding.AdLayoutCustomBannerBinding;
import app.databinding.FrameBinding;
import app.databinding.BannerAdLayoutBinding;
import app.databinding.CommentDialogBinding;
import app.databinding.PromptDialogBinding;
import app.databinding.RadioGroupCardBinding;
import app.databinding.PictureSelectorBinding;
import app.databinding.SubscriptionDialogBinding;
import app.databinding.TimerDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.SimResultDialogBinding;
import app.databinding.DialogNoSubscriptionBinding;
import app.databinding.LottieProgressBinding2;
import app.databinding.DialogReportBinding;
import app.databinding.ReportDialogBinding;
import app.databinding.DialogSelectionListBinding;
import app.databinding.LottieProgressBinding;
import app.databinding.DialogTimePickerBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.MovieDetailBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.QualityItemBinding;
import app.databinding.QualityBinding2;
import app.databinding.SubtitleBindingImpl;
import app.databinding.RecyclerViewBinding;
import app.databinding.ExoLayoutQualityBinding;
import app.databinding.SubtitleSettingsBinding;
import app.databinding.BannerBinding2;
import app.databinding.FragmentAccountInfoBinding;
import app.databinding.AgesBinding;
import app.databinding.FragmentAwardBinding;
import app.databinding.YourScoreBindingImpl;
import app.databinding.HistoryListBinding;
import app.databinding.OperatorSelectBinding;
import app.databinding.ContentDetailsBinding3;
import app.databinding.ContentDetailsBinding4;
import app.databinding.ContentInfoBinding;
import app.databinding.CodeRegistrationBinding;
import app.databinding.FragmentBottomSheetInputDialogBinding;
import app.databinding.CategoryListBinding;
import app.databinding.FragmentClubBinding;
import app.databinding.HomeBinding;
import app.databinding.FragmentContactUsBinding;
import app.databinding.ShimmerListBinding3;
import app.databinding.ContentDetailsBinding2;
import app.databinding.ResultListBinding;
import app.databinding.SubtitleDialogBinding;
import app.databinding.SearchResultBinding;
import app.databinding.EpisodeListBinding2;
import app.databinding.EpisodesBinding;
import app.databinding.RewardBinding3;
import app.databinding.FragmentHistoryBinding;
import app.databinding.MainScreenBinding;
import app.databinding.FragmentImageSourceChooserBinding;
import app.databinding.ToolbarTabBinding;
import app.databinding.FragmentLikeBinding;
import app.databinding.ListDialogBinding;
import app.databinding.LotteryListBinding;
import app.databinding.LotteryCodeListBinding;
import app.databinding.LotteryInviteBinding;
import app.databinding.SingleFrameBinding;
import app.databinding.MyListBinding2;
import app.databinding.ToolbarListBinding4;
import app.databinding.FragmentNewsDetailsBinding;
import app.databinding.NotificationsBinding;
import app.databinding.RewardListBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.SearchBinding;
import app.databinding.ToolbarErrorBinding;
import app.databinding.FragmentSeriesBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.SettingsScreenBinding;
import app.databinding.PersonDetailBinding;
import app.databinding.TermsBinding;
import app.databinding.FirstPageBinding;
import app.databinding.UserActivityBindingImpl;
import app.databinding.PlayerSettingsBinding;
import app.databinding.FragmentVideoDefualtSettingNewBinding;
import app.databinding.FragmentVideoSettingsBinding;
import app.databinding.SupportFragmentBinding;
import app.databinding.AgeItemBinding;
import app.databinding.RewardItemBinding;
import app.databinding.PointsBindingImpl;
import app.databinding.RewardItemBinding3;
import app.databinding.RewardListBinding2;
import app.databinding.PlatformCategoryBinding;
import app.databinding.ProfilePictureBinding;
import app.databinding.CommentTemplateBindingImpl;
import app.databinding.CollectionBinding;
import app.databinding.ItemContentDetailsCommentBinding;
import app.databinding.CommentReplyBinding;
import app.databinding.ItemContentDetailsEpisodeBinding;
import app.databinding.ContentCollectionItemBinding;
import app.databinding.FileItemBinding;
import app.databinding.ContentItemBindingImpl;
import app.databinding.ItemMessageBinding;
import app.databinding.MessageItemBinding2;
import app.databinding.DownloadsBinding;
import app.databinding.RecyclerBinding6;
import app.databinding.EmptyListBindingImpl;
import app.databinding.ContentListBinding2;
import app.databinding.ItemFirstPageAvailableNowBinding;
import app.databinding.TitleProgressBinding;
import app.databinding.ItemFirstPageHorizontalViewBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.ChildListBinding;
import app.databinding.ChildBgBinding;
import app.databinding.ChildListBindingImpl;
import app.databinding.RecyclerBinding4;
import app.databinding.PlayListBinding;
import app.databinding.HomeSliderBinding;
import app.databinding.FrameBinding3;
import app.databinding.ContentListBindingImpl;
import app.databinding.ProgressListBinding6;
import app.databinding.ItemGenreBinding;
import app.databinding.ImageCardBinding;
import app.databinding.ItemLeaderBoardBinding;
import app.databinding.CategoryItemBinding2;
import app.databinding.CategoryItemBinding3;
import app.databinding.CategoryItemBinding4;
import app.databinding.TextBindingImpl;
import app.databinding.DownloadItemBinding2;
import app.databinding.DownloadItemBinding4;
import app.databinding.RewardBinding2;
import app.databinding.JoiningPointsItemBinding2;
import app.databinding.ContentTitleBindingImpl2;
import app.databinding.ItemListHistoryBinding;
import app.databinding.ItemListLotteryHistoryBinding;
import app.databinding.ItemListTrailerBinding;
import app.databinding.ContentPlayBinding;
import app.databinding.ItemLotteryCodeBinding;
import app.databinding.ItemNewsBinding;
import app.databinding.ItemNotificationBinding;
import app.databinding.ContentTitleBindingImpl;
import app.databinding.ContentItemBinding2;
import app.databinding.RewardCardBinding;
import app.databinding.RewardItemBinding5;
import app.databinding.LotteryBinding;
import app.databinding.SearchHistoryItemBinding2;
import app.databinding.ItemSliderChildBinding;
import app.databinding.ItemSliderChildLargeBinding;
import app.databinding.ItemSliderChildLandBinding;
import app.databinding.ItemSliderChildBiggerVerticalBinding;
import app.databinding.ItemSliderChildCinamaBinding;
import app.databinding.ItemSliderHeaderLargeBinding;
import app.databinding.ItemSliderHeaderBinding;
import app.databinding.ContentBannerBinding;
import app.databinding.ContentItemBinding;
import app.databinding.StartItemBinding;
import app.databinding.ActorItemBindingImpl;
import app.databinding.ActorItemBinding;
import app.databinding.PackageInfoBinding;
import app.databinding.InfoTextsBinding;
import app.databinding.PackageDetailBinding2;
import app.databinding.PackageDetailBindingImpl;
import app.databinding.ItemSubscriptionHistoryBinding;
import app.databinding.ItemTitleBinding;
import app.databinding.ItemUnfinishedVideoBinding;
import app.databinding.ItemUserActBinding;
import app.databinding.CommentItemBinding;
import app.databinding.CastAndCrewContentBindingImpl;
import app.databinding.ResultListBindingImpl;
import app.databinding.CommentListBinding;
import app.databinding.EpisodeListBinding;
import app.databinding.ResultListBinding2;
import app.databinding.ResultListBinding3;
import app.databinding.SelectedItemBinding;
import app.databinding.LayoutCustomViewSpinnerItemBinding;
import app.databinding.CheckedEmptyListBinding;
import app.databinding.LayoutDownloadViewBinding;
import app.databinding.LayoutErrorPageBinding;
import app.databinding.LayoutInternetTrafficMessageBinding;
import app.databinding.SubtitleSettingsBinding2;
import app.databinding.LoginBinding;
import app.databinding.LoginFlipperBinding;
import app.databinding.LoginDialogBinding;
import app.databinding.LoginDialogBinding2;
import app.databinding.LoginFormBinding2;
import app.databinding.DownloadStatusBinding;
import app.databinding.DownloadItemBinding5;
import app.databinding.MovieItemBinding;
import app.databinding.LayoutSettingsMenuBinding;
import app.databinding.ProfileBinding;
import app.databinding.LayoutSettingsReferralBinding;
import app.databinding.LayoutSpoilCommentBinding;
import app.databinding.LayoutUserActBinding;
import app.databinding.CommentsFragmentBinding;
import app.databinding.UnlockBinding;
import app.databinding.SettingsFragmentBinding;
import app.databinding.ShareSheetBinding;
import app.databinding.AdiveryAdBinding;

import com.quaretia.app.gapkids.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 upward with no gaps, in the same order as the layoutIds
   * entries and the helper switches. Starting at 1 matters: SparseIntArray.get returns 0 for a key
   * it does not hold, and getDataBinder treats any value not above 0 as a layout this mapper does
   * not own. A constant set to 0 would be indistinguishable from an unknown layout and could never
   * be bound.
   */
  private static final int LAYOUT_ACTIVITYFULLSCREENIMAGE = 1;

  private static final int LAYOUT_ACTIVITYIMAGECROPPER = 2;

  /**
   * Number 3 is dispatched as (3 - 1) / 50 = 0, so its case lives in internalGetViewDataBinding0
   * like every number from 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYNOINTERNETCONNECTION = 5;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAILS = 6;

  private static final int LAYOUT_ACTIVITYPARENTSETTING = 7;

  private static final int LAYOUT_ACTIVITYPAYMENTCALLBACK = 8;

  private static final int LAYOUT_ACTIVITYRATEANDREVIEW = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 11;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 12;

  private static final int LAYOUT_ADLAYOUT = 13;

  private static final int LAYOUT_ADLAYOUTCUSTOMBANNER = 14;

  private static final int LAYOUT_ADLAYOUTSTROKE = 15;

  private static final int LAYOUT_BANNERADLAYOUT = 16;

  private static final int LAYOUT_DIALOGADDCOMMENT = 17;

  private static final int LAYOUT_DIALOGDOWNLOADINTERNETTRAFFIC = 18;

  private static final int LAYOUT_DIALOGGAPKIDCHOOSEAGERANGE = 19;

  private static final int LAYOUT_DIALOGGAPKIDCHOOSEPROFILEPICTURE = 20;

  private static final int LAYOUT_DIALOGGUESTUSER = 21;

  private static final int LAYOUT_DIALOGINAPPMESSAGE = 22;

  private static final int LAYOUT_DIALOGINPUT = 23;

  private static final int LAYOUT_DIALOGINVITEFIRENDINPUT = 24;

  private static final int LAYOUT_DIALOGNOSUBSCRIPTION = 25;

  private static final int LAYOUT_DIALOGPROGRESS = 26;

  /**
   * dialog_report gets a single number even though the layout has two folder variants; the
   * variants share one R.layout id, so the tag is what tells them apart later.
   */
  private static final int LAYOUT_DIALOGREPORT = 27;

  private static final int LAYOUT_DIALOGSELECTIONLIST = 28;

  private static final int LAYOUT_DIALOGSIMPLEPROGRESS = 29;

  private static final int LAYOUT_DIALOGTIMEPICKER = 30;

  private static final int LAYOUT_DIALOGWITHICON = 31;

  /**
   * The layout named end sits at 32 in the alphabetical run of layout names; (32 - 1) / 50 = 0
   * places it in the first helper.
   */
  private static final int LAYOUT_END = 32;

  private static final int LAYOUT_EXOITEMLANGUAGE = 33;

  private static final int LAYOUT_EXOITEMQUALITY = 34;

  private static final int LAYOUT_EXOITEMQUALITYNEW = 35;

  private static final int LAYOUT_EXOITEMSUBTITLE = 36;

  private static final int LAYOUT_EXOLAYOUTLANGUAGE = 37;

  private static final int LAYOUT_EXOLAYOUTQUALITY = 38;

  private static final int LAYOUT_EXOLAYOUTSUBTITLE = 39;

  private static final int LAYOUT_FINALADVERTISEBANNER = 40;

  private static final int LAYOUT_FRAGMENTACCOUNTINFO = 41;

  private static final int LAYOUT_FRAGMENTAGES = 42;

  private static final int LAYOUT_FRAGMENTAWARD = 43;

  private static final int LAYOUT_FRAGMENTAWARDDETAILS = 44;

  private static final int LAYOUT_FRAGMENTAWARDHISTORY = 45;

  private static final int LAYOUT_FRAGMENTAWARDLIST = 46;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETCONTENTDETAILS = 47;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETCONTINUETOWATCHDIALOG = 48;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETGIFTCODE = 49;

  /**
   * Last number of the first block: (50 - 1) / 50 = 0, so it is still handled by
   * internalGetViewDataBinding0. Renumbering any constant can move it across a block edge, and
   * each helper only has cases for the numbers in its own block, so a moved number would fall
   * through to null.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETINPUTDIALOG = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1,
   * which covers 51 through 100.
   */
  private static final int LAYOUT_FRAGMENTBROWSE = 51;

  private static final int LAYOUT_FRAGMENTCLUB = 52;

  private static final int LAYOUT_FRAGMENTCOMINGSOON = 53;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 54;

  private static final int LAYOUT_FRAGMENTCONTENTCOLLECTIONFRAGMENT = 55;

  private static final int LAYOUT_FRAGMENTCONTENTDETAILS = 56;

  private static final int LAYOUT_FRAGMENTCONTENTHISTORY = 57;

  private static final int LAYOUT_FRAGMENTDOWNLOADQUALITIES = 58;

  private static final int LAYOUT_FRAGMENTDOWNLOADS = 59;

  private static final int LAYOUT_FRAGMENTEPISODES = 60;

  private static final int LAYOUT_FRAGMENTGAMIFICATION = 61;

  private static final int LAYOUT_FRAGMENTHISTORY = 62;

  /**
   * Example traced through getDataBinder: R.layout.fragment_home maps to 63, (63 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 receives it and, for the tag layout/fragment_home_0, returns a
   * MainScreenBinding.
   */
  private static final int LAYOUT_FRAGMENTHOME = 63;

  private static final int LAYOUT_FRAGMENTIMAGESOURCECHOOSER = 64;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 65;

  private static final int LAYOUT_FRAGMENTLIKE = 66;

  private static final int LAYOUT_FRAGMENTLISTCATEGORY = 67;

  private static final int LAYOUT_FRAGMENTLISTCATEGORYNEW = 68;

  private static final int LAYOUT_FRAGMENTLOTTERY = 69;

  private static final int LAYOUT_FRAGMENTLOTTERYCODE = 70;

  private static final int LAYOUT_FRAGMENTLOTTERYCOUNTDOWN = 71;

  private static final int LAYOUT_FRAGMENTMOVIE = 72;

  private static final int LAYOUT_FRAGMENTMYLIST = 73;

  private static final int LAYOUT_FRAGMENTNEWS = 74;

  private static final int LAYOUT_FRAGMENTNEWSDETAILS = 75;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 76;

  private static final int LAYOUT_FRAGMENTREWARDLIST = 77;

  private static final int LAYOUT_FRAGMENTSEARCH = 78;

  private static final int LAYOUT_FRAGMENTSEARCHEDCONTENT = 79;

  private static final int LAYOUT_FRAGMENTSERIES = 80;

  private static final int LAYOUT_FRAGMENTSETTING = 81;

  private static final int LAYOUT_FRAGMENTSTARDETAILS = 82;

  private static final int LAYOUT_FRAGMENTTERMS = 83;

  private static final int LAYOUT_FRAGMENTTEST = 84;

  private static final int LAYOUT_FRAGMENTUSERACT = 85;

  private static final int LAYOUT_FRAGMENTVIDEODEFAULTSETTINGS = 86;

  private static final int LAYOUT_FRAGMENTVIDEODEFUALTSETTINGNEW = 87;

  private static final int LAYOUT_FRAGMENTVIDEOSETTINGNEW = 88;

  private static final int LAYOUT_FRAGMENTVIDEOSETTINGS = 89;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 90;

  private static final int LAYOUT_ITEMAGERANGE = 91;

  private static final int LAYOUT_ITEMAWARDCATEGORY = 92;

  private static final int LAYOUT_ITEMAWARDHISTORY = 93;

  private static final int LAYOUT_ITEMAWARDLIST = 94;

  private static final int LAYOUT_ITEMAWARDLISTHEADER = 95;

  private static final int LAYOUT_ITEMCATEGORYLIST = 96;

  private static final int LAYOUT_ITEMCHILDPROFILEPICTURE = 97;

  private static final int LAYOUT_ITEMCOMMENTTEMPLATE = 98;

  private static final int LAYOUT_ITEMCONTENTCOLLECTION = 99;

  /**
   * Last number of the second block: (100 - 1) / 50 = 1, so this case sits at the end of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMCONTENTDETAILSCOMMENT = 100;

  /**
   * First number of the third block: (101 - 1) / 50 = 2, handled by internalGetViewDataBinding2
   * together with everything up to 150.
   */
  private static final int LAYOUT_ITEMCONTENTDETAILSCOMMENTREPLY = 101;

  private static final int LAYOUT_ITEMCONTENTDETAILSEPISODE = 102;

  private static final int LAYOUT_ITEMCONTENTDETAILSMULTIPARTFILM = 103;

  private static final int LAYOUT_ITEMCONTENTDETAILSOTHERVIDEO = 104;

  private static final int LAYOUT_ITEMCONTENTDETAILSTRAILER = 105;

  private static final int LAYOUT_ITEMCONTENTHISTORY = 106;

  private static final int LAYOUT_ITEMCONVERSATIONLEFT = 107;

  private static final int LAYOUT_ITEMCONVERSATIONRIGHT = 108;

  private static final int LAYOUT_ITEMDOWNLOADLIST = 109;

  private static final int LAYOUT_ITEMDOWNLOADRV = 110;

  private static final int LAYOUT_ITEMEMPTYDOWNLOAD = 111;

  private static final int LAYOUT_ITEMFIRSTPAGEADCOLLETION = 112;

  private static final int LAYOUT_ITEMFIRSTPAGEAVAILABLENOW = 113;

  private static final int LAYOUT_ITEMFIRSTPAGEAVAILABLENOWWITHDETAIL = 114;

  private static final int LAYOUT_ITEMFIRSTPAGEHORIZONTALVIEW = 115;

  private static final int LAYOUT_ITEMFIRSTPAGESIDERGENRE = 116;

  private static final int LAYOUT_ITEMFIRSTPAGESLIDERCATEGORYCHILD = 117;

  private static final int LAYOUT_ITEMFIRSTPAGESLIDERCHILD = 118;

  private static final int LAYOUT_ITEMFIRSTPAGESLIDERCHILDBG = 119;

  private static final int LAYOUT_ITEMFIRSTPAGESLIDERGENRE = 120;

  private static final int LAYOUT_ITEMFIRSTPAGESLIDERHEADER = 121;

  private static final int LAYOUT_ITEMFIRSTPAGESLIDERHEADERCINAMA = 122;

  /**
   * Number 123 and LAYOUT_TEST both end in a ContentListBindingImpl, built by different helpers
   * because 123 falls in block 2 and 194 in block 3.
   */
  private static final int LAYOUT_ITEMFIRSTPAGEUNFINISHEDVIDEO = 123;

  private static final int LAYOUT_ITEMFIRSTPAGEVERTICALBIGGER = 124;

  private static final int LAYOUT_ITEMGENRE = 125;

  private static final int LAYOUT_ITEMHORIZONTALVIEW = 126;

  private static final int LAYOUT_ITEMLEADERBOARD = 127;

  private static final int LAYOUT_ITEMLISTCATEGORY = 128;

  private static final int LAYOUT_ITEMLISTCATEGORYSTROKE = 129;

  private static final int LAYOUT_ITEMLISTCATEGORYSTROKENEW = 130;

  private static final int LAYOUT_ITEMLISTDOWNLOADSHEADER = 131;

  private static final int LAYOUT_ITEMLISTDOWNLOADSMOVIE = 132;

  private static final int LAYOUT_ITEMLISTDOWNLOADSSERIES = 133;

  private static final int LAYOUT_ITEMLISTGAMIFICATIONAWARD = 134;

  private static final int LAYOUT_ITEMLISTGAMIFICATIONREWARD = 135;

  private static final int LAYOUT_ITEMLISTHEADER = 136;

  private static final int LAYOUT_ITEMLISTHISTORY = 137;

  private static final int LAYOUT_ITEMLISTLOTTERYHISTORY = 138;

  private static final int LAYOUT_ITEMLISTTRAILER = 139;

  private static final int LAYOUT_ITEMLOTTERYCODE = 140;

  private static final int LAYOUT_ITEMNEWS = 141;

  private static final int LAYOUT_ITEMNOTIFICATION = 142;

  private static final int LAYOUT_ITEMPOPULARSEARCH = 143;

  private static final int LAYOUT_ITEMREWARD = 144;

  private static final int LAYOUT_ITEMREWARDHISTORYLIST = 145;

  private static final int LAYOUT_ITEMREWARDLOTTERY = 146;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 147;

  private static final int LAYOUT_ITEMSLIDERCHILD = 148;

  private static final int LAYOUT_ITEMSLIDERCHILDBIGGERVERTICAL = 149;

  /**
   * Last number of the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMSLIDERCHILDCINAMA = 150;

  /**
   * First number of the fourth block: (151 - 1) / 50 = 3, so internalGetViewDataBinding3 handles
   * 151 through 195.
   */
  private static final int LAYOUT_ITEMSLIDERHEADER = 151;

  private static final int LAYOUT_ITEMSLIDERHEADERCINAMA = 152;

  private static final int LAYOUT_ITEMSTARSANDDUBBERGRID = 153;

  private static final int LAYOUT_ITEMSTARSANDDUBBERGRIDNEW = 154;

  private static final int LAYOUT_ITEMSTARSGRID = 155;

  private static final int LAYOUT_ITEMSUB = 156;

  private static final int LAYOUT_ITEMSUBBENEFITS = 157;

  private static final int LAYOUT_ITEMSUBSCRIPTION = 158;

  private static final int LAYOUT_ITEMSUBSCRIPTIONFEATURED = 159;

  private static final int LAYOUT_ITEMSUBSCRIPTIONHISTORY = 160;

  private static final int LAYOUT_ITEMTITLE = 161;

  private static final int LAYOUT_ITEMUNFINISHEDVIDEO = 162;

  private static final int LAYOUT_ITEMUSERACT = 163;

  private static final int LAYOUT_ITEMUSERCOMMENT = 164;

  private static final int LAYOUT_ITEMVIDEOPLAYEREPISODE = 165;

  private static final int LAYOUT_LAYOUTCONTENTDETAILSCASTANDCREW = 166;

  private static final int LAYOUT_LAYOUTCONTENTDETAILSCOLLECTION = 167;

  private static final int LAYOUT_LAYOUTCONTENTDETAILSCOMMENTS = 168;

  private static final int LAYOUT_LAYOUTCONTENTDETAILSEPISODES = 169;

  private static final int LAYOUT_LAYOUTCONTENTDETAILSRELATED = 170;

  private static final int LAYOUT_LAYOUTCONTENTDETAILSTRAILER = 171;

  private static final int LAYOUT_LAYOUTCUSTOMVIEWSPINNER = 172;

  private static final int LAYOUT_LAYOUTCUSTOMVIEWSPINNERITEM = 173;

  private static final int LAYOUT_LAYOUTDOWNLOADEMPTY = 174;

  private static final int LAYOUT_LAYOUTDOWNLOADVIEW = 175;

  private static final int LAYOUT_LAYOUTERRORPAGE = 176;

  private static final int LAYOUT_LAYOUTINTERNETTRAFFICMESSAGE = 177;

  private static final int LAYOUT_LAYOUTLANGUAGESUBTITLE = 178;

  private static final int LAYOUT_LAYOUTLOGINACTIVITYDYNAMIC = 179;

  private static final int LAYOUT_LAYOUTLOGINDIALOGDYNAMIC = 180;

  private static final int LAYOUT_LAYOUTLOGINDYNAMICFLIPPER = 181;

  private static final int LAYOUT_LAYOUTMAINCUSTOMTAB = 182;

  private static final int LAYOUT_LAYOUTMAINCUSTOMTABNOWRUZ = 183;

  private static final int LAYOUT_LAYOUTNEXTMOVIESUGGESTION = 184;

  private static final int LAYOUT_LAYOUTSETTINGSMENU = 185;

  private static final int LAYOUT_LAYOUTSETTINGSPROFILE = 186;

  private static final int LAYOUT_LAYOUTSETTINGSREFERRAL = 187;

  private static final int LAYOUT_LAYOUTSPOILCOMMENT = 188;

  private static final int LAYOUT_LAYOUTUSERACT = 189;

  private static final int LAYOUT_LAYOUTUSERCOMMENT = 190;

  private static final int LAYOUT_LAYOUTVIDEOPLAYERLOCK = 191;

  private static final int LAYOUT_PARENTSSETTINGFRAGMENT = 192;

  private static final int LAYOUT_SHAREDIALOG = 193;

  private static final int LAYOUT_TEST = 194;

  /**
   * Highest local number; (195 - 1) / 50 = 3, so the switch in getDataBinder needs only four
   * blocks. Numbers 196 to 200 would still land in block 3, but 201 and above would need a new
   * helper and a new case in that switch, or they would return null.
   */
  private static final int LAYOUT_TESTTEST = 195;

  /**
   * Keyed by R.layout id, valued by the local numbers above. The initial capacity of 195 matches
   * the count of put calls below, one per layout. A layout with several folder variants still
   * appears once here, because all its variants share a single R.layout id; the variant is picked
   * later from the view tag.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(195);

  static {
    // Each put pairs an R.layout id with its local number; the pairs must stay consistent with the
    // case labels in the helpers, since the number is the only thing the helpers receive about
    // which layout was inflated.
    layoutIds.put(R.layout.activity_fullscreen_image, LAYOUT_ACTIVITYFULLSCREENIMAGE);
    layoutIds.put(R.layout.activity_image_cropper, LAYOUT_ACTIVITYIMAGECROPPER);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_no_internet_connection, LAYOUT_ACTIVITYNOINTERNETCONNECTION);
    layoutIds.put(R.layout.activity_notification_details, LAYOUT_ACTIVITYNOTIFICATIONDETAILS);
    layoutIds.put(R.layout.activity_parent_setting, LAYOUT_ACTIVITYPARENTSETTING);
    layoutIds.put(R.layout.activity_payment_callback, LAYOUT_ACTIVITYPAYMENTCALLBACK);
    layoutIds.put(R.layout.activity_rate_and_review, LAYOUT_ACTIVITYRATEANDREVIEW);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    layoutIds.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    layoutIds.put(R.layout.ad_layout, LAYOUT_ADLAYOUT);
    layoutIds.put(R.layout.ad_layout_custom_banner, LAYOUT_ADLAYOUTCUSTOMBANNER);
    layoutIds.put(R.layout.ad_layout_stroke, LAYOUT_ADLAYOUTSTROKE);
    layoutIds.put(R.layout.banner_ad_layout, LAYOUT_BANNERADLAYOUT);
    layoutIds.put(R.layout.dialog_add_comment, LAYOUT_DIALOGADDCOMMENT);
    layoutIds.put(R.layout.dialog_download_internet_traffic, LAYOUT_DIALOGDOWNLOADINTERNETTRAFFIC);
    layoutIds.put(R.layout.dialog_gapkid_choose_age_range, LAYOUT_DIALOGGAPKIDCHOOSEAGERANGE);
    layoutIds.put(R.layout.dialog_gapkid_choose_profile_picture, LAYOUT_DIALOGGAPKIDCHOOSEPROFILEPICTURE);
    layoutIds.put(R.layout.dialog_guest_user, LAYOUT_DIALOGGUESTUSER);
    layoutIds.put(R.layout.dialog_in_app_message, LAYOUT_DIALOGINAPPMESSAGE);
    layoutIds.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    layoutIds.put(R.layout.dialog_invite_firend_input, LAYOUT_DIALOGINVITEFIRENDINPUT);
    layoutIds.put(R.layout.dialog_no_subscription, LAYOUT_DIALOGNOSUBSCRIPTION);
    layoutIds.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    // One entry for dialog_report covers both its default and landscape tags; both reach the same
    // case, number 27, where the tag string decides the class.
    layoutIds.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    layoutIds.put(R.layout.dialog_selection_list, LAYOUT_DIALOGSELECTIONLIST);
    layoutIds.put(R.layout.dialog_simple_progress, LAYOUT_DIALOGSIMPLEPROGRESS);
    layoutIds.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    layoutIds.put(R.layout.dialog_with_icon, LAYOUT_DIALOGWITHICON);
    layoutIds.put(R.layout.end, LAYOUT_END);
    layoutIds.put(R.layout.exo_item_language, LAYOUT_EXOITEMLANGUAGE);
    layoutIds.put(R.layout.exo_item_quality, LAYOUT_EXOITEMQUALITY);
    layoutIds.put(R.layout.exo_item_quality_new, LAYOUT_EXOITEMQUALITYNEW);
    layoutIds.put(R.layout.exo_item_subtitle, LAYOUT_EXOITEMSUBTITLE);
    layoutIds.put(R.layout.exo_layout_language, LAYOUT_EXOLAYOUTLANGUAGE);
    layoutIds.put(R.layout.exo_layout_quality, LAYOUT_EXOLAYOUTQUALITY);
    layoutIds.put(R.layout.exo_layout_subtitle, LAYOUT_EXOLAYOUTSUBTITLE);
    layoutIds.put(R.layout.final_advertise_banner, LAYOUT_FINALADVERTISEBANNER);
    layoutIds.put(R.layout.fragment_account_info, LAYOUT_FRAGMENTACCOUNTINFO);
    layoutIds.put(R.layout.fragment_ages, LAYOUT_FRAGMENTAGES);
    layoutIds.put(R.layout.fragment_award, LAYOUT_FRAGMENTAWARD);
    layoutIds.put(R.layout.fragment_award_details, LAYOUT_FRAGMENTAWARDDETAILS);
    layoutIds.put(R.layout.fragment_award_history, LAYOUT_FRAGMENTAWARDHISTORY);
    layoutIds.put(R.layout.fragment_award_list, LAYOUT_FRAGMENTAWARDLIST);
    // fragment_bottom_sheet_content_details has a default and a layout-large variant; this single
    // entry sends both to number 47.
    layoutIds.put(R.layout.fragment_bottom_sheet_content_details, LAYOUT_FRAGMENTBOTTOMSHEETCONTENTDETAILS);
    layoutIds.put(R.layout.fragment_bottom_sheet_continue_to_watch_dialog, LAYOUT_FRAGMENTBOTTOMSHEETCONTINUETOWATCHDIALOG);
    layoutIds.put(R.layout.fragment_bottom_sheet_gift_code, LAYOUT_FRAGMENTBOTTOMSHEETGIFTCODE);
    layoutIds.put(R.layout.fragment_bottom_sheet_input_dialog, LAYOUT_FRAGMENTBOTTOMSHEETINPUTDIALOG);
    layoutIds.put(R.layout.fragment_browse, LAYOUT_FRAGMENTBROWSE);
    layoutIds.put(R.layout.fragment_club, LAYOUT_FRAGMENTCLUB);
    layoutIds.put(R.layout.fragment_coming_soon, LAYOUT_FRAGMENTCOMINGSOON);
    layoutIds.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    layoutIds.put(R.layout.fragment_content_collection_fragment, LAYOUT_FRAGMENTCONTENTCOLLECTIONFRAGMENT);
    // fragment_content_details covers the default and layout-large-land variants through number
    // 56.
    layoutIds.put(R.layout.fragment_content_details, LAYOUT_FRAGMENTCONTENTDETAILS);
    layoutIds.put(R.layout.fragment_content_history, LAYOUT_FRAGMENTCONTENTHISTORY);
    layoutIds.put(R.layout.fragment_download_qualities, LAYOUT_FRAGMENTDOWNLOADQUALITIES);
    // fragment_downloads covers the default and layout-large variants through number 59.
    layoutIds.put(R.layout.fragment_downloads, LAYOUT_FRAGMENTDOWNLOADS);
    layoutIds.put(R.layout.fragment_episodes, LAYOUT_FRAGMENTEPISODES);
    layoutIds.put(R.layout.fragment_gamification, LAYOUT_FRAGMENTGAMIFICATION);
    layoutIds.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_image_source_chooser, LAYOUT_FRAGMENTIMAGESOURCECHOOSER);
    layoutIds.put(R.layout.fragment_leader_board, LAYOUT_FRAGMENTLEADERBOARD);
    layoutIds.put(R.layout.fragment_like, LAYOUT_FRAGMENTLIKE);
    layoutIds.put(R.layout.fragment_list_category, LAYOUT_FRAGMENTLISTCATEGORY);
    layoutIds.put(R.layout.fragment_list_category_new, LAYOUT_FRAGMENTLISTCATEGORYNEW);
    layoutIds.put(R.layout.fragment_lottery, LAYOUT_FRAGMENTLOTTERY);
    layoutIds.put(R.layout.fragment_lottery_code, LAYOUT_FRAGMENTLOTTERYCODE);
    layoutIds.put(R.layout.fragment_lottery_countdown, LAYOUT_FRAGMENTLOTTERYCOUNTDOWN);
    layoutIds.put(R.layout.fragment_movie, LAYOUT_FRAGMENTMOVIE);
    layoutIds.put(R.layout.fragment_my_list, LAYOUT_FRAGMENTMYLIST);
    layoutIds.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    layoutIds.put(R.layout.fragment_news_details, LAYOUT_FRAGMENTNEWSDETAILS);
    layoutIds.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    layoutIds.put(R.layout.fragment_reward_list, LAYOUT_FRAGMENTREWARDLIST);
    // fragment_search covers the default and layout-large-land variants through number 78.
    layoutIds.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    layoutIds.put(R.layout.fragment_searched_content, LAYOUT_FRAGMENTSEARCHEDCONTENT);
    layoutIds.put(R.layout.fragment_series, LAYOUT_FRAGMENTSERIES);
    // fragment_setting covers the default and layout-large-land variants through number 81.
    layoutIds.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    // fragment_star_details covers two variants through number 82, and both produce the same
    // binding class.
    layoutIds.put(R.layout.fragment_star_details, LAYOUT_FRAGMENTSTARDETAILS);
    layoutIds.put(R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    layoutIds.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    layoutIds.put(R.layout.fragment_user_act, LAYOUT_FRAGMENTUSERACT);
    layoutIds.put(R.layout.fragment_video_default_settings, LAYOUT_FRAGMENTVIDEODEFAULTSETTINGS);
    layoutIds.put(R.layout.fragment_video_defualt_setting_new, LAYOUT_FRAGMENTVIDEODEFUALTSETTINGNEW);
    layoutIds.put(R.layout.fragment_video_setting_new, LAYOUT_FRAGMENTVIDEOSETTINGNEW);
    layoutIds.put(R.layout.fragment_video_settings, LAYOUT_FRAGMENTVIDEOSETTINGS);
    layoutIds.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    layoutIds.put(R.layout.item_age_range, LAYOUT_ITEMAGERANGE);
    layoutIds.put(R.layout.item_award_category, LAYOUT_ITEMAWARDCATEGORY);
    layoutIds.put(R.layout.item_award_history, LAYOUT_ITEMAWARDHISTORY);
    layoutIds.put(R.layout.item_award_list, LAYOUT_ITEMAWARDLIST);
    layoutIds.put(R.layout.item_award_list_header, LAYOUT_ITEMAWARDLISTHEADER);
    layoutIds.put(R.layout.item_category_list, LAYOUT_ITEMCATEGORYLIST);
    layoutIds.put(R.layout.item_child_profile_picture, LAYOUT_ITEMCHILDPROFILEPICTURE);
    layoutIds.put(R.layout.item_comment_template, LAYOUT_ITEMCOMMENTTEMPLATE);
    layoutIds.put(R.layout.item_content_collection, LAYOUT_ITEMCONTENTCOLLECTION);
    layoutIds.put(R.layout.item_content_details_comment, LAYOUT_ITEMCONTENTDETAILSCOMMENT);
    layoutIds.put(R.layout.item_content_details_comment_reply, LAYOUT_ITEMCONTENTDETAILSCOMMENTREPLY);
    layoutIds.put(R.layout.item_content_details_episode, LAYOUT_ITEMCONTENTDETAILSEPISODE);
    layoutIds.put(R.layout.item_content_details_multi_part_film, LAYOUT_ITEMCONTENTDETAILSMULTIPARTFILM);
    layoutIds.put(R.layout.item_content_details_other_video, LAYOUT_ITEMCONTENTDETAILSOTHERVIDEO);
    layoutIds.put(R.layout.item_content_details_trailer, LAYOUT_ITEMCONTENTDETAILSTRAILER);
    layoutIds.put(R.layout.item_content_history, LAYOUT_ITEMCONTENTHISTORY);
    layoutIds.put(R.layout.item_conversation_left, LAYOUT_ITEMCONVERSATIONLEFT);
    layoutIds.put(R.layout.item_conversation_right, LAYOUT_ITEMCONVERSATIONRIGHT);
    layoutIds.put(R.layout.item_download_list, LAYOUT_ITEMDOWNLOADLIST);
    layoutIds.put(R.layout.item_download_rv, LAYOUT_ITEMDOWNLOADRV);
    layoutIds.put(R.layout.item_empty_download, LAYOUT_ITEMEMPTYDOWNLOAD);
    layoutIds.put(R.layout.item_first_page_ad_colletion, LAYOUT_ITEMFIRSTPAGEADCOLLETION);
    layoutIds.put(R.layout.item_first_page_available_now, LAYOUT_ITEMFIRSTPAGEAVAILABLENOW);
    layoutIds.put(R.layout.item_first_page_available_now_with_detail, LAYOUT_ITEMFIRSTPAGEAVAILABLENOWWITHDETAIL);
    layoutIds.put(R.layout.item_first_page_horizontal_view, LAYOUT_ITEMFIRSTPAGEHORIZONTALVIEW);
    layoutIds.put(R.layout.item_first_page_sider_genre, LAYOUT_ITEMFIRSTPAGESIDERGENRE);
    layoutIds.put(R.layout.item_first_page_slider_category_child, LAYOUT_ITEMFIRSTPAGESLIDERCATEGORYCHILD);
    layoutIds.put(R.layout.item_first_page_slider_child, LAYOUT_ITEMFIRSTPAGESLIDERCHILD);
    layoutIds.put(R.layout.item_first_page_slider_child_bg, LAYOUT_ITEMFIRSTPAGESLIDERCHILDBG);
    layoutIds.put(R.layout.item_first_page_slider_genre, LAYOUT_ITEMFIRSTPAGESLIDERGENRE);
    // item_first_page_slider_header covers three tags, default, layout-large and
    // layout-large-land, through number 121.
    layoutIds.put(R.layout.item_first_page_slider_header, LAYOUT_ITEMFIRSTPAGESLIDERHEADER);
    layoutIds.put(R.layout.item_first_page_slider_header_cinama, LAYOUT_ITEMFIRSTPAGESLIDERHEADERCINAMA);
    layoutIds.put(R.layout.item_first_page_unfinished_video, LAYOUT_ITEMFIRSTPAGEUNFINISHEDVIDEO);
    layoutIds.put(R.layout.item_first_page_vertical_bigger, LAYOUT_ITEMFIRSTPAGEVERTICALBIGGER);
    layoutIds.put(R.layout.item_genre, LAYOUT_ITEMGENRE);
    layoutIds.put(R.layout.item_horizontal_view, LAYOUT_ITEMHORIZONTALVIEW);
    layoutIds.put(R.layout.item_leader_board, LAYOUT_ITEMLEADERBOARD);
    layoutIds.put(R.layout.item_list_category, LAYOUT_ITEMLISTCATEGORY);
    layoutIds.put(R.layout.item_list_category_stroke, LAYOUT_ITEMLISTCATEGORYSTROKE);
    layoutIds.put(R.layout.item_list_category_stroke_new, LAYOUT_ITEMLISTCATEGORYSTROKENEW);
    layoutIds.put(R.layout.item_list_downloads_header, LAYOUT_ITEMLISTDOWNLOADSHEADER);
    layoutIds.put(R.layout.item_list_downloads_movie, LAYOUT_ITEMLISTDOWNLOADSMOVIE);
    layoutIds.put(R.layout.item_list_downloads_series, LAYOUT_ITEMLISTDOWNLOADSSERIES);
    layoutIds.put(R.layout.item_list_gamification_award, LAYOUT_ITEMLISTGAMIFICATIONAWARD);
    layoutIds.put(R.layout.item_list_gamification_reward, LAYOUT_ITEMLISTGAMIFICATIONREWARD);
    layoutIds.put(R.layout.item_list_header, LAYOUT_ITEMLISTHEADER);
    layoutIds.put(R.layout.item_list_history, LAYOUT_ITEMLISTHISTORY);
    layoutIds.put(R.layout.item_list_lottery_history, LAYOUT_ITEMLISTLOTTERYHISTORY);
    // item_list_trailer covers the default and layout-large variants through number 139.
    layoutIds.put(R.layout.item_list_trailer, LAYOUT_ITEMLISTTRAILER);
    layoutIds.put(R.layout.item_lottery_code, LAYOUT_ITEMLOTTERYCODE);
    layoutIds.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    layoutIds.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    // item_popular_search covers the default and layout-large variants through number 143.
    layoutIds.put(R.layout.item_popular_search, LAYOUT_ITEMPOPULARSEARCH);
    layoutIds.put(R.layout.item_reward, LAYOUT_ITEMREWARD);
    layoutIds.put(R.layout.item_reward_history_list, LAYOUT_ITEMREWARDHISTORYLIST);
    layoutIds.put(R.layout.item_reward_lottery, LAYOUT_ITEMREWARDLOTTERY);
    layoutIds.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    // item_slider_child covers three tags through number 148, each with its own binding class.
    layoutIds.put(R.layout.item_slider_child, LAYOUT_ITEMSLIDERCHILD);
    layoutIds.put(R.layout.item_slider_child_bigger_vertical, LAYOUT_ITEMSLIDERCHILDBIGGERVERTICAL);
    layoutIds.put(R.layout.item_slider_child_cinama, LAYOUT_ITEMSLIDERCHILDCINAMA);
    // item_slider_header covers three tags through number 151, the first number of the fourth
    // block.
    layoutIds.put(R.layout.item_slider_header, LAYOUT_ITEMSLIDERHEADER);
    layoutIds.put(R.layout.item_slider_header_cinama, LAYOUT_ITEMSLIDERHEADERCINAMA);
    layoutIds.put(R.layout.item_stars_and_dubber_grid, LAYOUT_ITEMSTARSANDDUBBERGRID);
    layoutIds.put(R.layout.item_stars_and_dubber_grid_new, LAYOUT_ITEMSTARSANDDUBBERGRIDNEW);
    layoutIds.put(R.layout.item_stars_grid, LAYOUT_ITEMSTARSGRID);
    layoutIds.put(R.layout.item_sub, LAYOUT_ITEMSUB);
    layoutIds.put(R.layout.item_sub_benefits, LAYOUT_ITEMSUBBENEFITS);
    layoutIds.put(R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
    layoutIds.put(R.layout.item_subscription_featured, LAYOUT_ITEMSUBSCRIPTIONFEATURED);
    layoutIds.put(R.layout.item_subscription_history, LAYOUT_ITEMSUBSCRIPTIONHISTORY);
    layoutIds.put(R.layout.item_title, LAYOUT_ITEMTITLE);
    layoutIds.put(R.layout.item_unfinished_video, LAYOUT_ITEMUNFINISHEDVIDEO);
    layoutIds.put(R.layout.item_user_act, LAYOUT_ITEMUSERACT);
    layoutIds.put(R.layout.item_user_comment, LAYOUT_ITEMUSERCOMMENT);
    layoutIds.put(R.layout.item_video_player_episode, LAYOUT_ITEMVIDEOPLAYEREPISODE);
    layoutIds.put(R.layout.layout_content_details_cast_and_crew, LAYOUT_LAYOUTCONTENTDETAILSCASTANDCREW);
    layoutIds.put(R.layout.layout_content_details_collection, LAYOUT_LAYOUTCONTENTDETAILSCOLLECTION);
    layoutIds.put(R.layout.layout_content_details_comments, LAYOUT_LAYOUTCONTENTDETAILSCOMMENTS);
    layoutIds.put(R.layout.layout_content_details_episodes, LAYOUT_LAYOUTCONTENTDETAILSEPISODES);
    layoutIds.put(R.layout.layout_content_details_related, LAYOUT_LAYOUTCONTENTDETAILSRELATED);
    layoutIds.put(R.layout.layout_content_details_trailer, LAYOUT_LAYOUTCONTENTDETAILSTRAILER);
    layoutIds.put(R.layout.layout_custom_view_spinner, LAYOUT_LAYOUTCUSTOMVIEWSPINNER);
    layoutIds.put(R.layout.layout_custom_view_spinner_item, LAYOUT_LAYOUTCUSTOMVIEWSPINNERITEM);
    layoutIds.put(R.layout.layout_download_empty, LAYOUT_LAYOUTDOWNLOADEMPTY);
    layoutIds.put(R.layout.layout_download_view, LAYOUT_LAYOUTDOWNLOADVIEW);
    layoutIds.put(R.layout.layout_error_page, LAYOUT_LAYOUTERRORPAGE);
    layoutIds.put(R.layout.layout_internet_traffic_message, LAYOUT_LAYOUTINTERNETTRAFFICMESSAGE);
    layoutIds.put(R.layout.layout_language_subtitle, LAYOUT_LAYOUTLANGUAGESUBTITLE);
    // layout_login_activity_dynamic covers the default and layout-land variants through number
    // 179.
    layoutIds.put(R.layout.layout_login_activity_dynamic, LAYOUT_LAYOUTLOGINACTIVITYDYNAMIC);
    // layout_login_dialog_dynamic covers the default and layout-land variants through number 180.
    layoutIds.put(R.layout.layout_login_dialog_dynamic, LAYOUT_LAYOUTLOGINDIALOGDYNAMIC);
    layoutIds.put(R.layout.layout_login_dynamic_flipper, LAYOUT_LAYOUTLOGINDYNAMICFLIPPER);
    layoutIds.put(R.layout.layout_main_custom_tab, LAYOUT_LAYOUTMAINCUSTOMTAB);
    layoutIds.put(R.layout.layout_main_custom_tab_nowruz, LAYOUT_LAYOUTMAINCUSTOMTABNOWRUZ);
    layoutIds.put(R.layout.layout_next_movie_suggestion, LAYOUT_LAYOUTNEXTMOVIESUGGESTION);
    layoutIds.put(R.layout.layout_settings_menu, LAYOUT_LAYOUTSETTINGSMENU);
    layoutIds.put(R.layout.layout_settings_profile, LAYOUT_LAYOUTSETTINGSPROFILE);
    layoutIds.put(R.layout.layout_settings_referral, LAYOUT_LAYOUTSETTINGSREFERRAL);
    layoutIds.put(R.layout.layout_spoil_comment, LAYOUT_LAYOUTSPOILCOMMENT);
    layoutIds.put(R.layout.layout_user_act, LAYOUT_LAYOUTUSERACT);
    layoutIds.put(R.layout.layout_user_comment, LAYOUT_LAYOUTUSERCOMMENT);
    layoutIds.put(R.layout.layout_video_player_lock, LAYOUT_LAYOUTVIDEOPLAYERLOCK);
    layoutIds.put(R.layout.parents_setting_fragment, LAYOUT_PARENTSSETTINGFRAGMENT);
    layoutIds.put(R.layout.share_dialog, LAYOUT_SHAREDIALOG);
    layoutIds.put(R.layout.test, LAYOUT_TEST);
    // Last entry, number 195; after this block runs, layoutIds holds 195 keys and is only read.
    layoutIds.put(R.layout.test_test, LAYOUT_TESTTEST);
  }

  /**
   * Returns three further mappers, in a list sized for exactly three, so the binding framework can
   * include them alongside this one for layouts and variable ids that this class does not list. A
   * fresh list and fresh mapper instances are built on every call, so nothing is shared between
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the data binding library's base adapters module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Two mappers from library modules in another package; layout ids from those modules are
    // absent from layoutIds, so getDataBinder here returns null for them and leaves them to these
    // mappers.
    result.add(new org.sollador.android.core.DataBinderMapperImpl());
    result.add(new org.sollador.android.player.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. The R.layout id becomes a local number
   * through layoutIds, the block index (number - 1) / 50 picks one of four helpers, and that
   * helper checks the tag and constructs the class. Example: dialog_report is 27, (27 - 1) / 50 =
   * 0, so internalGetViewDataBinding0 gets it; a tag of layout-land/dialog_report_0 yields
   * ReportDialogBinding. Returns null for a layout id not in the table and throws when the root
   * has no tag or a tag no case accepts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, which is why every local number is at least
    // 1.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero means the id belongs to no layout listed here; control skips straight to the final
    // return null without touching the view's tag.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the folder and layout name, such as
      // layout-large/fragment_downloads_0, and is the only input that separates variants of one
      // layout.
      final Object tag = view.getTag();
      // A missing tag is rejected before dispatch, so the helpers never receive null and their
      // error messages always describe a tag that was actually set.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper method handles a block of 50 layouts.
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50: 1 - 1 = 0 and 50 - 1 = 49, both 0 after integer division.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Numbers 51 to 100: 50 / 50 and 99 / 50 both give 1.
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        // Numbers 101 to 150: 100 / 50 and 149 / 50 both give 2.
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        // Numbers 151 to 195: 150 / 50 and 194 / 50 both give 3. No local number is above 195, so
        // no higher block arises and the switch needs no default.
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when layoutIds has no entry for the id; a known id always returns from, or throws
    // in, one of the helpers.
    return null;
  }

  /**
   * Overload for a layout that yields several root views. It returns null for a null or empty
   * array and for a layout id not in layoutIds; for a known layout it reads only the first view's
   * tag and throws when that tag is null. No helper is called here, so every path that does not
   * throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing views[0], which would otherwise throw for an empty array or a null
    // reference.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same table lookup as the single-view overload; 0 again means the layout is not listed here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-layout path and the tagged known-layout path finish here.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id through InnerLayoutIdLookup. A
   * null tag and an unknown tag both give 0, so callers cannot tell them apart. Example:
   * layout-land/dialog_report_0 and layout/dialog_report_0 both return R.layout.dialog_report,
   * since the table maps every variant tag to the shared id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 straight away, without consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so the absent case is turned
    // into 0 before the value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name using InnerBrLookup. Ids 0 to 28 are
   * present; any other id, including a negative one, returns null, since SparseArray.get gives
   * null for a missing key. Example: 19 yields item and 28 yields vm.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // There is no fallback string; a missing id passes null straight to the caller.
    return tmpVal;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the tag with one or more exact strings of
   * the form folder/layoutname_0 and constructs the binding for the match; a tag matching none
   * throws IllegalArgumentException naming the layout and echoing the tag. A number outside 1 to
   * 50 falls out of the switch and returns null. The method is public, so a direct caller must
   * pass a local number from layoutIds, not an R.layout id.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // The test calls equals on the string literal, so a tag that is not a String simply fails
      // the comparison and reaches the throw rather than causing a ClassCastException.
      case  LAYOUT_ACTIVITYFULLSCREENIMAGE: {
        if ("layout/activity_fullscreen_image_0".equals(tag)) {
          return new BackImageBinding(component, view);
        }
        // The message concatenates the tag, so its toString value appears in the error, which
        // helps spot a view inflated from an unexpected folder.
        throw new IllegalArgumentException("The tag for activity_fullscreen_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGECROPPER: {
        if ("layout/activity_image_cropper_0".equals(tag)) {
          return new CropBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_cropper is invalid. Received: " + tag);
      }
      // Number 3, (3 - 1) / 50 = 0. Only the default folder tag is accepted; a tag from any
      // qualified folder such as layout-land throws.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOINTERNETCONNECTION: {
        if ("layout/activity_no_internet_connection_0".equals(tag)) {
          return new NoInternetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_internet_connection is invalid. Received: " + tag);
      }
      // The layout name and the binding class name differ here; the pairing exists only in this
      // case, so renaming either side means editing this line and the import.
      case  LAYOUT_ACTIVITYNOTIFICATIONDETAILS: {
        if ("layout/activity_notification_details_0".equals(tag)) {
          return new CountdownDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARENTSETTING: {
        if ("layout/activity_parent_setting_0".equals(tag)) {
          return new WrapperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_setting is invalid. Received: " + tag);
      }
      // activity_payment_callback is bound by FrameContainerBinding2, while ad_layout a few cases
      // later uses FrameContainerBinding3; the two are separate classes and must not be swapped.
      case  LAYOUT_ACTIVITYPAYMENTCALLBACK: {
        if ("layout/activity_payment_callback_0".equals(tag)) {
          return new FrameContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_callback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATEANDREVIEW: {
        if ("layout/activity_rate_and_review_0".equals(tag)) {
          return new RateDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_and_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new PackagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      // ad_layout at number 13 produces FrameContainerBinding3; the similarly named
      // ad_layout_stroke at 15 produces FrameBinding instead.
      case  LAYOUT_ADLAYOUT: {
        if ("layout/ad_layout_0".equals(tag)) {
          return new FrameContainerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADLAYOUTCUSTOMBANNER: {
        if ("layout/ad_layout_custom_banner_0".equals(tag)) {
          return new AdLayoutCustomBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_layout_custom_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ADLAYOUTSTROKE: {
        if ("layout/ad_layout_stroke_0".equals(tag)) {
          return new FrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_layout_stroke is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERADLAYOUT: {
        if ("layout/banner_ad_layout_0".equals(tag)) {
          return new BannerAdLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_ad_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDCOMMENT: {
        if ("layout/dialog_add_comment_0".equals(tag)) {
          return new CommentDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOWNLOADINTERNETTRAFFIC: {
        if ("layout/dialog_download_internet_traffic_0".equals(tag)) {
          return new PromptDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_internet_traffic is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAPKIDCHOOSEAGERANGE: {
        if ("layout/dialog_gapkid_choose_age_range_0".equals(tag)) {
          return new RadioGroupCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gapkid_choose_age_range is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAPKIDCHOOSEPROFILEPICTURE: {
        if ("layout/dialog_gapkid_choose_profile_picture_0".equals(tag)) {
          return new PictureSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gapkid_choose_profile_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGUESTUSER: {
        if ("layout/dialog_guest_user_0".equals(tag)) {
          return new SubscriptionDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guest_user is invalid. Received: " + tag);
      }
      // dialog_in_app_message is bound by TimerDialogBinding; as elsewhere, the class is chosen by
      // this case alone.
      case  LAYOUT_DIALOGINAPPMESSAGE: {
        if ("layout/dialog_in_app_message_0".equals(tag)) {
          return new TimerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_in_app_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUT: {
        if ("layout/dialog_input_0".equals(tag)) {
          return new ConfirmDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEFIRENDINPUT: {
        if ("layout/dialog_invite_firend_input_0".equals(tag)) {
          return new SimResultDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_firend_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOSUBSCRIPTION: {
        if ("layout/dialog_no_subscription_0".equals(tag)) {
          return new DialogNoSubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_subscription is invalid. Received: " + tag);
      }
      // dialog_progress and dialog_simple_progress, numbers 26 and 29, produce
      // LottieProgressBinding2 and LottieProgressBinding respectively, two distinct classes.
      case  LAYOUT_DIALOGPROGRESS: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new LottieProgressBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      // Two variants of one layout: the default folder yields DialogReportBinding and the
      // layout-land folder yields ReportDialogBinding. Both tags arrive with number 27, so only
      // this string test separates them. A view inflated from the landscape file carries
      // layout-land/dialog_report_0 and gets the second class; a tag from any third folder throws.
      case  LAYOUT_DIALOGREPORT: {
        if ("layout/dialog_report_0".equals(tag)) {
          return new DialogReportBinding(component, view);
        }
        // Checked after the default tag; because the comparisons are exact, their order does not
        // change which class a given tag produces.
        if ("layout-land/dialog_report_0".equals(tag)) {
          return new ReportDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTIONLIST: {
        if ("layout/dialog_selection_list_0".equals(tag)) {
          return new DialogSelectionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIMPLEPROGRESS: {
        if ("layout/dialog_simple_progress_0".equals(tag)) {
          return new LottieProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple_progress is invalid. Received: " + tag);
      }
      // Number 30, (30 - 1) / 50 = 0. A single accepted tag, so a time picker layout placed in a
      // qualified folder would need its own test added here.
      case  LAYOUT_DIALOGTIMEPICKER: {
        if ("layout/dialog_time_picker_0".equals(tag)) {
          return new DialogTimePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
      }
      // dialog_with_icon produces ConfirmDialogBinding, while dialog_input at 23 produces
      // ConfirmDialogBinding2.
      case  LAYOUT_DIALOGWITHICON: {
        if ("layout/dialog_with_icon_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_icon is invalid. Received: " + tag);
      }
      // The layout named end, number 32, produces MovieDetailBinding.
      case  LAYOUT_END: {
        if ("layout/end_0".equals(tag)) {
          return new MovieDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for end is invalid. Received: " + tag);
      }
      // The exo_item and exo_layout cases, numbers 33 to 39, each accept only the default folder
      // tag and produce one class apiece.
      case  LAYOUT_EXOITEMLANGUAGE: {
        if ("layout/exo_item_language_0".equals(tag)) {
          return new LanguageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exo_item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_EXOITEMQUALITY: {
        if ("layout/exo_item_quality_0".equals(tag)) {
          return new QualityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exo_item_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_EXOITEMQUALITYNEW: {
        if ("layout/exo_item_quality_new_0".equals(tag)) {
          return new QualityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for exo_item_quality_new is invalid. Received: " + tag);
      }
      // exo_item_subtitle produces SubtitleBindingImpl, and exo_layout_subtitle at 39 produces
      // SubtitleSettingsBinding; layout_language_subtitle at 178 uses yet another class,
      // SubtitleSettingsBinding2.
      case  LAYOUT_EXOITEMSUBTITLE: {
        if ("layout/exo_item_subtitle_0".equals(tag)) {
          return new SubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exo_item_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_EXOLAYOUTLANGUAGE: {
        if ("layout/exo_layout_language_0".equals(tag)) {
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exo_layout_language is invalid. Received: " + tag);
      }
      case  LAYOUT_EXOLAYOUTQUALITY: {
        if ("layout/exo_layout_quality_0".equals(tag)) {
          return new ExoLayoutQualityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exo_layout_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_EXOLAYOUTSUBTITLE: {
        if ("layout/exo_layout_subtitle_0".equals(tag)) {
          return new SubtitleSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exo_layout_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_FINALADVERTISEBANNER: {
        if ("layout/final_advertise_banner_0".equals(tag)) {
          return new BannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for final_advertise_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTINFO: {
        if ("layout/fragment_account_info_0".equals(tag)) {
          return new FragmentAccountInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGES: {
        if ("layout/fragment_ages_0".equals(tag)) {
          return new AgesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAWARD: {
        if ("layout/fragment_award_0".equals(tag)) {
          return new FragmentAwardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_award is invalid. Received: " + tag);
      }
      // fragment_award_details, number 44, produces YourScoreBindingImpl.
      case  LAYOUT_FRAGMENTAWARDDETAILS: {
        if ("layout/fragment_award_details_0".equals(tag)) {
          return new YourScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_award_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAWARDHISTORY: {
        if ("layout/fragment_award_history_0".equals(tag)) {
          return new HistoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_award_history is invalid. Received: " + tag);
      }
      // fragment_award_list, number 46, produces OperatorSelectBinding.
      case  LAYOUT_FRAGMENTAWARDLIST: {
        if ("layout/fragment_award_list_0".equals(tag)) {
          return new OperatorSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_award_list is invalid. Received: " + tag);
      }
      // Number 47, (47 - 1) / 50 = 0. The layout-large tag yields ContentDetailsBinding4 and the
      // default tag yields ContentDetailsBinding3; both must stay listed, since a tag with no
      // matching test throws.
      case  LAYOUT_FRAGMENTBOTTOMSHEETCONTENTDETAILS: {
        if ("layout-large/fragment_bottom_sheet_content_details_0".equals(tag)) {
          return new ContentDetailsBinding4(component, view);
        }
        if ("layout/fragment_bottom_sheet_content_details_0".equals(tag)) {
          return new ContentDetailsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_content_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETCONTINUETOWATCHDIALOG: {
        if ("layout/fragment_bottom_sheet_continue_to_watch_dialog_0".equals(tag)) {
          return new ContentInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_continue_to_watch_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETGIFTCODE: {
        if ("layout/fragment_bottom_sheet_gift_code_0".equals(tag)) {
          return new CodeRegistrationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_gift_code is invalid. Received: " + tag);
      }
      // Number 50 is the last case this helper accepts; number 51 is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTBOTTOMSHEETINPUTDIALOG: {
        if ("layout/fragment_bottom_sheet_input_dialog_0".equals(tag)) {
          return new FragmentBottomSheetInputDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_input_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50, which getDataBinder never sends here.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 with the same tag-matching pattern as the first helper.
   * Example: fragment_like is 66, (66 - 1) / 50 = 1, and its tag layout/fragment_like_0 yields
   * FragmentLikeBinding. Numbers outside the block return null; unrecognized tags throw
   * IllegalArgumentException.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51, (51 - 1) / 50 = 1, the first case here; fragment_browse produces
      // CategoryListBinding.
      case LAYOUT_FRAGMENTBROWSE: {
        if ("layout/fragment_browse_0".equals(tag)) {
          return new CategoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCLUB: {
        if ("layout/fragment_club_0".equals(tag)) {
          return new FragmentClubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club is invalid. Received: " + tag);
      }
      // fragment_coming_soon produces HomeBinding, while fragment_home at 63 produces
      // MainScreenBinding; the names do not track the layouts.
      case LAYOUT_FRAGMENTCOMINGSOON: {
        if ("layout/fragment_coming_soon_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coming_soon is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      // fragment_content_collection_fragment, number 55, produces ShimmerListBinding3.
      case LAYOUT_FRAGMENTCONTENTCOLLECTIONFRAGMENT: {
        if ("layout/fragment_content_collection_fragment_0".equals(tag)) {
          return new ShimmerListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_collection_fragment is invalid. Received: " + tag);
      }
      // Number 56, (56 - 1) / 50 = 1. The default tag yields ContentDetailsBinding and the
      // layout-large-land tag yields ContentDetailsBinding2, so a wide landscape screen gets a
      // different class from the same layout id.
      case LAYOUT_FRAGMENTCONTENTDETAILS: {
        if ("layout/fragment_content_details_0".equals(tag)) {
          return new ContentDetailsBinding(component, view);
        }
        if ("layout-large-land/fragment_content_details_0".equals(tag)) {
          return new ContentDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_details is invalid. Received: " + tag);
      }
      // fragment_content_history produces ResultListBinding; ResultListBinding2,
      // ResultListBinding3 and ResultListBindingImpl belong to other layouts in later blocks.
      case LAYOUT_FRAGMENTCONTENTHISTORY: {
        if ("layout/fragment_content_history_0".equals(tag)) {
          return new ResultListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_history is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDOWNLOADQUALITIES: {
        if ("layout/fragment_download_qualities_0".equals(tag)) {
          return new SubtitleDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_qualities is invalid. Received: " + tag);
      }
      // Number 59, (59 - 1) / 50 = 1. The layout-large tag yields EpisodeListBinding2 and the
      // default tag yields SearchResultBinding.
      case LAYOUT_FRAGMENTDOWNLOADS: {
        if ("layout-large/fragment_downloads_0".equals(tag)) {
          return new EpisodeListBinding2(component, view);
        }
        if ("layout/fragment_downloads_0".equals(tag)) {
          return new SearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloads is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEPISODES: {
        if ("layout/fragment_episodes_0".equals(tag)) {
          return new EpisodesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_episodes is invalid. Received: " + tag);
      }
      // fragment_gamification produces RewardBinding3; item_list_gamification_award at 134 uses
      // RewardBinding2.
      case LAYOUT_FRAGMENTGAMIFICATION: {
        if ("layout/fragment_gamification_0".equals(tag)) {
          return new RewardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gamification is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new MainScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTIMAGESOURCECHOOSER: {
        if ("layout/fragment_image_source_chooser_0".equals(tag)) {
          return new FragmentImageSourceChooserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_source_chooser is invalid. Received: " + tag);
      }
      // fragment_leader_board produces ToolbarTabBinding.
      case LAYOUT_FRAGMENTLEADERBOARD: {
        if ("layout/fragment_leader_board_0".equals(tag)) {
          return new ToolbarTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leader_board is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLIKE: {
        if ("layout/fragment_like_0".equals(tag)) {
          return new FragmentLikeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_like is invalid. Received: " + tag);
      }
      // fragment_list_category produces CollectionListBinding, and its neighbour
      // fragment_list_category_new produces ListDialogBinding.
      case LAYOUT_FRAGMENTLISTCATEGORY: {
        if ("layout/fragment_list_category_0".equals(tag)) {
          return new CollectionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_category is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLISTCATEGORYNEW: {
        if ("layout/fragment_list_category_new_0".equals(tag)) {
          return new ListDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_category_new is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOTTERY: {
        if ("layout/fragment_lottery_0".equals(tag)) {
          return new LotteryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOTTERYCODE: {
        if ("layout/fragment_lottery_code_0".equals(tag)) {
          return new LotteryCodeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_code is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOTTERYCOUNTDOWN: {
        if ("layout/fragment_lottery_countdown_0".equals(tag)) {
          return new LotteryInviteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_countdown is invalid. Received: " + tag);
      }
      // fragment_movie, number 72, produces SingleFrameBinding.
      case LAYOUT_FRAGMENTMOVIE: {
        if ("layout/fragment_movie_0".equals(tag)) {
          return new SingleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movie is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYLIST: {
        if ("layout/fragment_my_list_0".equals(tag)) {
          return new MyListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_list is invalid. Received: " + tag);
      }
      // fragment_news, number 74, produces ToolbarListBinding4.
      case LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new ToolbarListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNEWSDETAILS: {
        if ("layout/fragment_news_details_0".equals(tag)) {
          return new FragmentNewsDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new NotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREWARDLIST: {
        if ("layout/fragment_reward_list_0".equals(tag)) {
          return new RewardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_list is invalid. Received: " + tag);
      }
      // Number 78, (78 - 1) / 50 = 1. The layout-large-land tag yields SearchFragmentBinding and
      // the default tag yields SearchBinding.
      case LAYOUT_FRAGMENTSEARCH: {
        if ("layout-large-land/fragment_search_0".equals(tag)) {
          return new SearchFragmentBinding(component, view);
        }
        if ("layout/fragment_search_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // fragment_searched_content, number 79, produces ToolbarErrorBinding.
      case LAYOUT_FRAGMENTSEARCHEDCONTENT: {
        if ("layout/fragment_searched_content_0".equals(tag)) {
          return new ToolbarErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_searched_content is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSERIES: {
        if ("layout/fragment_series_0".equals(tag)) {
          return new FragmentSeriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_series is invalid. Received: " + tag);
      }
      // Number 81, (81 - 1) / 50 = 1. The default tag yields SettingsBindingImpl and the
      // layout-large-land tag yields SettingsScreenBinding.
      case LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new SettingsBindingImpl(component, view);
        }
        if ("layout-large-land/fragment_setting_0".equals(tag)) {
          return new SettingsScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      // Number 82. Both the default and layout-large-land tags build a PersonDetailBinding, so the
      // two tests differ only in which tag they accept; any other folder still throws.
      case LAYOUT_FRAGMENTSTARDETAILS: {
        if ("layout/fragment_star_details_0".equals(tag)) {
          return new PersonDetailBinding(component, view);
        }
        if ("layout-large-land/fragment_star_details_0".equals(tag)) {
          return new PersonDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_star_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTERMS: {
        if ("layout/fragment_terms_0".equals(tag)) {
          return new TermsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
      }
      // fragment_test, number 84, produces FirstPageBinding.
      case LAYOUT_FRAGMENTTEST: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new FirstPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUSERACT: {
        if ("layout/fragment_user_act_0".equals(tag)) {
          return new UserActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_act is invalid. Received: " + tag);
      }
      // fragment_video_default_settings produces PlayerSettingsBinding, and
      // fragment_video_setting_new at 88 produces PlayerDialogBinding; the four video setting
      // layouts, 86 to 89, each map to their own class.
      case LAYOUT_FRAGMENTVIDEODEFAULTSETTINGS: {
        if ("layout/fragment_video_default_settings_0".equals(tag)) {
          return new PlayerSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_default_settings is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTVIDEODEFUALTSETTINGNEW: {
        if ("layout/fragment_video_defualt_setting_new_0".equals(tag)) {
          return new FragmentVideoDefualtSettingNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_defualt_setting_new is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTVIDEOSETTINGNEW: {
        if ("layout/fragment_video_setting_new_0".equals(tag)) {
          return new PlayerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_setting_new is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTVIDEOSETTINGS: {
        if ("layout/fragment_video_settings_0".equals(tag)) {
          return new FragmentVideoSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_settings is invalid. Received: " + tag);
      }
      // fragment_web_view, number 90, produces SupportFragmentBinding.
      case LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new SupportFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAGERANGE: {
        if ("layout/item_age_range_0".equals(tag)) {
          return new AgeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_age_range is invalid. Received: " + tag);
      }
      // item_award_category produces RewardItemBinding; RewardItemBinding3 and RewardItemBinding5
      // belong to item_award_list and item_reward_history_list.
      case LAYOUT_ITEMAWARDCATEGORY: {
        if ("layout/item_award_category_0".equals(tag)) {
          return new RewardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_award_category is invalid. Received: " + tag);
      }
      // item_award_history, number 93, produces PointsBindingImpl.
      case LAYOUT_ITEMAWARDHISTORY: {
        if ("layout/item_award_history_0".equals(tag)) {
          return new PointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_award_history is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAWARDLIST: {
        if ("layout/item_award_list_0".equals(tag)) {
          return new RewardItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_award_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAWARDLISTHEADER: {
        if ("layout/item_award_list_header_0".equals(tag)) {
          return new RewardListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_award_list_header is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCATEGORYLIST: {
        if ("layout/item_category_list_0".equals(tag)) {
          return new PlatformCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCHILDPROFILEPICTURE: {
        if ("layout/item_child_profile_picture_0".equals(tag)) {
          return new ProfilePictureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_profile_picture is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOMMENTTEMPLATE: {
        if ("layout/item_comment_template_0".equals(tag)) {
          return new CommentTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_template is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCONTENTCOLLECTION: {
        if ("layout/item_content_collection_0".equals(tag)) {
          return new CollectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_collection is invalid. Received: " + tag);
      }
      // Number 100, (100 - 1) / 50 = 1, the last case here; number 101 belongs to
      // internalGetViewDataBinding2.
      case LAYOUT_ITEMCONTENTDETAILSCOMMENT: {
        if ("layout/item_content_details_comment_0".equals(tag)) {
          return new ItemContentDetailsCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_details_comment is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100.
    return null;
  }

  /**
   * Handles local numbers 101 to 150 with the same tag-matching pattern. Example:
   * item_slider_child is 148, (148 - 1) / 50 = 2, and three tags are accepted for it, each
   * yielding a different class. Numbers outside the block return null; unrecognized tags throw
   * IllegalArgumentException.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 101, (101 - 1) / 50 = 2, the first case here; the comment reply item produces
      // CommentReplyBinding.
      case LAYOUT_ITEMCONTENTDETAILSCOMMENTREPLY: {
        if ("layout/item_content_details_comment_reply_0".equals(tag)) {
          return new CommentReplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_details_comment_reply is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCONTENTDETAILSEPISODE: {
        if ("layout/item_content_details_episode_0".equals(tag)) {
          return new ItemContentDetailsEpisodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_details_episode is invalid. Received: " + tag);
      }
      // item_content_details_multi_part_film produces ContentCollectionItemBinding.
      case LAYOUT_ITEMCONTENTDETAILSMULTIPARTFILM: {
        if ("layout/item_content_details_multi_part_film_0".equals(tag)) {
          return new ContentCollectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_details_multi_part_film is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCONTENTDETAILSOTHERVIDEO: {
        if ("layout/item_content_details_other_video_0".equals(tag)) {
          return new FileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_details_other_video is invalid. Received: " + tag);
      }
      // item_content_details_trailer produces AttachmentItemBinding4; item_video_player_episode at
      // 165 uses AttachmentItemBinding3.
      case LAYOUT_ITEMCONTENTDETAILSTRAILER: {
        if ("layout/item_content_details_trailer_0".equals(tag)) {
          return new AttachmentItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_details_trailer is invalid. Received: " + tag);
      }
      // item_content_history produces ContentItemBindingImpl, a different class from
      // ContentItemBinding and ContentItemBinding2 used by the slider and popular search cases.
      case LAYOUT_ITEMCONTENTHISTORY: {
        if ("layout/item_content_history_0".equals(tag)) {
          return new ContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_history is invalid. Received: " + tag);
      }
      // The left and right conversation items, 107 and 108, produce ItemMessageBinding and
      // MessageItemBinding2.
      case LAYOUT_ITEMCONVERSATIONLEFT: {
        if ("layout/item_conversation_left_0".equals(tag)) {
          return new ItemMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation_left is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCONVERSATIONRIGHT: {
        if ("layout/item_conversation_right_0".equals(tag)) {
          return new MessageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation_right is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDOWNLOADLIST: {
        if ("layout/item_download_list_0".equals(tag)) {
          return new DownloadsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDOWNLOADRV: {
        if ("layout/item_download_rv_0".equals(tag)) {
          return new RecyclerBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_rv is invalid. Received: " + tag);
      }
      // item_empty_download, number 111, produces EmptyListBindingImpl; layout_download_empty at
      // 174 uses CheckedEmptyListBinding.
      case LAYOUT_ITEMEMPTYDOWNLOAD: {
        if ("layout/item_empty_download_0".equals(tag)) {
          return new EmptyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_download is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFIRSTPAGEADCOLLETION: {
        if ("layout/item_first_page_ad_colletion_0".equals(tag)) {
          return new ContentListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_page_ad_colletion is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFIRSTPAGEAVAILABLENOW: {
        if ("layout/item_first_page_available_now_0".equals(tag)) {
          return new ItemFirstPageAvailableNowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_page_available_now is invalid. Received: " + tag);
      }
      // item_first_page_available_now_with_detail produces TitleProgressBinding.
      case LAYOUT_ITEMFIRSTPAGEAVAILABLENOWWITHDETAIL: {
        if ("layout/item_first_page_available_now_with_detail_0".equals(tag)) {
          return new TitleProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_page_available_now_with_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFIRSTPAGEHORIZONTALVIEW: {
        if ("layout/item_first_page_horizontal_view_0".equals(tag)) {
          return new ItemFirstPageHorizontalViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_page_horizontal_view is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFIRSTPAGESIDERGENRE: {
        if ("layout/item_first_page_sider_genre_0".equals(tag)) {
          return new RecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_page_sider_genre is invalid. Received: " + tag);
      }
      // ChildListBinding here and ChildListBindingImpl in the next case are separate classes for
      // separate layouts, numbers 117 and 118.
      case LAYOUT_ITEMFIRSTPAGESLIDERCATEGORYCHILD: {
        if ("layout/item_first_page_slider_category_child_0".equals(tag)) {
          return new ChildListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_page_slider_category_child is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFIRSTPAGESLIDERCHILD: {
        if ("layout/item_first_page_slider_child_0".equals(tag)) {
          return new ChildListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_page_slider_child is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFIRSTPAGESLIDERCHILDBG: {
        if ("layout/item_first_page_slider_child_bg_0".equals(tag)) {
          return new ChildBgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_page_slider_child_bg is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFIRSTPAGESLIDERGENRE: {
        if ("layout/item_first_page_slider_genre_0".equals(tag)) {
          return new RecyclerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_page_slider_genre is invalid. Received: " + tag);
      }
      // Number 121, (121 - 1) / 50 = 2. The layout-large and default tags both build a
      // PlayListBinding, while layout-large-land builds a HomeSliderBinding. A tag from any other
      // folder throws.
      case LAYOUT_ITEMFIRSTPAGESLIDERHEADER: {
        if ("layout-large/item_first_page_slider_header_0".equals(tag)) {
          return new PlayListBinding(component, view);
        }
        if ("layout/item_first_page_slider_header_0".equals(tag)) {
          return new PlayListBinding(component, view);
        }
        if ("layout-large-land/item_first_page_slider_header_0".equals(tag)) {
          return new HomeSliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_page_slider_header is invalid. Received: " + tag);
      }
      // item_first_page_slider_header_cinama, number 122, produces FrameBinding3.
      case LAYOUT_ITEMFIRSTPAGESLIDERHEADERCINAMA: {
        if ("layout/item_first_page_slider_header_cinama_0".equals(tag)) {
          return new FrameBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_page_slider_header_cinama is invalid. Received: " + tag);
      }
      // item_first_page_unfinished_video produces ContentListBindingImpl, the same class the test
      // layout gets in internalGetViewDataBinding3.
      case LAYOUT_ITEMFIRSTPAGEUNFINISHEDVIDEO: {
        if ("layout/item_first_page_unfinished_video_0".equals(tag)) {
          return new ContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_page_unfinished_video is invalid. Received: " + tag);
      }
      // item_first_page_vertical_bigger, number 124, produces ProgressListBinding6.
      case LAYOUT_ITEMFIRSTPAGEVERTICALBIGGER: {
        if ("layout/item_first_page_vertical_bigger_0".equals(tag)) {
          return new ProgressListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_page_vertical_bigger is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMGENRE: {
        if ("layout/item_genre_0".equals(tag)) {
          return new ItemGenreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_genre is invalid. Received: " + tag);
      }
      // item_horizontal_view, number 126, produces ImageCardBinding.
      case LAYOUT_ITEMHORIZONTALVIEW: {
        if ("layout/item_horizontal_view_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_view is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLEADERBOARD: {
        if ("layout/item_leader_board_0".equals(tag)) {
          return new ItemLeaderBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leader_board is invalid. Received: " + tag);
      }
      // The three list category items, 128 to 130, produce CategoryItemBinding2, 3 and 4 in that
      // order.
      case LAYOUT_ITEMLISTCATEGORY: {
        if ("layout/item_list_category_0".equals(tag)) {
          return new CategoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_category is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLISTCATEGORYSTROKE: {
        if ("layout/item_list_category_stroke_0".equals(tag)) {
          return new CategoryItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_category_stroke is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLISTCATEGORYSTROKENEW: {
        if ("layout/item_list_category_stroke_new_0".equals(tag)) {
          return new CategoryItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_category_stroke_new is invalid. Received: " + tag);
      }
      // item_list_downloads_header produces TextBindingImpl; the movie and series rows that follow
      // produce DownloadItemBinding2 and DownloadItemBinding4.
      case LAYOUT_ITEMLISTDOWNLOADSHEADER: {
        if ("layout/item_list_downloads_header_0".equals(tag)) {
          return new TextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_downloads_header is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLISTDOWNLOADSMOVIE: {
        if ("layout/item_list_downloads_movie_0".equals(tag)) {
          return new DownloadItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_downloads_movie is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLISTDOWNLOADSSERIES: {
        if ("layout/item_list_downloads_series_0".equals(tag)) {
          return new DownloadItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_downloads_series is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLISTGAMIFICATIONAWARD: {
        if ("layout/item_list_gamification_award_0".equals(tag)) {
          return new RewardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_gamification_award is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLISTGAMIFICATIONREWARD: {
        if ("layout/item_list_gamification_reward_0".equals(tag)) {
          return new JoiningPointsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_gamification_reward is invalid. Received: " + tag);
      }
      // item_list_header, number 136, produces ContentTitleBindingImpl2.
      case LAYOUT_ITEMLISTHEADER: {
        if ("layout/item_list_header_0".equals(tag)) {
          return new ContentTitleBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_header is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLISTHISTORY: {
        if ("layout/item_list_history_0".equals(tag)) {
          return new ItemListHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_history is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLISTLOTTERYHISTORY: {
        if ("layout/item_list_lottery_history_0".equals(tag)) {
          return new ItemListLotteryHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_lottery_history is invalid. Received: " + tag);
      }
      // Number 139, (139 - 1) / 50 = 2. The default tag yields ItemListTrailerBinding and the
      // layout-large tag yields ContentPlayBinding.
      case LAYOUT_ITEMLISTTRAILER: {
        if ("layout/item_list_trailer_0".equals(tag)) {
          return new ItemListTrailerBinding(component, view);
        }
        if ("layout-large/item_list_trailer_0".equals(tag)) {
          return new ContentPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_trailer is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLOTTERYCODE: {
        if ("layout/item_lottery_code_0".equals(tag)) {
          return new ItemLotteryCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_code is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWS: {
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      // Number 143, (143 - 1) / 50 = 2. The layout-large tag yields ContentTitleBindingImpl and
      // the default tag yields ContentItemBinding2.
      case LAYOUT_ITEMPOPULARSEARCH: {
        if ("layout-large/item_popular_search_0".equals(tag)) {
          return new ContentTitleBindingImpl(component, view);
        }
        if ("layout/item_popular_search_0".equals(tag)) {
          return new ContentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_search is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREWARD: {
        if ("layout/item_reward_0".equals(tag)) {
          return new RewardCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREWARDHISTORYLIST: {
        if ("layout/item_reward_history_list_0".equals(tag)) {
          return new RewardItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_history_list is invalid. Received: " + tag);
      }
      // item_reward_lottery, number 146, produces LotteryBinding.
      case LAYOUT_ITEMREWARDLOTTERY: {
        if ("layout/item_reward_lottery_0".equals(tag)) {
          return new LotteryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_lottery is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new SearchHistoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      // Number 148. The default folder yields ItemSliderChildBinding, layout-large yields
      // ItemSliderChildLargeBinding and layout-large-land yields ItemSliderChildLandBinding; the
      // three tests are exact, so their order does not affect the result.
      case LAYOUT_ITEMSLIDERCHILD: {
        if ("layout/item_slider_child_0".equals(tag)) {
          return new ItemSliderChildBinding(component, view);
        }
        if ("layout-large/item_slider_child_0".equals(tag)) {
          return new ItemSliderChildLargeBinding(component, view);
        }
        if ("layout-large-land/item_slider_child_0".equals(tag)) {
          return new ItemSliderChildLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slider_child is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSLIDERCHILDBIGGERVERTICAL: {
        if ("layout/item_slider_child_bigger_vertical_0".equals(tag)) {
          return new ItemSliderChildBiggerVerticalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slider_child_bigger_vertical is invalid. Received: " + tag);
      }
      // Number 150, (150 - 1) / 50 = 2, the last case here; 151 belongs to
      // internalGetViewDataBinding3.
      case LAYOUT_ITEMSLIDERCHILDCINAMA: {
        if ("layout/item_slider_child_cinama_0".equals(tag)) {
          return new ItemSliderChildCinamaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slider_child_cinama is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 150.
    return null;
  }

  /**
   * Handles local numbers 151 to 195, the last block. Example: layout_login_dialog_dynamic is 180,
   * (180 - 1) / 50 = 3, and a layout-land tag yields LoginDialogBinding2. Numbers outside the
   * block return null; unrecognized tags throw IllegalArgumentException.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 151, (151 - 1) / 50 = 3, the first case here. layout-large yields
      // ItemSliderHeaderLargeBinding, the default folder yields ItemSliderHeaderBinding and
      // layout-large-land yields ContentBannerBinding.
      case LAYOUT_ITEMSLIDERHEADER: {
        if ("layout-large/item_slider_header_0".equals(tag)) {
          return new ItemSliderHeaderLargeBinding(component, view);
        }
        if ("layout/item_slider_header_0".equals(tag)) {
          return new ItemSliderHeaderBinding(component, view);
        }
        if ("layout-large-land/item_slider_header_0".equals(tag)) {
          return new ContentBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slider_header is invalid. Received: " + tag);
      }
      // item_slider_header_cinama, number 152, produces ContentItemBinding.
      case LAYOUT_ITEMSLIDERHEADERCINAMA: {
        if ("layout/item_slider_header_cinama_0".equals(tag)) {
          return new ContentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slider_header_cinama is invalid. Received: " + tag);
      }
      // item_stars_and_dubber_grid produces StartItemBinding, its _new sibling
      // ActorItemBindingImpl, and item_stars_grid ActorItemBinding; three layouts, three classes.
      case LAYOUT_ITEMSTARSANDDUBBERGRID: {
        if ("layout/item_stars_and_dubber_grid_0".equals(tag)) {
          return new StartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stars_and_dubber_grid is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTARSANDDUBBERGRIDNEW: {
        if ("layout/item_stars_and_dubber_grid_new_0".equals(tag)) {
          return new ActorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stars_and_dubber_grid_new is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTARSGRID: {
        if ("layout/item_stars_grid_0".equals(tag)) {
          return new ActorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stars_grid is invalid. Received: " + tag);
      }
      // item_sub, number 156, produces PackageInfoBinding, and item_sub_benefits produces
      // InfoTextsBinding.
      case LAYOUT_ITEMSUB: {
        if ("layout/item_sub_0".equals(tag)) {
          return new PackageInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSUBBENEFITS: {
        if ("layout/item_sub_benefits_0".equals(tag)) {
          return new InfoTextsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_benefits is invalid. Received: " + tag);
      }
      // item_subscription produces PackageDetailBinding2, and item_subscription_featured produces
      // PackageDetailBindingImpl.
      case LAYOUT_ITEMSUBSCRIPTION: {
        if ("layout/item_subscription_0".equals(tag)) {
          return new PackageDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSUBSCRIPTIONFEATURED: {
        if ("layout/item_subscription_featured_0".equals(tag)) {
          return new PackageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_featured is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSUBSCRIPTIONHISTORY: {
        if ("layout/item_subscription_history_0".equals(tag)) {
          return new ItemSubscriptionHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_history is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTITLE: {
        if ("layout/item_title_0".equals(tag)) {
          return new ItemTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUNFINISHEDVIDEO: {
        if ("layout/item_unfinished_video_0".equals(tag)) {
          return new ItemUnfinishedVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unfinished_video is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUSERACT: {
        if ("layout/item_user_act_0".equals(tag)) {
          return new ItemUserActBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_act is invalid. Received: " + tag);
      }
      // item_user_comment produces CommentItemBinding, while layout_user_comment at 190 produces
      // CommentsFragmentBinding.
      case LAYOUT_ITEMUSERCOMMENT: {
        if ("layout/item_user_comment_0".equals(tag)) {
          return new CommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_comment is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIDEOPLAYEREPISODE: {
        if ("layout/item_video_player_episode_0".equals(tag)) {
          return new AttachmentItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_player_episode is invalid. Received: " + tag);
      }
      // layout_content_details_cast_and_crew, number 166, produces CastAndCrewContentBindingImpl.
      case LAYOUT_LAYOUTCONTENTDETAILSCASTANDCREW: {
        if ("layout/layout_content_details_cast_and_crew_0".equals(tag)) {
          return new CastAndCrewContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_details_cast_and_crew is invalid. Received: " + tag);
      }
      // The content details section layouts, 167 to 171, use ResultListBindingImpl,
      // CommentListBinding, EpisodeListBinding, ResultListBinding2 and ResultListBinding3 in that
      // order.
      case LAYOUT_LAYOUTCONTENTDETAILSCOLLECTION: {
        if ("layout/layout_content_details_collection_0".equals(tag)) {
          return new ResultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_details_collection is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCONTENTDETAILSCOMMENTS: {
        if ("layout/layout_content_details_comments_0".equals(tag)) {
          return new CommentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_details_comments is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCONTENTDETAILSEPISODES: {
        if ("layout/layout_content_details_episodes_0".equals(tag)) {
          return new EpisodeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_details_episodes is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCONTENTDETAILSRELATED: {
        if ("layout/layout_content_details_related_0".equals(tag)) {
          return new ResultListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_details_related is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCONTENTDETAILSTRAILER: {
        if ("layout/layout_content_details_trailer_0".equals(tag)) {
          return new ResultListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_details_trailer is invalid. Received: " + tag);
      }
      // layout_custom_view_spinner produces SelectedItemBinding, and its item layout produces
      // LayoutCustomViewSpinnerItemBinding.
      case LAYOUT_LAYOUTCUSTOMVIEWSPINNER: {
        if ("layout/layout_custom_view_spinner_0".equals(tag)) {
          return new SelectedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_view_spinner is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCUSTOMVIEWSPINNERITEM: {
        if ("layout/layout_custom_view_spinner_item_0".equals(tag)) {
          return new LayoutCustomViewSpinnerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_view_spinner_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDOWNLOADEMPTY: {
        if ("layout/layout_download_empty_0".equals(tag)) {
          return new CheckedEmptyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_download_empty is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDOWNLOADVIEW: {
        if ("layout/layout_download_view_0".equals(tag)) {
          return new LayoutDownloadViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_download_view is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTERRORPAGE: {
        if ("layout/layout_error_page_0".equals(tag)) {
          return new LayoutErrorPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_page is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTINTERNETTRAFFICMESSAGE: {
        if ("layout/layout_internet_traffic_message_0".equals(tag)) {
          return new LayoutInternetTrafficMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_internet_traffic_message is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTLANGUAGESUBTITLE: {
        if ("layout/layout_language_subtitle_0".equals(tag)) {
          return new SubtitleSettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_language_subtitle is invalid. Received: " + tag);
      }
      // Number 179, (179 - 1) / 50 = 3. The default tag yields LoginBinding and the layout-land
      // tag yields LoginFlipperBinding.
      case LAYOUT_LAYOUTLOGINACTIVITYDYNAMIC: {
        if ("layout/layout_login_activity_dynamic_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        if ("layout-land/layout_login_activity_dynamic_0".equals(tag)) {
          return new LoginFlipperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_activity_dynamic is invalid. Received: " + tag);
      }
      // Number 180. The default tag yields LoginDialogBinding and the layout-land tag yields
      // LoginDialogBinding2.
      case LAYOUT_LAYOUTLOGINDIALOGDYNAMIC: {
        if ("layout/layout_login_dialog_dynamic_0".equals(tag)) {
          return new LoginDialogBinding(component, view);
        }
        if ("layout-land/layout_login_dialog_dynamic_0".equals(tag)) {
          return new LoginDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_dialog_dynamic is invalid. Received: " + tag);
      }
      // layout_login_dynamic_flipper, number 181, produces LoginFormBinding2.
      case LAYOUT_LAYOUTLOGINDYNAMICFLIPPER: {
        if ("layout/layout_login_dynamic_flipper_0".equals(tag)) {
          return new LoginFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_dynamic_flipper is invalid. Received: " + tag);
      }
      // The two main custom tab layouts, 182 and 183, produce DownloadStatusBinding and
      // DownloadItemBinding5.
      case LAYOUT_LAYOUTMAINCUSTOMTAB: {
        if ("layout/layout_main_custom_tab_0".equals(tag)) {
          return new DownloadStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_custom_tab is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMAINCUSTOMTABNOWRUZ: {
        if ("layout/layout_main_custom_tab_nowruz_0".equals(tag)) {
          return new DownloadItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_custom_tab_nowruz is invalid. Received: " + tag);
      }
      // layout_next_movie_suggestion, number 184, produces MovieItemBinding.
      case LAYOUT_LAYOUTNEXTMOVIESUGGESTION: {
        if ("layout/layout_next_movie_suggestion_0".equals(tag)) {
          return new MovieItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_next_movie_suggestion is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSETTINGSMENU: {
        if ("layout/layout_settings_menu_0".equals(tag)) {
          return new LayoutSettingsMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings_menu is invalid. Received: " + tag);
      }
      // layout_settings_profile produces ProfileBinding.
      case LAYOUT_LAYOUTSETTINGSPROFILE: {
        if ("layout/layout_settings_profile_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings_profile is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSETTINGSREFERRAL: {
        if ("layout/layout_settings_referral_0".equals(tag)) {
          return new LayoutSettingsReferralBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings_referral is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSPOILCOMMENT: {
        if ("layout/layout_spoil_comment_0".equals(tag)) {
          return new LayoutSpoilCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_spoil_comment is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTUSERACT: {
        if ("layout/layout_user_act_0".equals(tag)) {
          return new LayoutUserActBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_act is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTUSERCOMMENT: {
        if ("layout/layout_user_comment_0".equals(tag)) {
          return new CommentsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_comment is invalid. Received: " + tag);
      }
      // layout_video_player_lock, number 191, produces UnlockBinding.
      case LAYOUT_LAYOUTVIDEOPLAYERLOCK: {
        if ("layout/layout_video_player_lock_0".equals(tag)) {
          return new UnlockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_player_lock is invalid. Received: " + tag);
      }
      // parents_setting_fragment produces SettingsFragmentBinding, distinct from the
      // SettingsBindingImpl and SettingsScreenBinding used for fragment_setting.
      case LAYOUT_PARENTSSETTINGFRAGMENT: {
        if ("layout/parents_setting_fragment_0".equals(tag)) {
          return new SettingsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for parents_setting_fragment is invalid. Received: " + tag);
      }
      // share_dialog, number 193, produces ShareSheetBinding.
      case LAYOUT_SHAREDIALOG: {
        if ("layout/share_dialog_0".equals(tag)) {
          return new ShareSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
      }
      // Number 194, (194 - 1) / 50 = 3. The test layout produces ContentListBindingImpl, the same
      // class as item_first_page_unfinished_video at 123.
      case LAYOUT_TEST: {
        if ("layout/test_0".equals(tag)) {
          return new ContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
      }
      // Number 195, the highest local number and the last case; test_test produces
      // AdiveryAdBinding.
      case LAYOUT_TESTTEST: {
        if ("layout/test_test_0".equals(tag)) {
          return new AdiveryAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test_test is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 151 to 195.
    return null;
  }

  /**
   * Table from numeric binding-variable id to variable name; in the shown code only
   * convertBrIdToString reads it.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 29 matches the keys 0 through 28 put below, one name per id with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 holds the _all entry; the names from 1 onward run in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "banner");
      sKeys.put(2, "category");
      sKeys.put(3, "confirmCode");
      sKeys.put(4, "content");
      sKeys.put(5, "content_cinama");
      sKeys.put(6, "doesValuesChanged");
      sKeys.put(7, "enable");
      sKeys.put(8, "hasTrailer");
      // image, imageUrl and imgUrl are three separate variables with ids 9, 10 and 11; a lookup
      // returns exactly the spelling stored for each.
      sKeys.put(9, "image");
      sKeys.put(10, "imageUrl");
      sKeys.put(11, "imgUrl");
      sKeys.put(12, "index");
      sKeys.put(13, "info");
      sKeys.put(14, "isCodeValidate");
      // isGuest and isGuestUser are distinct entries, ids 15 and 16.
      sKeys.put(15, "isGuest");
      sKeys.put(16, "isGuestUser");
      sKeys.put(17, "isLocalIp");
      sKeys.put(18, "isPreviewMode");
      sKeys.put(19, "item");
      sKeys.put(20, "lotteryCode");
      sKeys.put(21, "phone");
      sKeys.put(22, "phoneValidation");
      sKeys.put(23, "reflactionImageUrl");
      sKeys.put(24, "thumb");
      sKeys.put(25, "title");
      sKeys.put(26, "user");
      sKeys.put(27, "userReferralCode");
      // vm at 28 is the highest id; convertBrIdToString(29) returns null.
      sKeys.put(28, "vm");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. It holds one key per layout plus an extra key for
   * each additional folder variant, so several tags can map to one R.layout id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 212 keys: 195 layouts plus 17 extra variant tags (one each for ten layouts, two each for
     * item_first_page_slider_header, item_slider_child and item_slider_header, and one for
     * dialog_report's landscape tag).
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(212);

    static {
      // Keys are the same strings the helpers compare against, so adding a variant tag in a helper
      // without adding it here leaves getLayoutId returning 0 for that tag.
      sKeys.put("layout/activity_fullscreen_image_0", R.layout.activity_fullscreen_image);
      sKeys.put("layout/activity_image_cropper_0", R.layout.activity_image_cropper);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_no_internet_connection_0", R.layout.activity_no_internet_connection);
      sKeys.put("layout/activity_notification_details_0", R.layout.activity_notification_details);
      sKeys.put("layout/activity_parent_setting_0", R.layout.activity_parent_setting);
      sKeys.put("layout/activity_payment_callback_0", R.layout.activity_payment_callback);
      sKeys.put("layout/activity_rate_and_review_0", R.layout.activity_rate_and_review);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/ad_layout_0", R.layout.ad_layout);
      sKeys.put("layout/ad_layout_custom_banner_0", R.layout.ad_layout_custom_banner);
      sKeys.put("layout/ad_layout_stroke_0", R.layout.ad_layout_stroke);
      sKeys.put("layout/banner_ad_layout_0", R.layout.banner_ad_layout);
      sKeys.put("layout/dialog_add_comment_0", R.layout.dialog_add_comment);
      sKeys.put("layout/dialog_download_internet_traffic_0", R.layout.dialog_download_internet_traffic);
      sKeys.put("layout/dialog_gapkid_choose_age_range_0", R.layout.dialog_gapkid_choose_age_range);
      sKeys.put("layout/dialog_gapkid_choose_profile_picture_0", R.layout.dialog_gapkid_choose_profile_picture);
      sKeys.put("layout/dialog_guest_user_0", R.layout.dialog_guest_user);
      sKeys.put("layout/dialog_in_app_message_0", R.layout.dialog_in_app_message);
      sKeys.put("layout/dialog_input_0", R.layout.dialog_input);
      sKeys.put("layout/dialog_invite_firend_input_0", R.layout.dialog_invite_firend_input);
      sKeys.put("layout/dialog_no_subscription_0", R.layout.dialog_no_subscription);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      // Both dialog_report tags map to R.layout.dialog_report; from the id alone the folder cannot
      // be recovered, only from the key that was looked up.
      sKeys.put("layout/dialog_report_0", R.layout.dialog_report);
      sKeys.put("layout-land/dialog_report_0", R.layout.dialog_report);
      sKeys.put("layout/dialog_selection_list_0", R.layout.dialog_selection_list);
      sKeys.put("layout/dialog_simple_progress_0", R.layout.dialog_simple_progress);
      sKeys.put("layout/dialog_time_picker_0", R.layout.dialog_time_picker);
      sKeys.put("layout/dialog_with_icon_0", R.layout.dialog_with_icon);
      sKeys.put("layout/end_0", R.layout.end);
      sKeys.put("layout/exo_item_language_0", R.layout.exo_item_language);
      sKeys.put("layout/exo_item_quality_0", R.layout.exo_item_quality);
      sKeys.put("layout/exo_item_quality_new_0", R.layout.exo_item_quality_new);
      sKeys.put("layout/exo_item_subtitle_0", R.layout.exo_item_subtitle);
      sKeys.put("layout/exo_layout_language_0", R.layout.exo_layout_language);
      sKeys.put("layout/exo_layout_quality_0", R.layout.exo_layout_quality);
      sKeys.put("layout/exo_layout_subtitle_0", R.layout.exo_layout_subtitle);
      sKeys.put("layout/final_advertise_banner_0", R.layout.final_advertise_banner);
      sKeys.put("layout/fragment_account_info_0", R.layout.fragment_account_info);
      sKeys.put("layout/fragment_ages_0", R.layout.fragment_ages);
      sKeys.put("layout/fragment_award_0", R.layout.fragment_award);
      sKeys.put("layout/fragment_award_details_0", R.layout.fragment_award_details);
      sKeys.put("layout/fragment_award_history_0", R.layout.fragment_award_history);
      sKeys.put("layout/fragment_award_list_0", R.layout.fragment_award_list);
      // The layout-large and default tags of fragment_bottom_sheet_content_details share one
      // R.layout id.
      sKeys.put("layout-large/fragment_bottom_sheet_content_details_0", R.layout.fragment_bottom_sheet_content_details);
      sKeys.put("layout/fragment_bottom_sheet_content_details_0", R.layout.fragment_bottom_sheet_content_details);
      sKeys.put("layout/fragment_bottom_sheet_continue_to_watch_dialog_0", R.layout.fragment_bottom_sheet_continue_to_watch_dialog);
      sKeys.put("layout/fragment_bottom_sheet_gift_code_0", R.layout.fragment_bottom_sheet_gift_code);
      sKeys.put("layout/fragment_bottom_sheet_input_dialog_0", R.layout.fragment_bottom_sheet_input_dialog);
      sKeys.put("layout/fragment_browse_0", R.layout.fragment_browse);
      sKeys.put("layout/fragment_club_0", R.layout.fragment_club);
      sKeys.put("layout/fragment_coming_soon_0", R.layout.fragment_coming_soon);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_content_collection_fragment_0", R.layout.fragment_content_collection_fragment);
      // The default and layout-large-land tags of fragment_content_details share one R.layout id.
      sKeys.put("layout/fragment_content_details_0", R.layout.fragment_content_details);
      sKeys.put("layout-large-land/fragment_content_details_0", R.layout.fragment_content_details);
      sKeys.put("layout/fragment_content_history_0", R.layout.fragment_content_history);
      sKeys.put("layout/fragment_download_qualities_0", R.layout.fragment_download_qualities);
      // The layout-large and default tags of fragment_downloads share one R.layout id.
      sKeys.put("layout-large/fragment_downloads_0", R.layout.fragment_downloads);
      sKeys.put("layout/fragment_downloads_0", R.layout.fragment_downloads);
      sKeys.put("layout/fragment_episodes_0", R.layout.fragment_episodes);
      sKeys.put("layout/fragment_gamification_0", R.layout.fragment_gamification);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_source_chooser_0", R.layout.fragment_image_source_chooser);
      sKeys.put("layout/fragment_leader_board_0", R.layout.fragment_leader_board);
      sKeys.put("layout/fragment_like_0", R.layout.fragment_like);
      sKeys.put("layout/fragment_list_category_0", R.layout.fragment_list_category);
      sKeys.put("layout/fragment_list_category_new_0", R.layout.fragment_list_category_new);
      sKeys.put("layout/fragment_lottery_0", R.layout.fragment_lottery);
      sKeys.put("layout/fragment_lottery_code_0", R.layout.fragment_lottery_code);
      sKeys.put("layout/fragment_lottery_countdown_0", R.layout.fragment_lottery_countdown);
      sKeys.put("layout/fragment_movie_0", R.layout.fragment_movie);
      sKeys.put("layout/fragment_my_list_0", R.layout.fragment_my_list);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_news_details_0", R.layout.fragment_news_details);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_reward_list_0", R.layout.fragment_reward_list);
      // The layout-large-land and default tags of fragment_search share one R.layout id.
      sKeys.put("layout-large-land/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_searched_content_0", R.layout.fragment_searched_content);
      sKeys.put("layout/fragment_series_0", R.layout.fragment_series);
      // The default and layout-large-land tags of fragment_setting share one R.layout id.
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout-large-land/fragment_setting_0", R.layout.fragment_setting);
      // The two fragment_star_details tags share one R.layout id, just as their cases share one
      // binding class.
      sKeys.put("layout/fragment_star_details_0", R.layout.fragment_star_details);
      sKeys.put("layout-large-land/fragment_star_details_0", R.layout.fragment_star_details);
      sKeys.put("layout/fragment_terms_0", R.layout.fragment_terms);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/fragment_user_act_0", R.layout.fragment_user_act);
      sKeys.put("layout/fragment_video_default_settings_0", R.layout.fragment_video_default_settings);
      sKeys.put("layout/fragment_video_defualt_setting_new_0", R.layout.fragment_video_defualt_setting_new);
      sKeys.put("layout/fragment_video_setting_new_0", R.layout.fragment_video_setting_new);
      sKeys.put("layout/fragment_video_settings_0", R.layout.fragment_video_settings);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/item_age_range_0", R.layout.item_age_range);
      sKeys.put("layout/item_award_category_0", R.layout.item_award_category);
      sKeys.put("layout/item_award_history_0", R.layout.item_award_history);
      sKeys.put("layout/item_award_list_0", R.layout.item_award_list);
      sKeys.put("layout/item_award_list_header_0", R.layout.item_award_list_header);
      sKeys.put("layout/item_category_list_0", R.layout.item_category_list);
      sKeys.put("layout/item_child_profile_picture_0", R.layout.item_child_profile_picture);
      sKeys.put("layout/item_comment_template_0", R.layout.item_comment_template);
      sKeys.put("layout/item_content_collection_0", R.layout.item_content_collection);
      sKeys.put("layout/item_content_details_comment_0", R.layout.item_content_details_comment);
      sKeys.put("layout/item_content_details_comment_reply_0", R.layout.item_content_details_comment_reply);
      sKeys.put("layout/item_content_details_episode_0", R.layout.item_content_details_episode);
      sKeys.put("layout/item_content_details_multi_part_film_0", R.layout.item_content_details_multi_part_film);
      sKeys.put("layout/item_content_details_other_video_0", R.layout.item_content_details_other_video);
      sKeys.put("layout/item_content_details_trailer_0", R.layout.item_content_details_trailer);
      sKeys.put("layout/item_content_history_0", R.layout.item_content_history);
      sKeys.put("layout/item_conversation_left_0", R.layout.item_conversation_left);
      sKeys.put("layout/item_conversation_right_0", R.layout.item_conversation_right);
      sKeys.put("layout/item_download_list_0", R.layout.item_download_list);
      sKeys.put("layout/item_download_rv_0", R.layout.item_download_rv);
      sKeys.put("layout/item_empty_download_0", R.layout.item_empty_download);
      sKeys.put("layout/item_first_page_ad_colletion_0", R.layout.item_first_page_ad_colletion);
      sKeys.put("layout/item_first_page_available_now_0", R.layout.item_first_page_available_now);
      sKeys.put("layout/item_first_page_available_now_with_detail_0", R.layout.item_first_page_available_now_with_detail);
      sKeys.put("layout/item_first_page_horizontal_view_0", R.layout.item_first_page_horizontal_view);
      sKeys.put("layout/item_first_page_sider_genre_0", R.layout.item_first_page_sider_genre);
      sKeys.put("layout/item_first_page_slider_category_child_0", R.layout.item_first_page_slider_category_child);
      sKeys.put("layout/item_first_page_slider_child_0", R.layout.item_first_page_slider_child);
      sKeys.put("layout/item_first_page_slider_child_bg_0", R.layout.item_first_page_slider_child_bg);
      sKeys.put("layout/item_first_page_slider_genre_0", R.layout.item_first_page_slider_genre);
      // Three tags for item_first_page_slider_header, layout-large, default and layout-large-land,
      // all resolving to one R.layout id.
      sKeys.put("layout-large/item_first_page_slider_header_0", R.layout.item_first_page_slider_header);
      sKeys.put("layout/item_first_page_slider_header_0", R.layout.item_first_page_slider_header);
      sKeys.put("layout-large-land/item_first_page_slider_header_0", R.layout.item_first_page_slider_header);
      sKeys.put("layout/item_first_page_slider_header_cinama_0", R.layout.item_first_page_slider_header_cinama);
      sKeys.put("layout/item_first_page_unfinished_video_0", R.layout.item_first_page_unfinished_video);
      sKeys.put("layout/item_first_page_vertical_bigger_0", R.layout.item_first_page_vertical_bigger);
      sKeys.put("layout/item_genre_0", R.layout.item_genre);
      sKeys.put("layout/item_horizontal_view_0", R.layout.item_horizontal_view);
      sKeys.put("layout/item_leader_board_0", R.layout.item_leader_board);
      sKeys.put("layout/item_list_category_0", R.layout.item_list_category);
      sKeys.put("layout/item_list_category_stroke_0", R.layout.item_list_category_stroke);
      sKeys.put("layout/item_list_category_stroke_new_0", R.layout.item_list_category_stroke_new);
      sKeys.put("layout/item_list_downloads_header_0", R.layout.item_list_downloads_header);
      sKeys.put("layout/item_list_downloads_movie_0", R.layout.item_list_downloads_movie);
      sKeys.put("layout/item_list_downloads_series_0", R.layout.item_list_downloads_series);
      sKeys.put("layout/item_list_gamification_award_0", R.layout.item_list_gamification_award);
      sKeys.put("layout/item_list_gamification_reward_0", R.layout.item_list_gamification_reward);
      sKeys.put("layout/item_list_header_0", R.layout.item_list_header);
      sKeys.put("layout/item_list_history_0", R.layout.item_list_history);
      sKeys.put("layout/item_list_lottery_history_0", R.layout.item_list_lottery_history);
      // The layout-large and default tags of item_list_trailer share one R.layout id.
      sKeys.put("layout-large/item_list_trailer_0", R.layout.item_list_trailer);
      sKeys.put("layout/item_list_trailer_0", R.layout.item_list_trailer);
      sKeys.put("layout/item_lottery_code_0", R.layout.item_lottery_code);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      // The layout-large and default tags of item_popular_search share one R.layout id.
      sKeys.put("layout-large/item_popular_search_0", R.layout.item_popular_search);
      sKeys.put("layout/item_popular_search_0", R.layout.item_popular_search);
      sKeys.put("layout/item_reward_0", R.layout.item_reward);
      sKeys.put("layout/item_reward_history_list_0", R.layout.item_reward_history_list);
      sKeys.put("layout/item_reward_lottery_0", R.layout.item_reward_lottery);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      // Three tags for item_slider_child resolving to one R.layout id.
      sKeys.put("layout/item_slider_child_0", R.layout.item_slider_child);
      sKeys.put("layout-large/item_slider_child_0", R.layout.item_slider_child);
      sKeys.put("layout-large-land/item_slider_child_0", R.layout.item_slider_child);
      sKeys.put("layout/item_slider_child_bigger_vertical_0", R.layout.item_slider_child_bigger_vertical);
      sKeys.put("layout/item_slider_child_cinama_0", R.layout.item_slider_child_cinama);
      // Three tags for item_slider_header resolving to one R.layout id.
      sKeys.put("layout-large/item_slider_header_0", R.layout.item_slider_header);
      sKeys.put("layout/item_slider_header_0", R.layout.item_slider_header);
      sKeys.put("layout-large-land/item_slider_header_0", R.layout.item_slider_header);
      sKeys.put("layout/item_slider_header_cinama_0", R.layout.item_slider_header_cinama);
      sKeys.put("layout/item_stars_and_dubber_grid_0", R.layout.item_stars_and_dubber_grid);
      sKeys.put("layout/item_stars_and_dubber_grid_new_0", R.layout.item_stars_and_dubber_grid_new);
      sKeys.put("layout/item_stars_grid_0", R.layout.item_stars_grid);
      sKeys.put("layout/item_sub_0", R.layout.item_sub);
      sKeys.put("layout/item_sub_benefits_0", R.layout.item_sub_benefits);
      sKeys.put("layout/item_subscription_0", R.layout.item_subscription);
      sKeys.put("layout/item_subscription_featured_0", R.layout.item_subscription_featured);
      sKeys.put("layout/item_subscription_history_0", R.layout.item_subscription_history);
      sKeys.put("layout/item_title_0", R.layout.item_title);
      sKeys.put("layout/item_unfinished_video_0", R.layout.item_unfinished_video);
      sKeys.put("layout/item_user_act_0", R.layout.item_user_act);
      sKeys.put("layout/item_user_comment_0", R.layout.item_user_comment);
      sKeys.put("layout/item_video_player_episode_0", R.layout.item_video_player_episode);
      sKeys.put("layout/layout_content_details_cast_and_crew_0", R.layout.layout_content_details_cast_and_crew);
      sKeys.put("layout/layout_content_details_collection_0", R.layout.layout_content_details_collection);
      sKeys.put("layout/layout_content_details_comments_0", R.layout.layout_content_details_comments);
      sKeys.put("layout/layout_content_details_episodes_0", R.layout.layout_content_details_episodes);
      sKeys.put("layout/layout_content_details_related_0", R.layout.layout_content_details_related);
      sKeys.put("layout/layout_content_details_trailer_0", R.layout.layout_content_details_trailer);
      sKeys.put("layout/layout_custom_view_spinner_0", R.layout.layout_custom_view_spinner);
      sKeys.put("layout/layout_custom_view_spinner_item_0", R.layout.layout_custom_view_spinner_item);
      sKeys.put("layout/layout_download_empty_0", R.layout.layout_download_empty);
      sKeys.put("layout/layout_download_view_0", R.layout.layout_download_view);
      sKeys.put("layout/layout_error_page_0", R.layout.layout_error_page);
      sKeys.put("layout/layout_internet_traffic_message_0", R.layout.layout_internet_traffic_message);
      sKeys.put("layout/layout_language_subtitle_0", R.layout.layout_language_subtitle);
      // The default and layout-land tags of layout_login_activity_dynamic share one R.layout id.
      sKeys.put("layout/layout_login_activity_dynamic_0", R.layout.layout_login_activity_dynamic);
      sKeys.put("layout-land/layout_login_activity_dynamic_0", R.layout.layout_login_activity_dynamic);
      // The default and layout-land tags of layout_login_dialog_dynamic share one R.layout id.
      sKeys.put("layout/layout_login_dialog_dynamic_0", R.layout.layout_login_dialog_dynamic);
      sKeys.put("layout-land/layout_login_dialog_dynamic_0", R.layout.layout_login_dialog_dynamic);
      sKeys.put("layout/layout_login_dynamic_flipper_0", R.layout.layout_login_dynamic_flipper);
      sKeys.put("layout/layout_main_custom_tab_0", R.layout.layout_main_custom_tab);
      sKeys.put("layout/layout_main_custom_tab_nowruz_0", R.layout.layout_main_custom_tab_nowruz);
      sKeys.put("layout/layout_next_movie_suggestion_0", R.layout.layout_next_movie_suggestion);
      sKeys.put("layout/layout_settings_menu_0", R.layout.layout_settings_menu);
      sKeys.put("layout/layout_settings_profile_0", R.layout.layout_settings_profile);
      sKeys.put("layout/layout_settings_referral_0", R.layout.layout_settings_referral);
      sKeys.put("layout/layout_spoil_comment_0", R.layout.layout_spoil_comment);
      sKeys.put("layout/layout_user_act_0", R.layout.layout_user_act);
      sKeys.put("layout/layout_user_comment_0", R.layout.layout_user_comment);
      sKeys.put("layout/layout_video_player_lock_0", R.layout.layout_video_player_lock);
      sKeys.put("layout/parents_setting_fragment_0", R.layout.parents_setting_fragment);
      sKeys.put("layout/share_dialog_0", R.layout.share_dialog);
      sKeys.put("layout/test_0", R.layout.test);
      // Last key; after this block runs the map holds all 212 tags and the shown code only reads
      // it.
      sKeys.put("layout/test_test_0", R.layout.test_test);
    }
  }
}
