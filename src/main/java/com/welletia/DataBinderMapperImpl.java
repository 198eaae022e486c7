/*
 * Connects this module's data-binding layouts to their binding classes in both directions. A
 * static table turns each layout resource id into a small local id from 1 to 16. `getDataBinder`
 * uses that local id to choose a binding class, but only once the root view's tag matches the
 * expected string. `getLayoutId` goes the other way, from tag string to resource id, through the
 * `LayoutTags` map. Layouts this mapper does not know yield null or 0, so the mappers listed by
 * `collectDependencies` can resolve them instead.
 */
package com.welletia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.welletia.databinding.ActivityInstructorBinding;
import com.welletia.databinding.SelectionDialogBinding;
import com.welletia.databinding.TopBarBinding;
import com.welletia.databinding.DialogErrorBinding;
import com.welletia.databinding.FragmentMessagesListBinding;
import com.welletia.databinding.ItemChatIncomingBinding;
import com.welletia.databinding.ItemChatOutgoingBinding;
import com.welletia.databinding.ItemConversationBinding;
import com.welletia.databinding.ItemInputTypeDialogBinding;
import com.welletia.databinding.ItemInputTypeSwitchBinding;
import com.welletia.databinding.ItemInstructorBinding;
import com.welletia.databinding.ItemSelectionBinding;
import com.welletia.databinding.DialogInstructorSubscribeBinding;
import com.welletia.databinding.FragmentChatBinding;
import com.welletia.databinding.FragmentInstructorDetailBinding;
import com.welletia.databinding.FragmentMainBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are numbered densely from 1. Zero is kept free because `SparseIntArray.get` returns
   * 0 for a key it lacks, and `getDataBinder` reads 0 as "not one of ours".
   */
  private static final int LAYOUT_AIACTIVITYINSTRUCTOR = 1;

  private static final int LAYOUT_AIDIALOGERROR = 2;

  private static final int LAYOUT_AIDIALOGINSTRUCTORSUBSCRIBE = 3;

  private static final int LAYOUT_AIFRAGMENTCHAT = 4;

  private static final int LAYOUT_AIFRAGMENTINSTRUCTORDETAIL = 5;

  private static final int LAYOUT_AIFRAGMENTMAIN = 6;

  private static final int LAYOUT_AIFRAGMENTMESSAGESLIST = 7;

  private static final int LAYOUT_AIITEMCHATINCOMING = 8;

  private static final int LAYOUT_AIITEMCHATOUTGOING = 9;

  private static final int LAYOUT_AIITEMCONVERSATION = 10;

  private static final int LAYOUT_AIITEMINPUTTYPEDIALOG = 11;

  private static final int LAYOUT_AIITEMINPUTTYPESWITCH = 12;

  private static final int LAYOUT_AIITEMINSTRUCTOR = 13;

  private static final int LAYOUT_AIITEMSELECTION = 14;

  private static final int LAYOUT_AISELECTIONDIALOG = 15;

  private static final int LAYOUT_AITOPBAR = 16;

  /**
   * Keyed by `R.layout` resource id, valued by the local constants above. Its capacity of 16
   * matches the 16 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Adding a layout takes three matching edits: an entry here, a case in the single-view
    // `getDataBinder`, and a tag entry in `LayoutTags`. Leaving any one out makes that layout
    // resolve to null, throw, or give 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_activity_instructor, LAYOUT_AIACTIVITYINSTRUCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_dialog_error, LAYOUT_AIDIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_dialog_instructor_subscribe, LAYOUT_AIDIALOGINSTRUCTORSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_fragment_chat, LAYOUT_AIFRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_fragment_instructor_detail, LAYOUT_AIFRAGMENTINSTRUCTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_fragment_main, LAYOUT_AIFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_fragment_messages_list, LAYOUT_AIFRAGMENTMESSAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_chat_incoming, LAYOUT_AIITEMCHATINCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_chat_outgoing, LAYOUT_AIITEMCHATOUTGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_conversation, LAYOUT_AIITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_input_type_dialog, LAYOUT_AIITEMINPUTTYPEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_input_type_switch, LAYOUT_AIITEMINPUTTYPESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_instructor, LAYOUT_AIITEMINSTRUCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_selection, LAYOUT_AIITEMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_selection_dialog, LAYOUT_AISELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_top_bar, LAYOUT_AITOPBAR);
  }

  /**
   * Mappers for other modules are consulted when this one returns null, so a layout from the base
   * adapters or the lanvotor library is resolved there and not here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 fits the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.lanvotor.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves in two steps: resource id to local id, then local id to a case that checks the root
   * view's tag before building the binding. For example, `R.layout.ai_top_bar` maps to 16, so the
   * tag must equal "layout/ai_top_bar_0" and a `TopBarBinding` is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown `layoutId` gives 0 here and skips straight to the final null. No tag check is
    // made in that case, so an untagged view from another module does not throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Any known layout needs a tag. A null tag fails with a `RuntimeException` rather than a
      // null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. It is only reached with a value from
      // `INTERNAL_LAYOUT_ID_LOOKUP`, and every such value from 1 to 16 has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_AIACTIVITYINSTRUCTOR: {
          // The call is made on the literal, so a tag that is not a String simply fails the
          // comparison and lands in the `IllegalArgumentException` below. No cast is attempted.
          if ("layout/ai_activity_instructor_0".equals(tag)) {
            return new ActivityInstructorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_activity_instructor is invalid. Received: " + tag);
        }
        case  LAYOUT_AIDIALOGERROR: {
          if ("layout/ai_dialog_error_0".equals(tag)) {
            return new DialogErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_dialog_error is invalid. Received: " + tag);
        }
        case  LAYOUT_AIDIALOGINSTRUCTORSUBSCRIBE: {
          if ("layout/ai_dialog_instructor_subscribe_0".equals(tag)) {
            return new DialogInstructorSubscribeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_dialog_instructor_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_AIFRAGMENTCHAT: {
          if ("layout/ai_fragment_chat_0".equals(tag)) {
            return new FragmentChatBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_AIFRAGMENTINSTRUCTORDETAIL: {
          if ("layout/ai_fragment_instructor_detail_0".equals(tag)) {
            return new FragmentInstructorDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_fragment_instructor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_AIFRAGMENTMAIN: {
          if ("layout/ai_fragment_main_0".equals(tag)) {
            return new FragmentMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_AIFRAGMENTMESSAGESLIST: {
          if ("layout/ai_fragment_messages_list_0".equals(tag)) {
            return new FragmentMessagesListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_fragment_messages_list is invalid. Received: " + tag);
        }
        case  LAYOUT_AIITEMCHATINCOMING: {
          if ("layout/ai_item_chat_incoming_0".equals(tag)) {
            return new ItemChatIncomingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_chat_incoming is invalid. Received: " + tag);
        }
        case  LAYOUT_AIITEMCHATOUTGOING: {
          if ("layout/ai_item_chat_outgoing_0".equals(tag)) {
            return new ItemChatOutgoingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_chat_outgoing is invalid. Received: " + tag);
        }
        case  LAYOUT_AIITEMCONVERSATION: {
          if ("layout/ai_item_conversation_0".equals(tag)) {
            return new ItemConversationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_AIITEMINPUTTYPEDIALOG: {
          if ("layout/ai_item_input_type_dialog_0".equals(tag)) {
            return new ItemInputTypeDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_input_type_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_AIITEMINPUTTYPESWITCH: {
          if ("layout/ai_item_input_type_switch_0".equals(tag)) {
            return new ItemInputTypeSwitchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_input_type_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_AIITEMINSTRUCTOR: {
          if ("layout/ai_item_instructor_0".equals(tag)) {
            return new ItemInstructorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_instructor is invalid. Received: " + tag);
        }
        case  LAYOUT_AIITEMSELECTION: {
          if ("layout/ai_item_selection_0".equals(tag)) {
            return new ItemSelectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_AISELECTIONDIALOG: {
          if ("layout/ai_selection_dialog_0".equals(tag)) {
            return new SelectionDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_selection_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_AITOPBAR: {
          if ("layout/ai_top_bar_0".equals(tag)) {
            return new TopBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_top_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in `INTERNAL_LAYOUT_ID_LOOKUP`.
    return null;
  }

  /**
   * Returns null when `views` is null or empty. For a known layout it reads only the first view's
   * tag and throws if that tag is missing. Every path that does not throw ends in null, so none of
   * these layouts is bound from several root views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A null tag, or one missing from `LayoutTags.sKeys`, gives 0, which callers read as "no
   * layout". For example, "layout/ai_item_selection_0" gives `R.layout.ai_item_selection`.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.sKeys.get(tag);
    // The lookup yields a boxed `Integer`, which is unboxed only after the null check. Unboxing a
    // missing entry directly would throw a `NullPointerException`.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // These layouts bind no variables: only id 0 (_all) has a name.
    return localId == 0 ? "_all" : null;
  }

  /**
   * A nested holder, so `sKeys` is filled only on first use, through `getLayoutId`. Its keys must
   * match the literal tags tested in `getDataBinder` for the two lookups to agree.
   */
  private static abstract class LayoutTags {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/ai_activity_instructor_0", R.layout.ai_activity_instructor);
      sKeys.put("layout/ai_dialog_error_0", R.layout.ai_dialog_error);
      sKeys.put("layout/ai_dialog_instructor_subscribe_0", R.layout.ai_dialog_instructor_subscribe);
      sKeys.put("layout/ai_fragment_chat_0", R.layout.ai_fragment_chat);
      sKeys.put("layout/ai_fragment_instructor_detail_0", R.layout.ai_fragment_instructor_detail);
      sKeys.put("layout/ai_fragment_main_0", R.layout.ai_fragment_main);
      sKeys.put("layout/ai_fragment_messages_list_0", R.layout.ai_fragment_messages_list);
      sKeys.put("layout/ai_item_chat_incoming_0", R.layout.ai_item_chat_incoming);
      sKeys.put("layout/ai_item_chat_outgoing_0", R.layout.ai_item_chat_outgoing);
      sKeys.put("layout/ai_item_conversation_0", R.layout.ai_item_conversation);
      sKeys.put("layout/ai_item_input_type_dialog_0", R.layout.ai_item_input_type_dialog);
      sKeys.put("layout/ai_item_input_type_switch_0", R.layout.ai_item_input_type_switch);
      sKeys.put("layout/ai_item_instructor_0", R.layout.ai_item_instructor);
      sKeys.put("layout/ai_item_selection_0", R.layout.ai_item_selection);
      sKeys.put("layout/ai_selection_dialog_0", R.layout.ai_selection_dialog);
      sKeys.put("layout/ai_top_bar_0", R.layout.ai_top_bar);
    }
  }
}
