/*
 * Declares the typed view fields for the activity_fav_avtocom layout, including a search field, a
 * clear icon, a RecyclerView list, a progress bar and a toolbar, along with the static factories
 * that inflate or attach that layout. Each factory ends in inflateInternal or bind with
 * R.layout.activity_fav_avtocom and casts the result to this type, so the layout must map to a
 * subclass of this class. A subclass supplies all fourteen views through the protected
 * constructor, and the fields stay fixed after that. Variants without a component argument fall
 * back to DataBindingUtil.getDefaultComponent(), and the deprecated ones accept the component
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
 * Every field is final and is set exactly once, so a binding always refers to the views it was
 * built with.
 */
public abstract class ActivityFavAvtocomBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText autoCompleteTextView1;
    @NonNull
    public final android.widget.LinearLayout choseInMap;
    @NonNull
    public final android.widget.ImageView cleraText;
    @NonNull
    public final android.widget.TextView empty;
    @NonNull
    public final android.widget.FrameLayout flMainContainer;
    @NonNull
    public final android.widget.ImageView imageView16;
    @NonNull
    public final android.widget.ImageView imageView19;
    /**
     * Only the view is held here; any adapter or layout manager for the list must be set by the
     * code that uses this binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.LinearLayout llMainContainer;
    @NonNull
    public final android.widget.ProgressBar progressbar;
    @NonNull
    public final android.widget.Button ready;
    @NonNull
    public final android.widget.TextView textInternet;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Subclasses must pass the views in exactly this order, and swapping two arguments of the same
     * type, such as two ImageViews, compiles cleanly but binds the wrong view.
     */
    protected ActivityFavAvtocomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText autoCompleteTextView1
        , android.widget.LinearLayout choseInMap
        , android.widget.ImageView cleraText
        , android.widget.TextView empty
        , android.widget.FrameLayout flMainContainer
        , android.widget.ImageView imageView16
        , android.widget.ImageView imageView19
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.LinearLayout llMainContainer
        , android.widget.ProgressBar progressbar
        , android.widget.Button ready
        , android.widget.TextView textInternet
        , android.widget.TextView textView4
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // Called before the field assignments, as Java requires, with the local field count passed
        // through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteTextView1 = autoCompleteTextView1;
        this.choseInMap = choseInMap;
        this.cleraText = cleraText;
        this.empty = empty;
        this.flMainContainer = flMainContainer;
        this.imageView16 = imageView16;
        this.imageView19 = imageView19;
        this.list = list;
        this.llMainContainer = llMainContainer;
        this.progressbar = progressbar;
        this.ready = ready;
        this.textInternet = textInternet;
        this.textView4 = textView4;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityFavAvtocomBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFavAvtocomBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view itself.
        return (ActivityFavAvtocomBinding)inflateInternal(inflater, R.layout.activity_fav_avtocom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFavAvtocomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFavAvtocomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the returned root view is detached and
        // has no parent layout parameters.
        return (ActivityFavAvtocomBinding)inflateInternal(inflater, R.layout.activity_fav_avtocom, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFavAvtocomBinding bind(@NonNull View view) {
        // Uses the default component, just as the inflate overloads without a component do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFavAvtocomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated activity_fav_avtocom, or the result cannot be cast
        // to this type.
        return (ActivityFavAvtocomBinding)bind(bindingComponent, view, R.layout.activity_fav_avtocom);
    }
}
