/*
 * Maps this module's layouts to their data-binding classes and back. getDataBinder turns the
 * incoming layout id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP and picks one of two
 * switch methods by block of 50. That method compares the root view's tag with the one string the
 * layout expects, then builds the matching binding or throws. getLayoutId goes the other way, from
 * tag string to layout id, through a HashMap filled on first use. The constants, lookup entries,
 * switch cases and tag strings are matched only by value, so all four must change together.
 */
package com.brirarel.watermark;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.databinding.ActivityAppRechargeBindingImpl;
import com.brirarel.watermark.databinding.ActivityApplyInvoiceBindingImpl;
import com.brirarel.watermark.databinding.ActivityCopyNewerGuideBindingImpl;
import com.brirarel.watermark.databinding.ActivityCopywriteContentBindingImpl;
import com.brirarel.watermark.databinding.ActivityCopywriteCreateBindingImpl;
import com.brirarel.watermark.databinding.ActivityCopywriteFromLinkBindingImpl;
import com.brirarel.watermark.databinding.ActivityCopywriteFromLinkResultBindingImpl;
import com.brirarel.watermark.databinding.ActivityCopywriteRecordBindingImpl;
import com.brirarel.watermark.databinding.ActivityCopywriteSecondCreateBindingImpl;
import com.brirarel.watermark.databinding.ActivityExtractFromImageResultBindingImpl;
import com.brirarel.watermark.databinding.ActivityExtractFromLinkResultBindingImpl;
import com.brirarel.watermark.databinding.ActivityGuideBindingImpl;
import com.brirarel.watermark.databinding.ActivityGuideRechargeBindingImpl;
import com.brirarel.watermark.databinding.ActivityHomeBindingImpl;
import com.brirarel.watermark.databinding.ActivityIllegalWordCheckBindingImpl;
import com.brirarel.watermark.databinding.ActivityImage2GifBindingImpl;
import com.brirarel.watermark.databinding.ActivityImage2GifSaveBindingImpl;
import com.brirarel.watermark.databinding.ActivityImageAiModeBindingImpl;
import com.brirarel.watermark.databinding.ActivityImageCropSeparateBindingImpl;
import com.brirarel.watermark.databinding.ActivityImageGifCropBindingImpl;
import com.brirarel.watermark.databinding.ActivityImageOutWatermarkBindingImpl;
import com.brirarel.watermark.databinding.ActivityImageProcessResultBindingImpl;
import com.brirarel.watermark.databinding.ActivityImageWaterSaveBindingImpl;
import com.brirarel.watermark.databinding.ActivityImageWatermarkBindingImpl;
import com.brirarel.watermark.databinding.ActivityObtainMaterialsBindingImpl;
import com.brirarel.watermark.databinding.ActivitySettingBindingImpl;
import com.brirarel.watermark.databinding.ActivityStartBindingImpl;
import com.brirarel.watermark.databinding.ActivityUserInfoBindingImpl;
import com.brirarel.watermark.databinding.ActivityVideoPreviewBindingImpl;
import com.brirarel.watermark.databinding.DialogAddCustomTypeBindingImpl;
import com.brirarel.watermark.databinding.DialogAiAnswerFeedbackBindingImpl;
import com.brirarel.watermark.databinding.DialogAudioDownloadSucBindingImpl;
import com.brirarel.watermark.databinding.DialogCopyLinkTipsBindingImpl;
import com.brirarel.watermark.databinding.DialogIllegalAiResultBindingImpl;
import com.brirarel.watermark.databinding.DialogNoDataCopyBindingImpl;
import com.brirarel.watermark.databinding.FragmentCopyWriteRecordBindingImpl;
import com.brirarel.watermark.databinding.FragmentHomeBindingImpl;
import com.brirarel.watermark.databinding.FragmentMaterialsAudioBindingImpl;
import com.brirarel.watermark.databinding.FragmentMaterialsImageBindingImpl;
import com.brirarel.watermark.databinding.FragmentMaterialsTextBindingImpl;
import com.brirarel.watermark.databinding.FragmentMaterialsVideoBindingImpl;
import com.brirarel.watermark.databinding.FragmentRecordBindingImpl;
import com.brirarel.watermark.databinding.FragmentUserBindingImpl;
import com.brirarel.watermark.databinding.ItemCopywriteChoiceBindingImpl;
import com.brirarel.watermark.databinding.ItemCopywriteRecordBindingImpl;
import com.brirarel.watermark.databinding.ItemGifCropFunctionBindingImpl;
import com.brirarel.watermark.databinding.ItemGifImageFrameBindingImpl;
import com.brirarel.watermark.databinding.ItemGifRotationFunctionBindingImpl;
import com.brirarel.watermark.databinding.ItemGuideRechargePraisedBindingImpl;
import com.brirarel.watermark.databinding.ItemHomeCopywriteFunctionBindingImpl;
import com.brirarel.watermark.databinding.ItemIllegalWordBindingImpl;
import com.brirarel.watermark.databinding.ItemImageCropFunctionBindingImpl;
import com.brirarel.watermark.databinding.ItemImageRepairModeBindingImpl;
import com.brirarel.watermark.databinding.ItemInvoiceBindingImpl;
import com.brirarel.watermark.databinding.ItemMaterialsImageBindingImpl;
import com.brirarel.watermark.databinding.ItemMaterialsVideoBindingImpl;
import com.brirarel.watermark.databinding.ItemRechargeGoodsBindingImpl;
import com.brirarel.watermark.databinding.ItemRecordAudioBindingImpl;
import com.brirarel.watermark.databinding.ItemRecordTextBindingImpl;
import com.brirarel.watermark.databinding.ItemRecordVideoBindingImpl;
import com.brirarel.watermark.databinding.ItemUserSettingBindingImpl;
import com.brirarel.watermark.databinding.LayoutCopywriteTypeBindingImpl;
import com.brirarel.watermark.databinding.LayoutIllegalTagBindingImpl;
import com.brirarel.watermark.databinding.LayoutImageAreaChooseFrameBindingImpl;
import com.brirarel.watermark.databinding.LayoutTextWaterColorBindingImpl;
import com.brirarel.watermark.databinding.PopupFullWaterColorBindingImpl;
import com.brirarel.watermark.databinding.PopupGifImagePixelBindingImpl;
import com.brirarel.watermark.databinding.PopupImageWaterStyleBindingImpl;
import com.brirarel.watermark.databinding.PopupRecordEditBindingImpl;
import com.brirarel.watermark.databinding.PopupWaterTextInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled in static initializers, so any number
 * of instances give the same answers. Each lookup method reads those tables and writes nothing, so
 * calls need no set order after class loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 79, in the same order as the lookup table and the switch cases
   * below. The value 0 is never used because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not a layout of this module". The ids are also divided
   * into blocks of 50 to pick a lookup method, so renumbering can move a layout into the other
   * method.
   */
  private static final int LAYOUT_ACTIVITYAPPRECHARGE = 1;

  private static final int LAYOUT_ACTIVITYAPPLYINVOICE = 2;

  /**
   * Local id 3 is not assigned to any layout, so the ids skip from 2 to 4. No table entry yields
   * 3, and if one did, internalGetViewDataBinding0 would match no case and return null.
   */
  private static final int LAYOUT_ACTIVITYCOPYNEWERGUIDE = 4;

  private static final int LAYOUT_ACTIVITYCOPYWRITECONTENT = 5;

  private static final int LAYOUT_ACTIVITYCOPYWRITECREATE = 6;

  private static final int LAYOUT_ACTIVITYCOPYWRITEFROMLINK = 7;

  private static final int LAYOUT_ACTIVITYCOPYWRITEFROMLINKRESULT = 8;

  private static final int LAYOUT_ACTIVITYCOPYWRITERECORD = 9;

  private static final int LAYOUT_ACTIVITYCOPYWRITESECONDCREATE = 10;

  private static final int LAYOUT_ACTIVITYEXTRACTFROMIMAGERESULT = 11;

  private static final int LAYOUT_ACTIVITYEXTRACTFROMLINKRESULT = 12;

  private static final int LAYOUT_ACTIVITYGUIDE = 13;

  private static final int LAYOUT_ACTIVITYGUIDERECHARGE = 14;

  private static final int LAYOUT_ACTIVITYHOME = 15;

  private static final int LAYOUT_ACTIVITYILLEGALWORDCHECK = 16;

  private static final int LAYOUT_ACTIVITYIMAGE2GIF = 17;

  private static final int LAYOUT_ACTIVITYIMAGE2GIFSAVE = 18;

  private static final int LAYOUT_ACTIVITYIMAGEAIMODE = 19;

  private static final int LAYOUT_ACTIVITYIMAGECROPSEPARATE = 20;

  private static final int LAYOUT_ACTIVITYIMAGEGIFCROP = 21;

  private static final int LAYOUT_ACTIVITYIMAGEOUTWATERMARK = 22;

  private static final int LAYOUT_ACTIVITYIMAGEPROCESSRESULT = 23;

  private static final int LAYOUT_ACTIVITYIMAGEWATERSAVE = 24;

  private static final int LAYOUT_ACTIVITYIMAGEWATERMARK = 25;

  private static final int LAYOUT_ACTIVITYOBTAINMATERIALS = 26;

  private static final int LAYOUT_ACTIVITYSETTING = 27;

  private static final int LAYOUT_ACTIVITYSTART = 28;

  private static final int LAYOUT_ACTIVITYUSERINFO = 29;

  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 30;

  private static final int LAYOUT_DIALOGADDCUSTOMTYPE = 31;

  private static final int LAYOUT_DIALOGAIANSWERFEEDBACK = 32;

  private static final int LAYOUT_DIALOGAUDIODOWNLOADSUC = 33;

  private static final int LAYOUT_DIALOGCOPYLINKTIPS = 34;

  private static final int LAYOUT_DIALOGILLEGALAIRESULT = 35;

  private static final int LAYOUT_DIALOGNODATACOPY = 36;

  private static final int LAYOUT_FRAGMENTCOPYWRITERECORD = 37;

  private static final int LAYOUT_FRAGMENTHOME = 38;

  private static final int LAYOUT_FRAGMENTMATERIALSAUDIO = 39;

  private static final int LAYOUT_FRAGMENTMATERIALSIMAGE = 40;

  private static final int LAYOUT_FRAGMENTMATERIALSTEXT = 41;

  private static final int LAYOUT_FRAGMENTMATERIALSVIDEO = 42;

  private static final int LAYOUT_FRAGMENTRECORD = 43;

  private static final int LAYOUT_FRAGMENTUSER = 44;

  private static final int LAYOUT_ITEMCOPYWRITECHOICE = 45;

  private static final int LAYOUT_ITEMCOPYWRITERECORD = 46;

  /**
   * Local id 47 is unused, so the numbering jumps from 46 to 48. Ids 48 to 50 are the last ones
   * that (id - 1) / 50 sends to block 0.
   */
  private static final int LAYOUT_ITEMGIFCROPFUNCTION = 48;

  private static final int LAYOUT_ITEMGIFIMAGEFRAME = 49;

  /**
   * 50 is the highest id in the first block: (50 - 1) / 50 = 0, so this layout is served by
   * internalGetViewDataBinding0. Giving it 51 would move it to internalGetViewDataBinding1, and
   * its case would have to move with it.
   */
  private static final int LAYOUT_ITEMGIFROTATIONFUNCTION = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so this layout and all later ones are handled
   * by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMGUIDERECHARGEPRAISED = 51;

  private static final int LAYOUT_ITEMHOMECOPYWRITEFUNCTION = 52;

  /**
   * Ids 53 and 55 are unused, so this constant and the next one sit one step apart from their
   * neighbours; the switch in internalGetViewDataBinding1 has no case for either unused value.
   */
  private static final int LAYOUT_ITEMILLEGALWORD = 54;

  private static final int LAYOUT_ITEMIMAGECROPFUNCTION = 56;

  private static final int LAYOUT_ITEMIMAGEREPAIRMODE = 57;

  private static final int LAYOUT_ITEMINVOICE = 58;

  private static final int LAYOUT_ITEMMATERIALSIMAGE = 59;

  private static final int LAYOUT_ITEMMATERIALSVIDEO = 60;

  private static final int LAYOUT_ITEMRECHARGEGOODS = 61;

  private static final int LAYOUT_ITEMRECORDAUDIO = 62;

  private static final int LAYOUT_ITEMRECORDTEXT = 63;

  private static final int LAYOUT_ITEMRECORDVIDEO = 64;

  private static final int LAYOUT_ITEMUSERSETTING = 65;

  private static final int LAYOUT_LAYOUTCOPYWRITETYPE = 66;

  /**
   * Id 67 is unused, and so are 70, 72, 74 and 78 below. The block split does not depend on the
   * ids being dense, only on each one lying in 1 to 100.
   */
  private static final int LAYOUT_LAYOUTILLEGALTAG = 68;

  private static final int LAYOUT_LAYOUTIMAGEAREACHOOSEFRAME = 69;

  private static final int LAYOUT_LAYOUTTEXTWATERCOLOR = 71;

  private static final int LAYOUT_POPUPFULLWATERCOLOR = 73;

  private static final int LAYOUT_POPUPGIFIMAGEPIXEL = 75;

  private static final int LAYOUT_POPUPIMAGEWATERSTYLE = 76;

  private static final int LAYOUT_POPUPRECORDEDIT = 77;

  /**
   * 79 is the highest local id, and it is the figure both lookup tables are sized from. Adding a
   * layout with id 80 or more still works, since the tables grow on demand. Above 100, though, (id
   * - 1) / 50 would give index 2, which getDataBinder does not handle.
   */
  private static final int LAYOUT_POPUPWATERTEXTINPUT = 79;

  /**
   * Sized for the 79 local ids (70 layouts are put in below), so filling the table needs no growth.
   * It is keyed by R.layout resource id and returns the local id used by the switch statements.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each R.layout value must be put only once, because a second put with the same key would
    // silently replace the earlier local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_recharge, LAYOUT_ACTIVITYAPPRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_invoice, LAYOUT_ACTIVITYAPPLYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_copy_newer_guide, LAYOUT_ACTIVITYCOPYNEWERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_copywrite_content, LAYOUT_ACTIVITYCOPYWRITECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_copywrite_create, LAYOUT_ACTIVITYCOPYWRITECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_copywrite_from_link, LAYOUT_ACTIVITYCOPYWRITEFROMLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_copywrite_from_link_result, LAYOUT_ACTIVITYCOPYWRITEFROMLINKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_copywrite_record, LAYOUT_ACTIVITYCOPYWRITERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_copywrite_second_create, LAYOUT_ACTIVITYCOPYWRITESECONDCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract_from_image_result, LAYOUT_ACTIVITYEXTRACTFROMIMAGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract_from_link_result, LAYOUT_ACTIVITYEXTRACTFROMLINKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_recharge, LAYOUT_ACTIVITYGUIDERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_illegal_word_check, LAYOUT_ACTIVITYILLEGALWORDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_2_gif, LAYOUT_ACTIVITYIMAGE2GIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_2_gif_save, LAYOUT_ACTIVITYIMAGE2GIFSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_ai_mode, LAYOUT_ACTIVITYIMAGEAIMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_crop_separate, LAYOUT_ACTIVITYIMAGECROPSEPARATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_gif_crop, LAYOUT_ACTIVITYIMAGEGIFCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_out_watermark, LAYOUT_ACTIVITYIMAGEOUTWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_process_result, LAYOUT_ACTIVITYIMAGEPROCESSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_water_save, LAYOUT_ACTIVITYIMAGEWATERSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_watermark, LAYOUT_ACTIVITYIMAGEWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obtain_materials, LAYOUT_ACTIVITYOBTAINMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
    // Dialog layouts continue the same sequence as the activity layouts; the prefix of a name has
    // no effect on where its id falls, only the number does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_custom_type, LAYOUT_DIALOGADDCUSTOMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_answer_feedback, LAYOUT_DIALOGAIANSWERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_download_suc, LAYOUT_DIALOGAUDIODOWNLOADSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_copy_link_tips, LAYOUT_DIALOGCOPYLINKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_illegal_ai_result, LAYOUT_DIALOGILLEGALAIRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_data_copy, LAYOUT_DIALOGNODATACOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_copy_write_record, LAYOUT_FRAGMENTCOPYWRITERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_materials_audio, LAYOUT_FRAGMENTMATERIALSAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_materials_image, LAYOUT_FRAGMENTMATERIALSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_materials_text, LAYOUT_FRAGMENTMATERIALSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_materials_video, LAYOUT_FRAGMENTMATERIALSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_copywrite_choice, LAYOUT_ITEMCOPYWRITECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_copywrite_record, LAYOUT_ITEMCOPYWRITERECORD);
    // The entries from here through item_gif_rotation_function map to ids 48 to 50, the tail of
    // block 0. From item_guide_recharge_praised on, every value is 51 or higher and is resolved by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gif_crop_function, LAYOUT_ITEMGIFCROPFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gif_image_frame, LAYOUT_ITEMGIFIMAGEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gif_rotation_function, LAYOUT_ITEMGIFROTATIONFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_recharge_praised, LAYOUT_ITEMGUIDERECHARGEPRAISED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_copywrite_function, LAYOUT_ITEMHOMECOPYWRITEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_illegal_word, LAYOUT_ITEMILLEGALWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_crop_function, LAYOUT_ITEMIMAGECROPFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_repair_mode, LAYOUT_ITEMIMAGEREPAIRMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice, LAYOUT_ITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_materials_image, LAYOUT_ITEMMATERIALSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_materials_video, LAYOUT_ITEMMATERIALSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_goods, LAYOUT_ITEMRECHARGEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_audio, LAYOUT_ITEMRECORDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_text, LAYOUT_ITEMRECORDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_video, LAYOUT_ITEMRECORDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_setting, LAYOUT_ITEMUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_copywrite_type, LAYOUT_LAYOUTCOPYWRITETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_illegal_tag, LAYOUT_LAYOUTILLEGALTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_area_choose_frame, LAYOUT_LAYOUTIMAGEAREACHOOSEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_water_color, LAYOUT_LAYOUTTEXTWATERCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_full_water_color, LAYOUT_POPUPFULLWATERCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_gif_image_pixel, LAYOUT_POPUPGIFIMAGEPIXEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_image_water_style, LAYOUT_POPUPIMAGEWATERSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_record_edit, LAYOUT_POPUPRECORDEDIT);
    // Last entry, giving 70 mappings in all. Any layout id that was not put here reads back as 0
    // in getDataBinder and is treated as belonging to no layout of this module.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_water_text_input, LAYOUT_POPUPWATERTEXTINPUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, which is why no local id may be 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Known layouts always have ids of 1 or more, so only they pass. Unknown ids skip straight to
    // the null return, and for them the view's tag is never read.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the switch methods compare the same value
      // that was checked for null.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here, before any block is chosen, with a
      // RuntimeException rather than the IllegalArgumentException the switch methods throw for a
      // wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one lookup method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0 and 1 have a case. Any other index leaves the switch without a return and
      // ends at the null below.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for a block index with no case. Known ids in either block
    // never reach it, since each of their cases returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below is only
    // touched when at least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for null; the other views in the array are not
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, control always falls through to the null return below. A known layout whose
      // first view has no tag still throws in the check above, before this point.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The null check returns 0 before InnerLayoutIdLookup is touched. So a null tag neither starts
    // that class's initializer nor builds its map.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first triggers InnerLayoutIdLookup's static initializer, so the
    // map is built on the first non-null call and reused afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The stored Integer is unboxed only after the null test, so a missing tag returns 0 instead
    // of throwing a NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null when the key is absent; that null is returned to the caller
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the four adds below, so filling the list needs no growth.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Order of the list is the order of these adds: the androidx base adapters mapper first, then
    // the three application and library module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brirarel.lib.DataBinderMapperImpl());
    result.add(new com.brirarel.verify.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds bindings for local ids 1 to 50, the ids getDataBinder sends to block 0. Each case
   * returns a new binding only when the tag equals that layout's expected string. Otherwise it
   * throws, so within a case there is no fall-through to the next layout.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int localizedLayoutId, Object tag) {
    // The case labels are the constants declared above, so renumbering a constant changes which
    // case matches without touching this switch.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYAPPRECHARGE: {
        // Calling equals on the literal rather than on the tag means a tag of any type can be
        // compared: a non-String tag such as an Integer simply compares unequal and leads to the
        // exception below.
        if ("layout/activity_app_recharge_0".equals(tag)) {
          // A new binding object is created on every successful call; nothing here caches or
          // reuses bindings between calls.
          return new ActivityAppRechargeBindingImpl(component, view);
        }
        // The message names the layout and includes the tag received, built with string
        // concatenation, so any tag object is shown through its toString.
        throw new IllegalArgumentException("The tag for activity_app_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYINVOICE: {
        if ("layout/activity_apply_invoice_0".equals(tag)) {
          return new ActivityApplyInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOPYNEWERGUIDE: {
        if ("layout/activity_copy_newer_guide_0".equals(tag)) {
          return new ActivityCopyNewerGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_copy_newer_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOPYWRITECONTENT: {
        if ("layout/activity_copywrite_content_0".equals(tag)) {
          return new ActivityCopywriteContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_copywrite_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOPYWRITECREATE: {
        if ("layout/activity_copywrite_create_0".equals(tag)) {
          return new ActivityCopywriteCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_copywrite_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOPYWRITEFROMLINK: {
        if ("layout/activity_copywrite_from_link_0".equals(tag)) {
          return new ActivityCopywriteFromLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_copywrite_from_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOPYWRITEFROMLINKRESULT: {
        if ("layout/activity_copywrite_from_link_result_0".equals(tag)) {
          return new ActivityCopywriteFromLinkResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_copywrite_from_link_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOPYWRITERECORD: {
        if ("layout/activity_copywrite_record_0".equals(tag)) {
          return new ActivityCopywriteRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_copywrite_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOPYWRITESECONDCREATE: {
        if ("layout/activity_copywrite_second_create_0".equals(tag)) {
          return new ActivityCopywriteSecondCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_copywrite_second_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXTRACTFROMIMAGERESULT: {
        if ("layout/activity_extract_from_image_result_0".equals(tag)) {
          return new ActivityExtractFromImageResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extract_from_image_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXTRACTFROMLINKRESULT: {
        if ("layout/activity_extract_from_link_result_0".equals(tag)) {
          return new ActivityExtractFromLinkResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extract_from_link_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDERECHARGE: {
        if ("layout/activity_guide_recharge_0".equals(tag)) {
          return new ActivityGuideRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYILLEGALWORDCHECK: {
        if ("layout/activity_illegal_word_check_0".equals(tag)) {
          return new ActivityIllegalWordCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_illegal_word_check is invalid. Received: " + tag);
      }
      // Tag strings must match exactly, digits included: "layout/activity_image_2_gif_0" differs
      // from the next case's "layout/activity_image_2_gif_save_0" only by its suffix, and equals
      // does not do prefix matching.
      case  LAYOUT_ACTIVITYIMAGE2GIF: {
        if ("layout/activity_image_2_gif_0".equals(tag)) {
          return new ActivityImage2GifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_2_gif is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGE2GIFSAVE: {
        if ("layout/activity_image_2_gif_save_0".equals(tag)) {
          return new ActivityImage2GifSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_2_gif_save is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEAIMODE: {
        if ("layout/activity_image_ai_mode_0".equals(tag)) {
          return new ActivityImageAiModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_ai_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGECROPSEPARATE: {
        if ("layout/activity_image_crop_separate_0".equals(tag)) {
          return new ActivityImageCropSeparateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_crop_separate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEGIFCROP: {
        if ("layout/activity_image_gif_crop_0".equals(tag)) {
          return new ActivityImageGifCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_gif_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEOUTWATERMARK: {
        if ("layout/activity_image_out_watermark_0".equals(tag)) {
          return new ActivityImageOutWatermarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_out_watermark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEPROCESSRESULT: {
        if ("layout/activity_image_process_result_0".equals(tag)) {
          return new ActivityImageProcessResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_process_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEWATERSAVE: {
        if ("layout/activity_image_water_save_0".equals(tag)) {
          return new ActivityImageWaterSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_water_save is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEWATERMARK: {
        if ("layout/activity_image_watermark_0".equals(tag)) {
          return new ActivityImageWatermarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_watermark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOBTAINMATERIALS: {
        if ("layout/activity_obtain_materials_0".equals(tag)) {
          return new ActivityObtainMaterialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_obtain_materials is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
        if ("layout/activity_video_preview_0".equals(tag)) {
          return new ActivityVideoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
      }
      // The dialog cases work exactly like the activity cases: the tag check and the constructor
      // call take the same two arguments, the component and the root view.
      case  LAYOUT_DIALOGADDCUSTOMTYPE: {
        if ("layout/dialog_add_custom_type_0".equals(tag)) {
          return new DialogAddCustomTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_custom_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAIANSWERFEEDBACK: {
        if ("layout/dialog_ai_answer_feedback_0".equals(tag)) {
          return new DialogAiAnswerFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai_answer_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUDIODOWNLOADSUC: {
        if ("layout/dialog_audio_download_suc_0".equals(tag)) {
          return new DialogAudioDownloadSucBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_download_suc is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOPYLINKTIPS: {
        if ("layout/dialog_copy_link_tips_0".equals(tag)) {
          return new DialogCopyLinkTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_copy_link_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGILLEGALAIRESULT: {
        if ("layout/dialog_illegal_ai_result_0".equals(tag)) {
          return new DialogIllegalAiResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_illegal_ai_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNODATACOPY: {
        if ("layout/dialog_no_data_copy_0".equals(tag)) {
          return new DialogNoDataCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_data_copy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOPYWRITERECORD: {
        if ("layout/fragment_copy_write_record_0".equals(tag)) {
          return new FragmentCopyWriteRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_copy_write_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATERIALSAUDIO: {
        if ("layout/fragment_materials_audio_0".equals(tag)) {
          return new FragmentMaterialsAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_materials_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATERIALSIMAGE: {
        if ("layout/fragment_materials_image_0".equals(tag)) {
          return new FragmentMaterialsImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_materials_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATERIALSTEXT: {
        if ("layout/fragment_materials_text_0".equals(tag)) {
          return new FragmentMaterialsTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_materials_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATERIALSVIDEO: {
        if ("layout/fragment_materials_video_0".equals(tag)) {
          return new FragmentMaterialsVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_materials_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORD: {
        if ("layout/fragment_record_0".equals(tag)) {
          return new FragmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSER: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new FragmentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOPYWRITECHOICE: {
        if ("layout/item_copywrite_choice_0".equals(tag)) {
          return new ItemCopywriteChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_copywrite_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOPYWRITERECORD: {
        if ("layout/item_copywrite_record_0".equals(tag)) {
          return new ItemCopywriteRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_copywrite_record is invalid. Received: " + tag);
      }
      // This case matches local id 48; no case exists for 47, so that value would skip every case
      // and reach the null return at the end.
      case  LAYOUT_ITEMGIFCROPFUNCTION: {
        if ("layout/item_gif_crop_function_0".equals(tag)) {
          return new ItemGifCropFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gif_crop_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFIMAGEFRAME: {
        if ("layout/item_gif_image_frame_0".equals(tag)) {
          return new ItemGifImageFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gif_image_frame is invalid. Received: " + tag);
      }
      // Last case in this block, for local id 50. A layout numbered 51 or higher placed here would
      // never be reached, because getDataBinder sends those ids to internalGetViewDataBinding1.
      case  LAYOUT_ITEMGIFROTATIONFUNCTION: {
        if ("layout/item_gif_rotation_function_0".equals(tag)) {
          return new ItemGifRotationFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gif_rotation_function is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 1 to 50 that has no case, such as 3 or 47. getDataBinder then
    // returns this null as it would for an unknown layout.
    return null;
  }

  /**
   * Builds bindings for local ids 51 to 79, using the same tag-check-then-construct pattern as
   * internalGetViewDataBinding0. An id from block 0 passed here would match no case and give null,
   * so getDataBinder's block choice must agree with which switch holds each case.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
        View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51 opens this block because (51 - 1) / 50 = 1 is the first index this method serves.
      case  LAYOUT_ITEMGUIDERECHARGEPRAISED: {
        if ("layout/item_guide_recharge_praised_0".equals(tag)) {
          return new ItemGuideRechargePraisedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_recharge_praised is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOPYWRITEFUNCTION: {
        if ("layout/item_home_copywrite_function_0".equals(tag)) {
          return new ItemHomeCopywriteFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_copywrite_function is invalid. Received: " + tag);
      }
      // Matches local id 54. Ids 53 and 55 on either side have no cases, so values like those
      // would end at the null return.
      case  LAYOUT_ITEMILLEGALWORD: {
        if ("layout/item_illegal_word_0".equals(tag)) {
          return new ItemIllegalWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_illegal_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGECROPFUNCTION: {
        if ("layout/item_image_crop_function_0".equals(tag)) {
          return new ItemImageCropFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_crop_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEREPAIRMODE: {
        if ("layout/item_image_repair_mode_0".equals(tag)) {
          return new ItemImageRepairModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_repair_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICE: {
        if ("layout/item_invoice_0".equals(tag)) {
          return new ItemInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATERIALSIMAGE: {
        if ("layout/item_materials_image_0".equals(tag)) {
          return new ItemMaterialsImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_materials_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATERIALSVIDEO: {
        if ("layout/item_materials_video_0".equals(tag)) {
          return new ItemMaterialsVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_materials_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGEGOODS: {
        if ("layout/item_recharge_goods_0".equals(tag)) {
          return new ItemRechargeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDAUDIO: {
        if ("layout/item_record_audio_0".equals(tag)) {
          return new ItemRecordAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDTEXT: {
        if ("layout/item_record_text_0".equals(tag)) {
          return new ItemRecordTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDVIDEO: {
        if ("layout/item_record_video_0".equals(tag)) {
          return new ItemRecordVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSETTING: {
        if ("layout/item_user_setting_0".equals(tag)) {
          return new ItemUserSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_setting is invalid. Received: " + tag);
      }
      // Layout-prefixed names follow the same tag scheme, "layout/" plus the layout name plus
      // "_0", as every other case in both switch methods.
      case  LAYOUT_LAYOUTCOPYWRITETYPE: {
        if ("layout/layout_copywrite_type_0".equals(tag)) {
          return new LayoutCopywriteTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_copywrite_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTILLEGALTAG: {
        if ("layout/layout_illegal_tag_0".equals(tag)) {
          return new LayoutIllegalTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_illegal_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMAGEAREACHOOSEFRAME: {
        if ("layout/layout_image_area_choose_frame_0".equals(tag)) {
          return new LayoutImageAreaChooseFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_area_choose_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEXTWATERCOLOR: {
        if ("layout/layout_text_water_color_0".equals(tag)) {
          return new LayoutTextWaterColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_water_color is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPFULLWATERCOLOR: {
        if ("layout/popup_full_water_color_0".equals(tag)) {
          return new PopupFullWaterColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_full_water_color is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPGIFIMAGEPIXEL: {
        if ("layout/popup_gif_image_pixel_0".equals(tag)) {
          return new PopupGifImagePixelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_gif_image_pixel is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPIMAGEWATERSTYLE: {
        if ("layout/popup_image_water_style_0".equals(tag)) {
          return new PopupImageWaterStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_image_water_style is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPRECORDEDIT: {
        if ("layout/popup_record_edit_0".equals(tag)) {
          return new PopupRecordEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_record_edit is invalid. Received: " + tag);
      }
      // Case for 79, the highest local id. Its tag string must also appear as a key in
      // InnerLayoutIdLookup for getLayoutId to resolve it in the other direction.
      case  LAYOUT_POPUPWATERTEXTINPUT: {
        if ("layout/popup_water_text_input_0".equals(tag)) {
          return new PopupWaterTextInputBindingImpl(component, view);
        }
        // As in every case, a wrong tag throws rather than returning null, so callers can tell a
        // mismatched root from an unknown layout.
        throw new IllegalArgumentException("The tag for popup_water_text_input is invalid. Received: " + tag);
      }
    }
    // Reached only for ids 51 to 100 without a case, such as 53, 55, 67, 70, 72, 74 or 78.
    return null;
  }

  /**
   * Kept in a nested class so its static initializer runs only when convertBrIdToString first
   * reads sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so convertBrIdToString returns "_all" for 0 and null for any other
      // id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the tag checks in the switch methods: keys are the exact tag strings those methods
   * accept, and values are the R.layout values getDataBinder looks up. As a nested class it is
   * initialized only on first access from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 79, HashMap rounds its table up to 128 buckets. At the default
     * 0.75 load factor the resize threshold is 96, so all 70 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Each key here must match, character for character, the string the corresponding switch
      // case compares against, or getLayoutId and getDataBinder will disagree about that layout.
      sKeys.put("layout/activity_app_recharge_0", R.layout.activity_app_recharge);
      sKeys.put("layout/activity_apply_invoice_0", R.layout.activity_apply_invoice);
      sKeys.put("layout/activity_copy_newer_guide_0", R.layout.activity_copy_newer_guide);
      sKeys.put("layout/activity_copywrite_content_0", R.layout.activity_copywrite_content);
      sKeys.put("layout/activity_copywrite_create_0", R.layout.activity_copywrite_create);
      sKeys.put("layout/activity_copywrite_from_link_0", R.layout.activity_copywrite_from_link);
      sKeys.put("layout/activity_copywrite_from_link_result_0", R.layout.activity_copywrite_from_link_result);
      sKeys.put("layout/activity_copywrite_record_0", R.layout.activity_copywrite_record);
      sKeys.put("layout/activity_copywrite_second_create_0", R.layout.activity_copywrite_second_create);
      sKeys.put("layout/activity_extract_from_image_result_0", R.layout.activity_extract_from_image_result);
      sKeys.put("layout/activity_extract_from_link_result_0", R.layout.activity_extract_from_link_result);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_guide_recharge_0", R.layout.activity_guide_recharge);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_illegal_word_check_0", R.layout.activity_illegal_word_check);
      sKeys.put("layout/activity_image_2_gif_0", R.layout.activity_image_2_gif);
      sKeys.put("layout/activity_image_2_gif_save_0", R.layout.activity_image_2_gif_save);
      sKeys.put("layout/activity_image_ai_mode_0", R.layout.activity_image_ai_mode);
      sKeys.put("layout/activity_image_crop_separate_0", R.layout.activity_image_crop_separate);
      sKeys.put("layout/activity_image_gif_crop_0", R.layout.activity_image_gif_crop);
      sKeys.put("layout/activity_image_out_watermark_0", R.layout.activity_image_out_watermark);
      sKeys.put("layout/activity_image_process_result_0", R.layout.activity_image_process_result);
      sKeys.put("layout/activity_image_water_save_0", R.layout.activity_image_water_save);
      sKeys.put("layout/activity_image_watermark_0", R.layout.activity_image_watermark);
      sKeys.put("layout/activity_obtain_materials_0", R.layout.activity_obtain_materials);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
      sKeys.put("layout/dialog_add_custom_type_0", R.layout.dialog_add_custom_type);
      sKeys.put("layout/dialog_ai_answer_feedback_0", R.layout.dialog_ai_answer_feedback);
      sKeys.put("layout/dialog_audio_download_suc_0", R.layout.dialog_audio_download_suc);
      sKeys.put("layout/dialog_copy_link_tips_0", R.layout.dialog_copy_link_tips);
      sKeys.put("layout/dialog_illegal_ai_result_0", R.layout.dialog_illegal_ai_result);
      sKeys.put("layout/dialog_no_data_copy_0", R.layout.dialog_no_data_copy);
      sKeys.put("layout/fragment_copy_write_record_0", R.layout.fragment_copy_write_record);
      // Keys differ even where names overlap, for example "layout/fragment_home_0" and
      // "layout/activity_home_0", so each tag maps to exactly one layout.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_materials_audio_0", R.layout.fragment_materials_audio);
      sKeys.put("layout/fragment_materials_image_0", R.layout.fragment_materials_image);
      sKeys.put("layout/fragment_materials_text_0", R.layout.fragment_materials_text);
      sKeys.put("layout/fragment_materials_video_0", R.layout.fragment_materials_video);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/item_copywrite_choice_0", R.layout.item_copywrite_choice);
      sKeys.put("layout/item_copywrite_record_0", R.layout.item_copywrite_record);
      sKeys.put("layout/item_gif_crop_function_0", R.layout.item_gif_crop_function);
      sKeys.put("layout/item_gif_image_frame_0", R.layout.item_gif_image_frame);
      sKeys.put("layout/item_gif_rotation_function_0", R.layout.item_gif_rotation_function);
      sKeys.put("layout/item_guide_recharge_praised_0", R.layout.item_guide_recharge_praised);
      sKeys.put("layout/item_home_copywrite_function_0", R.layout.item_home_copywrite_function);
      sKeys.put("layout/item_illegal_word_0", R.layout.item_illegal_word);
      sKeys.put("layout/item_image_crop_function_0", R.layout.item_image_crop_function);
      sKeys.put("layout/item_image_repair_mode_0", R.layout.item_image_repair_mode);
      sKeys.put("layout/item_invoice_0", R.layout.item_invoice);
      sKeys.put("layout/item_materials_image_0", R.layout.item_materials_image);
      sKeys.put("layout/item_materials_video_0", R.layout.item_materials_video);
      sKeys.put("layout/item_recharge_goods_0", R.layout.item_recharge_goods);
      sKeys.put("layout/item_record_audio_0", R.layout.item_record_audio);
      sKeys.put("layout/item_record_text_0", R.layout.item_record_text);
      sKeys.put("layout/item_record_video_0", R.layout.item_record_video);
      sKeys.put("layout/item_user_setting_0", R.layout.item_user_setting);
      sKeys.put("layout/layout_copywrite_type_0", R.layout.layout_copywrite_type);
      sKeys.put("layout/layout_illegal_tag_0", R.layout.layout_illegal_tag);
      sKeys.put("layout/layout_image_area_choose_frame_0", R.layout.layout_image_area_choose_frame);
      sKeys.put("layout/layout_text_water_color_0", R.layout.layout_text_water_color);
      sKeys.put("layout/popup_full_water_color_0", R.layout.popup_full_water_color);
      sKeys.put("layout/popup_gif_image_pixel_0", R.layout.popup_gif_image_pixel);
      sKeys.put("layout/popup_image_water_style_0", R.layout.popup_image_water_style);
      sKeys.put("layout/popup_record_edit_0", R.layout.popup_record_edit);
      // Last of 70 entries. A duplicate key would replace the earlier value in the HashMap and
      // leave one layout unreachable through getLayoutId.
      sKeys.put("layout/popup_water_text_input_0", R.layout.popup_water_text_input);
    }
  }
}
