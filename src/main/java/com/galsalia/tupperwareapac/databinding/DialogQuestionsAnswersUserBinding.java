/*
 * Declares the binding type for the dialog_questions_answers_user layout. It exposes the layout's
 * TableLayout of questions and its ProgressBar as final fields set once by the constructor. Its
 * single bindable value, a QuestionsAnswersUserFragment presenter, has a getter here and an
 * abstract setter left to a subclass. The static inflate and bind overloads create or attach a
 * binding for that layout. The versions without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TableLayout;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.QuestionsAnswersUserFragment;

public abstract class DialogQuestionsAnswersUserBinding extends ViewDataBinding {
    @NonNull
    public final TableLayout formQuestions;
    @NonNull
    public final ProgressBar progressbar;
    /**
     * Null until setPresenter is called on the concrete binding.
     */
    @Bindable
    protected QuestionsAnswersUserFragment mPresenter;

    /**
     * The views arrive already located by the subclass, and _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected DialogQuestionsAnswersUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                TableLayout formQuestions, ProgressBar progressbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formQuestions = formQuestions;
        this.progressbar = progressbar;
    }

    @Nullable
    public QuestionsAnswersUserFragment getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenter(@Nullable QuestionsAnswersUserFragment Presenter);

    @NonNull
    public static DialogQuestionsAnswersUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The layout id is fixed, so the result is typed as
        // this class.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogQuestionsAnswersUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogQuestionsAnswersUserBinding>inflateInternal(inflater, R.layout.dialog_questions_answers_user, root, attachToRoot, component);
    }

    @NonNull
    public static DialogQuestionsAnswersUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogQuestionsAnswersUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return ViewDataBinding.<DialogQuestionsAnswersUserBinding>inflateInternal(inflater, R.layout.dialog_questions_answers_user, null, false, component);
    }

    public static DialogQuestionsAnswersUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogQuestionsAnswersUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view belongs to the dialog_questions_answers_user layout.
        return (DialogQuestionsAnswersUserBinding) bind(component, view, R.layout.dialog_questions_answers_user);
    }
}
