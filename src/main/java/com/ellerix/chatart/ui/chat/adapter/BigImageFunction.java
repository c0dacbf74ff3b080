/*
 * Wraps one of five static click or result callbacks as a one-argument Kotlin function, so it can
 * be passed anywhere a Function1 is expected. The constructors store target, holder, data and
 * position without their real types. invoke() picks the callback from type, casts each stored
 * field to what that callback takes, and appends its own single argument. The fields mean
 * different things per type: target is a ChatAdapter for type 0 but a PicUrl for types 1 and 2.
 */
package com.ellerix.chatart.ui.chat.adapter;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.databinding.ItemDrawPictureBinding;
import com.ellerix.chatart.databinding.ItemVideoRightLayoutBinding;
import com.ellerix.chatart.entity.old.ChatRecord;
import com.ellerix.chatart.entity.old.DrawRecord;
import com.ellerix.chatart.entity.old.FeedbackImage;
import com.ellerix.chatart.ui.draw.adapter.PictureAdapter;
import com.ellerix.chatart.ui.draw.adapter.RecordAdapter;
import com.ellerix.chatart.utils.PictureSelectUtils;
import com.ellerix.chatart.widget.adapter.BigImageAdapter;
import com.ellerix.chatart.widget.adapter.FeedbackAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BigImageFunction implements Function1 {
  // Selects which callback invoke() forwards to.
  public final int type;
  /**
   * Holds a binding, a list or a ChatRecord depending on type; it has meaning only through the
   * cast invoke() applies.
   */
  public final Object data;
  public final int position;
  public final Object target;
  public final Object holder;

  public BigImageFunction(Object target, Object holder, Object data, int position, int type) {
    this.type = type;
    this.target = target;
    this.holder = holder;
    this.data = data;
    this.position = position;
  }

  /**
   * Yields the same fields as the other constructor, but takes the holder typed as BigImageAdapter
   * and receives position before data.
   */
  public BigImageFunction(Object target, BigImageAdapter bigImageAdapter, int position, Object data, int type) {
    this.type = type;
    this.target = target;
    this.holder = bigImageAdapter;
    this.position = position;
    this.data = data;
  }

  @Override
  public final Object invoke(Object obj) {
    // Any type other than 0 to 3 falls to the feedback image callback rather than throwing. A
    // stored field of the wrong class throws ClassCastException only when invoke() runs, not at
    // construction.
    switch (this.type) {
      case 0:
        return ChatAdapter.voicePlayClick(
            (ChatAdapter) this.target,
            (ItemVideoRightLayoutBinding) this.holder,
            (ChatRecord) this.data,
            this.position,
            (ImageView) obj);
      case 1:
        return PictureAdapter.onPictureClick(
            (DrawRecord.PicUrl) this.target,
            (PictureAdapter) this.holder,
            this.position,
            (ItemDrawPictureBinding) this.data,
            (ImageView) obj);
      case 2:
        return RecordAdapter.onRecordPictureClick(
            (DrawRecord.PicUrl) this.target,
            (RecordAdapter) this.holder,
            this.position,
            (List) this.data,
            (ImageView) obj);
      case 3:
        // Type 3 is the only case whose argument is a String, the path handed back by
        // PictureSelectUtils, rather than a view.
        return PictureSelectUtils.onCompressedPath(
            (List) this.target,
            (PictureSelectUtils) this.holder,
            (List) this.data,
            this.position,
            (String) obj);
      default:
        return FeedbackAdapter.onImageClick(
            (FeedbackImage) this.target,
            (FeedbackAdapter) this.holder,
            this.position,
            (ViewDataBinding) this.data,
            (RoundedImageView) obj);
    }
  }
}
