/*
 * Stand-in for ZoomPreviewPicture (com.previewlibrary), an image-preview library that no registry
 * serves: the full-screen preview that pages through the pictures handed to it, loading each one
 * through the ZoomMediaLoader the app installed (called members only).
 */
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.VideoClickListener;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends AppCompatActivity {
    static final String KEY_IMAGE_PATHS = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_TYPE = "type";
    static final String KEY_SINGLE_FLING = "isSingleFling";

    static VideoClickListener videoClickListener;

    private List<IThumbViewInfo> imgUrls = new ArrayList<>();
    private int currentIndex;
    private boolean singleFling;
    private ViewPager2 viewPager;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<IThumbViewInfo> list = getIntent().getParcelableArrayListExtra(KEY_IMAGE_PATHS);
        if (list != null) imgUrls = list;
        currentIndex = Math.max(0, Math.min(getIntent().getIntExtra(KEY_POSITION, 0), imgUrls.size() - 1));
        singleFling = getIntent().getBooleanExtra(KEY_SINGLE_FLING, false);
        Object type = getIntent().getSerializableExtra(KEY_TYPE);

        int layout = setContentLayout();
        if (layout != 0) {
            setContentView(layout);
        } else {
            FrameLayout root = new FrameLayout(this);
            root.setBackgroundColor(Color.BLACK);
            setContentView(root);
        }
        ViewGroup content = findViewById(android.R.id.content);
        View root = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        ViewGroup host = root instanceof ViewGroup ? (ViewGroup) root : content;
        viewPager = findPager(host);
        if (viewPager == null) {
            viewPager = new ViewPager2(this);
            host.addView(viewPager, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return PhotoFragment.newInstance(imgUrls.get(position), singleFling);
            }

            @Override
            public int getItemCount() {
                return imgUrls.size();
            }
        });
        viewPager.setCurrentItem(currentIndex, false);

        // Only the Number type gets an indicator in this stub, and only over a FrameLayout host;
        // the Dot type shows none, unlike the library, which draws a row of dots for it.
        if (type == GPreviewBuilder.IndicatorType.Number && imgUrls.size() > 1 && host instanceof FrameLayout) {
            indicator = new TextView(this);
            indicator.setTextColor(Color.WHITE);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            params.topMargin = (int) (48 * getResources().getDisplayMetrics().density);
            host.addView(indicator, params);
        }
        updateIndicator();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                updateIndicator();
            }
        });
    }

    /** A subclass's own layout (0: the preview's plain black one); a pager in it is used. */
    public int setContentLayout() {
        return 0;
    }

    public List<IThumbViewInfo> getImgUrls() {
        return imgUrls;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public ViewPager2 getViewPager() {
        return viewPager;
    }

    /** Leaves the preview. */
    public void transformOut() {
        // This stub just closes the screen with no animation, unlike the library, whose
        // transformOut first shrinks the current picture back to its thumbnail's bounds.
        finish();
        overridePendingTransition(0, 0);
    }

    private void updateIndicator() {
        if (indicator != null) indicator.setText((currentIndex + 1) + "/" + imgUrls.size());
    }

    private static ViewPager2 findPager(View view) {
        if (view instanceof ViewPager2) return (ViewPager2) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager2 pager = findPager(group.getChildAt(i));
                if (pager != null) return pager;
            }
        }
        return null;
    }
}
