/*
 * Resolves data-binding objects for the app's layouts: given an inflated root view and its
 * R.layout ID, it returns the matching binding implementation. It also turns layout tag strings
 * back into layout IDs and numeric binding-variable IDs into their names. A layout ID is first
 * translated by INTERNAL_LAYOUT_ID_LOOKUP into a small local number, which picks a switch case
 * that checks the view's tag before building the binding. Every table is static and filled once in
 * a static initializer, and nothing shown writes to them afterwards, so each lookup only reads
 * shared maps. Unknown layouts yield null or 0, and collectDependencies supplies one further
 * mapper from the base adapters library.
 */
package jp.selvonia.moru;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.selvonia.moru.databinding.ActivityMainBindingImpl;
import jp.selvonia.moru.databinding.ActivityOnBoardingBindingImpl;
import jp.selvonia.moru.databinding.ActivityPrivacyPolicyBindingImpl;
import jp.selvonia.moru.databinding.ActivitySettingsBindingImpl;
import jp.selvonia.moru.databinding.ActivityWebContentBindingImpl;
import jp.selvonia.moru.databinding.ButtonGradationBindingImpl;
import jp.selvonia.moru.databinding.DialogAbemaAuditionBindingImpl;
import jp.selvonia.moru.databinding.DialogPermissionErrorBindingImpl;
import jp.selvonia.moru.databinding.DialogPermissionSettingBindingImpl;
import jp.selvonia.moru.databinding.FragmentPrivacyPolicyBindingImpl;
import jp.selvonia.moru.databinding.FragmentTermsOfUseBindingImpl;
import jp.selvonia.moru.databinding.ViewBottomControlBindingImpl;
import jp.selvonia.moru.databinding.ViewBottomControlWhiteBindingImpl;
import jp.selvonia.moru.databinding.ViewBrightnessAdjustmentBindingImpl;
import jp.selvonia.moru.databinding.ViewDefaultSettingBindingImpl;
import jp.selvonia.moru.databinding.ViewExpandedSettingBindingImpl;
import jp.selvonia.moru.databinding.ViewFilterBindingImpl;
import jp.selvonia.moru.databinding.ViewFilterListBindingImpl;
import jp.selvonia.moru.databinding.ViewFilterListItemBindingImpl;
import jp.selvonia.moru.databinding.ViewFilterListItemFaceBindingImpl;
import jp.selvonia.moru.databinding.ViewFilterMessageBindingImpl;
import jp.selvonia.moru.databinding.ViewFilterStrengthBindingImpl;
import jp.selvonia.moru.databinding.ViewFocusAnimationCircleBindingImpl;
import jp.selvonia.moru.databinding.ViewFocusAnimationFrameBindingImpl;
import jp.selvonia.moru.databinding.ViewResizableGlSurfaceBindingImpl;
import jp.selvonia.moru.databinding.ViewRetouchBindingImpl;
import jp.selvonia.moru.databinding.ViewRetouchListBindingImpl;
import jp.selvonia.moru.databinding.ViewRetouchListItemBindingImpl;
import jp.selvonia.moru.databinding.ViewRetouchStrengthBindingImpl;
import jp.selvonia.moru.databinding.ViewShutterBindingImpl;
import jp.selvonia.moru.databinding.ViewTimerBindingImpl;
import jp.selvonia.moru.databinding.ViewTopControlBindingImpl;
import jp.selvonia.moru.databinding.ViewTopControlWhiteBindingImpl;

/**
 * Mapper for the layouts listed below; it holds no instance state, so any number of instances
 * answer identically from the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 33 with no gaps and no duplicates. They must stay positive,
   * because getDataBinder treats 0 (the value SparseIntArray.get returns for a missing key) as
   * "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYONBOARDING = 2;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 3;

  private static final int LAYOUT_ACTIVITYSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYWEBCONTENT = 5;

  private static final int LAYOUT_BUTTONGRADATION = 6;

  private static final int LAYOUT_DIALOGABEMAAUDITION = 7;

  private static final int LAYOUT_DIALOGPERMISSIONERROR = 8;

  private static final int LAYOUT_DIALOGPERMISSIONSETTING = 9;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 10;

  private static final int LAYOUT_FRAGMENTTERMSOFUSE = 11;

  private static final int LAYOUT_VIEWBOTTOMCONTROL = 12;

  private static final int LAYOUT_VIEWBOTTOMCONTROLWHITE = 13;

  private static final int LAYOUT_VIEWBRIGHTNESSADJUSTMENT = 14;

  private static final int LAYOUT_VIEWDEFAULTSETTING = 15;

  private static final int LAYOUT_VIEWEXPANDEDSETTING = 16;

  private static final int LAYOUT_VIEWFILTER = 17;

  private static final int LAYOUT_VIEWFILTERLIST = 18;

  private static final int LAYOUT_VIEWFILTERLISTITEM = 19;

  private static final int LAYOUT_VIEWFILTERLISTITEMFACE = 20;

  private static final int LAYOUT_VIEWFILTERMESSAGE = 21;

  private static final int LAYOUT_VIEWFILTERSTRENGTH = 22;

  private static final int LAYOUT_VIEWFOCUSANIMATIONCIRCLE = 23;

  private static final int LAYOUT_VIEWFOCUSANIMATIONFRAME = 24;

  private static final int LAYOUT_VIEWRESIZABLEGLSURFACE = 25;

  private static final int LAYOUT_VIEWRETOUCH = 26;

  private static final int LAYOUT_VIEWRETOUCHLIST = 27;

  private static final int LAYOUT_VIEWRETOUCHLISTITEM = 28;

  private static final int LAYOUT_VIEWRETOUCHSTRENGTH = 29;

  private static final int LAYOUT_VIEWSHUTTER = 30;

  private static final int LAYOUT_VIEWTIMER = 31;

  private static final int LAYOUT_VIEWTOPCONTROL = 32;

  private static final int LAYOUT_VIEWTOPCONTROLWHITE = 33;

  /**
   * Translates real R.layout IDs, which are large and arbitrary, into the dense local numbers
   * above so they can drive a switch. Capacity 33 equals the number of entries put in the block
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each layout has one entry here, one LAYOUT_ constant, one switch case in getDataBinder and
    // one tag string in InnerLayoutIdLookup. A layout added in only some of these places is either
    // never resolved or resolved inconsistently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.activity_web_content, LAYOUT_ACTIVITYWEBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.button_gradation, LAYOUT_BUTTONGRADATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.dialog_abema_audition, LAYOUT_DIALOGABEMAAUDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.dialog_permission_error, LAYOUT_DIALOGPERMISSIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.dialog_permission_setting, LAYOUT_DIALOGPERMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.fragment_terms_of_use, LAYOUT_FRAGMENTTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.view_bottom_control, LAYOUT_VIEWBOTTOMCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.view_bottom_control_white, LAYOUT_VIEWBOTTOMCONTROLWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.view_brightness_adjustment, LAYOUT_VIEWBRIGHTNESSADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.view_default_setting, LAYOUT_VIEWDEFAULTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.view_expanded_setting, LAYOUT_VIEWEXPANDEDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.view_filter, LAYOUT_VIEWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.view_filter_list, LAYOUT_VIEWFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.view_filter_list_item, LAYOUT_VIEWFILTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.view_filter_list_item_face, LAYOUT_VIEWFILTERLISTITEMFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.view_filter_message, LAYOUT_VIEWFILTERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.view_filter_strength, LAYOUT_VIEWFILTERSTRENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.view_focus_animation_circle, LAYOUT_VIEWFOCUSANIMATIONCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.view_focus_animation_frame, LAYOUT_VIEWFOCUSANIMATIONFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.view_resizable_gl_surface, LAYOUT_VIEWRESIZABLEGLSURFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.view_retouch, LAYOUT_VIEWRETOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.view_retouch_list, LAYOUT_VIEWRETOUCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.view_retouch_list_item, LAYOUT_VIEWRETOUCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.view_retouch_strength, LAYOUT_VIEWRETOUCHSTRENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.view_shutter, LAYOUT_VIEWSHUTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.view_timer, LAYOUT_VIEWTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.view_top_control, LAYOUT_VIEWTOPCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.selvonia.moru.R.layout.view_top_control_white, LAYOUT_VIEWTOPCONTROLWHITE);
  }

  /**
   * Single-root overload: it looks up the local number for layoutId, requires a tag on the root
   * view, then lets the matching case compare that tag with the exact expected string. It builds
   * the binding only on a match. It returns null for a layoutId absent from the table, throws
   * RuntimeException for an untagged view of a known layout, and throws IllegalArgumentException
   * for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, which skips the whole block and returns null without ever
    // reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check happens before the switch, so an untagged view of any known layout fails
      // with the same message whichever case it would have reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the string "layout/" plus the layout name plus "_0". Because
      // String.equals needs an exact match, a tag meant for another layout, or a different suffix,
      // always falls through to the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Worked trace: layoutId R.layout.activity_main gives local number 1, which selects this
          // case. A root tagged "layout/activity_main_0" yields a new ActivityMainBindingImpl
          // built from component and view.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Reached when the view's layout ID and its tag disagree, for example a root tagged
          // "layout/activity_settings_0" passed with R.layout.activity_main. The message includes
          // the tag that was received.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_on_boarding_0".equals(tag)) {
            return new ActivityOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBCONTENT: {
          if ("layout/activity_web_content_0".equals(tag)) {
            return new ActivityWebContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_content is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONGRADATION: {
          if ("layout/button_gradation_0".equals(tag)) {
            return new ButtonGradationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_gradation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGABEMAAUDITION: {
          if ("layout/dialog_abema_audition_0".equals(tag)) {
            return new DialogAbemaAuditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_abema_audition is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONERROR: {
          if ("layout/dialog_permission_error_0".equals(tag)) {
            return new DialogPermissionErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONSETTING: {
          if ("layout/dialog_permission_setting_0".equals(tag)) {
            return new DialogPermissionSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSOFUSE: {
          if ("layout/fragment_terms_of_use_0".equals(tag)) {
            return new FragmentTermsOfUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_of_use is invalid. Received: " + tag);
        }
        // This tag and the view_bottom_control_white tag share a prefix, but the exact equals
        // keeps them apart: "layout/view_bottom_control_white_0" does not satisfy this case, so it
        // throws here rather than building the wrong binding.
        case  LAYOUT_VIEWBOTTOMCONTROL: {
          if ("layout/view_bottom_control_0".equals(tag)) {
            return new ViewBottomControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_control is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMCONTROLWHITE: {
          if ("layout/view_bottom_control_white_0".equals(tag)) {
            return new ViewBottomControlWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_control_white is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBRIGHTNESSADJUSTMENT: {
          if ("layout/view_brightness_adjustment_0".equals(tag)) {
            return new ViewBrightnessAdjustmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_brightness_adjustment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEFAULTSETTING: {
          if ("layout/view_default_setting_0".equals(tag)) {
            return new ViewDefaultSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_default_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXPANDEDSETTING: {
          if ("layout/view_expanded_setting_0".equals(tag)) {
            return new ViewExpandedSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_expanded_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFILTER: {
          if ("layout/view_filter_0".equals(tag)) {
            return new ViewFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFILTERLIST: {
          if ("layout/view_filter_list_0".equals(tag)) {
            return new ViewFilterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_filter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFILTERLISTITEM: {
          if ("layout/view_filter_list_item_0".equals(tag)) {
            return new ViewFilterListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_filter_list_item is invalid. Received: " + tag);
        }
        // Same prefix rule as the plain list-item case: only the string ending in "_face_0" is
        // accepted, so item and face bindings cannot be swapped by a tag mix-up.
        case  LAYOUT_VIEWFILTERLISTITEMFACE: {
          if ("layout/view_filter_list_item_face_0".equals(tag)) {
            return new ViewFilterListItemFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_filter_list_item_face is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFILTERMESSAGE: {
          if ("layout/view_filter_message_0".equals(tag)) {
            return new ViewFilterMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_filter_message is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFILTERSTRENGTH: {
          if ("layout/view_filter_strength_0".equals(tag)) {
            return new ViewFilterStrengthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_filter_strength is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOCUSANIMATIONCIRCLE: {
          if ("layout/view_focus_animation_circle_0".equals(tag)) {
            return new ViewFocusAnimationCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_focus_animation_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOCUSANIMATIONFRAME: {
          if ("layout/view_focus_animation_frame_0".equals(tag)) {
            return new ViewFocusAnimationFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_focus_animation_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESIZABLEGLSURFACE: {
          if ("layout/view_resizable_gl_surface_0".equals(tag)) {
            return new ViewResizableGlSurfaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_resizable_gl_surface is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRETOUCH: {
          if ("layout/view_retouch_0".equals(tag)) {
            return new ViewRetouchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_retouch is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRETOUCHLIST: {
          if ("layout/view_retouch_list_0".equals(tag)) {
            return new ViewRetouchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_retouch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRETOUCHLISTITEM: {
          if ("layout/view_retouch_list_item_0".equals(tag)) {
            return new ViewRetouchListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_retouch_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRETOUCHSTRENGTH: {
          if ("layout/view_retouch_strength_0".equals(tag)) {
            return new ViewRetouchStrengthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_retouch_strength is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHUTTER: {
          if ("layout/view_shutter_0".equals(tag)) {
            return new ViewShutterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shutter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTIMER: {
          if ("layout/view_timer_0".equals(tag)) {
            return new ViewTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOPCONTROL: {
          if ("layout/view_top_control_0".equals(tag)) {
            return new ViewTopControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_top_control is invalid. Received: " + tag);
        }
        // Last case; its local number 33 is the highest value stored in INTERNAL_LAYOUT_ID_LOOKUP,
        // so every positive value from the table reaches some case.
        case  LAYOUT_VIEWTOPCONTROLWHITE: {
          if ("layout/view_top_control_white_0".equals(tag)) {
            return new ViewTopControlWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_top_control_white is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs missing from the table. Null tells the caller that this mapper
    // produces no binding for that layout.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. The first view's tag is read as for a
   * single root, but the switch has no cases, so every call that passes the checks returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: a null or empty array returns null before any lookup or
    // tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; an unknown layoutId gives 0 and returns null
    // without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; the tags of views[1] onward are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse lookup from a root view's tag string to its R.layout ID, using the same strings the
   * switch cases accept. Null and unknown tags both give 0. Example: "layout/view_timer_0" returns
   * R.layout.view_timer, while "layout/view_timer_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The result is held as an Integer and checked for null first, because auto-unboxing a missing
    // key straight to int would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable ID into its name through InnerBrLookup. IDs 0 to 13 have names, for
   * example 3 gives "model" and 13 gives "viewModel"; any other ID returns null, since
   * SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to be consulted along with this one. There is exactly one, a new
   * instance of the base adapters library's mapper, built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table in a nested class. Java initializes it on first access to sKeys,
   * so the table is filled the first time convertBrIdToString runs, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 equals the number of puts below, covering IDs 0 through 13 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // ID 0 is named "_all"; the other names are the binding variables in use, stored in
      // alphabetical order with consecutive IDs.
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundColor");
      sKeys.put(2, "iconColor");
      sKeys.put(3, "model");
      sKeys.put(4, "navigator");
      sKeys.put(5, "resourceId");
      sKeys.put(6, "retouchStrength");
      sKeys.put(7, "selected");
      sKeys.put(8, "selectedBackgroundColor");
      sKeys.put(9, "showStrength");
      sKeys.put(10, "sink");
      sKeys.put(11, "state");
      sKeys.put(12, "strengthTextColor");
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * Tag-to-layout table used only by getLayoutId and, like InnerBrLookup, filled on first access.
   * Its keys must match, character for character, the strings tested in getDataBinder's cases;
   * otherwise getLayoutId would report a layout ID for a tag that getDataBinder then rejects, or
   * the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 33 matches the entry count. HashMap resizes at its default load factor of 0.75, so
     * these entries trigger one resize during the puts; lookups still return correct results
     * either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Example: the tag "layout/activity_main_0" maps back to R.layout.activity_main, whose table
      // entry gives local number 1 and the ActivityMainBindingImpl case.
      sKeys.put("layout/activity_main_0", jp.selvonia.moru.R.layout.activity_main);
      sKeys.put("layout/activity_on_boarding_0", jp.selvonia.moru.R.layout.activity_on_boarding);
      sKeys.put("layout/activity_privacy_policy_0", jp.selvonia.moru.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_settings_0", jp.selvonia.moru.R.layout.activity_settings);
      sKeys.put("layout/activity_web_content_0", jp.selvonia.moru.R.layout.activity_web_content);
      sKeys.put("layout/button_gradation_0", jp.selvonia.moru.R.layout.button_gradation);
      sKeys.put("layout/dialog_abema_audition_0", jp.selvonia.moru.R.layout.dialog_abema_audition);
      sKeys.put("layout/dialog_permission_error_0", jp.selvonia.moru.R.layout.dialog_permission_error);
      sKeys.put("layout/dialog_permission_setting_0", jp.selvonia.moru.R.layout.dialog_permission_setting);
      sKeys.put("layout/fragment_privacy_policy_0", jp.selvonia.moru.R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_terms_of_use_0", jp.selvonia.moru.R.layout.fragment_terms_of_use);
      sKeys.put("layout/view_bottom_control_0", jp.selvonia.moru.R.layout.view_bottom_control);
      sKeys.put("layout/view_bottom_control_white_0", jp.selvonia.moru.R.layout.view_bottom_control_white);
      sKeys.put("layout/view_brightness_adjustment_0", jp.selvonia.moru.R.layout.view_brightness_adjustment);
      sKeys.put("layout/view_default_setting_0", jp.selvonia.moru.R.layout.view_default_setting);
      sKeys.put("layout/view_expanded_setting_0", jp.selvonia.moru.R.layout.view_expanded_setting);
      sKeys.put("layout/view_filter_0", jp.selvonia.moru.R.layout.view_filter);
      sKeys.put("layout/view_filter_list_0", jp.selvonia.moru.R.layout.view_filter_list);
      sKeys.put("layout/view_filter_list_item_0", jp.selvonia.moru.R.layout.view_filter_list_item);
      sKeys.put("layout/view_filter_list_item_face_0", jp.selvonia.moru.R.layout.view_filter_list_item_face);
      sKeys.put("layout/view_filter_message_0", jp.selvonia.moru.R.layout.view_filter_message);
      sKeys.put("layout/view_filter_strength_0", jp.selvonia.moru.R.layout.view_filter_strength);
      sKeys.put("layout/view_focus_animation_circle_0", jp.selvonia.moru.R.layout.view_focus_animation_circle);
      sKeys.put("layout/view_focus_animation_frame_0", jp.selvonia.moru.R.layout.view_focus_animation_frame);
      sKeys.put("layout/view_resizable_gl_surface_0", jp.selvonia.moru.R.layout.view_resizable_gl_surface);
      sKeys.put("layout/view_retouch_0", jp.selvonia.moru.R.layout.view_retouch);
      sKeys.put("layout/view_retouch_list_0", jp.selvonia.moru.R.layout.view_retouch_list);
      sKeys.put("layout/view_retouch_list_item_0", jp.selvonia.moru.R.layout.view_retouch_list_item);
      sKeys.put("layout/view_retouch_strength_0", jp.selvonia.moru.R.layout.view_retouch_strength);
      sKeys.put("layout/view_shutter_0", jp.selvonia.moru.R.layout.view_shutter);
      sKeys.put("layout/view_timer_0", jp.selvonia.moru.R.layout.view_timer);
      sKeys.put("layout/view_top_control_0", jp.selvonia.moru.R.layout.view_top_control);
      sKeys.put("layout/view_top_control_white_0", jp.selvonia.moru.R.layout.view_top_control_white);
    }
  }
}
