package com.pelvivel.jk.weather.modules.image;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.pelvivel.jk.weather.modules.feedback.adapter.PreviewImagePagerAdapter;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of the feedback pictures (extra "images", starting at extra "position").
 * A tap on a picture shows or hides the system bars.
 */
public class PreviewImageActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public boolean barsHidden;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<ImageInfoBean> images = new ArrayList<>();
        Object extra = getIntent().getSerializableExtra("images");
        if (extra instanceof ArrayList) {
            images.addAll((ArrayList<ImageInfoBean>) extra);
        }
        viewPager = new ViewPager(this);
        viewPager.setBackgroundColor(Color.BLACK);
        setContentView(viewPager);
        viewPager.setAdapter(new PreviewImagePagerAdapter(this, images));
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    public void showOrHide() {
        barsHidden = !barsHidden;
        getWindow().getDecorView().setSystemUiVisibility(barsHidden
                ? View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                : View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
