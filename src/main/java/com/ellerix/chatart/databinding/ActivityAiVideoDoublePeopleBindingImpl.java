/*
 * Builds the two-person video binding by mapping the inflated view tree into an 18-slot array and
 * handing typed entries to the base constructor. Slot 2 holds an included task layout that becomes
 * a contained data binding. Slot 1 holds a plain view, from which bindPeopleView assembles a view
 * binding, failing fast when any required child is absent. Lifecycle owner, pending checks,
 * invalidation and execution are forwarded to the included binding, and its field changes mark
 * this binding dirty; nothing is bound to this binding's own views.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview2.AppPhotoView;

import smb.z.share.FrameLayoutShape;

public class ActivityAiVideoDoublePeopleBindingImpl extends ActivityAiVideoDoublePeopleBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before
     * anything reads it.
     */
    public long mDirtyFlags = -1L;

    public final FrameLayout rootLayout;

    public ActivityAiVideoDoublePeopleBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
        // mapBindings walks paramView and returns 18 slots: slot 0 is the root, slot 2 is the
        // included binding, and the others hold views found through sViewsWithIds.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 18, sIncludes, sViewsWithIds));
    }

    // Receives the mapped views so they can be passed to the super constructor.
    private ActivityAiVideoDoublePeopleBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // bindPeopleView runs inside the super call, so a missing panel child throws before any
        // field is set. Each cast must match the view type at that slot, or construction fails
        // with ClassCastException.
        super(paramDataBindingComponent, paramView, bindPeopleView(paramArrayOfObject), (AiVideoTaskViewSubBinding)paramArrayOfObject[2], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[15], (ImageView)paramArrayOfObject[5], (FrameLayout)paramArrayOfObject[4], (ImageView)paramArrayOfObject[13], (LinearLayout)paramArrayOfObject[10], (TextView)paramArrayOfObject[8], (LinearLayout)paramArrayOfObject[7], (ImageView)paramArrayOfObject[11], (ImageView)paramArrayOfObject[14], (PlayerView)paramArrayOfObject[12], (TextView)paramArrayOfObject[16], (ImageView)paramArrayOfObject[9], (TextView)paramArrayOfObject[17]);
        AiVideoTaskViewSubBinding aiVideoTaskViewSubBinding = this.taskViewSubBinding;
        // Registers the included binding as a child so it is rebound along with this one.
        if (aiVideoTaskViewSubBinding != null)
            setContainedBinding(aiVideoTaskViewSubBinding);
        this.rootLayout = (FrameLayout)paramArrayOfObject[0];
        // Clears the tag that mapping used on the root view.
        this.rootLayout.setTag(null);
        // Stores this binding in the root view's tag so it can be looked up from the view later.
        setRootTag(paramView);
        // Marks everything dirty, including the included binding, and schedules the first bind.
        invalidateAll();
    }

    /**
     * Returns null when slot 1 is empty, which is how peopleBinding ends up null. Otherwise it
     * looks up each child id under that view in a fixed order and throws at the first id not
     * found, before any binding object is built. For example, if the first id is absent, the
     * NullPointerException names that id's resource and no later lookups run.
     */
    private static ActivityAiVideoDoublePeopleViewBinding bindPeopleView(Object[] paramArrayOfObject) {
        Object object = paramArrayOfObject[1];
        if (object == null)
            return null;
        View view = (View)object;
        TextView textView1 = (TextView)ViewBindings.findChildViewById(view, 2131362158);
        if (textView1 == null)
            throw missingView(view, 2131362158);
        TextView textView2 = (TextView)ViewBindings.findChildViewById(view, 2131362159);
        if (textView2 == null)
            throw missingView(view, 2131362159);
        ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(view, 2131362162);
        if (imageView1 == null)
            throw missingView(view, 2131362162);
        ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, 2131362163);
        if (imageView2 == null)
            throw missingView(view, 2131362163);
        ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, 2131362164);
        if (imageView3 == null)
            throw missingView(view, 2131362164);
        ImageView imageView4 = (ImageView)ViewBindings.findChildViewById(view, 2131362171);
        if (imageView4 == null)
            throw missingView(view, 2131362171);
        FrameLayout frameLayout1 = (FrameLayout)ViewBindings.findChildViewById(view, 2131362172);
        if (frameLayout1 == null)
            throw missingView(view, 2131362172);
        ImageView imageView5 = (ImageView)ViewBindings.findChildViewById(view, 2131362173);
        if (imageView5 == null)
            throw missingView(view, 2131362173);
        ImageView imageView6 = (ImageView)ViewBindings.findChildViewById(view, 2131362174);
        if (imageView6 == null)
            throw missingView(view, 2131362174);
        ImageView imageView7 = (ImageView)ViewBindings.findChildViewById(view, 2131362175);
        if (imageView7 == null)
            throw missingView(view, 2131362175);
        RadioButton radioButton1 = (RadioButton)ViewBindings.findChildViewById(view, 2131362176);
        if (radioButton1 == null)
            throw missingView(view, 2131362176);
        RadioGroup radioGroup = (RadioGroup)ViewBindings.findChildViewById(view, 2131362178);
        if (radioGroup == null)
            throw missingView(view, 2131362178);
        FrameLayoutShape frameLayoutShape = (FrameLayoutShape)ViewBindings.findChildViewById(view, 2131362179);
        if (frameLayoutShape == null)
            throw missingView(view, 2131362179);
        ImageView imageView8 = (ImageView)ViewBindings.findChildViewById(view, 2131362181);
        if (imageView8 == null)
            throw missingView(view, 2131362181);
        FrameLayout frameLayout2 = (FrameLayout)ViewBindings.findChildViewById(view, 2131362182);
        if (frameLayout2 == null)
            throw missingView(view, 2131362182);
        ImageView imageView9 = (ImageView)ViewBindings.findChildViewById(view, 2131362184);
        if (imageView9 == null)
            throw missingView(view, 2131362184);
        RadioButton radioButton2 = (RadioButton)ViewBindings.findChildViewById(view, 2131362189);
        if (radioButton2 == null)
            throw missingView(view, 2131362189);
        // The slot-1 view itself must be a FrameLayout or this cast throws. It is passed twice to
        // the constructor below.
        FrameLayout rootView = (FrameLayout)view;
        View view2 = ViewBindings.findChildViewById(view, 2131362275);
        if (view2 == null)
            throw missingView(view, 2131362275);
        TextView textView3 = (TextView)ViewBindings.findChildViewById(view, 2131362447);
        if (textView3 == null)
            throw missingView(view, 2131362447);
        LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131362857);
        if (linearLayout == null)
            throw missingView(view, 2131362857);
        AppPhotoView photoView1 = (AppPhotoView)ViewBindings.findChildViewById(view, 2131362859);
        if (photoView1 == null)
            throw missingView(view, 2131362859);
        AppPhotoView photoView2 = (AppPhotoView)ViewBindings.findChildViewById(view, 2131362860);
        if (photoView2 == null)
            throw missingView(view, 2131362860);
        AppPhotoView photoView3 = (AppPhotoView)ViewBindings.findChildViewById(view, 2131362862);
        if (photoView3 == null)
            throw missingView(view, 2131362862);
        FrameLayout frameLayout3 = (FrameLayout)ViewBindings.findChildViewById(view, 2131362863);
        if (frameLayout3 == null)
            throw missingView(view, 2131362863);
        // This child must exist but is not kept; if it is missing, the whole lookup still aborts.
        if ((LinearLayout)ViewBindings.findChildViewById(view, 2131362864) == null)
            throw missingView(view, 2131362864);
        TextView textView4 = (TextView)ViewBindings.findChildViewById(view, 2131363334);
        if (textView4 == null)
            throw missingView(view, 2131363334);
        return new ActivityAiVideoDoublePeopleViewBinding(rootView, textView1, textView2, imageView1, imageView2, imageView3, imageView4, frameLayout1, imageView5, imageView6, imageView7, radioButton1, radioGroup, frameLayoutShape, imageView8, frameLayout2, imageView9, radioButton2, rootView, view2, textView3, linearLayout, photoView1, photoView2, photoView3, frameLayout3, textView4);
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw missingView(...) and
     * each branch visibly ends. getResourceName throws Resources.NotFoundException for an id
     * unknown to the view's resources.
     */
    private static NullPointerException missingView(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
        super.setLifecycleOwner(paramLifecycleOwner);
        this.taskViewSubBinding.setLifecycleOwner(paramLifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        return this.taskViewSubBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, then invalidates the included binding too, so both rebind on the next
            // pass.
            this.mDirtyFlags = 2L;
        }
        this.taskViewSubBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Field 0 is the included task binding, the only observable field the base registered.
     * Property id 0 from it sets bit 0 and returns true to request a rebind; any other field or id
     * returns false.
     */
    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        if (paramInt1 != 0)
            return false;
        AiVideoTaskViewSubBinding aiVideoTaskViewSubBinding = (AiVideoTaskViewSubBinding)paramObject;
        if (paramInt2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int paramInt, Object paramObject) {
        return true;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Root slot 0 includes the task layout, which mapping places in slot 2.
        sIncludes.setIncludes(0, new String[] { "ai_video_task_view_sub" }, new int[] { 2 }, new int[] { 2131558480 });
        sViewsWithIds = new SparseIntArray();
        // Keys are view resource ids and values are the array slots mapBindings stores those views
        // in; slot 1 receives the panel view that bindPeopleView reads.
        sViewsWithIds.put(2131361898, 1);
        sViewsWithIds.put(2131362672, 3);
        sViewsWithIds.put(2131362185, 4);
        sViewsWithIds.put(2131362160, 5);
        sViewsWithIds.put(2131361901, 6);
        sViewsWithIds.put(2131362195, 7);
        sViewsWithIds.put(2131362194, 8);
        sViewsWithIds.put(2131363349, 9);
        sViewsWithIds.put(2131362193, 10);
        sViewsWithIds.put(2131362402, 11);
        sViewsWithIds.put(2131362877, 12);
        sViewsWithIds.put(2131362186, 13);
        sViewsWithIds.put(2131362647, 14);
        sViewsWithIds.put(2131361902, 15);
        sViewsWithIds.put(2131363078, 16);
        sViewsWithIds.put(2131363359, 17);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.taskViewSubBinding);
    }
}
