/*
 * Picks the data binding class for each of this module's layouts, and maps root-view tags back to
 * layout ids. A static SparseIntArray turns a layout resource id into a small case index.
 * getDataBinder then reads the root view's tag and checks it against the single expected
 * "layout/<name>_0" string before building the binding for that case. getLayoutId goes the other
 * way, from tag string to resource id, through a map held in a nested class that is loaded on
 * first use. collectDependencies hands the framework the mappers of other libraries, and layoutIds
 * and InnerLayoutIdLookup must list the same layouts with matching names for a lookup in either
 * direction to succeed.
 */
package com.landelor.languagelearning.app2022;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BriefWordsItemBindingImpl;
import app.binding.ChooseRightItemBindingImpl;
import app.binding.ConfirmDialogBinding;
import app.binding.CardStatsBinding;
import app.binding.CountryDialogBindingImpl;
import app.binding.CreateSentenceBindingImpl;
import app.binding.DialogAccountManagementBindingImpl;
import app.binding.DialogLanguageLevelBindingImpl;
import app.binding.FavBindingImpl;
import app.binding.FillBlankTextBinding;
import app.binding.FlagItemBindingImpl;
import app.binding.HomeBinding;
import app.binding.ImageOptionsBinding;
import app.binding.ItemDragDropImplBinding;
import app.binding.ItemLevelTestBindingImpl;
import app.binding.ItemLevelTestOptionBindingImpl;
import app.binding.ItemUnitsImplBinding;
import app.binding.LessonDifficultyBinding;
import app.binding.LessonStatsBinding;
import app.binding.LessonsBinding;
import app.binding.LevelBinding;
import app.binding.LevelItemBindingImpl;
import app.binding.LevelStartBindingImpl;
import app.binding.LottieContentBindingImpl;
import app.binding.MenuBindingImpl;
import com.landelor.languagelearning.app2022.databinding.ActivityIntroBindingImpl;
import app.binding.MenuListBindingImpl;
import app.binding.PracticeScreenBinding;
import app.binding.PrivilegesItemBindingImpl;
import app.binding.QuestionImageBinding;
import app.binding.QuestionOptionItemBindingImpl;
import app.binding.QuizFragmentBindingImpl;
import app.binding.QuizPagerBindingImpl;
import app.binding.QuizResultBinding;
import app.binding.SearchBarBinding;
import app.binding.StudyItemBindingImpl;
import app.binding.SummaryBoxBindingImpl;
import app.binding.TitleBarBinding;
import app.binding.TitleItemBinding;
import app.binding.WordActionsBinding;
import app.binding.WordSelectionItemBindingImpl;
import app.binding.WriteBlanksItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every member reads the two static tables or builds new objects. So one
 * instance can serve any number of views and threads once class loading has filled layoutIds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the indexes used by getDataBinder
  private static final SparseIntArray layoutIds = new SparseIntArray(40);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // treats 0 as "not a layout of this module". Example: R.layout.item_fav maps to 27, which
    // selects the item_fav case below. Each index must equal the case label whose tag string names
    // the same layout, or the tag check in that case will throw for every valid view.
    layoutIds.put(R.layout.app_bar_blue, 1);
    layoutIds.put(R.layout.app_bar_title_blue, 2);
    layoutIds.put(R.layout.app_bar_white, 3);
    layoutIds.put(R.layout.brief_box_summary_stats, 4);
    layoutIds.put(R.layout.country_dialog, 5);
    layoutIds.put(R.layout.dialog_account_management, 6);
    layoutIds.put(R.layout.dialog_language_level, 7);
    layoutIds.put(R.layout.dialog_process, 8);
    layoutIds.put(R.layout.fragment_account_management, 9);
    layoutIds.put(R.layout.fragment_brief, 10);
    layoutIds.put(R.layout.fragment_favorites, 11);
    layoutIds.put(R.layout.fragment_home, 12);
    layoutIds.put(R.layout.fragment_lessons, 13);
    layoutIds.put(R.layout.fragment_on_boarding, 14);
    layoutIds.put(R.layout.fragment_quiz, 15);
    layoutIds.put(R.layout.fragment_settings, 16);
    layoutIds.put(R.layout.fragment_statistics, 17);
    layoutIds.put(R.layout.fragment_study, 18);
    layoutIds.put(R.layout.fragment_subcategory, 19);
    layoutIds.put(R.layout.fragment_tut_onboarding, 20);
    layoutIds.put(R.layout.fragment_units, 21);
    layoutIds.put(R.layout.item_brief_words, 22);
    layoutIds.put(R.layout.item_choose_right, 23);
    layoutIds.put(R.layout.item_country, 24);
    layoutIds.put(R.layout.item_create_sentence, 25);
    layoutIds.put(R.layout.item_drag_drop, 26);
    layoutIds.put(R.layout.item_fav, 27);
    layoutIds.put(R.layout.item_home_menu, 28);
    layoutIds.put(R.layout.item_image_selection, 29);
    layoutIds.put(R.layout.item_lessons, 30);
    layoutIds.put(R.layout.item_level, 31);
    layoutIds.put(R.layout.item_level_test, 32);
    layoutIds.put(R.layout.item_level_test_option, 33);
    layoutIds.put(R.layout.item_privilige, 34);
    layoutIds.put(R.layout.item_question_option, 35);
    layoutIds.put(R.layout.item_question_word_selection, 36);
    layoutIds.put(R.layout.item_study, 37);
    layoutIds.put(R.layout.item_units, 38);
    layoutIds.put(R.layout.item_write_blanks, 39);
    layoutIds.put(R.layout.question_fill_text_item, 40);
    // activity_intro takes index 41, matching case 41 in getDataBinder and the last entry of
    // InnerLayoutIdLookup. Its binding class comes from this app's own databinding package, not
    // from app.binding like the others.
    layoutIds.put(R.layout.activity_intro, 41);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talritra.DataBinderMapperImpl());
    result.add(new com.github.lanvotor.DataBinderMapperImpl());
    result.add(new com.drataro.DataBinderMapperImpl());
    result.add(new com.cyrilix.DataBinderMapperImpl());
    result.add(new com.alvolor.DataBinderMapperImpl());
    result.add(new com.welletia.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout id this module does not own, get returns 0, the branch is skipped and the
    // method reaches the final return null without ever reading the view's tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Data binding layouts carry a tag on their root view, for example "layout/item_study_0".
      // The tag tells which layout file the view was inflated from, so it is checked before any
      // binding is built.
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails hard with a RuntimeException rather than
      // returning null. The caller sees the problem at once instead of getting a missing binding
      // later.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws IllegalArgumentException
      // that includes the received tag. Example: a view tagged "layout/item_fav_0" passed with
      // R.layout.item_home_menu reaches case 28, fails the equals test and throws instead of
      // wrapping the view in the wrong binding. Equality is tested as constant.equals(tag), so a
      // tag that is not a String simply fails the test and throws.
      switch(localizedLayoutId) {
        // Example: R.layout.app_bar_blue maps to 1, and a root tagged "layout/app_bar_blue_0"
        // yields a new LevelBinding built from the given component and view. Each successful call
        // constructs a fresh binding object and caches nothing here.
        case  1: {
          if("layout/app_bar_blue_0".equals(tag)) {
            return new LevelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_blue is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/app_bar_title_blue_0".equals(tag)) {
            return new TitleBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_title_blue is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/app_bar_white_0".equals(tag)) {
            return new SearchBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_white is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/brief_box_summary_stats_0".equals(tag)) {
            return new CardStatsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for brief_box_summary_stats is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/country_dialog_0".equals(tag)) {
            return new CountryDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for country_dialog is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/dialog_account_management_0".equals(tag)) {
            return new DialogAccountManagementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_management is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/dialog_language_level_0".equals(tag)) {
            return new DialogLanguageLevelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language_level is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/dialog_process_0".equals(tag)) {
            return new ConfirmDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_process is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/fragment_account_management_0".equals(tag)) {
            return new SummaryBoxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_management is invalid. Received: " + tag);
        }
        // Several cases build a binding whose class name differs from the layout name, as
        // fragment_brief does here. The pairing in each case is the one that counts, so changing a
        // layout's binding means editing its case, not the name tables.
        case  10: {
          if("layout/fragment_brief_0".equals(tag)) {
            return new QuizFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brief is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/fragment_favorites_0".equals(tag)) {
            return new FavBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/fragment_home_0".equals(tag)) {
            return new MenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/fragment_lessons_0".equals(tag)) {
            return new LessonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lessons is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/fragment_on_boarding_0".equals(tag)) {
            return new PracticeScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/fragment_quiz_0".equals(tag)) {
            return new QuizResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/fragment_statistics_0".equals(tag)) {
            return new LessonStatsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/fragment_study_0".equals(tag)) {
            return new QuizPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/fragment_subcategory_0".equals(tag)) {
            return new LevelStartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subcategory is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/fragment_tut_onboarding_0".equals(tag)) {
            return new LottieContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tut_onboarding is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/fragment_units_0".equals(tag)) {
            return new MenuListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_units is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/item_brief_words_0".equals(tag)) {
            return new BriefWordsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_brief_words is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/item_choose_right_0".equals(tag)) {
            return new ChooseRightItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_right is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/item_country_0".equals(tag)) {
            return new FlagItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/item_create_sentence_0".equals(tag)) {
            return new CreateSentenceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_create_sentence is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/item_drag_drop_0".equals(tag)) {
            return new ItemDragDropImplBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_drag_drop is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/item_fav_0".equals(tag)) {
            return new WordActionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fav is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/item_home_menu_0".equals(tag)) {
            return new TitleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/item_image_selection_0".equals(tag)) {
            return new ImageOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_image_selection is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/item_lessons_0".equals(tag)) {
            return new LessonDifficultyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lessons is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/item_level_0".equals(tag)) {
            return new LevelItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_level is invalid. Received: " + tag);
        }
        case  32: {
          if("layout/item_level_test_0".equals(tag)) {
            return new ItemLevelTestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_level_test is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/item_level_test_option_0".equals(tag)) {
            return new ItemLevelTestOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_level_test_option is invalid. Received: " + tag);
        }
        case  34: {
          if("layout/item_privilige_0".equals(tag)) {
            return new PrivilegesItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_privilige is invalid. Received: " + tag);
        }
        case  35: {
          if("layout/item_question_option_0".equals(tag)) {
            return new QuestionOptionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_question_option is invalid. Received: " + tag);
        }
        case  36: {
          if("layout/item_question_word_selection_0".equals(tag)) {
            return new WordSelectionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_question_word_selection is invalid. Received: " + tag);
        }
        case  37: {
          if("layout/item_study_0".equals(tag)) {
            return new StudyItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_study is invalid. Received: " + tag);
        }
        case  38: {
          if("layout/item_units_0".equals(tag)) {
            return new ItemUnitsImplBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_units is invalid. Received: " + tag);
        }
        case  39: {
          if("layout/item_write_blanks_0".equals(tag)) {
            return new QuestionImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_write_blanks is invalid. Received: " + tag);
        }
        case  40: {
          if("layout/question_fill_text_item_0".equals(tag)) {
            return new FillBlankTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for question_fill_text_item is invalid. Received: " + tag);
        }
        // Last case, paired with the activity_intro entry added at the end of both tables. A new
        // layout needs a new index here, a layoutIds entry and an sKeys entry, all with the same
        // name.
        case 41: {
          if("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIds, because every matched index either
    // returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout that inflates into several root views. The tag of the first view stands
   * for the whole group.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and a missing tag throws just as in
    // the single-view method. No case here builds a binding, so every call that gets past the
    // check returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // These layouts have no binding variables with names.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so its static map is not built
    // by this call.
    if (tag == null) {
      return 0;
    }
    // get returns null for an unknown tag, and the null check is what keeps the unboxing of tmpVal
    // from throwing NullPointerException. Example: "layout/item_study_0" returns
    // R.layout.item_study, the id that layoutIds maps to 37, while an unknown or misspelled tag
    // returns 0, the same value used for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: its static block runs only when getLayoutId first reads sKeys, not when the
   * outer class loads. Java class initialization lets other threads see the map only after it is
   * completely filled.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are root-view tag strings and values are layout resource ids. The map is filled once in
     * the static block below, and the code shown only reads it afterwards through get.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Entries mirror layoutIds one to one: the same 41 layouts, and each key is the exact tag
      // string its case in getDataBinder compares against. Together the two tables form a round
      // trip, tag to resource id here, and resource id to case index in layoutIds.
      sKeys.put("layout/app_bar_blue_0", R.layout.app_bar_blue);
      sKeys.put("layout/app_bar_title_blue_0", R.layout.app_bar_title_blue);
      sKeys.put("layout/app_bar_white_0", R.layout.app_bar_white);
      sKeys.put("layout/brief_box_summary_stats_0", R.layout.brief_box_summary_stats);
      sKeys.put("layout/country_dialog_0", R.layout.country_dialog);
      sKeys.put("layout/dialog_account_management_0", R.layout.dialog_account_management);
      sKeys.put("layout/dialog_language_level_0", R.layout.dialog_language_level);
      sKeys.put("layout/dialog_process_0", R.layout.dialog_process);
      sKeys.put("layout/fragment_account_management_0", R.layout.fragment_account_management);
      sKeys.put("layout/fragment_brief_0", R.layout.fragment_brief);
      sKeys.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_lessons_0", R.layout.fragment_lessons);
      sKeys.put("layout/fragment_on_boarding_0", R.layout.fragment_on_boarding);
      sKeys.put("layout/fragment_quiz_0", R.layout.fragment_quiz);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_statistics_0", R.layout.fragment_statistics);
      sKeys.put("layout/fragment_study_0", R.layout.fragment_study);
      sKeys.put("layout/fragment_subcategory_0", R.layout.fragment_subcategory);
      sKeys.put("layout/fragment_tut_onboarding_0", R.layout.fragment_tut_onboarding);
      sKeys.put("layout/fragment_units_0", R.layout.fragment_units);
      sKeys.put("layout/item_brief_words_0", R.layout.item_brief_words);
      sKeys.put("layout/item_choose_right_0", R.layout.item_choose_right);
      sKeys.put("layout/item_country_0", R.layout.item_country);
      sKeys.put("layout/item_create_sentence_0", R.layout.item_create_sentence);
      sKeys.put("layout/item_drag_drop_0", R.layout.item_drag_drop);
      sKeys.put("layout/item_fav_0", R.layout.item_fav);
      sKeys.put("layout/item_home_menu_0", R.layout.item_home_menu);
      sKeys.put("layout/item_image_selection_0", R.layout.item_image_selection);
      sKeys.put("layout/item_lessons_0", R.layout.item_lessons);
      sKeys.put("layout/item_level_0", R.layout.item_level);
      sKeys.put("layout/item_level_test_0", R.layout.item_level_test);
      sKeys.put("layout/item_level_test_option_0", R.layout.item_level_test_option);
      sKeys.put("layout/item_privilige_0", R.layout.item_privilige);
      sKeys.put("layout/item_question_option_0", R.layout.item_question_option);
      sKeys.put("layout/item_question_word_selection_0", R.layout.item_question_word_selection);
      sKeys.put("layout/item_study_0", R.layout.item_study);
      sKeys.put("layout/item_units_0", R.layout.item_units);
      sKeys.put("layout/item_write_blanks_0", R.layout.item_write_blanks);
      sKeys.put("layout/question_fill_text_item_0", R.layout.question_fill_text_item);
      // Last entry, matching activity_intro at index 41 in layoutIds. A layout left out of this
      // map makes getLayoutId return 0 for its tag even when getDataBinder can bind it.
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
    }
  }
}
