/*
 * Maps this module's four layouts to their binding classes in both directions. getDataBinder
 * builds the binding for a layout id, and getLayoutId turns a root view's "layout/<name>_0" tag
 * into that id. Unknown ids give null and unknown tags give 0.
 */
package com.drataro;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;

import databinding.AnswerDialogBinding;
import databinding.FragmentHangmanHomeBinding;
import databinding.MessageDialogBinding;
import databinding.ResultDialogBinding;

/**
 * This module's data-binding mapper: the hangman screen and its three dialogs; other layouts give
 * null, as in the empty module mapper com.cyrilix.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends com.cyrilix.DataBinderMapperImpl {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.fragment_hangman_home) return new FragmentHangmanHomeBinding(bindingComponent, view);
        if (layoutId == R.layout.result_dialog) return new ResultDialogBinding(bindingComponent, view);
        if (layoutId == R.layout.message_dialog) return new MessageDialogBinding(bindingComponent, view);
        if (layoutId == R.layout.answer_dialog) return new AnswerDialogBinding(bindingComponent, view);
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A layout added to one method needs its matching line in the other, or views inflated
        // from it get no binding.
        if ("layout/fragment_hangman_home_0".equals(tag)) return R.layout.fragment_hangman_home;
        if ("layout/result_dialog_0".equals(tag)) return R.layout.result_dialog;
        if ("layout/message_dialog_0".equals(tag)) return R.layout.message_dialog;
        if ("layout/answer_dialog_0".equals(tag)) return R.layout.answer_dialog;
        return 0;
    }
}
