/*
 * Declares the typed view fields of the activity_evaluate layout and the static entry points that
 * create or attach a binding for it. Every entry point reaches inflateInternal or bind with
 * R.layout.activity_evaluate, and the result is cast to this type, so a concrete subclass must
 * exist for that layout. A subclass supplies the views through the protected constructor, and the
 * fields never change afterwards. The variants without a component argument use
 * DataBindingUtil.getDefaultComponent(), while the deprecated variants take the component
 * directly.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import org.ta.easy.R;

/**
 * Each public final field is assigned once in the constructor and holds the same view for the life
 * of the binding.
 */
public abstract class ActivityEvaluateBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAction;
    @NonNull
    public final android.widget.Button btnSkip;
    @NonNull
    public final android.widget.CheckBox checkBox2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText comment;
    @NonNull
    public final android.widget.LinearLayout emptyContent;
    /**
     * The rating widget comes from the SimpleRatingBar library rather than the platform.
     */
    @NonNull
    public final com.aurelhubert.simpleratingbar.SimpleRatingBar evaluate;
    @NonNull
    public final android.widget.FrameLayout flMainContainer;
    @NonNull
    public final android.widget.ImageView imageView6;
    @NonNull
    public final android.widget.LinearLayout llInnerContainer;
    @NonNull
    public final android.widget.FrameLayout qrGenerate;
    @NonNull
    public final android.widget.TextView textInternet;
    @NonNull
    public final android.widget.ImageView titleLike;
    /**
     * The argument order is the contract with subclasses, and a subclass that swaps two arguments
     * of the same type would silently bind the wrong views; _localFieldCount is passed through
     * unchanged.
     */
    protected ActivityEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAction
        , android.widget.Button btnSkip
        , android.widget.CheckBox checkBox2
        , androidx.appcompat.widget.AppCompatEditText comment
        , android.widget.LinearLayout emptyContent
        , com.aurelhubert.simpleratingbar.SimpleRatingBar evaluate
        , android.widget.FrameLayout flMainContainer
        , android.widget.ImageView imageView6
        , android.widget.LinearLayout llInnerContainer
        , android.widget.FrameLayout qrGenerate
        , android.widget.TextView textInternet
        , android.widget.ImageView titleLike
    ) {
        // Must run first, because Java requires the superclass to be set up before these fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.btnSkip = btnSkip;
        this.checkBox2 = checkBox2;
        this.comment = comment;
        this.emptyContent = emptyContent;
        this.evaluate = evaluate;
        this.flMainContainer = flMainContainer;
        this.imageView6 = imageView6;
        this.llInnerContainer = llInnerContainer;
        this.qrGenerate = qrGenerate;
        this.textInternet = textInternet;
        this.titleLike = titleLike;
    }

    @NonNull
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a caller that has not set one gets whatever
        // DataBindingUtil returns by default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root; when false, root is
        // only used for its layout parameters.
        return (ActivityEvaluateBinding)inflateInternal(inflater, R.layout.activity_evaluate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return (ActivityEvaluateBinding)inflateInternal(inflater, R.layout.activity_evaluate, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEvaluateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view that is already inflated; view must be the root of activity_evaluate
        // for the cast to this type to hold.
        return (ActivityEvaluateBinding)bind(bindingComponent, view, R.layout.activity_evaluate);
    }
}
