/*
 * Translates between Android layout resource IDs, the string tags on inflated root views, and
 * concrete ViewDataBinding classes, so the data binding runtime can build the right binding for
 * each of 42 layouts. A static SparseIntArray maps each R.layout ID to a dense local index from 1
 * to 42. getDataBinder switches on that index and then picks a class by comparing the root view's
 * tag with fixed strings; eleven layouts exist in two folders, the default one plus
 * layout-television (nine of them) or layout-land (two). getLayoutId runs the other way through a
 * 53-entry string map, convertBrIdToString turns a numeric property ID into its name, and
 * collectDependencies hands back one more mapper for the library's base adapters. All tables are
 * filled once in static initializers and only read after that.
 */
package com.pelrebex.send.files.tv.fileshare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.databinding.ActivityHistoryBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ActivityHistoryBindingTelevisionImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ActivityInstructionBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ActivityInstructionBindingLandImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ActivityInstructionTvBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ActivityPolicyBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ActivityPolicyBindingTelevisionImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ActivitySplashScreenBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ActivityWebShareBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ActivityWebShareBindingTelevisionImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.CustomPopupBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.FragmentHistoryAndroidBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.FragmentHistoryAndroidTvBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.FragmentHistoryIOSBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.FragmentHistoryIosTvBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutClientConnectionBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutConnectionInfoBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutConnectionOptionsBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutConnectionOptionsBindingTelevisionImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutEmptyContentBigIconBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutEmptyContentBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutFaqBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutFaqBindingTelevisionImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutSettingsBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutSettingsBindingTelevisionImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutTransferHistoryBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutTransferHistoryTvBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutWifiConnectBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ListClientGridBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ListClientGridBindingTelevisionImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ListFileHistoryTitleDateBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ListFileHistoryTitleDateBindingTelevisionImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ListFileNouveauBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ListHistoryTitleDateBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ListHistoryTitleDateTvBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ListManageClientBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ListPickClientBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ListSectionDateBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ListSectionDateTvBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ListSectionTitleBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ListTransferBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ListTransferIosBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ListTransferItemBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ListTransferItemIosBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ListTransferItemTvBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.ListTransferItemTvIosBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.MenuHomeBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.PopupWifiHotspotBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.RowInstructionBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.RowInstructionBindingLandImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.RowInstructionTvBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.RowWebShareItemBindingImpl;
import com.pelrebex.send.files.tv.fileshare.databinding.RowWebShareItemBindingTelevisionImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, only static tables, so one instance can answer any number of calls and
 * each method's result depends only on its arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 42 with no gaps, and none is 0 because SparseIntArray.get returns
   * 0 for a missing key; getDataBinder treats 0 as not one of these layouts, so a constant of 0
   * would make its layout unreachable. A new layout needs a unique positive constant, a put in the
   * static block, a switch case, and one InnerLayoutIdLookup entry per folder variant.
   */
  private static final int LAYOUT_ACTIVITYHISTORY = 1;

  /**
   * Shared by two folder variants, layout and layout-land, which both carry the same resource ID;
   * only the root view's tag tells getDataBinder which binding class to build.
   */
  private static final int LAYOUT_ACTIVITYINSTRUCTION = 2;

  /**
   * A separate layout with its own resource ID, not a third variant of activity_instruction, so it
   * gets its own index and accepts a single tag.
   */
  private static final int LAYOUT_ACTIVITYINSTRUCTIONTV = 3;

  private static final int LAYOUT_ACTIVITYPOLICY = 4;

  /**
   * Exists in the default folder only; any tag other than the single default string is rejected.
   */
  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 5;

  private static final int LAYOUT_ACTIVITYWEBSHARE = 6;

  private static final int LAYOUT_CUSTOMPOPUP = 7;

  /**
   * The four fragment_history indices below are four distinct layouts, each with one accepted tag,
   * not folder variants of one layout.
   */
  private static final int LAYOUT_FRAGMENTHISTORYANDROID = 8;

  private static final int LAYOUT_FRAGMENTHISTORYANDROIDTV = 9;

  private static final int LAYOUT_FRAGMENTHISTORYIOS = 10;

  private static final int LAYOUT_FRAGMENTHISTORYIOSTV = 11;

  private static final int LAYOUT_LAYOUTCLIENTCONNECTION = 12;

  private static final int LAYOUT_LAYOUTCONNECTIONINFO = 13;

  /**
   * Has a layout-television variant besides the default one.
   */
  private static final int LAYOUT_LAYOUTCONNECTIONOPTIONS = 14;

  private static final int LAYOUT_LAYOUTEMPTYCONTENT = 15;

  private static final int LAYOUT_LAYOUTEMPTYCONTENTBIGICON = 16;

  private static final int LAYOUT_LAYOUTFAQ = 17;

  private static final int LAYOUT_LAYOUTSETTINGS = 18;

  private static final int LAYOUT_LAYOUTTRANSFERHISTORY = 19;

  /**
   * A distinct layout from the one above, with its own resource ID and one accepted tag.
   */
  private static final int LAYOUT_LAYOUTTRANSFERHISTORYTV = 20;

  private static final int LAYOUT_LAYOUTWIFICONNECT = 21;

  private static final int LAYOUT_LISTCLIENTGRID = 22;

  private static final int LAYOUT_LISTFILEHISTORYTITLEDATE = 23;

  private static final int LAYOUT_LISTFILENOUVEAU = 24;

  private static final int LAYOUT_LISTHISTORYTITLEDATE = 25;

  private static final int LAYOUT_LISTHISTORYTITLEDATETV = 26;

  private static final int LAYOUT_LISTMANAGECLIENT = 27;

  private static final int LAYOUT_LISTPICKCLIENT = 28;

  private static final int LAYOUT_LISTSECTIONDATE = 29;

  private static final int LAYOUT_LISTSECTIONDATETV = 30;

  private static final int LAYOUT_LISTSECTIONTITLE = 31;

  private static final int LAYOUT_LISTTRANSFER = 32;

  private static final int LAYOUT_LISTTRANSFERIOS = 33;

  private static final int LAYOUT_LISTTRANSFERITEM = 34;

  private static final int LAYOUT_LISTTRANSFERITEMIOS = 35;

  private static final int LAYOUT_LISTTRANSFERITEMTV = 36;

  private static final int LAYOUT_LISTTRANSFERITEMTVIOS = 37;

  private static final int LAYOUT_MENUHOME = 38;

  private static final int LAYOUT_POPUPWIFIHOTSPOT = 39;

  private static final int LAYOUT_ROWINSTRUCTION = 40;

  private static final int LAYOUT_ROWINSTRUCTIONTV = 41;

  private static final int LAYOUT_ROWWEBSHAREITEM = 42;

  /**
   * Initial capacity 42 equals the number of puts in the static block. Keys are R.layout IDs and
   * values are the local constants above; both variants of a layout share one key, since they
   * share one resource ID.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each R.layout ID is registered exactly once, so the variant choice cannot be made from
    // layoutId alone and falls to the tag comparison inside each case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instruction, LAYOUT_ACTIVITYINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instruction_tv, LAYOUT_ACTIVITYINSTRUCTIONTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_share, LAYOUT_ACTIVITYWEBSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_popup, LAYOUT_CUSTOMPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_android, LAYOUT_FRAGMENTHISTORYANDROID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_android_tv, LAYOUT_FRAGMENTHISTORYANDROIDTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_i_o_s, LAYOUT_FRAGMENTHISTORYIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_ios_tv, LAYOUT_FRAGMENTHISTORYIOSTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_client_connection, LAYOUT_LAYOUTCLIENTCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_connection_info, LAYOUT_LAYOUTCONNECTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_connection_options, LAYOUT_LAYOUTCONNECTIONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_content, LAYOUT_LAYOUTEMPTYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_content_big_icon, LAYOUT_LAYOUTEMPTYCONTENTBIGICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faq, LAYOUT_LAYOUTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings, LAYOUT_LAYOUTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfer_history, LAYOUT_LAYOUTTRANSFERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfer_history_tv, LAYOUT_LAYOUTTRANSFERHISTORYTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wifi_connect, LAYOUT_LAYOUTWIFICONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_client_grid, LAYOUT_LISTCLIENTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_file_history_title_date, LAYOUT_LISTFILEHISTORYTITLEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_file_nouveau, LAYOUT_LISTFILENOUVEAU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_history_title_date, LAYOUT_LISTHISTORYTITLEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_history_title_date_tv, LAYOUT_LISTHISTORYTITLEDATETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_manage_client, LAYOUT_LISTMANAGECLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_pick_client, LAYOUT_LISTPICKCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_section_date, LAYOUT_LISTSECTIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_section_date_tv, LAYOUT_LISTSECTIONDATETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_section_title, LAYOUT_LISTSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_transfer, LAYOUT_LISTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_transfer_ios, LAYOUT_LISTTRANSFERIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_transfer_item, LAYOUT_LISTTRANSFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_transfer_item_ios, LAYOUT_LISTTRANSFERITEMIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_transfer_item_tv, LAYOUT_LISTTRANSFERITEMTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_transfer_item_tv_ios, LAYOUT_LISTTRANSFERITEMTVIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_home, LAYOUT_MENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_wifi_hotspot, LAYOUT_POPUPWIFIHOTSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_instruction, LAYOUT_ROWINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_instruction_tv, LAYOUT_ROWINSTRUCTIONTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_web_share_item, LAYOUT_ROWWEBSHAREITEM);
  }

  /**
   * Called with the single root view of an inflated layout. The resource ID is first narrowed to a
   * local index; a miss gives 0 and drops straight to the null return. On a hit the tag is
   * mandatory and must equal one of that case's exact strings, otherwise an
   * IllegalArgumentException carries the received tag. Example: R.layout.layout_faq maps to 17,
   * then tag "layout-television/layout_faq_0" builds LayoutFaqBindingTelevisionImpl, while
   * "layout/layout_faq" without the trailing part throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The greater-than-zero test depends on the constants starting at 1; it also rejects any
    // negative value, though none is ever stored.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. equals is called on the string literal, so a tag of a
      // non-String type never matches and ends in that case's IllegalArgumentException rather than
      // a ClassCastException.
      final Object tag = view.getTag();
      // A missing tag is reported before the switch with a plain RuntimeException, so a caller
      // sees one exception type for no tag and another for a tag that does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 42 cases ends in a return or a throw, so none falls through to the next.
      // Within a case the order of the two tag checks does not change the result, because the
      // strings are distinct and matched exactly.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHISTORY: {
          // The television variant is tested first here; a tag from any other folder, such as
          // layout-land, falls to the throw because only these two strings are accepted.
          if ("layout-television/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingTelevisionImpl(component, view);
          }
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTRUCTION: {
          if ("layout/activity_instruction_0".equals(tag)) {
            return new ActivityInstructionBindingImpl(component, view);
          }
          // The landscape variant takes the same component and view as the default one; only the
          // class differs.
          if ("layout-land/activity_instruction_0".equals(tag)) {
            return new ActivityInstructionBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instruction is invalid. Received: " + tag);
        }
        // Only the default-folder tag is accepted; a layout-land or layout-television tag for this
        // layout throws.
        case  LAYOUT_ACTIVITYINSTRUCTIONTV: {
          if ("layout/activity_instruction_tv_0".equals(tag)) {
            return new ActivityInstructionTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instruction_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICY: {
          if ("layout-television/activity_policy_0".equals(tag)) {
            return new ActivityPolicyBindingTelevisionImpl(component, view);
          }
          if ("layout/activity_policy_0".equals(tag)) {
            return new ActivityPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBSHARE: {
          if ("layout-television/activity_web_share_0".equals(tag)) {
            return new ActivityWebShareBindingTelevisionImpl(component, view);
          }
          if ("layout/activity_web_share_0".equals(tag)) {
            return new ActivityWebShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_share is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPOPUP: {
          if ("layout/custom_popup_0".equals(tag)) {
            return new CustomPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYANDROID: {
          if ("layout/fragment_history_android_0".equals(tag)) {
            return new FragmentHistoryAndroidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_android is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYANDROIDTV: {
          if ("layout/fragment_history_android_tv_0".equals(tag)) {
            return new FragmentHistoryAndroidTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_android_tv is invalid. Received: " + tag);
        }
        // The tag must follow the resource name exactly, including the i_o_s segment; the next
        // case uses the spelling ios_tv, and swapping the two tags throws.
        case  LAYOUT_FRAGMENTHISTORYIOS: {
          if ("layout/fragment_history_i_o_s_0".equals(tag)) {
            return new FragmentHistoryIOSBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_i_o_s is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYIOSTV: {
          if ("layout/fragment_history_ios_tv_0".equals(tag)) {
            return new FragmentHistoryIosTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_ios_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLIENTCONNECTION: {
          if ("layout/layout_client_connection_0".equals(tag)) {
            return new LayoutClientConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_client_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONNECTIONINFO: {
          if ("layout/layout_connection_info_0".equals(tag)) {
            return new LayoutConnectionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_connection_info is invalid. Received: " + tag);
        }
        // Here the default folder is tested before layout-television; the outcome is the same in
        // either order.
        case  LAYOUT_LAYOUTCONNECTIONOPTIONS: {
          if ("layout/layout_connection_options_0".equals(tag)) {
            return new LayoutConnectionOptionsBindingImpl(component, view);
          }
          if ("layout-television/layout_connection_options_0".equals(tag)) {
            return new LayoutConnectionOptionsBindingTelevisionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_connection_options is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYCONTENT: {
          if ("layout/layout_empty_content_0".equals(tag)) {
            return new LayoutEmptyContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYCONTENTBIGICON: {
          if ("layout/layout_empty_content_big_icon_0".equals(tag)) {
            return new LayoutEmptyContentBigIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_content_big_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAQ: {
          if ("layout/layout_faq_0".equals(tag)) {
            return new LayoutFaqBindingImpl(component, view);
          }
          // The television variant sits second in this case; a tag of
          // "layout-television/layout_faq_0" still reaches it because the first check fails.
          if ("layout-television/layout_faq_0".equals(tag)) {
            return new LayoutFaqBindingTelevisionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGS: {
          if ("layout/layout_settings_0".equals(tag)) {
            return new LayoutSettingsBindingImpl(component, view);
          }
          if ("layout-television/layout_settings_0".equals(tag)) {
            return new LayoutSettingsBindingTelevisionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSFERHISTORY: {
          if ("layout/layout_transfer_history_0".equals(tag)) {
            return new LayoutTransferHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transfer_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSFERHISTORYTV: {
          if ("layout/layout_transfer_history_tv_0".equals(tag)) {
            return new LayoutTransferHistoryTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transfer_history_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWIFICONNECT: {
          if ("layout/layout_wifi_connect_0".equals(tag)) {
            return new LayoutWifiConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wifi_connect is invalid. Received: " + tag);
        }
        // Television-first order again, as for activity_history; both tags map to the same
        // resource ID in InnerLayoutIdLookup.
        case  LAYOUT_LISTCLIENTGRID: {
          if ("layout-television/list_client_grid_0".equals(tag)) {
            return new ListClientGridBindingTelevisionImpl(component, view);
          }
          if ("layout/list_client_grid_0".equals(tag)) {
            return new ListClientGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_client_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFILEHISTORYTITLEDATE: {
          if ("layout-television/list_file_history_title_date_0".equals(tag)) {
            return new ListFileHistoryTitleDateBindingTelevisionImpl(component, view);
          }
          if ("layout/list_file_history_title_date_0".equals(tag)) {
            return new ListFileHistoryTitleDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_file_history_title_date is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFILENOUVEAU: {
          if ("layout/list_file_nouveau_0".equals(tag)) {
            return new ListFileNouveauBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_file_nouveau is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTHISTORYTITLEDATE: {
          if ("layout/list_history_title_date_0".equals(tag)) {
            return new ListHistoryTitleDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_history_title_date is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTHISTORYTITLEDATETV: {
          if ("layout/list_history_title_date_tv_0".equals(tag)) {
            return new ListHistoryTitleDateTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_history_title_date_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTMANAGECLIENT: {
          if ("layout/list_manage_client_0".equals(tag)) {
            return new ListManageClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_manage_client is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPICKCLIENT: {
          if ("layout/list_pick_client_0".equals(tag)) {
            return new ListPickClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_pick_client is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSECTIONDATE: {
          if ("layout/list_section_date_0".equals(tag)) {
            return new ListSectionDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_section_date is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSECTIONDATETV: {
          if ("layout/list_section_date_tv_0".equals(tag)) {
            return new ListSectionDateTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_section_date_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSECTIONTITLE: {
          if ("layout/list_section_title_0".equals(tag)) {
            return new ListSectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_section_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTTRANSFER: {
          if ("layout/list_transfer_0".equals(tag)) {
            return new ListTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTTRANSFERIOS: {
          if ("layout/list_transfer_ios_0".equals(tag)) {
            return new ListTransferIosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_transfer_ios is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTTRANSFERITEM: {
          if ("layout/list_transfer_item_0".equals(tag)) {
            return new ListTransferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_transfer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTTRANSFERITEMIOS: {
          if ("layout/list_transfer_item_ios_0".equals(tag)) {
            return new ListTransferItemIosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_transfer_item_ios is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTTRANSFERITEMTV: {
          if ("layout/list_transfer_item_tv_0".equals(tag)) {
            return new ListTransferItemTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_transfer_item_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTTRANSFERITEMTVIOS: {
          if ("layout/list_transfer_item_tv_ios_0".equals(tag)) {
            return new ListTransferItemTvIosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_transfer_item_tv_ios is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUHOME: {
          if ("layout/menu_home_0".equals(tag)) {
            return new MenuHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_home is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWIFIHOTSPOT: {
          if ("layout/popup_wifi_hotspot_0".equals(tag)) {
            return new PopupWifiHotspotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_wifi_hotspot is invalid. Received: " + tag);
        }
        // The default tag builds RowInstructionBindingImpl and the layout-land tag builds
        // RowInstructionBindingLandImpl; row_instruction_tv in the next case is a separate layout,
        // not a third variant.
        case  LAYOUT_ROWINSTRUCTION: {
          if ("layout/row_instruction_0".equals(tag)) {
            return new RowInstructionBindingImpl(component, view);
          }
          if ("layout-land/row_instruction_0".equals(tag)) {
            return new RowInstructionBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINSTRUCTIONTV: {
          if ("layout/row_instruction_tv_0".equals(tag)) {
            return new RowInstructionTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_instruction_tv is invalid. Received: " + tag);
        }
        // Last case; like the others it either returns a binding or throws, so control never
        // leaves the switch normally for a known index.
        case  LAYOUT_ROWWEBSHAREITEM: {
          if ("layout/row_web_share_item_0".equals(tag)) {
            return new RowWebShareItemBindingImpl(component, view);
          }
          if ("layout-television/row_web_share_item_0".equals(tag)) {
            return new RowWebShareItemBindingTelevisionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_web_share_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every index
    // stored there has a case that returns or throws. The null tells the caller this mapper has no
    // binding for that layout.
    return null;
  }

  /**
   * Entry point for a layout inflated into several root views. A null or empty array gives null at
   * once. For a known layout the first view's tag must be non-null or a RuntimeException is
   * thrown; past that check the method returns null for every layoutId, because no case here
   * builds a multi-view binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as the single-view method: an unknown ID gives 0 and skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other roots are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag switch: turns a full tag string into its R.layout ID. Both variant tags of
   * a layout give the same ID, e.g. "layout-land/row_instruction_0" and "layout/row_instruction_0"
   * both return R.layout.row_instruction. A result of 0 means a null or unknown tag, the same
   * not-found value the SparseIntArray lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null here since no null key is stored, so this guard
    // only short-circuits the lookup; the answer is 0 either way.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys runs that holder's static initializer on first use, so the
    // 53-entry map is built only once a tag is actually resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric property ID to its name, e.g. 11 gives "progress" and 0 gives "_all". IDs
   * outside 0 to 15 return null, because SparseArray.get yields null for a missing key and no
   * default is supplied. The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the base-adapters
   * mapper from the androidx data binding library; capacity 1 matches that single entry. Because
   * both list and mapper are allocated anew, two calls never return the same objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static table is created the first time sKeys is touched, not when the outer
   * class loads. Keys 0 to 15 are contiguous and capacity 16 equals the entry count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Index 0 is "_all"; from index 1 on the property names run in alphabetical order, so each
      // name's number is its position in that sorted list.
      sKeys.put(0, "_all");
      sKeys.put(1, "blocked");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "detailsClickListener");
      sKeys.put(4, "document");
      sKeys.put(5, "emptyContentViewModel");
      sKeys.put(6, "feederModel");
      sKeys.put(7, "foundSending");
      sKeys.put(8, "isAndroid");
      sKeys.put(9, "isDataFound");
      sKeys.put(10, "onClickListener");
      sKeys.put(11, "progress");
      sKeys.put(12, "settingViewModel");
      sKeys.put(13, "state");
      sKeys.put(14, "trusted");
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Same holder pattern for the tag-to-layout map. It has 53 entries, the 42 layouts plus one
   * extra tag for each of the 11 layouts with a second folder variant. Every key must match,
   * character for character, a string in a getDataBinder case; a tag listed in only one of the two
   * places makes getLayoutId and getDataBinder disagree about it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Pairs of entries with the same value are folder variants of one layout; only the prefix
      // before the slash differs.
      sKeys.put("layout-television/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_instruction_0", R.layout.activity_instruction);
      // The land prefix here and for row_instruction are the only two landscape variants; all
      // other second variants use layout-television.
      sKeys.put("layout-land/activity_instruction_0", R.layout.activity_instruction);
      sKeys.put("layout/activity_instruction_tv_0", R.layout.activity_instruction_tv);
      sKeys.put("layout-television/activity_policy_0", R.layout.activity_policy);
      sKeys.put("layout/activity_policy_0", R.layout.activity_policy);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout-television/activity_web_share_0", R.layout.activity_web_share);
      sKeys.put("layout/activity_web_share_0", R.layout.activity_web_share);
      sKeys.put("layout/custom_popup_0", R.layout.custom_popup);
      sKeys.put("layout/fragment_history_android_0", R.layout.fragment_history_android);
      sKeys.put("layout/fragment_history_android_tv_0", R.layout.fragment_history_android_tv);
      // The i_o_s spelling must stay in step with the resource name and with the getDataBinder
      // case for fragment_history_i_o_s.
      sKeys.put("layout/fragment_history_i_o_s_0", R.layout.fragment_history_i_o_s);
      sKeys.put("layout/fragment_history_ios_tv_0", R.layout.fragment_history_ios_tv);
      sKeys.put("layout/layout_client_connection_0", R.layout.layout_client_connection);
      sKeys.put("layout/layout_connection_info_0", R.layout.layout_connection_info);
      sKeys.put("layout/layout_connection_options_0", R.layout.layout_connection_options);
      sKeys.put("layout-television/layout_connection_options_0", R.layout.layout_connection_options);
      sKeys.put("layout/layout_empty_content_0", R.layout.layout_empty_content);
      sKeys.put("layout/layout_empty_content_big_icon_0", R.layout.layout_empty_content_big_icon);
      sKeys.put("layout/layout_faq_0", R.layout.layout_faq);
      sKeys.put("layout-television/layout_faq_0", R.layout.layout_faq);
      sKeys.put("layout/layout_settings_0", R.layout.layout_settings);
      sKeys.put("layout-television/layout_settings_0", R.layout.layout_settings);
      sKeys.put("layout/layout_transfer_history_0", R.layout.layout_transfer_history);
      sKeys.put("layout/layout_transfer_history_tv_0", R.layout.layout_transfer_history_tv);
      sKeys.put("layout/layout_wifi_connect_0", R.layout.layout_wifi_connect);
      sKeys.put("layout-television/list_client_grid_0", R.layout.list_client_grid);
      sKeys.put("layout/list_client_grid_0", R.layout.list_client_grid);
      sKeys.put("layout-television/list_file_history_title_date_0", R.layout.list_file_history_title_date);
      sKeys.put("layout/list_file_history_title_date_0", R.layout.list_file_history_title_date);
      sKeys.put("layout/list_file_nouveau_0", R.layout.list_file_nouveau);
      sKeys.put("layout/list_history_title_date_0", R.layout.list_history_title_date);
      sKeys.put("layout/list_history_title_date_tv_0", R.layout.list_history_title_date_tv);
      sKeys.put("layout/list_manage_client_0", R.layout.list_manage_client);
      sKeys.put("layout/list_pick_client_0", R.layout.list_pick_client);
      sKeys.put("layout/list_section_date_0", R.layout.list_section_date);
      sKeys.put("layout/list_section_date_tv_0", R.layout.list_section_date_tv);
      sKeys.put("layout/list_section_title_0", R.layout.list_section_title);
      sKeys.put("layout/list_transfer_0", R.layout.list_transfer);
      sKeys.put("layout/list_transfer_ios_0", R.layout.list_transfer_ios);
      sKeys.put("layout/list_transfer_item_0", R.layout.list_transfer_item);
      sKeys.put("layout/list_transfer_item_ios_0", R.layout.list_transfer_item_ios);
      sKeys.put("layout/list_transfer_item_tv_0", R.layout.list_transfer_item_tv);
      sKeys.put("layout/list_transfer_item_tv_ios_0", R.layout.list_transfer_item_tv_ios);
      sKeys.put("layout/menu_home_0", R.layout.menu_home);
      sKeys.put("layout/popup_wifi_hotspot_0", R.layout.popup_wifi_hotspot);
      sKeys.put("layout/row_instruction_0", R.layout.row_instruction);
      sKeys.put("layout-land/row_instruction_0", R.layout.row_instruction);
      sKeys.put("layout/row_instruction_tv_0", R.layout.row_instruction_tv);
      sKeys.put("layout/row_web_share_item_0", R.layout.row_web_share_item);
      // Last of the 53 entries; like the other variant pairs, both row_web_share_item tags resolve
      // to one resource ID.
      sKeys.put("layout-television/row_web_share_item_0", R.layout.row_web_share_item);
    }
  }
}
