/*
 * Packs an int id and two untyped objects with a kind number into a no-argument Kotlin function.
 * Invoke casts the two objects to the types the selected static target expects and calls it with
 * the id, returning its result. Because first and second are plain Object fields, each creator
 * must pair the kind with objects of the matching types; a mismatch surfaces only at invoke time
 * as ClassCastException.
 */
package com.ellerix.chatart.compose;

import android.app.Activity;

import androidx.compose.runtime.MutableState;

import com.ellerix.chatart.databinding.ItemCollectChatLayoutBinding;
import com.ellerix.chatart.entity.old.ChatRecord;
import com.ellerix.chatart.ui.chat.ChatFragment;
import com.ellerix.chatart.ui.collect.video.CollectVideoUiKt;
import com.ellerix.chatart.ui.collect.video.VideoCollectBean;
import com.ellerix.chatart.ui.collect.video.VideoCollectViewModel;
import com.ellerix.chatart.ui.create.result.CreateResultActivity;
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean;
import com.ellerix.chatart.ui.video.create.select.ImageSelectUiKt;
import com.ellerix.chatart.ui.video.create.select.ImageSelectViewModel;
import com.ellerix.chatart.ui.video.extend.VideoExtendUiKt;
import com.ellerix.chatart.ui.video.extend.bean.VideoExtTemplate;
import com.ellerix.chatart.utils.PictureSelectUtils;
import com.ellerix.chatart.widget.adapter.ChatCollectAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.internal.EnumDescriptor;

public final class DeferredActionFunction0 implements Function0 {
    /**
     * Values 0 to 7 each map to one target in invoke, and any other value reaches the
     * EnumDescriptor branch.
     */
    public final int kind;
    public final int id;
    public final Object first;
    public final Object second;

    /**
     * The leading int is the id and the trailing int the kind; the constructor taking an object
     * first orders them differently.
     */
    public DeferredActionFunction0(int i, Object obj, Object obj2, int i2) {
        this.kind = i2;
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind 4, so invoke reaches the TemplateIntroViewPagerRoute target with the activity,
     * the picture selector and the id.
     */
    public DeferredActionFunction0(Activity activity, PictureSelectUtils pictureSelectUtils, int i) {
        this.kind = 4;
        this.first = activity;
        this.second = pictureSelectUtils;
        this.id = i;
    }

    /**
     * Same fields as the id-first constructor in a different order; for equal inputs both leave
     * identical state.
     */
    public DeferredActionFunction0(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.first = obj;
        this.id = i;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return VideoTemplateDialogKt.VideoTemplateDialog$lambda$22$lambda$6$lambda$6$lambda$3((Function2) this.first, this.id, (VideoExtTemplate) this.second);
            case 1:
                return ChatFragment.onRecordAction((ChatFragment) this.first, this.id, (ChatRecord) this.second);
            case 2:
                return CollectVideoUiKt.CollectVideoGridItem$lambda$1((VideoCollectViewModel) this.first, this.id, (VideoCollectBean) this.second);
            case 3:
                return CreateResultActivity.initViewObservable$lambda$1((CreateResultActivity) this.first, this.id, (ChatRecord) this.second);
            case 4:
                return ImageSelectUiKt.TemplateIntroViewPagerRoute$lambda$21$lambda$18((Activity) this.first, (PictureSelectUtils) this.second, this.id);
            case 5:
                // Kind 5 and the default branch pass the id first and kind 4 passes it last, while
                // the other kinds pass first, id, second.
                return ImageSelectUiKt.ImageSelectRoot$lambda$2(this.id, (ImageSelectViewModel) this.first, (MutableState) this.second);
            case 6:
                return VideoExtendUiKt.VideoExtendSelectDurationRoot$lambda$30((Function2) this.first, this.id, (HomeStyleInfoBean.VideoExtDuration) this.second);
            case 7:
                return ChatCollectAdapter.convert$lambda$0((ChatCollectAdapter) this.first, this.id, (ItemCollectChatLayoutBinding) this.second);
            default:
                // Here first must be a String and second an EnumDescriptor.
                return EnumDescriptor.e(this.id, (String) this.first, (EnumDescriptor) this.second);
        }
    }
}
