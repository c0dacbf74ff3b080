/*
 * Stand-in for ZoomPreviewPicture (com.previewlibrary): one page of the preview, a picture loaded
 * through the app's ZoomMediaLoader, with a spinner until it arrives.
 */
package com.previewlibrary;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;
import com.previewlibrary.wight.SmoothImageView;

public class PhotoFragment extends Fragment {
    private static final String KEY_ITEM = "item";
    private static final String KEY_SINGLE_FLING = "singleFling";

    static PhotoFragment newInstance(IThumbViewInfo item, boolean singleFling) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_ITEM, item);
        args.putBoolean(KEY_SINGLE_FLING, singleFling);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The item's thumbnail bounds go unused here, so the page shows at once with no zoom from
        // the thumbnail and cannot be dragged down to close, unlike the library's page.
        FrameLayout root = new FrameLayout(inflater.getContext());
        SmoothImageView imageView = new SmoothImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar loading = new ProgressBar(inflater.getContext());
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        Bundle args = requireArguments();
        IThumbViewInfo item = args.getParcelable(KEY_ITEM);
        boolean singleFling = args.getBoolean(KEY_SINGLE_FLING);
        String url = item == null ? "" : item.getUrl();
        MySimpleTarget target = new MySimpleTarget() {
            @Override
            public void onResourceReady() {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                loading.setVisibility(View.GONE);
                if (errorDrawable != null) imageView.setImageDrawable(errorDrawable);
            }
        };
        if (url != null && url.toLowerCase().endsWith(".gif")) {
            ZoomMediaLoader.getInstance().getLoader().displayGifImage(this, url, imageView, target);
        } else {
            ZoomMediaLoader.getInstance().getLoader().displayImage(this, url, imageView, target);
        }
        imageView.setOnClickListener(v -> {
            String video = item == null ? null : item.getVideoUrl();
            if (video != null && !video.isEmpty() && GPreviewActivity.videoClickListener != null) {
                GPreviewActivity.videoClickListener.onPlayerVideo(video);
            } else if (singleFling && getActivity() instanceof GPreviewActivity) {
                ((GPreviewActivity) getActivity()).transformOut();
            }
        });
        return root;
    }

    @Override
    public void onStop() {
        ZoomMediaLoader.getInstance().getLoader().onStop(this);
        super.onStop();
    }
}
