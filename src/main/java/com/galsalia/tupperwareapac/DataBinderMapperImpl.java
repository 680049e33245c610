/*
 * Turns layout ids and view tags into data-binding objects for the app's layouts, using three
 * tables that static initializers fill once and that are only read afterwards. getDataBinder first
 * maps an R.layout value to a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root view's tag equals the one string expected for that layout, and only then
 * constructs the matching *BindingImpl. getLayoutId goes the other way, from a tag string back to
 * the layout id, through InnerLayoutIdLookup, while convertBrIdToString names a numeric binding
 * property through InnerBrLookup.
 */
package com.galsalia.tupperwareapac;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.galsalia.tupperwareapac.databinding.ActivityAboutBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityAddCustomerBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityArticleDetailBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityAssistantUnitBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityBrochureBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityBrochureGuestBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityContactsListBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityCreateExperiencieBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityCustomerOrderAssignationBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityCustomerOrderBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityEditMyInfoBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityEditMyInformationBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityEditMyInformationMxBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityEventDetailBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityExperiencieDetailBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityFindConsultantBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityFindDistributorBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityGuestBrochuresListBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityGuestRecipesBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityHistoryOrderArticleDetailBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityHistoryOrderBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityHomeBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityImagePreviewBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityIndonesiaFindDistributorBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityJoinTupperwareBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityLoginBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityMessagesBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityMonthHistoryOrdersBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityOrderDetailForCustomerBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityPreviewDocumentBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityPrivacyPolicyValidationBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityProductListBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityPromotedDetailBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityQrDetectorBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityRecipeBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityRecipeFilterBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityRecipeResultsBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityRecoveryPhoneNumberBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityRegistrerUserBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityResultsFindDistributorBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivitySelectCustomerBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivitySupportBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityTechnicalSupportBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityTutorialBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityTutorialExperienceBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityUnitDetailBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityWebPageBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityWeekDetailsBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityWishListBindingImpl;
import com.galsalia.tupperwareapac.databinding.AddRecruitDialogFragmentBindingImpl;
import com.galsalia.tupperwareapac.databinding.AllWeeksRecyclerAdapterLayoutBindingImpl;
import com.galsalia.tupperwareapac.databinding.CalendarViewDialogFragmentLayoutBindingImpl;
import com.galsalia.tupperwareapac.databinding.DashboardWorkingRecyclerBindingImpl;
import com.galsalia.tupperwareapac.databinding.DefaultToolbarBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogAboutBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogAddContactBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogBrochureOperationsBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogDetailNotificationBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogDontHaveUserBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogDownloadBrochureBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogEditImageBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogForgotPasswordBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogInvalidAppVersionBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogLoginBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogMessageBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogOrderDeliveryResultBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogPreviewBannerBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogProgressBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogPromotionBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogPromotionMxBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogPromotionsBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogQuestionsAnswersUserBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogRecommendAppBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogRegistrerUserBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogSelectTechnicalSuppBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogSendOrderBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogSocialMenuIndoBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogSyncProgressBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogSynchronizeRecruitsBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogUploadProfileBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogValidatesOrderMxBindingImpl;
import com.galsalia.tupperwareapac.databinding.EmptyArticleDetailBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentAchievementsBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentActualOrderBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentActualOrderDetailEmployeeTabLayoutBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentActualOrderDetailTabLayoutBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentAddToOrderBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentAllWeeksDetailBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentArticleVideoBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentBannerBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentCalendarBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentCustomerDetailBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentCustomerOrdersBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentCustomersListBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentDashboardBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentDashboardMxBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentDescriptionBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentDigitalDiaryBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentEventDetailBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentEventRecruitsBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentExperienciesBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentHistoryBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentIndonesiaMyDistributorBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentIndonesiaMyInformationBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentInformationBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentMonthViewBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentMyDistributorBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentMyInformationBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentMyProfileBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentMyUnitBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentMyUnitPromotionsBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentNotificationsBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentOrderHistoryBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentProductListBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentPromoteUpBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentPromoteUpConsultantBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentPromotedBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentQrReaderBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecipeDirectionsBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecipeFilterPageBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecipeIngredientsBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecipeVideoBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecipesBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep1BindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep2BindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep3BindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep4BindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep5BindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep6BindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitsBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRestOfUnitsBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentSettingsBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentSocialMenuDialogBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentTutorialExperiencePageBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentTutorialPageBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentUnitWeekBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentWeekViewBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemAchievementBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemAchievementsHeaderBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemArticleAddToWishListBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemArticleBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemAssistantUnitMeetingBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemBrochureBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemCalendarEventBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemContactBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemCustomerArticleBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemCustomerAssignationBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemCustomerBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemCustomerHistoryAssignationBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemCustomerHistoryOrderBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemDashboardEntryGraphBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemDashboardEntryNumberBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemDashboardGroupBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemEmptyArticleReferenceBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemEmptyEventsBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemEvidenceEventFragmentBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemExperiencieCustomerBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemExperienciesBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemExternalUnitBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemFilterBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemHistoryOrderArticleBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemHistoryOrderBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemMainBrochureBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemMainUnitInfoBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemMonthSeparatorBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemOrderInCartBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemPromotedBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemPromotionBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemPromotionMxBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemRecipeArticleBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemRecipeBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemSmallPageBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemSpinnerBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemUnitInfoBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemValidationOrderBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemWishListItemBindingImpl;
import com.galsalia.tupperwareapac.databinding.MonthlyCalendarViewLayoutBindingImpl;
import com.galsalia.tupperwareapac.databinding.MyAlertDialogBindingImpl;
import com.galsalia.tupperwareapac.databinding.RecruitsAdapterLayoutBindingImpl;
import com.galsalia.tupperwareapac.databinding.RecruitsListAdapterLayoutBindingImpl;
import com.galsalia.tupperwareapac.databinding.RowDistributorChildBindingImpl;
import com.galsalia.tupperwareapac.databinding.RowDistributorParentBindingImpl;
import com.galsalia.tupperwareapac.databinding.RowFilterChildBindingImpl;
import com.galsalia.tupperwareapac.databinding.RowFilterParentBindingImpl;
import com.galsalia.tupperwareapac.databinding.RowNotificationChildBindingImpl;
import com.galsalia.tupperwareapac.databinding.RowNotificationParentBindingImpl;
import com.galsalia.tupperwareapac.databinding.RowPromotionDataChildBindingImpl;
import com.galsalia.tupperwareapac.databinding.RowPromotionDataParentBindingImpl;
import com.galsalia.tupperwareapac.databinding.WeekDetailsChildViewBindingImpl;
import com.galsalia.tupperwareapac.databinding.WeekDetailsParentViewBindingImpl;
import com.galsalia.tupperwareapac.databinding.WeekEventsListBindingImpl;
import com.galsalia.tupperwareapac.databinding.WeeklyCalendarViewBindingImpl;
import com.galsalia.tupperwareapac.databinding.WorkingRecyclerBindingImpl;
import com.galsalia.tupperwareapac.databinding.YoutubeViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields: every table is static, so all instances read the same data, and an
 * instance does nothing beyond lookups and, in getDataBinder, building a binding. The 195 layouts
 * it knows are fixed when the class is initialized. Supporting one more layout therefore takes
 * four matching edits: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case
 * with its tag string, and an entry in InnerLayoutIdLookup. Leaving any one out makes that layout
 * either return null from getDataBinder or round-trip to the wrong answer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key
     * and getDataBinder reads 0 as "not one of ours" through its > 0 test. A constant set to 0
     * would make a known layout look unknown, and getDataBinder would return null for it.
     * Otherwise the values only need to be distinct positive ints. Java rejects duplicate case
     * labels, so a collision between two constants stops the switch from compiling rather than
     * misrouting a layout.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;

    /**
     * Example of the full chain for one number: INTERNAL_LAYOUT_ID_LOOKUP maps
     * R.layout.activity_add_customer to 2, the switch jumps to case 2, and only the tag
     * "layout/activity_add_customer_0" yields an ActivityAddCustomerBindingImpl. Any other
     * non-null tag under case 2 throws IllegalArgumentException.
     */
    private static final int LAYOUT_ACTIVITYADDCUSTOMER = 2;

    private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 3;

    private static final int LAYOUT_ACTIVITYASSISTANTUNIT = 4;

    private static final int LAYOUT_ACTIVITYBROCHURE = 5;

    /**
     * activity_brochure (5) and activity_brochure_guest (6) are separate keys with separate cases.
     * The tag test is exact equality, not a prefix match, so a view tagged
     * "layout/activity_brochure_0" passed with the brochure_guest layout id is rejected with an
     * exception instead of being bound as the shorter layout.
     */
    private static final int LAYOUT_ACTIVITYBROCHUREGUEST = 6;

    private static final int LAYOUT_ACTIVITYCONTACTSLIST = 7;

    private static final int LAYOUT_ACTIVITYCREATEEXPERIENCIE = 8;

    private static final int LAYOUT_ACTIVITYCUSTOMERORDER = 9;

    private static final int LAYOUT_ACTIVITYCUSTOMERORDERASSIGNATION = 10;

    /**
     * activity_edit_my_info, activity_edit_my_information and activity_edit_my_information_mx get
     * the three neighbouring numbers 11, 12 and 13. Each of their cases accepts only its own tag,
     * so the layout id and the view must belong to the same one of the three.
     */
    private static final int LAYOUT_ACTIVITYEDITMYINFO = 11;

    private static final int LAYOUT_ACTIVITYEDITMYINFORMATION = 12;

    private static final int LAYOUT_ACTIVITYEDITMYINFORMATIONMX = 13;

    private static final int LAYOUT_ACTIVITYEVENTDETAIL = 14;

    private static final int LAYOUT_ACTIVITYEXPERIENCIEDETAIL = 15;

    private static final int LAYOUT_ACTIVITYFINDCONSULTANT = 16;

    /**
     * activity_find_distributor (17), activity_indonesia_find_distributor (24) and
     * activity_results_find_distributor (40) share a stem but are three unrelated entries. Nothing
     * in this class groups them, and each is dispatched only by its own number.
     */
    private static final int LAYOUT_ACTIVITYFINDDISTRIBUTOR = 17;

    private static final int LAYOUT_ACTIVITYGUESTBROCHURESLIST = 18;

    private static final int LAYOUT_ACTIVITYGUESTRECIPES = 19;

    private static final int LAYOUT_ACTIVITYHISTORYORDER = 20;

    private static final int LAYOUT_ACTIVITYHISTORYORDERARTICLEDETAIL = 21;

    private static final int LAYOUT_ACTIVITYHOME = 22;

    private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 23;

    /**
     * Example: R.layout.activity_indonesia_find_distributor is looked up to 24, and case 24
     * accepts only "layout/activity_indonesia_find_distributor_0". A view carrying the plain
     * find_distributor tag would throw under this layout id even though the two tags differ by one
     * word.
     */
    private static final int LAYOUT_ACTIVITYINDONESIAFINDDISTRIBUTOR = 24;

    private static final int LAYOUT_ACTIVITYJOINTUPPERWARE = 25;

    private static final int LAYOUT_ACTIVITYLOGIN = 26;

    private static final int LAYOUT_ACTIVITYMESSAGES = 27;

    private static final int LAYOUT_ACTIVITYMONTHHISTORYORDERS = 28;

    private static final int LAYOUT_ACTIVITYORDERDETAILFORCUSTOMER = 29;

    private static final int LAYOUT_ACTIVITYPREVIEWDOCUMENT = 30;

    private static final int LAYOUT_ACTIVITYPRIVACYPOLICYVALIDATION = 31;

    private static final int LAYOUT_ACTIVITYPRODUCTLIST = 32;

    private static final int LAYOUT_ACTIVITYPROMOTEDDETAIL = 33;

    private static final int LAYOUT_ACTIVITYQRDETECTOR = 34;

    private static final int LAYOUT_ACTIVITYRECIPE = 35;

    private static final int LAYOUT_ACTIVITYRECIPEFILTER = 36;

    private static final int LAYOUT_ACTIVITYRECIPERESULTS = 37;

    private static final int LAYOUT_ACTIVITYRECOVERYPHONENUMBER = 38;

    /**
     * activity_registrer_user (39) and dialog_registrer_user (74) share the name after the prefix
     * but are distinct layouts. The prefix is part of both the tag string and the lookup key, so
     * the two never stand in for each other.
     */
    private static final int LAYOUT_ACTIVITYREGISTRERUSER = 39;

    private static final int LAYOUT_ACTIVITYRESULTSFINDDISTRIBUTOR = 40;

    private static final int LAYOUT_ACTIVITYSELECTCUSTOMER = 41;

    private static final int LAYOUT_ACTIVITYSUPPORT = 42;

    private static final int LAYOUT_ACTIVITYTECHNICALSUPPORT = 43;

    private static final int LAYOUT_ACTIVITYTUTORIAL = 44;

    private static final int LAYOUT_ACTIVITYTUTORIALEXPERIENCE = 45;

    private static final int LAYOUT_ACTIVITYUNITDETAIL = 46;

    private static final int LAYOUT_ACTIVITYWEBPAGE = 47;

    private static final int LAYOUT_ACTIVITYWEEKDETAILS = 48;

    /**
     * The 49 activity_ layouts take numbers 1 to 49. No code depends on that grouping: the switch
     * compares exact values, and the next kind of layout simply continues the count at 50.
     */
    private static final int LAYOUT_ACTIVITYWISHLIST = 49;

    /**
     * From 50 on, the numbering continues across the remaining layouts without restarting per
     * kind, so dialog fragments, toolbars and recyclers share one sequence with the activities
     * above.
     */
    private static final int LAYOUT_ADDRECRUITDIALOGFRAGMENT = 50;

    private static final int LAYOUT_ALLWEEKSRECYCLERADAPTERLAYOUT = 51;

    private static final int LAYOUT_CALENDARVIEWDIALOGFRAGMENTLAYOUT = 52;

    private static final int LAYOUT_DASHBOARDWORKINGRECYCLER = 53;

    /**
     * default_toolbar gets its own number, 54, and is dispatched like any full screen.
     * getDataBinder gives it no special treatment: its root view needs the tag
     * "layout/default_toolbar_0", or the call throws.
     */
    private static final int LAYOUT_DEFAULTTOOLBAR = 54;

    /**
     * dialog_about (55) is unrelated to activity_about (1) in this mapper. A view tagged for one
     * layout and passed with the other's id fails that case's equality test and throws
     * IllegalArgumentException.
     */
    private static final int LAYOUT_DIALOGABOUT = 55;

    private static final int LAYOUT_DIALOGADDCONTACT = 56;

    private static final int LAYOUT_DIALOGBROCHUREOPERATIONS = 57;

    private static final int LAYOUT_DIALOGDETAILNOTIFICATION = 58;

    private static final int LAYOUT_DIALOGDONTHAVEUSER = 59;

    private static final int LAYOUT_DIALOGDOWNLOADBROCHURE = 60;

    private static final int LAYOUT_DIALOGEDITIMAGE = 61;

    private static final int LAYOUT_DIALOGFORGOTPASSWORD = 62;

    private static final int LAYOUT_DIALOGINVALIDAPPVERSION = 63;

    private static final int LAYOUT_DIALOGLOGIN = 64;

    private static final int LAYOUT_DIALOGMESSAGE = 65;

    private static final int LAYOUT_DIALOGORDERDELIVERYRESULT = 66;

    private static final int LAYOUT_DIALOGPREVIEWBANNER = 67;

    private static final int LAYOUT_DIALOGPROGRESS = 68;

    /**
     * dialog_promotion (69), dialog_promotion_mx (70) and dialog_promotions (71) differ by a
     * suffix or one letter. Each case compares the whole tag string, so a tag ending in
     * "promotions_0" never satisfies case 69 and vice versa.
     */
    private static final int LAYOUT_DIALOGPROMOTION = 69;

    private static final int LAYOUT_DIALOGPROMOTIONMX = 70;

    private static final int LAYOUT_DIALOGPROMOTIONS = 71;

    private static final int LAYOUT_DIALOGQUESTIONSANSWERSUSER = 72;

    private static final int LAYOUT_DIALOGRECOMMENDAPP = 73;

    /**
     * Example: R.layout.dialog_registrer_user maps to 74, and case 74 accepts only
     * "layout/dialog_registrer_user_0". The activity tag "layout/activity_registrer_user_0" under
     * this id throws, with the received tag quoted in the message.
     */
    private static final int LAYOUT_DIALOGREGISTRERUSER = 74;

    private static final int LAYOUT_DIALOGSELECTTECHNICALSUPP = 75;

    private static final int LAYOUT_DIALOGSENDORDER = 76;

    private static final int LAYOUT_DIALOGSOCIALMENUINDO = 77;

    private static final int LAYOUT_DIALOGSYNCPROGRESS = 78;

    private static final int LAYOUT_DIALOGSYNCHRONIZERECRUITS = 79;

    private static final int LAYOUT_DIALOGUPLOADPROFILE = 80;

    /**
     * dialog_validates_order_mx, at 81, is the last of the dialog_ run that starts at dialog_about
     * (55), which makes 27 dialog_ layouts in all.
     */
    private static final int LAYOUT_DIALOGVALIDATESORDERMX = 81;

    /**
     * empty_article_detail (82) sits between the dialogs and the fragments. It is not related to
     * item_empty_article_reference (155) in any code here; each has its own entry and case.
     */
    private static final int LAYOUT_EMPTYARTICLEDETAIL = 82;

    /**
     * fragment_ layouts start here at 83 and run through fragment_week_view at 138. Within that
     * run three places are declared out of numeric order (115 to 117, 122 and 123, 124 to 131),
     * but only the values matter to the lookups.
     */
    private static final int LAYOUT_FRAGMENTACHIEVEMENTS = 83;

    private static final int LAYOUT_FRAGMENTACTUALORDER = 84;

    /**
     * fragment_actual_order_detail_employee_tab_layout (85) and
     * fragment_actual_order_detail_tab_layout (86) are distinct layouts. Their tags differ only by
     * "employee_", and the exact match in each case keeps them apart.
     */
    private static final int LAYOUT_FRAGMENTACTUALORDERDETAILEMPLOYEETABLAYOUT = 85;

    private static final int LAYOUT_FRAGMENTACTUALORDERDETAILTABLAYOUT = 86;

    private static final int LAYOUT_FRAGMENTADDTOORDER = 87;

    private static final int LAYOUT_FRAGMENTALLWEEKSDETAIL = 88;

    private static final int LAYOUT_FRAGMENTARTICLEVIDEO = 89;

    private static final int LAYOUT_FRAGMENTBANNER = 90;

    private static final int LAYOUT_FRAGMENTCALENDAR = 91;

    private static final int LAYOUT_FRAGMENTCUSTOMERDETAIL = 92;

    private static final int LAYOUT_FRAGMENTCUSTOMERORDERS = 93;

    private static final int LAYOUT_FRAGMENTCUSTOMERSLIST = 94;

    /**
     * fragment_dashboard (95) and fragment_dashboard_mx (96) are bound by separate classes.
     * Pairing the id of one with a view tagged for the other throws rather than falling back to
     * the other binding.
     */
    private static final int LAYOUT_FRAGMENTDASHBOARD = 95;

    private static final int LAYOUT_FRAGMENTDASHBOARDMX = 96;

    private static final int LAYOUT_FRAGMENTDESCRIPTION = 97;

    private static final int LAYOUT_FRAGMENTDIGITALDIARY = 98;

    private static final int LAYOUT_FRAGMENTEVENTDETAIL = 99;

    private static final int LAYOUT_FRAGMENTEVENTRECRUITS = 100;

    private static final int LAYOUT_FRAGMENTEXPERIENCIES = 101;

    private static final int LAYOUT_FRAGMENTHISTORY = 102;

    /**
     * fragment_indonesia_my_distributor (103) and fragment_my_distributor (107) are independent
     * entries, as are fragment_indonesia_my_information (104) and fragment_my_information (108).
     * Nothing here maps one variant to the other.
     */
    private static final int LAYOUT_FRAGMENTINDONESIAMYDISTRIBUTOR = 103;

    private static final int LAYOUT_FRAGMENTINDONESIAMYINFORMATION = 104;

    private static final int LAYOUT_FRAGMENTINFORMATION = 105;

    private static final int LAYOUT_FRAGMENTMONTHVIEW = 106;

    private static final int LAYOUT_FRAGMENTMYDISTRIBUTOR = 107;

    private static final int LAYOUT_FRAGMENTMYINFORMATION = 108;

    private static final int LAYOUT_FRAGMENTMYPROFILE = 109;

    private static final int LAYOUT_FRAGMENTMYUNIT = 110;

    private static final int LAYOUT_FRAGMENTMYUNITPROMOTIONS = 111;

    private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 112;

    private static final int LAYOUT_FRAGMENTORDERHISTORY = 113;

    /**
     * fragment_product_list is 114; the next three numbers go to the promote layouts declared just
     * below, in a different order from their values.
     */
    private static final int LAYOUT_FRAGMENTPRODUCTLIST = 114;

    /**
     * Declared before 115 and 116 but numbered 117. The numbers follow the layout names with
     * underscores, where "fragment_promote_up" sorts before "fragment_promoted", while the
     * declarations follow the constant names without underscores, where PROMOTED sorts before
     * PROMOTEUP. The switch lists the three in numeric order. Only uniqueness of the value matters
     * to dispatch.
     */
    private static final int LAYOUT_FRAGMENTPROMOTED = 117;

    /**
     * fragment_promote_up takes 115 and fragment_promote_up_consultant 116. Both tags begin with
     * "layout/fragment_promote_up", and only the exact full string selects one of them.
     */
    private static final int LAYOUT_FRAGMENTPROMOTEUP = 115;

    private static final int LAYOUT_FRAGMENTPROMOTEUPCONSULTANT = 116;

    private static final int LAYOUT_FRAGMENTQRREADER = 118;

    private static final int LAYOUT_FRAGMENTRECIPEDIRECTIONS = 119;

    private static final int LAYOUT_FRAGMENTRECIPEFILTERPAGE = 120;

    private static final int LAYOUT_FRAGMENTRECIPEINGREDIENTS = 121;

    /**
     * fragment_recipes is 123 although declared before fragment_recipe_video (122). The same
     * name-ordering difference as with the promote layouts applies: "fragment_recipe_video" sorts
     * before "fragment_recipes" once the underscore is kept.
     */
    private static final int LAYOUT_FRAGMENTRECIPES = 123;

    private static final int LAYOUT_FRAGMENTRECIPEVIDEO = 122;

    /**
     * fragment_recruit is 124. The six step layouts take 125 to 130 and fragment_recruits takes
     * 131, so the plural layout's value comes after all six steps even though it is declared right
     * after this one.
     */
    private static final int LAYOUT_FRAGMENTRECRUIT = 124;

    /**
     * 131 for fragment_recruits: the declaration sits before the step constants, but the number
     * follows them. Changing any of these values only requires that they stay distinct and
     * positive and match the lookup entries, which use the constant names, not literals.
     */
    private static final int LAYOUT_FRAGMENTRECRUITS = 131;

    /**
     * Six step layouts, fragment_recruit_step1 to fragment_recruit_step6, take 125 to 130 in step
     * order. Each has its own binding class and tag. A view tagged for step 2 passed with the step
     * 1 id throws instead of binding.
     */
    private static final int LAYOUT_FRAGMENTRECRUITSTEP1 = 125;

    private static final int LAYOUT_FRAGMENTRECRUITSTEP2 = 126;

    private static final int LAYOUT_FRAGMENTRECRUITSTEP3 = 127;

    private static final int LAYOUT_FRAGMENTRECRUITSTEP4 = 128;

    private static final int LAYOUT_FRAGMENTRECRUITSTEP5 = 129;

    private static final int LAYOUT_FRAGMENTRECRUITSTEP6 = 130;

    /**
     * Numbering resumes at 132 after fragment_recruits. From here to fragment_week_view at 138 the
     * declaration order and the values agree again.
     */
    private static final int LAYOUT_FRAGMENTRESTOFUNITS = 132;

    private static final int LAYOUT_FRAGMENTSETTINGS = 133;

    private static final int LAYOUT_FRAGMENTSOCIALMENUDIALOG = 134;

    private static final int LAYOUT_FRAGMENTTUTORIALEXPERIENCEPAGE = 135;

    private static final int LAYOUT_FRAGMENTTUTORIALPAGE = 136;

    private static final int LAYOUT_FRAGMENTUNITWEEK = 137;

    private static final int LAYOUT_FRAGMENTWEEKVIEW = 138;

    /**
     * item_ layouts begin at 139 and run to item_wish_list_item at 177. Like the others, they are
     * bound one root view at a time by getDataBinder.
     */
    private static final int LAYOUT_ITEMACHIEVEMENT = 139;

    private static final int LAYOUT_ITEMACHIEVEMENTSHEADER = 140;

    private static final int LAYOUT_ITEMARTICLE = 141;

    private static final int LAYOUT_ITEMARTICLEADDTOWISHLIST = 142;

    private static final int LAYOUT_ITEMASSISTANTUNITMEETING = 143;

    private static final int LAYOUT_ITEMBROCHURE = 144;

    private static final int LAYOUT_ITEMCALENDAREVENT = 145;

    private static final int LAYOUT_ITEMCONTACT = 146;

    /**
     * item_customer (147) is followed by four longer names that begin the same way:
     * item_customer_article, item_customer_assignation, item_customer_history_assignation and
     * item_customer_history_order (148 to 151). The exact tag comparison keeps all five separate.
     */
    private static final int LAYOUT_ITEMCUSTOMER = 147;

    private static final int LAYOUT_ITEMCUSTOMERARTICLE = 148;

    private static final int LAYOUT_ITEMCUSTOMERASSIGNATION = 149;

    private static final int LAYOUT_ITEMCUSTOMERHISTORYASSIGNATION = 150;

    private static final int LAYOUT_ITEMCUSTOMERHISTORYORDER = 151;

    private static final int LAYOUT_ITEMDASHBOARDENTRYGRAPH = 152;

    private static final int LAYOUT_ITEMDASHBOARDENTRYNUMBER = 153;

    private static final int LAYOUT_ITEMDASHBOARDGROUP = 154;

    /**
     * item_empty_article_reference (155) and item_empty_events (156) are ordinary entries here.
     * "Empty" in their names has no effect on the lookup, and they need tags just like any other
     * layout.
     */
    private static final int LAYOUT_ITEMEMPTYARTICLEREFERENCE = 155;

    private static final int LAYOUT_ITEMEMPTYEVENTS = 156;

    private static final int LAYOUT_ITEMEVIDENCEEVENTFRAGMENT = 157;

    private static final int LAYOUT_ITEMEXPERIENCIECUSTOMER = 158;

    private static final int LAYOUT_ITEMEXPERIENCIES = 159;

    private static final int LAYOUT_ITEMEXTERNALUNIT = 160;

    private static final int LAYOUT_ITEMFILTER = 161;

    private static final int LAYOUT_ITEMHISTORYORDER = 162;

    private static final int LAYOUT_ITEMHISTORYORDERARTICLE = 163;

    private static final int LAYOUT_ITEMMAINBROCHURE = 164;

    private static final int LAYOUT_ITEMMAINUNITINFO = 165;

    private static final int LAYOUT_ITEMMONTHSEPARATOR = 166;

    private static final int LAYOUT_ITEMORDERINCART = 167;

    private static final int LAYOUT_ITEMPROMOTED = 168;

    /**
     * item_promotion (169) and item_promotion_mx (170) are separate from dialog_promotion (69) and
     * dialog_promotion_mx (70). The item_ and dialog_ prefixes make four distinct keys and four
     * distinct tags.
     */
    private static final int LAYOUT_ITEMPROMOTION = 169;

    private static final int LAYOUT_ITEMPROMOTIONMX = 170;

    private static final int LAYOUT_ITEMRECIPE = 171;

    private static final int LAYOUT_ITEMRECIPEARTICLE = 172;

    private static final int LAYOUT_ITEMSMALLPAGE = 173;

    private static final int LAYOUT_ITEMSPINNER = 174;

    private static final int LAYOUT_ITEMUNITINFO = 175;

    private static final int LAYOUT_ITEMVALIDATIONORDER = 176;

    private static final int LAYOUT_ITEMWISHLISTITEM = 177;

    /**
     * monthly_calendar_view_layout (178) and weekly_calendar_view (193) are unrelated entries
     * whose numbers are far apart only because of name order.
     */
    private static final int LAYOUT_MONTHLYCALENDARVIEWLAYOUT = 178;

    private static final int LAYOUT_MYALERTDIALOG = 179;

    private static final int LAYOUT_RECRUITSADAPTERLAYOUT = 180;

    private static final int LAYOUT_RECRUITSLISTADAPTERLAYOUT = 181;

    /**
     * The row_ layouts come in child/parent pairs, 182 to 189, with each child numbered just
     * before its parent, because "child" sorts before "parent".
     */
    private static final int LAYOUT_ROWDISTRIBUTORCHILD = 182;

    private static final int LAYOUT_ROWDISTRIBUTORPARENT = 183;

    private static final int LAYOUT_ROWFILTERCHILD = 184;

    private static final int LAYOUT_ROWFILTERPARENT = 185;

    private static final int LAYOUT_ROWNOTIFICATIONCHILD = 186;

    private static final int LAYOUT_ROWNOTIFICATIONPARENT = 187;

    private static final int LAYOUT_ROWPROMOTIONDATACHILD = 188;

    private static final int LAYOUT_ROWPROMOTIONDATAPARENT = 189;

    /**
     * week_details_child_view (190) and week_details_parent_view (191) follow the same
     * child-before-parent order as the row_ pairs. week_events_list (192) and weekly_calendar_view
     * (193) come next.
     */
    private static final int LAYOUT_WEEKDETAILSCHILDVIEW = 190;

    private static final int LAYOUT_WEEKDETAILSPARENTVIEW = 191;

    private static final int LAYOUT_WEEKEVENTSLIST = 192;

    private static final int LAYOUT_WEEKLYCALENDARVIEW = 193;

    /**
     * working_recycler (194) is distinct from dashboard_working_recycler (53). The longer name
     * differs at its start, so the two sort far apart and get unrelated numbers.
     */
    private static final int LAYOUT_WORKINGRECYCLER = 194;

    /**
     * 195 is the highest value, and 195 constants exist with no gaps or repeats from 1 to 195.
     * That count is why INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are both created with
     * 195 as their initial size.
     */
    private static final int LAYOUT_YOUTUBEVIEW = 195;

    /**
     * Keyed by the R.layout values, with the LAYOUT_ numbers as values. SparseIntArray stores
     * sorted int keys and finds them by binary search, so the order of the put calls below does
     * not affect lookups, and get returns 0 for an absent key. The 195 puts below fill the initial
     * capacity exactly.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(195);

    static {
        // The static block runs once, when the class is initialized, before any caller can reach
        // getDataBinder. It has to stay after the declaration of INTERNAL_LAYOUT_ID_LOOKUP, since
        // static initializers run in text order. Example: this put makes
        // get(R.layout.activity_about) return 1, which selects the first case of the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_customer, LAYOUT_ACTIVITYADDCUSTOMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assistant_unit, LAYOUT_ACTIVITYASSISTANTUNIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brochure, LAYOUT_ACTIVITYBROCHURE);
        // If R.layout.activity_brochure_guest were left out of this table, case
        // LAYOUT_ACTIVITYBROCHUREGUEST would still exist but never be reached. getDataBinder would
        // then return null for that layout instead of a binding or an exception.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brochure_guest, LAYOUT_ACTIVITYBROCHUREGUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_list, LAYOUT_ACTIVITYCONTACTSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_experiencie, LAYOUT_ACTIVITYCREATEEXPERIENCIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_order, LAYOUT_ACTIVITYCUSTOMERORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_order_assignation, LAYOUT_ACTIVITYCUSTOMERORDERASSIGNATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_my_info, LAYOUT_ACTIVITYEDITMYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_my_information, LAYOUT_ACTIVITYEDITMYINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_my_information_mx, LAYOUT_ACTIVITYEDITMYINFORMATIONMX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_experiencie_detail, LAYOUT_ACTIVITYEXPERIENCIEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_consultant, LAYOUT_ACTIVITYFINDCONSULTANT);
        // Each key appears once. SparseIntArray.put replaces the value on a repeated key, so a
        // second put for the same R.layout field would silently redirect that layout to whichever
        // number came last.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_distributor, LAYOUT_ACTIVITYFINDDISTRIBUTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guest_brochures_list, LAYOUT_ACTIVITYGUESTBROCHURESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guest_recipes, LAYOUT_ACTIVITYGUESTRECIPES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_order, LAYOUT_ACTIVITYHISTORYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_order_article_detail, LAYOUT_ACTIVITYHISTORYORDERARTICLEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_indonesia_find_distributor, LAYOUT_ACTIVITYINDONESIAFINDDISTRIBUTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_tupperware, LAYOUT_ACTIVITYJOINTUPPERWARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messages, LAYOUT_ACTIVITYMESSAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_history_orders, LAYOUT_ACTIVITYMONTHHISTORYORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_for_customer, LAYOUT_ACTIVITYORDERDETAILFORCUSTOMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_document, LAYOUT_ACTIVITYPREVIEWDOCUMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy_validation, LAYOUT_ACTIVITYPRIVACYPOLICYVALIDATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promoted_detail, LAYOUT_ACTIVITYPROMOTEDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_detector, LAYOUT_ACTIVITYQRDETECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe, LAYOUT_ACTIVITYRECIPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_filter, LAYOUT_ACTIVITYRECIPEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_results, LAYOUT_ACTIVITYRECIPERESULTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recovery_phone_number, LAYOUT_ACTIVITYRECOVERYPHONENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registrer_user, LAYOUT_ACTIVITYREGISTRERUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_results_find_distributor, LAYOUT_ACTIVITYRESULTSFINDDISTRIBUTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_customer, LAYOUT_ACTIVITYSELECTCUSTOMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_technical_support, LAYOUT_ACTIVITYTECHNICALSUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial_experience, LAYOUT_ACTIVITYTUTORIALEXPERIENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_detail, LAYOUT_ACTIVITYUNITDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_page, LAYOUT_ACTIVITYWEBPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_week_details, LAYOUT_ACTIVITYWEEKDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list, LAYOUT_ACTIVITYWISHLIST);
        // First entry after the activities; add_recruit_dialog_fragment maps to 50. The puts
        // follow the same name order as the constants' values, although lookups would not depend
        // on it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_recruit_dialog_fragment, LAYOUT_ADDRECRUITDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_weeks_recycler_adapter_layout, LAYOUT_ALLWEEKSRECYCLERADAPTERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_view_dialog_fragment_layout, LAYOUT_CALENDARVIEWDIALOGFRAGMENTLAYOUT);
        // dashboard_working_recycler maps to 53, while working_recycler, near the end of the
        // table, maps to 194. The shared suffix plays no part: each layout id is its own key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_working_recycler, LAYOUT_DASHBOARDWORKINGRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_toolbar, LAYOUT_DEFAULTTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_about, LAYOUT_DIALOGABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_contact, LAYOUT_DIALOGADDCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_brochure_operations, LAYOUT_DIALOGBROCHUREOPERATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_notification, LAYOUT_DIALOGDETAILNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dont_have_user, LAYOUT_DIALOGDONTHAVEUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_brochure, LAYOUT_DIALOGDOWNLOADBROCHURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_image, LAYOUT_DIALOGEDITIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgot_password, LAYOUT_DIALOGFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invalid_app_version, LAYOUT_DIALOGINVALIDAPPVERSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_delivery_result, LAYOUT_DIALOGORDERDELIVERYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_preview_banner, LAYOUT_DIALOGPREVIEWBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promotion, LAYOUT_DIALOGPROMOTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promotion_mx, LAYOUT_DIALOGPROMOTIONMX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promotions, LAYOUT_DIALOGPROMOTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_questions_answers_user, LAYOUT_DIALOGQUESTIONSANSWERSUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommend_app, LAYOUT_DIALOGRECOMMENDAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_registrer_user, LAYOUT_DIALOGREGISTRERUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_technical_supp, LAYOUT_DIALOGSELECTTECHNICALSUPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_order, LAYOUT_DIALOGSENDORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_social_menu_indo, LAYOUT_DIALOGSOCIALMENUINDO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sync_progress, LAYOUT_DIALOGSYNCPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_synchronize_recruits, LAYOUT_DIALOGSYNCHRONIZERECRUITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_profile, LAYOUT_DIALOGUPLOADPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_validates_order_mx, LAYOUT_DIALOGVALIDATESORDERMX);
        // empty_article_detail maps to 82. The value links the layout id to its case; a wrong
        // constant here would send the view to another layout's case, which would then reject the
        // tag with IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_article_detail, LAYOUT_EMPTYARTICLEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achievements, LAYOUT_FRAGMENTACHIEVEMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_actual_order, LAYOUT_FRAGMENTACTUALORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_actual_order_detail_employee_tab_layout, LAYOUT_FRAGMENTACTUALORDERDETAILEMPLOYEETABLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_actual_order_detail_tab_layout, LAYOUT_FRAGMENTACTUALORDERDETAILTABLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_to_order, LAYOUT_FRAGMENTADDTOORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_weeks_detail, LAYOUT_FRAGMENTALLWEEKSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_video, LAYOUT_FRAGMENTARTICLEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_detail, LAYOUT_FRAGMENTCUSTOMERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_orders, LAYOUT_FRAGMENTCUSTOMERORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customers_list, LAYOUT_FRAGMENTCUSTOMERSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_mx, LAYOUT_FRAGMENTDASHBOARDMX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_description, LAYOUT_FRAGMENTDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_diary, LAYOUT_FRAGMENTDIGITALDIARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_detail, LAYOUT_FRAGMENTEVENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_recruits, LAYOUT_FRAGMENTEVENTRECRUITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experiencies, LAYOUT_FRAGMENTEXPERIENCIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_indonesia_my_distributor, LAYOUT_FRAGMENTINDONESIAMYDISTRIBUTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_indonesia_my_information, LAYOUT_FRAGMENTINDONESIAMYINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_view, LAYOUT_FRAGMENTMONTHVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_distributor, LAYOUT_FRAGMENTMYDISTRIBUTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_information, LAYOUT_FRAGMENTMYINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_unit, LAYOUT_FRAGMENTMYUNIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_unit_promotions, LAYOUT_FRAGMENTMYUNITPROMOTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
        // fragment_product_list maps to 114. The next three puts run in underscore-name order, so
        // their values come out as 115, 116 and 117 here even though the constants are declared as
        // 117, 115, 116.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promote_up, LAYOUT_FRAGMENTPROMOTEUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promote_up_consultant, LAYOUT_FRAGMENTPROMOTEUPCONSULTANT);
        // fragment_promoted is paired with LAYOUT_FRAGMENTPROMOTED, which is 117. Because the put
        // names the constant, the pairing stays correct whatever numbers the constants hold.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promoted, LAYOUT_FRAGMENTPROMOTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_reader, LAYOUT_FRAGMENTQRREADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_directions, LAYOUT_FRAGMENTRECIPEDIRECTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_filter_page, LAYOUT_FRAGMENTRECIPEFILTERPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_ingredients, LAYOUT_FRAGMENTRECIPEINGREDIENTS);
        // fragment_recipe_video maps to 122 and fragment_recipes, on the next put, to 123,
        // matching the order of their names with underscores.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_video, LAYOUT_FRAGMENTRECIPEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipes, LAYOUT_FRAGMENTRECIPES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruit, LAYOUT_FRAGMENTRECRUIT);
        // The six recruit step layouts map to 125 through 130 in step order. fragment_recruits
        // comes last in this group at 131.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruit_step1, LAYOUT_FRAGMENTRECRUITSTEP1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruit_step2, LAYOUT_FRAGMENTRECRUITSTEP2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruit_step3, LAYOUT_FRAGMENTRECRUITSTEP3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruit_step4, LAYOUT_FRAGMENTRECRUITSTEP4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruit_step5, LAYOUT_FRAGMENTRECRUITSTEP5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruit_step6, LAYOUT_FRAGMENTRECRUITSTEP6);
        // Example: get(R.layout.fragment_recruits) returns 131. Case 131 then accepts only the tag
        // "layout/fragment_recruits_0", so the singular fragment_recruit tag does not pass for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruits, LAYOUT_FRAGMENTRECRUITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rest_of_units, LAYOUT_FRAGMENTRESTOFUNITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_menu_dialog, LAYOUT_FRAGMENTSOCIALMENUDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_experience_page, LAYOUT_FRAGMENTTUTORIALEXPERIENCEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_page, LAYOUT_FRAGMENTTUTORIALPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unit_week, LAYOUT_FRAGMENTUNITWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_view, LAYOUT_FRAGMENTWEEKVIEW);
        // item_achievement maps to 139; from here to the end of the block the values rise by one
        // on each line up to 195.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_achievement, LAYOUT_ITEMACHIEVEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_achievements_header, LAYOUT_ITEMACHIEVEMENTSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_add_to_wish_list, LAYOUT_ITEMARTICLEADDTOWISHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_unit_meeting, LAYOUT_ITEMASSISTANTUNITMEETING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brochure, LAYOUT_ITEMBROCHURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_event, LAYOUT_ITEMCALENDAREVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer, LAYOUT_ITEMCUSTOMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_article, LAYOUT_ITEMCUSTOMERARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_assignation, LAYOUT_ITEMCUSTOMERASSIGNATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_history_assignation, LAYOUT_ITEMCUSTOMERHISTORYASSIGNATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_history_order, LAYOUT_ITEMCUSTOMERHISTORYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_entry_graph, LAYOUT_ITEMDASHBOARDENTRYGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_entry_number, LAYOUT_ITEMDASHBOARDENTRYNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_group, LAYOUT_ITEMDASHBOARDGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_article_reference, LAYOUT_ITEMEMPTYARTICLEREFERENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_events, LAYOUT_ITEMEMPTYEVENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evidence_event_fragment, LAYOUT_ITEMEVIDENCEEVENTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_experiencie_customer, LAYOUT_ITEMEXPERIENCIECUSTOMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_experiencies, LAYOUT_ITEMEXPERIENCIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_external_unit, LAYOUT_ITEMEXTERNALUNIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_order, LAYOUT_ITEMHISTORYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_order_article, LAYOUT_ITEMHISTORYORDERARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_brochure, LAYOUT_ITEMMAINBROCHURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_unit_info, LAYOUT_ITEMMAINUNITINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_separator, LAYOUT_ITEMMONTHSEPARATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_in_cart, LAYOUT_ITEMORDERINCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promoted, LAYOUT_ITEMPROMOTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion, LAYOUT_ITEMPROMOTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_mx, LAYOUT_ITEMPROMOTIONMX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe, LAYOUT_ITEMRECIPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_article, LAYOUT_ITEMRECIPEARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_page, LAYOUT_ITEMSMALLPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner, LAYOUT_ITEMSPINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unit_info, LAYOUT_ITEMUNITINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_validation_order, LAYOUT_ITEMVALIDATIONORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wish_list_item, LAYOUT_ITEMWISHLISTITEM);
        // monthly_calendar_view_layout maps to 178. The remaining puts cover the alert dialog, the
        // recruits adapters, the row pairs, the week layouts, the working recycler and the video
        // layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monthly_calendar_view_layout, LAYOUT_MONTHLYCALENDARVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_alert_dialog, LAYOUT_MYALERTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recruits_adapter_layout, LAYOUT_RECRUITSADAPTERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recruits_list_adapter_layout, LAYOUT_RECRUITSLISTADAPTERLAYOUT);
        // Child row before parent row: row_distributor_child maps to 182 and
        // row_distributor_parent to 183. The same pattern repeats for the filter, notification and
        // promotion-data rows.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_distributor_child, LAYOUT_ROWDISTRIBUTORCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_distributor_parent, LAYOUT_ROWDISTRIBUTORPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_child, LAYOUT_ROWFILTERCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_parent, LAYOUT_ROWFILTERPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification_child, LAYOUT_ROWNOTIFICATIONCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification_parent, LAYOUT_ROWNOTIFICATIONPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_promotion_data_child, LAYOUT_ROWPROMOTIONDATACHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_promotion_data_parent, LAYOUT_ROWPROMOTIONDATAPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.week_details_child_view, LAYOUT_WEEKDETAILSCHILDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.week_details_parent_view, LAYOUT_WEEKDETAILSPARENTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.week_events_list, LAYOUT_WEEKEVENTSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weekly_calendar_view, LAYOUT_WEEKLYCALENDARVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.working_recycler, LAYOUT_WORKINGRECYCLER);
        // Last put: youtube_view maps to 195, bringing the table to 195 entries, equal to the
        // capacity it was created with.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.youtube_view, LAYOUT_YOUTUBEVIEW);
    }

    /**
     * Builds the binding for a single root view. It returns null when the layout id is not in
     * INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it throws RuntimeException if the view has no
     * tag and IllegalArgumentException if the tag is not the one expected for that layout. For a
     * layout id whose tag matches, it returns a new binding object on every call.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Translates the layout id into this class's internal number. Unknown ids, including ids
        // of layouts outside the 195 listed, come back as 0 because that is SparseIntArray's
        // default.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive numbers reach the tag check. An unknown layout id therefore returns null
        // even when the view is untagged, while a known layout id with an untagged view throws.
        if (localizedLayoutId > 0) {
            // The tag is read only from the view passed in; child views are not consulted, so the
            // expected tag string must be on that root view.
            final Object tag = view.getTag();
            // Checked once, before the switch, so no case has to deal with a null tag. A null tag
            // under a known layout id ends the call with RuntimeException and the message "view
            // must have a tag".
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No default branch: a positive number without a case would fall out of the switch to
            // the final return null. All 195 numbers in the table have a case, so in practice each
            // known layout ends in either a binding or an exception.
            switch(localizedLayoutId) {
                // Worked example: getDataBinder(component, view, R.layout.activity_about) looks up
                // 1 and lands here. If the view's tag is "layout/activity_about_0" it returns a
                // new ActivityAboutBindingImpl. If the tag is anything else, such as
                // "layout/dialog_about_0", it throws IllegalArgumentException naming
                // activity_about and the received tag.
                case  LAYOUT_ACTIVITYABOUT: {
                    // equals is called on the literal, not on the tag, so a tag that is not a
                    // String simply compares unequal and leads to the throw below rather than to a
                    // ClassCastException.
                    if ("layout/activity_about_0".equals(tag)) {
                        // component and view are passed through unchanged. This method keeps no
                        // reference to the result, so two calls with the same view produce two
                        // separate binding objects.
                        return new ActivityAboutBindingImpl(component, view);
                    }
                    // The message is built by string concatenation, which calls toString on the
                    // tag. A non-String tag therefore appears in the message as whatever its
                    // toString returns.
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDCUSTOMER: {
                    if ("layout/activity_add_customer_0".equals(tag)) {
                        return new ActivityAddCustomerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_customer is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYARTICLEDETAIL: {
                    if ("layout/activity_article_detail_0".equals(tag)) {
                        return new ActivityArticleDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYASSISTANTUNIT: {
                    if ("layout/activity_assistant_unit_0".equals(tag)) {
                        return new ActivityAssistantUnitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_assistant_unit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBROCHURE: {
                    if ("layout/activity_brochure_0".equals(tag)) {
                        return new ActivityBrochureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_brochure is invalid. Received: " + tag);
                }
                // Example of the exact-match rule: layout id activity_brochure_guest with tag
                // "layout/activity_brochure_0" throws here, because the comparison is whole-string
                // equality and the shorter tag belongs to case 5.
                case  LAYOUT_ACTIVITYBROCHUREGUEST: {
                    if ("layout/activity_brochure_guest_0".equals(tag)) {
                        return new ActivityBrochureGuestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_brochure_guest is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONTACTSLIST: {
                    if ("layout/activity_contacts_list_0".equals(tag)) {
                        return new ActivityContactsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contacts_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCREATEEXPERIENCIE: {
                    if ("layout/activity_create_experiencie_0".equals(tag)) {
                        return new ActivityCreateExperiencieBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_experiencie is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCUSTOMERORDER: {
                    if ("layout/activity_customer_order_0".equals(tag)) {
                        return new ActivityCustomerOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_customer_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCUSTOMERORDERASSIGNATION: {
                    if ("layout/activity_customer_order_assignation_0".equals(tag)) {
                        return new ActivityCustomerOrderAssignationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_customer_order_assignation is invalid. Received: " + tag);
                }
                // The three edit-information cases, 11, 12 and 13, follow one another. Each
                // returns a different binding class, and the tag decides nothing on its own; the
                // layout id picks the case first.
                case  LAYOUT_ACTIVITYEDITMYINFO: {
                    if ("layout/activity_edit_my_info_0".equals(tag)) {
                        return new ActivityEditMyInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_my_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITMYINFORMATION: {
                    if ("layout/activity_edit_my_information_0".equals(tag)) {
                        return new ActivityEditMyInformationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_my_information is invalid. Received: " + tag);
                }
                // The _mx tag is its own string. A view tagged
                // "layout/activity_edit_my_information_0" passed with this layout id throws,
                // naming activity_edit_my_information_mx in the message.
                case  LAYOUT_ACTIVITYEDITMYINFORMATIONMX: {
                    if ("layout/activity_edit_my_information_mx_0".equals(tag)) {
                        return new ActivityEditMyInformationMxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_my_information_mx is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEVENTDETAIL: {
                    if ("layout/activity_event_detail_0".equals(tag)) {
                        return new ActivityEventDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEXPERIENCIEDETAIL: {
                    if ("layout/activity_experiencie_detail_0".equals(tag)) {
                        return new ActivityExperiencieDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_experiencie_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFINDCONSULTANT: {
                    if ("layout/activity_find_consultant_0".equals(tag)) {
                        return new ActivityFindConsultantBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_find_consultant is invalid. Received: " + tag);
                }
                // Case 17 is reached only from R.layout.activity_find_distributor. The indonesia
                // and results variants have their own cases, 24 and 40, further down.
                case  LAYOUT_ACTIVITYFINDDISTRIBUTOR: {
                    if ("layout/activity_find_distributor_0".equals(tag)) {
                        return new ActivityFindDistributorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_find_distributor is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGUESTBROCHURESLIST: {
                    if ("layout/activity_guest_brochures_list_0".equals(tag)) {
                        return new ActivityGuestBrochuresListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guest_brochures_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGUESTRECIPES: {
                    if ("layout/activity_guest_recipes_0".equals(tag)) {
                        return new ActivityGuestRecipesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guest_recipes is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHISTORYORDER: {
                    if ("layout/activity_history_order_0".equals(tag)) {
                        return new ActivityHistoryOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_history_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHISTORYORDERARTICLEDETAIL: {
                    if ("layout/activity_history_order_article_detail_0".equals(tag)) {
                        return new ActivityHistoryOrderArticleDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_history_order_article_detail is invalid. Received: " + tag);
                }
                // Example: layout id activity_home with tag "layout/activity_home_0" returns a new
                // ActivityHomeBindingImpl; with a null tag, the earlier check has already thrown
                // RuntimeException before this case is reached.
                case  LAYOUT_ACTIVITYHOME: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
                    if ("layout/activity_image_preview_0".equals(tag)) {
                        return new ActivityImagePreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINDONESIAFINDDISTRIBUTOR: {
                    if ("layout/activity_indonesia_find_distributor_0".equals(tag)) {
                        return new ActivityIndonesiaFindDistributorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_indonesia_find_distributor is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYJOINTUPPERWARE: {
                    if ("layout/activity_join_tupperware_0".equals(tag)) {
                        return new ActivityJoinTupperwareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_join_tupperware is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMESSAGES: {
                    if ("layout/activity_messages_0".equals(tag)) {
                        return new ActivityMessagesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_messages is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMONTHHISTORYORDERS: {
                    if ("layout/activity_month_history_orders_0".equals(tag)) {
                        return new ActivityMonthHistoryOrdersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_month_history_orders is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYORDERDETAILFORCUSTOMER: {
                    if ("layout/activity_order_detail_for_customer_0".equals(tag)) {
                        return new ActivityOrderDetailForCustomerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_detail_for_customer is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPREVIEWDOCUMENT: {
                    if ("layout/activity_preview_document_0".equals(tag)) {
                        return new ActivityPreviewDocumentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_preview_document is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRIVACYPOLICYVALIDATION: {
                    if ("layout/activity_privacy_policy_validation_0".equals(tag)) {
                        return new ActivityPrivacyPolicyValidationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy_policy_validation is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRODUCTLIST: {
                    if ("layout/activity_product_list_0".equals(tag)) {
                        return new ActivityProductListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROMOTEDDETAIL: {
                    if ("layout/activity_promoted_detail_0".equals(tag)) {
                        return new ActivityPromotedDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_promoted_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYQRDETECTOR: {
                    if ("layout/activity_qr_detector_0".equals(tag)) {
                        return new ActivityQrDetectorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_qr_detector is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECIPE: {
                    if ("layout/activity_recipe_0".equals(tag)) {
                        return new ActivityRecipeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recipe is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECIPEFILTER: {
                    if ("layout/activity_recipe_filter_0".equals(tag)) {
                        return new ActivityRecipeFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recipe_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECIPERESULTS: {
                    if ("layout/activity_recipe_results_0".equals(tag)) {
                        return new ActivityRecipeResultsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recipe_results is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECOVERYPHONENUMBER: {
                    if ("layout/activity_recovery_phone_number_0".equals(tag)) {
                        return new ActivityRecoveryPhoneNumberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recovery_phone_number is invalid. Received: " + tag);
                }
                // activity_registrer_user keeps the spelling of its layout name in the tag. The
                // literal must match the tag string character for character, so correcting the
                // spelling only here would make every view of this layout throw.
                case  LAYOUT_ACTIVITYREGISTRERUSER: {
                    if ("layout/activity_registrer_user_0".equals(tag)) {
                        return new ActivityRegistrerUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_registrer_user is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRESULTSFINDDISTRIBUTOR: {
                    if ("layout/activity_results_find_distributor_0".equals(tag)) {
                        return new ActivityResultsFindDistributorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_results_find_distributor is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELECTCUSTOMER: {
                    if ("layout/activity_select_customer_0".equals(tag)) {
                        return new ActivitySelectCustomerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_customer is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUPPORT: {
                    if ("layout/activity_support_0".equals(tag)) {
                        return new ActivitySupportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTECHNICALSUPPORT: {
                    if ("layout/activity_technical_support_0".equals(tag)) {
                        return new ActivityTechnicalSupportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_technical_support is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTUTORIAL: {
                    if ("layout/activity_tutorial_0".equals(tag)) {
                        return new ActivityTutorialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTUTORIALEXPERIENCE: {
                    if ("layout/activity_tutorial_experience_0".equals(tag)) {
                        return new ActivityTutorialExperienceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tutorial_experience is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUNITDETAIL: {
                    if ("layout/activity_unit_detail_0".equals(tag)) {
                        return new ActivityUnitDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_unit_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBPAGE: {
                    if ("layout/activity_web_page_0".equals(tag)) {
                        return new ActivityWebPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_page is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEEKDETAILS: {
                    if ("layout/activity_week_details_0".equals(tag)) {
                        return new ActivityWeekDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_week_details is invalid. Received: " + tag);
                }
                // Case 49 is the last activity case; the switch then continues straight into the
                // dialog-fragment and recycler layouts with no separation.
                case  LAYOUT_ACTIVITYWISHLIST: {
                    if ("layout/activity_wish_list_0".equals(tag)) {
                        return new ActivityWishListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wish_list is invalid. Received: " + tag);
                }
                // Dialog fragment layouts go through exactly the same path as activities. Nothing
                // in this method knows what kind of screen a layout belongs to, only its number
                // and tag.
                case  LAYOUT_ADDRECRUITDIALOGFRAGMENT: {
                    if ("layout/add_recruit_dialog_fragment_0".equals(tag)) {
                        return new AddRecruitDialogFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for add_recruit_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ALLWEEKSRECYCLERADAPTERLAYOUT: {
                    if ("layout/all_weeks_recycler_adapter_layout_0".equals(tag)) {
                        return new AllWeeksRecyclerAdapterLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for all_weeks_recycler_adapter_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CALENDARVIEWDIALOGFRAGMENTLAYOUT: {
                    if ("layout/calendar_view_dialog_fragment_layout_0".equals(tag)) {
                        return new CalendarViewDialogFragmentLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for calendar_view_dialog_fragment_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DASHBOARDWORKINGRECYCLER: {
                    if ("layout/dashboard_working_recycler_0".equals(tag)) {
                        return new DashboardWorkingRecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dashboard_working_recycler is invalid. Received: " + tag);
                }
                // Example mismatch: layout id default_toolbar with a view tagged
                // "layout/dialog_about_0" throws "The tag for default_toolbar is invalid.
                // Received: layout/dialog_about_0".
                case  LAYOUT_DEFAULTTOOLBAR: {
                    if ("layout/default_toolbar_0".equals(tag)) {
                        return new DefaultToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for default_toolbar is invalid. Received: " + tag);
                }
                // dialog_about accepts only its own tag. A view tagged "layout/activity_about_0"
                // with this id is rejected here even though the two layouts share a name after the
                // prefix.
                case  LAYOUT_DIALOGABOUT: {
                    if ("layout/dialog_about_0".equals(tag)) {
                        return new DialogAboutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_about is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGADDCONTACT: {
                    if ("layout/dialog_add_contact_0".equals(tag)) {
                        return new DialogAddContactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_add_contact is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGBROCHUREOPERATIONS: {
                    if ("layout/dialog_brochure_operations_0".equals(tag)) {
                        return new DialogBrochureOperationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_brochure_operations is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDETAILNOTIFICATION: {
                    if ("layout/dialog_detail_notification_0".equals(tag)) {
                        return new DialogDetailNotificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_detail_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDONTHAVEUSER: {
                    if ("layout/dialog_dont_have_user_0".equals(tag)) {
                        return new DialogDontHaveUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_dont_have_user is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDOWNLOADBROCHURE: {
                    if ("layout/dialog_download_brochure_0".equals(tag)) {
                        return new DialogDownloadBrochureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_download_brochure is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGEDITIMAGE: {
                    if ("layout/dialog_edit_image_0".equals(tag)) {
                        return new DialogEditImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_edit_image is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFORGOTPASSWORD: {
                    if ("layout/dialog_forgot_password_0".equals(tag)) {
                        return new DialogForgotPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_forgot_password is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGINVALIDAPPVERSION: {
                    if ("layout/dialog_invalid_app_version_0".equals(tag)) {
                        return new DialogInvalidAppVersionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_invalid_app_version is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOGIN: {
                    if ("layout/dialog_login_0".equals(tag)) {
                        return new DialogLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMESSAGE: {
                    if ("layout/dialog_message_0".equals(tag)) {
                        return new DialogMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGORDERDELIVERYRESULT: {
                    if ("layout/dialog_order_delivery_result_0".equals(tag)) {
                        return new DialogOrderDeliveryResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_order_delivery_result is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPREVIEWBANNER: {
                    if ("layout/dialog_preview_banner_0".equals(tag)) {
                        return new DialogPreviewBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_preview_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPROGRESS: {
                    if ("layout/dialog_progress_0".equals(tag)) {
                        return new DialogProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
                }
                // dialog_promotion, dialog_promotion_mx and dialog_promotions are three
                // consecutive cases, 69 to 71. Each checks one full tag, so
                // "layout/dialog_promotions_0" never passes case 69.
                case  LAYOUT_DIALOGPROMOTION: {
                    if ("layout/dialog_promotion_0".equals(tag)) {
                        return new DialogPromotionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_promotion is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPROMOTIONMX: {
                    if ("layout/dialog_promotion_mx_0".equals(tag)) {
                        return new DialogPromotionMxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_promotion_mx is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPROMOTIONS: {
                    if ("layout/dialog_promotions_0".equals(tag)) {
                        return new DialogPromotionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_promotions is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGQUESTIONSANSWERSUSER: {
                    if ("layout/dialog_questions_answers_user_0".equals(tag)) {
                        return new DialogQuestionsAnswersUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_questions_answers_user is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRECOMMENDAPP: {
                    if ("layout/dialog_recommend_app_0".equals(tag)) {
                        return new DialogRecommendAppBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_recommend_app is invalid. Received: " + tag);
                }
                // dialog_registrer_user, like its activity counterpart, depends on the tag literal
                // matching the InnerLayoutIdLookup key exactly. The two strings are kept in
                // separate places and must be edited together.
                case  LAYOUT_DIALOGREGISTRERUSER: {
                    if ("layout/dialog_registrer_user_0".equals(tag)) {
                        return new DialogRegistrerUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_registrer_user is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSELECTTECHNICALSUPP: {
                    if ("layout/dialog_select_technical_supp_0".equals(tag)) {
                        return new DialogSelectTechnicalSuppBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_technical_supp is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSENDORDER: {
                    if ("layout/dialog_send_order_0".equals(tag)) {
                        return new DialogSendOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_send_order is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSOCIALMENUINDO: {
                    if ("layout/dialog_social_menu_indo_0".equals(tag)) {
                        return new DialogSocialMenuIndoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_social_menu_indo is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSYNCPROGRESS: {
                    if ("layout/dialog_sync_progress_0".equals(tag)) {
                        return new DialogSyncProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_sync_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSYNCHRONIZERECRUITS: {
                    if ("layout/dialog_synchronize_recruits_0".equals(tag)) {
                        return new DialogSynchronizeRecruitsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_synchronize_recruits is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUPLOADPROFILE: {
                    if ("layout/dialog_upload_profile_0".equals(tag)) {
                        return new DialogUploadProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_upload_profile is invalid. Received: " + tag);
                }
                // Last dialog_ case, 81. Its tag ends in "_mx_0", and the exact match means the
                // plain order-validation name, if passed, would not pass here.
                case  LAYOUT_DIALOGVALIDATESORDERMX: {
                    if ("layout/dialog_validates_order_mx_0".equals(tag)) {
                        return new DialogValidatesOrderMxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_validates_order_mx is invalid. Received: " + tag);
                }
                // Case 82 is reached only through R.layout.empty_article_detail;
                // item_empty_article_reference has its own case at 155 with its own binding class.
                case  LAYOUT_EMPTYARTICLEDETAIL: {
                    if ("layout/empty_article_detail_0".equals(tag)) {
                        return new EmptyArticleDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for empty_article_detail is invalid. Received: " + tag);
                }
                // First fragment case, 83. Fragment layouts need the same tagged root view as
                // activities; getDataBinder takes the view alone, not a parent, so the caller must
                // pass the tagged root.
                case  LAYOUT_FRAGMENTACHIEVEMENTS: {
                    if ("layout/fragment_achievements_0".equals(tag)) {
                        return new FragmentAchievementsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_achievements is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACTUALORDER: {
                    if ("layout/fragment_actual_order_0".equals(tag)) {
                        return new FragmentActualOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_actual_order is invalid. Received: " + tag);
                }
                // Cases 85 and 86 differ only by "employee_" in the tag. Passing the tab_layout
                // tag under the employee layout id throws, which guards against binding the wrong
                // class to a view tree.
                case  LAYOUT_FRAGMENTACTUALORDERDETAILEMPLOYEETABLAYOUT: {
                    if ("layout/fragment_actual_order_detail_employee_tab_layout_0".equals(tag)) {
                        return new FragmentActualOrderDetailEmployeeTabLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_actual_order_detail_employee_tab_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACTUALORDERDETAILTABLAYOUT: {
                    if ("layout/fragment_actual_order_detail_tab_layout_0".equals(tag)) {
                        return new FragmentActualOrderDetailTabLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_actual_order_detail_tab_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDTOORDER: {
                    if ("layout/fragment_add_to_order_0".equals(tag)) {
                        return new FragmentAddToOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_to_order is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALLWEEKSDETAIL: {
                    if ("layout/fragment_all_weeks_detail_0".equals(tag)) {
                        return new FragmentAllWeeksDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_all_weeks_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTARTICLEVIDEO: {
                    if ("layout/fragment_article_video_0".equals(tag)) {
                        return new FragmentArticleVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_article_video is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBANNER: {
                    if ("layout/fragment_banner_0".equals(tag)) {
                        return new FragmentBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCALENDAR: {
                    if ("layout/fragment_calendar_0".equals(tag)) {
                        return new FragmentCalendarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCUSTOMERDETAIL: {
                    if ("layout/fragment_customer_detail_0".equals(tag)) {
                        return new FragmentCustomerDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_customer_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCUSTOMERORDERS: {
                    if ("layout/fragment_customer_orders_0".equals(tag)) {
                        return new FragmentCustomerOrdersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_customer_orders is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCUSTOMERSLIST: {
                    if ("layout/fragment_customers_list_0".equals(tag)) {
                        return new FragmentCustomersListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_customers_list is invalid. Received: " + tag);
                }
                // fragment_dashboard (95) and fragment_dashboard_mx (96) return
                // FragmentDashboardBindingImpl and FragmentDashboardMxBindingImpl respectively.
                // The layout id alone picks which one is attempted.
                case  LAYOUT_FRAGMENTDASHBOARD: {
                    if ("layout/fragment_dashboard_0".equals(tag)) {
                        return new FragmentDashboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDASHBOARDMX: {
                    if ("layout/fragment_dashboard_mx_0".equals(tag)) {
                        return new FragmentDashboardMxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard_mx is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDESCRIPTION: {
                    if ("layout/fragment_description_0".equals(tag)) {
                        return new FragmentDescriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_description is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDIGITALDIARY: {
                    if ("layout/fragment_digital_diary_0".equals(tag)) {
                        return new FragmentDigitalDiaryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_digital_diary is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEVENTDETAIL: {
                    if ("layout/fragment_event_detail_0".equals(tag)) {
                        return new FragmentEventDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_event_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEVENTRECRUITS: {
                    if ("layout/fragment_event_recruits_0".equals(tag)) {
                        return new FragmentEventRecruitsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_event_recruits is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEXPERIENCIES: {
                    if ("layout/fragment_experiencies_0".equals(tag)) {
                        return new FragmentExperienciesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_experiencies is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHISTORY: {
                    if ("layout/fragment_history_0".equals(tag)) {
                        return new FragmentHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
                }
                // The indonesia fragment cases, 103 and 104, stand apart from
                // fragment_my_distributor (107) and fragment_my_information (108). A tag from one
                // of them does not satisfy the other's case.
                case  LAYOUT_FRAGMENTINDONESIAMYDISTRIBUTOR: {
                    if ("layout/fragment_indonesia_my_distributor_0".equals(tag)) {
                        return new FragmentIndonesiaMyDistributorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_indonesia_my_distributor is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINDONESIAMYINFORMATION: {
                    if ("layout/fragment_indonesia_my_information_0".equals(tag)) {
                        return new FragmentIndonesiaMyInformationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_indonesia_my_information is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINFORMATION: {
                    if ("layout/fragment_information_0".equals(tag)) {
                        return new FragmentInformationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMONTHVIEW: {
                    if ("layout/fragment_month_view_0".equals(tag)) {
                        return new FragmentMonthViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_month_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYDISTRIBUTOR: {
                    if ("layout/fragment_my_distributor_0".equals(tag)) {
                        return new FragmentMyDistributorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_distributor is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYINFORMATION: {
                    if ("layout/fragment_my_information_0".equals(tag)) {
                        return new FragmentMyInformationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_information is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYPROFILE: {
                    if ("layout/fragment_my_profile_0".equals(tag)) {
                        return new FragmentMyProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYUNIT: {
                    if ("layout/fragment_my_unit_0".equals(tag)) {
                        return new FragmentMyUnitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_unit is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYUNITPROMOTIONS: {
                    if ("layout/fragment_my_unit_promotions_0".equals(tag)) {
                        return new FragmentMyUnitPromotionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_unit_promotions is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOTIFICATIONS: {
                    if ("layout/fragment_notifications_0".equals(tag)) {
                        return new FragmentNotificationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERHISTORY: {
                    if ("layout/fragment_order_history_0".equals(tag)) {
                        return new FragmentOrderHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPRODUCTLIST: {
                    if ("layout/fragment_product_list_0".equals(tag)) {
                        return new FragmentProductListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
                }
                // The switch lists 115, 116 and then 117, in numeric order, while the constants
                // were declared 117, 115, 116. Case order in a Java switch does not affect which
                // case runs.
                case  LAYOUT_FRAGMENTPROMOTEUP: {
                    if ("layout/fragment_promote_up_0".equals(tag)) {
                        return new FragmentPromoteUpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_promote_up is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROMOTEUPCONSULTANT: {
                    if ("layout/fragment_promote_up_consultant_0".equals(tag)) {
                        return new FragmentPromoteUpConsultantBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_promote_up_consultant is invalid. Received: " + tag);
                }
                // Reached for value 117 only. fragment_promoted and fragment_promote_up differ
                // after "fragment_promote", and the exact tag comparison separates them.
                case  LAYOUT_FRAGMENTPROMOTED: {
                    if ("layout/fragment_promoted_0".equals(tag)) {
                        return new FragmentPromotedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_promoted is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTQRREADER: {
                    if ("layout/fragment_qr_reader_0".equals(tag)) {
                        return new FragmentQrReaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_qr_reader is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECIPEDIRECTIONS: {
                    if ("layout/fragment_recipe_directions_0".equals(tag)) {
                        return new FragmentRecipeDirectionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recipe_directions is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECIPEFILTERPAGE: {
                    if ("layout/fragment_recipe_filter_page_0".equals(tag)) {
                        return new FragmentRecipeFilterPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recipe_filter_page is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECIPEINGREDIENTS: {
                    if ("layout/fragment_recipe_ingredients_0".equals(tag)) {
                        return new FragmentRecipeIngredientsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recipe_ingredients is invalid. Received: " + tag);
                }
                // fragment_recipe_video (122) comes before fragment_recipes (123) in the switch,
                // following their values rather than their declaration order.
                case  LAYOUT_FRAGMENTRECIPEVIDEO: {
                    if ("layout/fragment_recipe_video_0".equals(tag)) {
                        return new FragmentRecipeVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recipe_video is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECIPES: {
                    if ("layout/fragment_recipes_0".equals(tag)) {
                        return new FragmentRecipesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recipes is invalid. Received: " + tag);
                }
                // Case 124, fragment_recruit. The step layouts and fragment_recruits follow as 125
                // to 131; the singular and plural tags are different strings and are not
                // interchangeable.
                case  LAYOUT_FRAGMENTRECRUIT: {
                    if ("layout/fragment_recruit_0".equals(tag)) {
                        return new FragmentRecruitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recruit is invalid. Received: " + tag);
                }
                // The step cases differ only in the digit inside the tag. A step 3 view passed
                // with the step 1 layout id throws here, naming fragment_recruit_step1 and quoting
                // the step 3 tag.
                case  LAYOUT_FRAGMENTRECRUITSTEP1: {
                    if ("layout/fragment_recruit_step1_0".equals(tag)) {
                        return new FragmentRecruitStep1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recruit_step1 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECRUITSTEP2: {
                    if ("layout/fragment_recruit_step2_0".equals(tag)) {
                        return new FragmentRecruitStep2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recruit_step2 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECRUITSTEP3: {
                    if ("layout/fragment_recruit_step3_0".equals(tag)) {
                        return new FragmentRecruitStep3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recruit_step3 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECRUITSTEP4: {
                    if ("layout/fragment_recruit_step4_0".equals(tag)) {
                        return new FragmentRecruitStep4BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recruit_step4 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECRUITSTEP5: {
                    if ("layout/fragment_recruit_step5_0".equals(tag)) {
                        return new FragmentRecruitStep5BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recruit_step5 is invalid. Received: " + tag);
                }
                // Case 130, the sixth and last step; its tag ends "step6_0".
                case  LAYOUT_FRAGMENTRECRUITSTEP6: {
                    if ("layout/fragment_recruit_step6_0".equals(tag)) {
                        return new FragmentRecruitStep6BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recruit_step6 is invalid. Received: " + tag);
                }
                // Case 131, placed after all six step cases because of its value. Example: layout
                // id fragment_recruits with tag "layout/fragment_recruits_0" returns a new
                // FragmentRecruitsBindingImpl.
                case  LAYOUT_FRAGMENTRECRUITS: {
                    if ("layout/fragment_recruits_0".equals(tag)) {
                        return new FragmentRecruitsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recruits is invalid. Received: " + tag);
                }
                // Numbering resumes at 132 here, and the remaining fragment cases follow in
                // declaration order up to 138.
                case  LAYOUT_FRAGMENTRESTOFUNITS: {
                    if ("layout/fragment_rest_of_units_0".equals(tag)) {
                        return new FragmentRestOfUnitsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rest_of_units is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new FragmentSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSOCIALMENUDIALOG: {
                    if ("layout/fragment_social_menu_dialog_0".equals(tag)) {
                        return new FragmentSocialMenuDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_social_menu_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTUTORIALEXPERIENCEPAGE: {
                    if ("layout/fragment_tutorial_experience_page_0".equals(tag)) {
                        return new FragmentTutorialExperiencePageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tutorial_experience_page is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTUTORIALPAGE: {
                    if ("layout/fragment_tutorial_page_0".equals(tag)) {
                        return new FragmentTutorialPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tutorial_page is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUNITWEEK: {
                    if ("layout/fragment_unit_week_0".equals(tag)) {
                        return new FragmentUnitWeekBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_unit_week is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWEEKVIEW: {
                    if ("layout/fragment_week_view_0".equals(tag)) {
                        return new FragmentWeekViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_week_view is invalid. Received: " + tag);
                }
                // First item case, 139. Item layouts are bound one view at a time through this
                // same method; the View[] overload below has no cases for any layout.
                case  LAYOUT_ITEMACHIEVEMENT: {
                    if ("layout/item_achievement_0".equals(tag)) {
                        return new ItemAchievementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_achievement is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACHIEVEMENTSHEADER: {
                    if ("layout/item_achievements_header_0".equals(tag)) {
                        return new ItemAchievementsHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_achievements_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMARTICLE: {
                    if ("layout/item_article_0".equals(tag)) {
                        return new ItemArticleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMARTICLEADDTOWISHLIST: {
                    if ("layout/item_article_add_to_wish_list_0".equals(tag)) {
                        return new ItemArticleAddToWishListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_article_add_to_wish_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMASSISTANTUNITMEETING: {
                    if ("layout/item_assistant_unit_meeting_0".equals(tag)) {
                        return new ItemAssistantUnitMeetingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_assistant_unit_meeting is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBROCHURE: {
                    if ("layout/item_brochure_0".equals(tag)) {
                        return new ItemBrochureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_brochure is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCALENDAREVENT: {
                    if ("layout/item_calendar_event_0".equals(tag)) {
                        return new ItemCalendarEventBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_calendar_event is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONTACT: {
                    if ("layout/item_contact_0".equals(tag)) {
                        return new ItemContactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
                }
                // item_customer (147) and item_customer_article (148) begin the same way, but only
                // the exact tag "layout/item_customer_0" is accepted here.
                case  LAYOUT_ITEMCUSTOMER: {
                    if ("layout/item_customer_0".equals(tag)) {
                        return new ItemCustomerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCUSTOMERARTICLE: {
                    if ("layout/item_customer_article_0".equals(tag)) {
                        return new ItemCustomerArticleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_customer_article is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCUSTOMERASSIGNATION: {
                    if ("layout/item_customer_assignation_0".equals(tag)) {
                        return new ItemCustomerAssignationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_customer_assignation is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCUSTOMERHISTORYASSIGNATION: {
                    if ("layout/item_customer_history_assignation_0".equals(tag)) {
                        return new ItemCustomerHistoryAssignationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_customer_history_assignation is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCUSTOMERHISTORYORDER: {
                    if ("layout/item_customer_history_order_0".equals(tag)) {
                        return new ItemCustomerHistoryOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_customer_history_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDASHBOARDENTRYGRAPH: {
                    if ("layout/item_dashboard_entry_graph_0".equals(tag)) {
                        return new ItemDashboardEntryGraphBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dashboard_entry_graph is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDASHBOARDENTRYNUMBER: {
                    if ("layout/item_dashboard_entry_number_0".equals(tag)) {
                        return new ItemDashboardEntryNumberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dashboard_entry_number is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDASHBOARDGROUP: {
                    if ("layout/item_dashboard_group_0".equals(tag)) {
                        return new ItemDashboardGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dashboard_group is invalid. Received: " + tag);
                }
                // item_empty_article_reference goes through the same checks as other layouts. An
                // untagged view for it throws RuntimeException, whatever the layout is used for.
                case  LAYOUT_ITEMEMPTYARTICLEREFERENCE: {
                    if ("layout/item_empty_article_reference_0".equals(tag)) {
                        return new ItemEmptyArticleReferenceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_empty_article_reference is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEMPTYEVENTS: {
                    if ("layout/item_empty_events_0".equals(tag)) {
                        return new ItemEmptyEventsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_empty_events is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEVIDENCEEVENTFRAGMENT: {
                    if ("layout/item_evidence_event_fragment_0".equals(tag)) {
                        return new ItemEvidenceEventFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_evidence_event_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEXPERIENCIECUSTOMER: {
                    if ("layout/item_experiencie_customer_0".equals(tag)) {
                        return new ItemExperiencieCustomerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_experiencie_customer is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEXPERIENCIES: {
                    if ("layout/item_experiencies_0".equals(tag)) {
                        return new ItemExperienciesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_experiencies is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEXTERNALUNIT: {
                    if ("layout/item_external_unit_0".equals(tag)) {
                        return new ItemExternalUnitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_external_unit is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFILTER: {
                    if ("layout/item_filter_0".equals(tag)) {
                        return new ItemFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHISTORYORDER: {
                    if ("layout/item_history_order_0".equals(tag)) {
                        return new ItemHistoryOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_history_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHISTORYORDERARTICLE: {
                    if ("layout/item_history_order_article_0".equals(tag)) {
                        return new ItemHistoryOrderArticleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_history_order_article is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMAINBROCHURE: {
                    if ("layout/item_main_brochure_0".equals(tag)) {
                        return new ItemMainBrochureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_brochure is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMAINUNITINFO: {
                    if ("layout/item_main_unit_info_0".equals(tag)) {
                        return new ItemMainUnitInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_unit_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMONTHSEPARATOR: {
                    if ("layout/item_month_separator_0".equals(tag)) {
                        return new ItemMonthSeparatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_month_separator is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMORDERINCART: {
                    if ("layout/item_order_in_cart_0".equals(tag)) {
                        return new ItemOrderInCartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_in_cart is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPROMOTED: {
                    if ("layout/item_promoted_0".equals(tag)) {
                        return new ItemPromotedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_promoted is invalid. Received: " + tag);
                }
                // item_promotion (169) and item_promotion_mx (170) return different binding
                // classes. Mixing the id of one with the tag of the other throws.
                case  LAYOUT_ITEMPROMOTION: {
                    if ("layout/item_promotion_0".equals(tag)) {
                        return new ItemPromotionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPROMOTIONMX: {
                    if ("layout/item_promotion_mx_0".equals(tag)) {
                        return new ItemPromotionMxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_promotion_mx is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECIPE: {
                    if ("layout/item_recipe_0".equals(tag)) {
                        return new ItemRecipeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recipe is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECIPEARTICLE: {
                    if ("layout/item_recipe_article_0".equals(tag)) {
                        return new ItemRecipeArticleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recipe_article is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSMALLPAGE: {
                    if ("layout/item_small_page_0".equals(tag)) {
                        return new ItemSmallPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_small_page is invalid. Received: " + tag);
                }
                // Case 174, item_spinner. Any view bound through this case needs the tag
                // "layout/item_spinner_0"; the method does not inspect anything else about the
                // view.
                case  LAYOUT_ITEMSPINNER: {
                    if ("layout/item_spinner_0".equals(tag)) {
                        return new ItemSpinnerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUNITINFO: {
                    if ("layout/item_unit_info_0".equals(tag)) {
                        return new ItemUnitInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_unit_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVALIDATIONORDER: {
                    if ("layout/item_validation_order_0".equals(tag)) {
                        return new ItemValidationOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_validation_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWISHLISTITEM: {
                    if ("layout/item_wish_list_item_0".equals(tag)) {
                        return new ItemWishListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wish_list_item is invalid. Received: " + tag);
                }
                // Case 178, monthly_calendar_view_layout. Its partner name weekly_calendar_view is
                // handled in case 193.
                case  LAYOUT_MONTHLYCALENDARVIEWLAYOUT: {
                    if ("layout/monthly_calendar_view_layout_0".equals(tag)) {
                        return new MonthlyCalendarViewLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monthly_calendar_view_layout is invalid. Received: " + tag);
                }
                // Case 179, my_alert_dialog. Despite its name, it is bound like the other
                // single-view layouts, with the same tag requirement.
                case  LAYOUT_MYALERTDIALOG: {
                    if ("layout/my_alert_dialog_0".equals(tag)) {
                        return new MyAlertDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_alert_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_RECRUITSADAPTERLAYOUT: {
                    if ("layout/recruits_adapter_layout_0".equals(tag)) {
                        return new RecruitsAdapterLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recruits_adapter_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_RECRUITSLISTADAPTERLAYOUT: {
                    if ("layout/recruits_list_adapter_layout_0".equals(tag)) {
                        return new RecruitsListAdapterLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recruits_list_adapter_layout is invalid. Received: " + tag);
                }
                // The row cases alternate child then parent, 182 to 189. Each child and parent has
                // its own binding class, and their tags differ in the last word.
                case  LAYOUT_ROWDISTRIBUTORCHILD: {
                    if ("layout/row_distributor_child_0".equals(tag)) {
                        return new RowDistributorChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_distributor_child is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWDISTRIBUTORPARENT: {
                    if ("layout/row_distributor_parent_0".equals(tag)) {
                        return new RowDistributorParentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_distributor_parent is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWFILTERCHILD: {
                    if ("layout/row_filter_child_0".equals(tag)) {
                        return new RowFilterChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_filter_child is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWFILTERPARENT: {
                    if ("layout/row_filter_parent_0".equals(tag)) {
                        return new RowFilterParentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_filter_parent is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWNOTIFICATIONCHILD: {
                    if ("layout/row_notification_child_0".equals(tag)) {
                        return new RowNotificationChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_notification_child is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWNOTIFICATIONPARENT: {
                    if ("layout/row_notification_parent_0".equals(tag)) {
                        return new RowNotificationParentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_notification_parent is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWPROMOTIONDATACHILD: {
                    if ("layout/row_promotion_data_child_0".equals(tag)) {
                        return new RowPromotionDataChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_promotion_data_child is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWPROMOTIONDATAPARENT: {
                    if ("layout/row_promotion_data_parent_0".equals(tag)) {
                        return new RowPromotionDataParentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_promotion_data_parent is invalid. Received: " + tag);
                }
                // week_details_child_view (190) and week_details_parent_view (191) follow the same
                // child-before-parent order as the row cases.
                case  LAYOUT_WEEKDETAILSCHILDVIEW: {
                    if ("layout/week_details_child_view_0".equals(tag)) {
                        return new WeekDetailsChildViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for week_details_child_view is invalid. Received: " + tag);
                }
                case  LAYOUT_WEEKDETAILSPARENTVIEW: {
                    if ("layout/week_details_parent_view_0".equals(tag)) {
                        return new WeekDetailsParentViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for week_details_parent_view is invalid. Received: " + tag);
                }
                case  LAYOUT_WEEKEVENTSLIST: {
                    if ("layout/week_events_list_0".equals(tag)) {
                        return new WeekEventsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for week_events_list is invalid. Received: " + tag);
                }
                // Case 193, weekly_calendar_view. The monthly calendar layout, case 178, has a
                // differently shaped tag ending "_layout_0".
                case  LAYOUT_WEEKLYCALENDARVIEW: {
                    if ("layout/weekly_calendar_view_0".equals(tag)) {
                        return new WeeklyCalendarViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for weekly_calendar_view is invalid. Received: " + tag);
                }
                // Case 194, working_recycler, is separate from dashboard_working_recycler (case
                // 53). The shorter tag does not pass for the longer layout, nor the reverse.
                case  LAYOUT_WORKINGRECYCLER: {
                    if ("layout/working_recycler_0".equals(tag)) {
                        return new WorkingRecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for working_recycler is invalid. Received: " + tag);
                }
                // Last case, 195. After it the switch ends without a default, and control reaches
                // the final return null only for a positive number with no case.
                case  LAYOUT_YOUTUBEVIEW: {
                    // Example: layout id youtube_view with tag "layout/youtube_view_0" returns a
                    // new YoutubeViewBindingImpl.
                    if ("layout/youtube_view_0".equals(tag)) {
                        return new YoutubeViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for youtube_view is invalid. Received: " + tag);
                }
            }
        }
        // null means this mapper does not know the layout id. Known layouts never reach this line
        // with a matching tag, since each case either returns or throws.
        return null;
    }

    /**
     * Overload for a layout given as several root views. It checks the tag on the first view only,
     * and its switch has no cases. As a result it returns null for a null or empty array, for an
     * unknown layout id, and also for a known layout whose first view is tagged. It throws only
     * when a known layout's first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and empty checks come first, so views[0] below is never read from an empty
        // array.
        if(views == null || views.length == 0) {
            // Returned before the layout id is even looked up, so an empty array gives null for
            // any layout id.
            return null;
        }
        // Same translation as in the single-view method: unknown ids yield 0 and skip straight to
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first element is inspected; the remaining views are neither read nor
            // checked for tags.
            final Object tag = views[0].getTag();
            // Example: a known layout id with views[0] untagged throws RuntimeException "view must
            // have a tag"; the same id with views[0] tagged goes on to the empty switch.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No case labels, so any number falls straight through to the return below.
            switch(localizedLayoutId) {
            }
        }
        // Reached for every tagged first view, known layout or not, so a non-null result never
        // comes from this overload.
        return null;
    }

    /**
     * Reverse lookup from a tag string to the layout id. Example: "layout/item_customer_0" returns
     * the R.layout.item_customer value, while "layout/item_customer_1" or "item_customer_0"
     * returns 0. Passing the result back into getDataBinder with a view carrying the same tag
     * returns that layout's binding, because the keys here and the literals in the switch are the
     * same strings.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered before touching the map, so the map is never queried with a null
        // key.
        if (tag == null) {
            // 0 is this method's answer for "unknown tag", for null here and for unmatched strings
            // below.
            return 0;
        }
        // First use of InnerLayoutIdLookup.sKeys starts initialization of that nested class, so
        // its 195 puts run on the first getLayoutId call, not when this class loads. getDataBinder
        // never touches it.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The conditional unboxes tmpVal only when it is non-null, so a missing tag returns 0
        // instead of throwing NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names a binding property id from InnerBrLookup. Example: 18 returns "item", 19 returns
     * "presenter" and 77 returns "customer", while 78 or any negative id returns null, since
     * SparseArray.get gives null for absent keys. Callers get null rather than an exception for
     * ids it does not know.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Like getLayoutId, the first call initializes the nested holder class and runs its 78
        // puts.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        // Returned as-is; no fallback text is substituted for a missing id.
        return tmpVal;
    }

    /**
     * Returns a list holding one other mapper, an instance of
     * com.android.databinding.library.baseAdapters.DataBinderMapperImpl, from a different package
     * than this class despite sharing its simple name. A new list and a new instance are created
     * on each call; nothing is cached here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Initial capacity 1 matches the single element added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Fully qualified because this class has the same simple name; without the package, the
        // name would resolve to this class itself.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the names of binding property ids in a nested class, so the table is built only when
     * convertBrIdToString first reads it. The ids run 0 to 77 without gaps, and the names are not
     * in alphabetical order.
     */
    private static class InnerBrLookup {
        /**
         * Initial capacity 79 holds the 78 entries, ids 0 to 77, without growing.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(79);

        static {
            // Id 0 is reserved for the name "_all"; the property names proper start at 1.
            sKeys.put(0, "_all");
            // Example: convertBrIdToString(1) returns "data". The ids are looked up by exact
            // value, so the order of these puts does not matter to SparseArray.
            sKeys.put(1, "data");
            sKeys.put(2, "typeEvent");
            sKeys.put(3, "quantityAvaliable");
            // unit1 (4) and unit2 (5) are separate from unit (29); each name has its own id, and
            // nothing here relates them.
            sKeys.put(4, "unit1");
            sKeys.put(5, "unit2");
            sKeys.put(6, "showImage");
            sKeys.put(7, "language");
            sKeys.put(8, "auxNewQuantity");
            sKeys.put(9, "comboArticle");
            sKeys.put(10, "mcustomer");
            sKeys.put(11, "notification");
            sKeys.put(12, "state");
            sKeys.put(13, "spread2");
            // spread2 has id 13 and spread1 has id 15, so the numbers do not follow the digits in
            // the names; a lookup depends only on the id passed in.
            sKeys.put(14, "order");
            sKeys.put(15, "spread1");
            sKeys.put(16, "allowDelete");
            sKeys.put(17, "image");
            // Example: convertBrIdToString(18) returns "item". Changing an id here changes only
            // the name reported for it; it does not renumber anything else.
            sKeys.put(18, "item");
            sKeys.put(19, "presenter");
            sKeys.put(20, "filerName");
            sKeys.put(21, "count");
            sKeys.put(22, "index");
            sKeys.put(23, "idEvent");
            sKeys.put(24, "isOptional");
            sKeys.put(25, "isRow");
            sKeys.put(26, "article");
            sKeys.put(27, "typeProduct");
            sKeys.put(28, "entry");
            // "unit" is id 29, far from unit1 and unit2 at 4 and 5.
            sKeys.put(29, "unit");
            sKeys.put(30, "directions");
            sKeys.put(31, "emptyTitle");
            sKeys.put(32, "recruit");
            sKeys.put(33, "subtotal");
            sKeys.put(34, "name");
            sKeys.put(35, "promotionProduct");
            sKeys.put(36, "articleHolder");
            sKeys.put(37, "position");
            sKeys.put(38, "status");
            sKeys.put(39, "allowAttach");
            sKeys.put(40, "week");
            sKeys.put(41, "assignation");
            sKeys.put(42, "recipe");
            sKeys.put(43, "description");
            sKeys.put(44, "global");
            sKeys.put(45, "errorResource");
            sKeys.put(46, "title");
            sKeys.put(47, "promoteUserName");
            // Highest id, 77. Any id above it, or below 0, has no entry and makes
            // convertBrIdToString return null.
            sKeys.put(48, "experiencequantity");
            sKeys.put(49, "promoteData");
            sKeys.put(50, "emptyMessage");
            sKeys.put(51, "experiencie");
            sKeys.put(52, "nameExperiencie");
            sKeys.put(53, "valorIVA");
            sKeys.put(54, "allowEdit");
            sKeys.put(55, "errorTitle");
            sKeys.put(56, "isModeEdit");
            sKeys.put(57, "isSelected");
            sKeys.put(58, "ingredients");
            sKeys.put(59, "event");
            sKeys.put(60, "isAllSelect");
            sKeys.put(61, "messageAmmount");
            sKeys.put(62, "product");
            sKeys.put(63, "brochure");
            sKeys.put(64, "quantity");
            sKeys.put(65, "errorMessage");
            sKeys.put(66, "dateString");
            sKeys.put(67, "fixedIva");
            sKeys.put(68, "holder");
            sKeys.put(69, "isNew");
            sKeys.put(70, "message");
            sKeys.put(71, "distributor");
            sKeys.put(72, "filter");
            sKeys.put(73, "emptyResource");
            sKeys.put(74, "callback");
            sKeys.put(75, "animationValue");
            sKeys.put(76, "user");
            sKeys.put(77, "customer");
        }
    }

    /**
     * Maps each expected tag string back to its layout id, the inverse of the tag check in
     * getDataBinder. It is kept in a nested class so its 195 entries are built only when
     * getLayoutId first runs.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Initial size 195 matches the number of layouts. Keys are compared with String.equals, so
         * a lookup needs the exact text, including the "layout/" prefix and the trailing "_0".
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(195);

        static {
            // Round trip: getLayoutId("layout/activity_about_0") returns the
            // R.layout.activity_about id. INTERNAL_LAYOUT_ID_LOOKUP turns that id into 1, and case
            // 1 accepts the same string, so a view tagged with it binds to
            // ActivityAboutBindingImpl.
            sKeys.put("layout/activity_about_0", R.layout.activity_about);
            sKeys.put("layout/activity_add_customer_0", R.layout.activity_add_customer);
            sKeys.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
            sKeys.put("layout/activity_assistant_unit_0", R.layout.activity_assistant_unit);
            sKeys.put("layout/activity_brochure_0", R.layout.activity_brochure);
            // The brochure_guest key differs from "layout/activity_brochure_0" above only by
            // "_guest". HashMap lookups are by full string equality, so each returns its own
            // layout id.
            sKeys.put("layout/activity_brochure_guest_0", R.layout.activity_brochure_guest);
            sKeys.put("layout/activity_contacts_list_0", R.layout.activity_contacts_list);
            sKeys.put("layout/activity_create_experiencie_0", R.layout.activity_create_experiencie);
            sKeys.put("layout/activity_customer_order_0", R.layout.activity_customer_order);
            sKeys.put("layout/activity_customer_order_assignation_0", R.layout.activity_customer_order_assignation);
            sKeys.put("layout/activity_edit_my_info_0", R.layout.activity_edit_my_info);
            sKeys.put("layout/activity_edit_my_information_0", R.layout.activity_edit_my_information);
            sKeys.put("layout/activity_edit_my_information_mx_0", R.layout.activity_edit_my_information_mx);
            sKeys.put("layout/activity_event_detail_0", R.layout.activity_event_detail);
            sKeys.put("layout/activity_experiencie_detail_0", R.layout.activity_experiencie_detail);
            sKeys.put("layout/activity_find_consultant_0", R.layout.activity_find_consultant);
            sKeys.put("layout/activity_find_distributor_0", R.layout.activity_find_distributor);
            sKeys.put("layout/activity_guest_brochures_list_0", R.layout.activity_guest_brochures_list);
            sKeys.put("layout/activity_guest_recipes_0", R.layout.activity_guest_recipes);
            sKeys.put("layout/activity_history_order_0", R.layout.activity_history_order);
            sKeys.put("layout/activity_history_order_article_detail_0", R.layout.activity_history_order_article_detail);
            // Example: getLayoutId("layout/activity_home_0") returns the R.layout.activity_home
            // id, while "layout/activity_home" without the suffix returns 0.
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
            sKeys.put("layout/activity_indonesia_find_distributor_0", R.layout.activity_indonesia_find_distributor);
            sKeys.put("layout/activity_join_tupperware_0", R.layout.activity_join_tupperware);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_messages_0", R.layout.activity_messages);
            sKeys.put("layout/activity_month_history_orders_0", R.layout.activity_month_history_orders);
            sKeys.put("layout/activity_order_detail_for_customer_0", R.layout.activity_order_detail_for_customer);
            sKeys.put("layout/activity_preview_document_0", R.layout.activity_preview_document);
            sKeys.put("layout/activity_privacy_policy_validation_0", R.layout.activity_privacy_policy_validation);
            sKeys.put("layout/activity_product_list_0", R.layout.activity_product_list);
            sKeys.put("layout/activity_promoted_detail_0", R.layout.activity_promoted_detail);
            sKeys.put("layout/activity_qr_detector_0", R.layout.activity_qr_detector);
            sKeys.put("layout/activity_recipe_0", R.layout.activity_recipe);
            sKeys.put("layout/activity_recipe_filter_0", R.layout.activity_recipe_filter);
            sKeys.put("layout/activity_recipe_results_0", R.layout.activity_recipe_results);
            sKeys.put("layout/activity_recovery_phone_number_0", R.layout.activity_recovery_phone_number);
            sKeys.put("layout/activity_registrer_user_0", R.layout.activity_registrer_user);
            sKeys.put("layout/activity_results_find_distributor_0", R.layout.activity_results_find_distributor);
            sKeys.put("layout/activity_select_customer_0", R.layout.activity_select_customer);
            sKeys.put("layout/activity_support_0", R.layout.activity_support);
            sKeys.put("layout/activity_technical_support_0", R.layout.activity_technical_support);
            sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
            sKeys.put("layout/activity_tutorial_experience_0", R.layout.activity_tutorial_experience);
            sKeys.put("layout/activity_unit_detail_0", R.layout.activity_unit_detail);
            sKeys.put("layout/activity_web_page_0", R.layout.activity_web_page);
            sKeys.put("layout/activity_week_details_0", R.layout.activity_week_details);
            sKeys.put("layout/activity_wish_list_0", R.layout.activity_wish_list);
            // Non-activity tags begin here. Each key repeats the literal from its case in
            // getDataBinder; if the two copies of a tag ever differ, getLayoutId still answers
            // while getDataBinder throws for the same view.
            sKeys.put("layout/add_recruit_dialog_fragment_0", R.layout.add_recruit_dialog_fragment);
            sKeys.put("layout/all_weeks_recycler_adapter_layout_0", R.layout.all_weeks_recycler_adapter_layout);
            sKeys.put("layout/calendar_view_dialog_fragment_layout_0", R.layout.calendar_view_dialog_fragment_layout);
            // dashboard_working_recycler and working_recycler are separate keys; the shorter
            // string is not a prefix match for the longer one.
            sKeys.put("layout/dashboard_working_recycler_0", R.layout.dashboard_working_recycler);
            sKeys.put("layout/default_toolbar_0", R.layout.default_toolbar);
            sKeys.put("layout/dialog_about_0", R.layout.dialog_about);
            sKeys.put("layout/dialog_add_contact_0", R.layout.dialog_add_contact);
            sKeys.put("layout/dialog_brochure_operations_0", R.layout.dialog_brochure_operations);
            sKeys.put("layout/dialog_detail_notification_0", R.layout.dialog_detail_notification);
            sKeys.put("layout/dialog_dont_have_user_0", R.layout.dialog_dont_have_user);
            sKeys.put("layout/dialog_download_brochure_0", R.layout.dialog_download_brochure);
            sKeys.put("layout/dialog_edit_image_0", R.layout.dialog_edit_image);
            sKeys.put("layout/dialog_forgot_password_0", R.layout.dialog_forgot_password);
            sKeys.put("layout/dialog_invalid_app_version_0", R.layout.dialog_invalid_app_version);
            sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
            sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
            sKeys.put("layout/dialog_order_delivery_result_0", R.layout.dialog_order_delivery_result);
            sKeys.put("layout/dialog_preview_banner_0", R.layout.dialog_preview_banner);
            sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
            sKeys.put("layout/dialog_promotion_0", R.layout.dialog_promotion);
            sKeys.put("layout/dialog_promotion_mx_0", R.layout.dialog_promotion_mx);
            sKeys.put("layout/dialog_promotions_0", R.layout.dialog_promotions);
            sKeys.put("layout/dialog_questions_answers_user_0", R.layout.dialog_questions_answers_user);
            sKeys.put("layout/dialog_recommend_app_0", R.layout.dialog_recommend_app);
            sKeys.put("layout/dialog_registrer_user_0", R.layout.dialog_registrer_user);
            sKeys.put("layout/dialog_select_technical_supp_0", R.layout.dialog_select_technical_supp);
            sKeys.put("layout/dialog_send_order_0", R.layout.dialog_send_order);
            sKeys.put("layout/dialog_social_menu_indo_0", R.layout.dialog_social_menu_indo);
            sKeys.put("layout/dialog_sync_progress_0", R.layout.dialog_sync_progress);
            sKeys.put("layout/dialog_synchronize_recruits_0", R.layout.dialog_synchronize_recruits);
            sKeys.put("layout/dialog_upload_profile_0", R.layout.dialog_upload_profile);
            sKeys.put("layout/dialog_validates_order_mx_0", R.layout.dialog_validates_order_mx);
            // empty_article_detail resolves like any other tag; nothing in this table treats it
            // differently.
            sKeys.put("layout/empty_article_detail_0", R.layout.empty_article_detail);
            // fragment_ tags begin here. The order of puts mirrors the constants' values but has
            // no effect on a HashMap.
            sKeys.put("layout/fragment_achievements_0", R.layout.fragment_achievements);
            sKeys.put("layout/fragment_actual_order_0", R.layout.fragment_actual_order);
            sKeys.put("layout/fragment_actual_order_detail_employee_tab_layout_0", R.layout.fragment_actual_order_detail_employee_tab_layout);
            sKeys.put("layout/fragment_actual_order_detail_tab_layout_0", R.layout.fragment_actual_order_detail_tab_layout);
            sKeys.put("layout/fragment_add_to_order_0", R.layout.fragment_add_to_order);
            sKeys.put("layout/fragment_all_weeks_detail_0", R.layout.fragment_all_weeks_detail);
            sKeys.put("layout/fragment_article_video_0", R.layout.fragment_article_video);
            sKeys.put("layout/fragment_banner_0", R.layout.fragment_banner);
            sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
            sKeys.put("layout/fragment_customer_detail_0", R.layout.fragment_customer_detail);
            sKeys.put("layout/fragment_customer_orders_0", R.layout.fragment_customer_orders);
            sKeys.put("layout/fragment_customers_list_0", R.layout.fragment_customers_list);
            sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
            sKeys.put("layout/fragment_dashboard_mx_0", R.layout.fragment_dashboard_mx);
            sKeys.put("layout/fragment_description_0", R.layout.fragment_description);
            sKeys.put("layout/fragment_digital_diary_0", R.layout.fragment_digital_diary);
            sKeys.put("layout/fragment_event_detail_0", R.layout.fragment_event_detail);
            sKeys.put("layout/fragment_event_recruits_0", R.layout.fragment_event_recruits);
            sKeys.put("layout/fragment_experiencies_0", R.layout.fragment_experiencies);
            sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
            sKeys.put("layout/fragment_indonesia_my_distributor_0", R.layout.fragment_indonesia_my_distributor);
            sKeys.put("layout/fragment_indonesia_my_information_0", R.layout.fragment_indonesia_my_information);
            sKeys.put("layout/fragment_information_0", R.layout.fragment_information);
            sKeys.put("layout/fragment_month_view_0", R.layout.fragment_month_view);
            sKeys.put("layout/fragment_my_distributor_0", R.layout.fragment_my_distributor);
            sKeys.put("layout/fragment_my_information_0", R.layout.fragment_my_information);
            sKeys.put("layout/fragment_my_profile_0", R.layout.fragment_my_profile);
            sKeys.put("layout/fragment_my_unit_0", R.layout.fragment_my_unit);
            sKeys.put("layout/fragment_my_unit_promotions_0", R.layout.fragment_my_unit_promotions);
            sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
            sKeys.put("layout/fragment_order_history_0", R.layout.fragment_order_history);
            sKeys.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
            // The three promote tags map to three distinct layout ids, regardless of the 117, 115,
            // 116 declaration order of their internal numbers.
            sKeys.put("layout/fragment_promote_up_0", R.layout.fragment_promote_up);
            sKeys.put("layout/fragment_promote_up_consultant_0", R.layout.fragment_promote_up_consultant);
            sKeys.put("layout/fragment_promoted_0", R.layout.fragment_promoted);
            sKeys.put("layout/fragment_qr_reader_0", R.layout.fragment_qr_reader);
            sKeys.put("layout/fragment_recipe_directions_0", R.layout.fragment_recipe_directions);
            sKeys.put("layout/fragment_recipe_filter_page_0", R.layout.fragment_recipe_filter_page);
            sKeys.put("layout/fragment_recipe_ingredients_0", R.layout.fragment_recipe_ingredients);
            // recipe_video and recipes are distinct keys; "layout/fragment_recipes_0" never
            // returns the video layout's id.
            sKeys.put("layout/fragment_recipe_video_0", R.layout.fragment_recipe_video);
            sKeys.put("layout/fragment_recipes_0", R.layout.fragment_recipes);
            sKeys.put("layout/fragment_recruit_0", R.layout.fragment_recruit);
            sKeys.put("layout/fragment_recruit_step1_0", R.layout.fragment_recruit_step1);
            sKeys.put("layout/fragment_recruit_step2_0", R.layout.fragment_recruit_step2);
            sKeys.put("layout/fragment_recruit_step3_0", R.layout.fragment_recruit_step3);
            sKeys.put("layout/fragment_recruit_step4_0", R.layout.fragment_recruit_step4);
            sKeys.put("layout/fragment_recruit_step5_0", R.layout.fragment_recruit_step5);
            // The six step tags map one-to-one to their layout ids. The plural fragment_recruits
            // tag follows on the next put.
            sKeys.put("layout/fragment_recruit_step6_0", R.layout.fragment_recruit_step6);
            // Example: getLayoutId("layout/fragment_recruits_0") returns the
            // R.layout.fragment_recruits id, and getDataBinder with that id and tag builds a
            // FragmentRecruitsBindingImpl.
            sKeys.put("layout/fragment_recruits_0", R.layout.fragment_recruits);
            sKeys.put("layout/fragment_rest_of_units_0", R.layout.fragment_rest_of_units);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/fragment_social_menu_dialog_0", R.layout.fragment_social_menu_dialog);
            sKeys.put("layout/fragment_tutorial_experience_page_0", R.layout.fragment_tutorial_experience_page);
            sKeys.put("layout/fragment_tutorial_page_0", R.layout.fragment_tutorial_page);
            sKeys.put("layout/fragment_unit_week_0", R.layout.fragment_unit_week);
            sKeys.put("layout/fragment_week_view_0", R.layout.fragment_week_view);
            // item_ tags start here and run to item_wish_list_item; the remaining tags cover the
            // calendar, alert dialog, adapter, row and week layouts.
            sKeys.put("layout/item_achievement_0", R.layout.item_achievement);
            sKeys.put("layout/item_achievements_header_0", R.layout.item_achievements_header);
            sKeys.put("layout/item_article_0", R.layout.item_article);
            sKeys.put("layout/item_article_add_to_wish_list_0", R.layout.item_article_add_to_wish_list);
            sKeys.put("layout/item_assistant_unit_meeting_0", R.layout.item_assistant_unit_meeting);
            sKeys.put("layout/item_brochure_0", R.layout.item_brochure);
            sKeys.put("layout/item_calendar_event_0", R.layout.item_calendar_event);
            sKeys.put("layout/item_contact_0", R.layout.item_contact);
            sKeys.put("layout/item_customer_0", R.layout.item_customer);
            sKeys.put("layout/item_customer_article_0", R.layout.item_customer_article);
            sKeys.put("layout/item_customer_assignation_0", R.layout.item_customer_assignation);
            sKeys.put("layout/item_customer_history_assignation_0", R.layout.item_customer_history_assignation);
            sKeys.put("layout/item_customer_history_order_0", R.layout.item_customer_history_order);
            sKeys.put("layout/item_dashboard_entry_graph_0", R.layout.item_dashboard_entry_graph);
            sKeys.put("layout/item_dashboard_entry_number_0", R.layout.item_dashboard_entry_number);
            sKeys.put("layout/item_dashboard_group_0", R.layout.item_dashboard_group);
            sKeys.put("layout/item_empty_article_reference_0", R.layout.item_empty_article_reference);
            sKeys.put("layout/item_empty_events_0", R.layout.item_empty_events);
            sKeys.put("layout/item_evidence_event_fragment_0", R.layout.item_evidence_event_fragment);
            sKeys.put("layout/item_experiencie_customer_0", R.layout.item_experiencie_customer);
            sKeys.put("layout/item_experiencies_0", R.layout.item_experiencies);
            sKeys.put("layout/item_external_unit_0", R.layout.item_external_unit);
            sKeys.put("layout/item_filter_0", R.layout.item_filter);
            sKeys.put("layout/item_history_order_0", R.layout.item_history_order);
            sKeys.put("layout/item_history_order_article_0", R.layout.item_history_order_article);
            sKeys.put("layout/item_main_brochure_0", R.layout.item_main_brochure);
            sKeys.put("layout/item_main_unit_info_0", R.layout.item_main_unit_info);
            sKeys.put("layout/item_month_separator_0", R.layout.item_month_separator);
            sKeys.put("layout/item_order_in_cart_0", R.layout.item_order_in_cart);
            sKeys.put("layout/item_promoted_0", R.layout.item_promoted);
            sKeys.put("layout/item_promotion_0", R.layout.item_promotion);
            sKeys.put("layout/item_promotion_mx_0", R.layout.item_promotion_mx);
            sKeys.put("layout/item_recipe_0", R.layout.item_recipe);
            sKeys.put("layout/item_recipe_article_0", R.layout.item_recipe_article);
            sKeys.put("layout/item_small_page_0", R.layout.item_small_page);
            sKeys.put("layout/item_spinner_0", R.layout.item_spinner);
            sKeys.put("layout/item_unit_info_0", R.layout.item_unit_info);
            sKeys.put("layout/item_validation_order_0", R.layout.item_validation_order);
            // Last item_ key; the next put is for the monthly calendar layout.
            sKeys.put("layout/item_wish_list_item_0", R.layout.item_wish_list_item);
            sKeys.put("layout/monthly_calendar_view_layout_0", R.layout.monthly_calendar_view_layout);
            sKeys.put("layout/my_alert_dialog_0", R.layout.my_alert_dialog);
            sKeys.put("layout/recruits_adapter_layout_0", R.layout.recruits_adapter_layout);
            sKeys.put("layout/recruits_list_adapter_layout_0", R.layout.recruits_list_adapter_layout);
            sKeys.put("layout/row_distributor_child_0", R.layout.row_distributor_child);
            sKeys.put("layout/row_distributor_parent_0", R.layout.row_distributor_parent);
            sKeys.put("layout/row_filter_child_0", R.layout.row_filter_child);
            sKeys.put("layout/row_filter_parent_0", R.layout.row_filter_parent);
            sKeys.put("layout/row_notification_child_0", R.layout.row_notification_child);
            sKeys.put("layout/row_notification_parent_0", R.layout.row_notification_parent);
            sKeys.put("layout/row_promotion_data_child_0", R.layout.row_promotion_data_child);
            sKeys.put("layout/row_promotion_data_parent_0", R.layout.row_promotion_data_parent);
            sKeys.put("layout/week_details_child_view_0", R.layout.week_details_child_view);
            sKeys.put("layout/week_details_parent_view_0", R.layout.week_details_parent_view);
            sKeys.put("layout/week_events_list_0", R.layout.week_events_list);
            sKeys.put("layout/weekly_calendar_view_0", R.layout.weekly_calendar_view);
            sKeys.put("layout/working_recycler_0", R.layout.working_recycler);
            // Last of the 195 entries. youtube_view round-trips through getLayoutId,
            // INTERNAL_LAYOUT_ID_LOOKUP (195) and the final switch case to YoutubeViewBindingImpl.
            sKeys.put("layout/youtube_view_0", R.layout.youtube_view);
        }
    }
}
