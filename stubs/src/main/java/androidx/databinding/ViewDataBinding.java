/*
 * A replacement written for this project for the unserved androidx.databinding runtime: the base
 * of the generated binding classes. It finds the views of a layout by their binding tags and ids,
 * keeps itself on the root view, listens to the observables the generated code registers and
 * rebinds on the main looper after a change.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    /**
     * Key of the view tag that holds a root view's binding. Package 0x7f with type 0: aapt numbers
     * resource types from 1, so no resource of the app has this id, and View.setTag(int, Object)
     * accepts it.
     */
    private static final int BINDING_TAG_KEY = 0x7f000001;

    /** The bindings that asked for a rebind since the last rebind pass. */
    private static final List<ViewDataBinding> sPendingRebinds = new ArrayList<>();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static final Runnable sRebindPass = ViewDataBinding::runRebindPass;

    private final View mRoot;
    private final FieldListener[] mLocalFieldObservers;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // No binding here reads the component (the app defines no adapter instances); it is only
        // checked for its type.
        toBindingComponent(bindingComponent);
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    /** Marks every binding expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Sets the layout variable with this BR id; false when the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Applies the dirty binding expressions to the views. */
    protected abstract void executeBindings();

    /**
     * Called when the observable registered in slot localFieldId reports fieldId; true when that
     * made a binding dirty.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Schedules executePendingBindings on the main looper, once however often it is asked. */
    protected void requestRebind() {
        synchronized (sPendingRebinds) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
            sPendingRebinds.add(this);
        }
        // androidx.databinding posts each binding's own rebind to the next Choreographer frame;
        // here all bindings share one handler post on the main looper, which does not wait for a
        // frame.
        sMainHandler.post(sRebindPass);
    }

    /**
     * Runs the pending bindings, outer layouts first: the binding of a custom view's own layout
     * runs after the binding of the layout around it, which hands it its variables.
     */
    private static void runRebindPass() {
        while (true) {
            ViewDataBinding next;
            synchronized (sPendingRebinds) {
                if (sPendingRebinds.isEmpty()) {
                    return;
                }
                next = Collections.min(sPendingRebinds, Comparator.comparingInt(binding -> depth(binding.mRoot)));
                sPendingRebinds.remove(next);
                next.mPendingRebind = false;
            }
            // androidx.databinding puts off a rebind while the root is detached from the window,
            // until it is attached again; this pass runs it whether the root is attached or not.
            next.executePendingBindings();
        }
    }

    private static int depth(View view) {
        int depth = 0;
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            depth++;
        }
        return depth;
    }

    /**
     * Listens to observable as slot localFieldId. A different observable, or null, in the same slot
     * stops the listening to the one before.
     */
    protected void updateRegistration(int localFieldId, Observable observable) {
        // This returns nothing, whereas androidx.databinding's updateRegistration returns whether
        // the registration changed.
        FieldListener current = mLocalFieldObservers[localFieldId];
        if (current != null) {
            if (current.target == observable) {
                return;
            }
            mLocalFieldObservers[localFieldId] = null;
            current.target.removeOnPropertyChangedCallback(current);
        }
        if (observable != null) {
            FieldListener listener = new FieldListener(this, localFieldId, observable);
            mLocalFieldObservers[localFieldId] = listener;
            observable.addOnPropertyChangedCallback(listener);
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Keeps this binding on its root view, where DataBindingUtil finds it again. */
    protected void setRootTag(View root) {
        root.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View root) {
        Object binding = root.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /**
     * Collects the views of a freshly inflated layout into an array of numBindings slots: the root
     * (tag "layout/..._0") in slot 0, a view tagged "binding_N" in slot N, and a view whose id is
     * a key of viewsWithIds in the slot it maps to. A subtree that already has its own binding
     * (a custom view that inflated its layout) is left out. No layout of the app includes another
     * one, so includes is always null and not read.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapViews(root, true, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, boolean isRoot, Object[] bindings, SparseIntArray viewsWithIds) {
        if (!isRoot && getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        if (!isRoot && tagText != null && tagText.startsWith("layout/")) {
            return;
        }
        int index = -1;
        if (tagText != null && tagText.startsWith("layout/")) {
            index = 0;
        } else if (tagText != null && tagText.startsWith("binding_")) {
            index = Integer.parseInt(tagText.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), false, bindings, viewsWithIds);
            }
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, toBindingComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind(toBindingComponent(bindingComponent), root, layoutId);
    }

    /**
     * Only Boolean and Integer are covered here; androidx.databinding has a safeUnbox for each
     * boxed primitive.
     */
    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    private static DataBindingComponent toBindingComponent(Object bindingComponent) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The binding component must be a DataBindingComponent, got "
                    + bindingComponent.getClass().getName());
        }
        return (DataBindingComponent) bindingComponent;
    }

    /**
     * The layouts included in a layout. The generated classes only declare the type: none of the
     * app's layouts includes another, so none is ever made.
     */
    public static class IncludedLayouts {
    }

    /**
     * Listens to one observable for one slot. It holds the binding weakly, so an observable that
     * outlives the binding's views does not keep the binding, and drops itself once the binding is
     * gone.
     */
    private static final class FieldListener extends Observable.OnPropertyChangedCallback {
        /**
         * androidx.databinding sweeps dead weak listeners through a reference queue; here a
         * listener whose binding is gone is removed only when its observable next reports a
         * change.
         */
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        final Observable target;

        FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                target.removeOnPropertyChangedCallback(this);
            } else if (owner.mLocalFieldObservers[localFieldId] == this) {
                owner.handleFieldChange(localFieldId, sender, fieldId);
            }
        }
    }
}
