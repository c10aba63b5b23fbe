/*
 * Shows a weather share card built from fragment arguments and prepares two offscreen copies of it
 * that callers turn into bitmaps. initSelfData reads the bean, city and image index, fills the
 * on-screen views, then calls shareContent for way 0 and way 1. Each copy loads its background on
 * a worker thread and posts the result back to the main thread, where the share flag is raised.
 * getData returns a bitmap only after that flag is set, copying in the current reminder first.
 * refreshData repeats the fill for new data, and the idea dialog writes its choice back through
 * onClick.
 */
package com.pelvivel.jk.weather.modules.share.fragment.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.share.bean.ShareBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import unnamed.AirLevelColorUtil;
import unnamed.AppContextHolder2;
import unnamed.CornerTransform;
import unnamed.DensityUtils;
import unnamed.IdeaDialog;
import unnamed.IdeaItem;
import unnamed.ShareContract;
import unnamed.ShareImageUtils;
import unnamed.ThreadHelper;

/**
 * The bound view fields are filled in onCreateView and cleared in onDestroyView, so they are
 * usable only between those two calls.
 */
public class ShareFragment extends Fragment implements ShareContract.View, IdeaDialog.Listener {
    @BindView(6271)
    public ImageView air;
    @BindView(7791)
    public TextView airText;
    @BindView(6317)
    public ImageView local;
    @BindView(8038)
    public TextView weatherDetail;
    @BindView(7981)
    public TextView temp;
    @BindView(6944)
    public LinearLayout ideaLinearLayout;
    @BindView(7886)
    public TextView ideaText;
    @BindView(6363)
    public ImageView weatherBg;
    /**
     * Reminder items handed to the idea dialog; rebuilt on each fill, with only the first one
     * marked selected.
     */
    public List<IdeaItem> list;
    /**
     * Bean, city and image index read from the arguments; tag indexes both the URL list and the
     * drawable list.
     */
    public ShareBean entity;
    public AttentionCityEntity city;
    public int tag;
    /**
     * Offscreen card for share way 0, built by shareContent and read by getData.
     */
    public View shareView;
    /**
     * Offscreen card for share way 1, which getData gives an extra bottom margin around the code
     * image.
     */
    public View shareAppletsView;
    /**
     * Set on the main thread once a current offscreen card gets its background; getData returns
     * null while it is false.
     */
    public boolean share;

    public static ShareFragment newInstance() {
        return new ShareFragment();
    }

    /**
     * Set in onCreateView; onDestroyView releases the bound views through it.
     */
    public Unbinder unbinder;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception while filling the views, such as a failed parse or a bad index, is printed
        // and swallowed, which can leave the card partly filled.
        try {
            initSelfData(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here, since the returned view is added to the container by the fragment
        // manager.
        View rootView = inflater.inflate(R.layout.fragment_share, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if onCreateView never ran for this fragment.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Reads the "data", "city" and "tag" arguments. Without a city the method returns before
     * shareContent and before the click listener is attached; without arguments only the listener
     * is attached, and list is then null.
     */
    public void initSelfData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            entity = (ShareBean) bundle.getSerializable("data");
            city = (AttentionCityEntity) bundle.getSerializable("city");
            tag = bundle.getInt("tag");
            if (city == null) {
                return;
            }

            if (city.isPositionCity()) {
                local.setVisibility(View.VISIBLE);
            } else {
                local.setVisibility(View.GONE);
            }
            RequestOptions ro = new RequestOptions().error(R.mipmap.zx_image_share_default_one);
            // URLs win over drawables, and with neither the default image loads. The error option
            // shows the same default if the chosen load fails, and get(tag) throws if tag is past
            // the end of the list.
            if (entity.getImgUrls() != null) {
                Glide.with(this).load(entity.getImgUrls().get(tag)).apply(RequestOptions.bitmapTransform(new CornerTransform(24, 0, CornerTransform.CornerType.ALL))).apply(ro).into(weatherBg);
            } else if (entity.getImageDrawables() != null) {
                Glide.with(this).load(entity.getImageDrawables().get(tag)).apply(RequestOptions.bitmapTransform(new CornerTransform(24, 0, CornerTransform.CornerType.ALL))).apply(ro).into(weatherBg);
            } else {
                Glide.with(this).load(R.mipmap.zx_image_share_default_one).apply(RequestOptions.bitmapTransform(new CornerTransform(24, 0, CornerTransform.CornerType.ALL))).apply(ro).into(weatherBg);
            }

            temp.setText(entity.getTemperatureScope());

            // A failure here reaches the catch in onViewCreated. shareContent computes the same
            // level and icon again for the offscreen copies.
            double airDouble = Double.valueOf(entity.getAqi());
            String airLevel = AirLevelColorUtil.getAirLevelText(airDouble);
            int icon = AirLevelColorUtil.getAirLevelIcon(airDouble);
            // A non-positive icon from the util means no icon, so the image view is hidden.
            if (icon > 0) {
                air.setImageResource(icon);
                air.setVisibility(View.VISIBLE);
            } else {
                air.setVisibility(View.GONE);
            }

            airText.setText(airLevel);
            String cityName = city.getDistrict();
            // Example: an empty district with city name "Paris", date "Mon" and type "Sunny" gives
            // the text "Paris Mon Sunny".
            if (TextUtils.isEmpty(cityName)) {
                cityName = city.getCityName();
            }
            Log.d("ll", city.toString());
            String weatherDate = entity.getWeatherDate();
            String weatherText = entity.getWeatherType();
            String weatherDetailText = cityName + " " + weatherDate + " " + weatherText;
            weatherDetail.setText(weatherDetailText);
            List<String> sMyIdeas = entity.getReminders();


            list = new ArrayList<>();
            if (sMyIdeas != null) {
                // Only the first reminder starts selected and is shown; with a null or empty list
                // ideaText keeps its previous text.
                for (int i = 0; i < sMyIdeas.size(); i++) {
                    IdeaItem item = new IdeaItem();
                    item.setContent(sMyIdeas.get(i));
                    if (i == 0) {
                        item.setSelected(true);
                        ideaText.setText(sMyIdeas.get(i));
                    } else {
                        item.setSelected(false);
                    }
                    list.add(item);
                }
            }
            // These calls come after the texts above are set because shareContent copies them. Way
            // 0 fills shareView and way 1 fills shareAppletsView.
            shareContent(0);
            shareContent(1);
        }

        ideaLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the current items and the shown text; the user's pick comes back
                // through onClick.
                IdeaDialog dialog = new IdeaDialog(v.getContext(), list, ideaText.getText().toString(), ShareFragment.this);
                dialog.show();
            }
        });
    }

    /**
     * Builds one offscreen card for the given way and stores it in that way's field: 1 goes to
     * shareAppletsView, any other value to shareView. The texts are copied from the on-screen
     * views as they are at this moment.
     */
    private void shareContent(int shareWay) {
        // Inflated with no parent, which is why getData passes it through
        // ShareImageUtils.layoutView before drawing it.
        View shareView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.share_image_layout, null);
        ImageView ivCode = shareView.findViewById(R.id.iv_code);
        ImageView ivAir = shareView.findViewById(R.id.iv_air);
        TextView tvAir = shareView.findViewById(R.id.tv_air);
        ImageView ivLocal = shareView.findViewById(R.id.iv_local);
        TextView tvWeatherDetail = shareView.findViewById(R.id.tv_weather_detail);
        TextView tvTemp = shareView.findViewById(R.id.tv_temp);
        TextView tvIdeaText = shareView.findViewById(R.id.tv_idea_text);
        // Same parse and icon rule as initSelfData, applied to the offscreen card.
        double airDouble = Double.valueOf(entity.getAqi());
        String airLevel = AirLevelColorUtil.getAirLevelText(airDouble);
        int icon = AirLevelColorUtil.getAirLevelIcon(airDouble);
        if (icon > 0) {
            ivAir.setImageResource(icon);
            ivAir.setVisibility(View.VISIBLE);
        } else {
            ivAir.setVisibility(View.GONE);
        }

        tvAir.setText(airLevel);
        if (city.isPositionCity()) {
            ivLocal.setVisibility(View.VISIBLE);
        } else {
            ivLocal.setVisibility(View.GONE);
        }
        tvWeatherDetail.setText(weatherDetail.getText().toString());
        tvTemp.setText(temp.getText().toString());
        tvIdeaText.setText(ideaText.getText());
        ivCode.setImageResource(R.mipmap.zx_share_qrcode);
        ImageView ivBg = shareView.findViewById(R.id.iv_weather_bg);
        // The background bitmap is loaded synchronously off the main thread
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                // Same source order as the on-screen load: URL, then drawable, then the default.
                // submit returns a Future that the get below waits on.
                Future<Bitmap> future;
                if (entity.getImgUrls() != null) {
                    future = (Future<Bitmap>) Glide.with(AppContextHolder2.getInstance().getContext()).asBitmap().load(entity.getImgUrls().get(tag)).submit();
                } else if (entity.getImageDrawables() != null) {
                    future = (Future<Bitmap>) Glide.with(AppContextHolder2.getInstance().getContext()).asBitmap().load(entity.getImageDrawables().get(tag)).submit();
                } else {
                    future = (Future<Bitmap>) Glide.with(AppContextHolder2.getInstance().getContext()).asBitmap().load(R.mipmap.zx_image_share_default_one).submit();
                }
                Bitmap bmp = null;
                try {
                    // Blocks this worker thread until Glide finishes; a failed load throws here
                    // and lands in the catch.
                    bmp = future.get();
                    final Bitmap loaded = bmp;
                    // Views may only be changed on the main thread, so the bitmap is posted there.
                    // Because shareContent runs on the main thread, this post runs after the field
                    // assignment at the end of the method, so the identity check sees the card
                    // that was just built.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            ivBg.setImageBitmap(loaded);
                            // share turns true only after a background bitmap loads for a current
                            // view. On failure the default image is set but share stays as it was.
                            if (ShareFragment.this.shareView == shareView || shareAppletsView == shareView) {
                                share = true;
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed load shows the default image instead, posted to the main thread for
                    // the same reason.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            ivBg.setImageResource(R.mipmap.zx_image_share_default_one);
                        }
                    });
                }
            }
        });
        // Stored after the load has been started; the local shareView shadows the field of the
        // same name.
        if (shareWay == 1) {
            this.shareAppletsView = shareView;
        } else {
            this.shareView = shareView;
        }

    }

    /**
     * Returns the card for the given way as a bitmap, or null until shareView exists and share is
     * true. The reminder text is copied in again first because the dialog may have changed it
     * since the card was built.
     */
    public Bitmap getData(int shareWay) {
        View sv = null;
        if (shareView != null && share) {
            if (shareWay == 1) {
                sv = shareAppletsView;
                TextView tvIdeaText = sv.findViewById(R.id.tv_idea_text);
                tvIdeaText.setText(ideaText.getText());
                RelativeLayout rl = sv.findViewById(R.id.rl_qrcode);
                if (rl != null) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rl.getLayoutParams();
                    // The margin is assigned, not added, so repeated calls leave it unchanged.
                    params.bottomMargin = DensityUtils.dp2px(getContext(), 60);
                    rl.setLayoutParams(params);
                }
            } else {
                TextView tvIdeaText = shareView.findViewById(R.id.tv_idea_text);
                tvIdeaText.setText(ideaText.getText());
                sv = shareView;
            }
            // The parentless card goes through ShareImageUtils.layoutView with the activity before
            // viewToBitmap draws it.
            ShareImageUtils.layoutView(sv, getActivity());
            return ShareImageUtils.viewToBitmap(sv);
        }
        return null;
    }

    public String getShareTitle() {
        // ideaText is null once the views are unbound, so the title then falls back to "".
        if (ideaText != null) {
            return String.valueOf(ideaText.getText());
        }
        return "";
    }

    @Override
    public void onClick(String content) {
        // Called by IdeaDialog with the chosen reminder; null leaves the text as it is. The
        // offscreen cards pick up the change in getData.
        if (content != null) {
            ideaText.setText(content);
        }
    }

    /**
     * Apart from launchActivity, the view contract methods do nothing here.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Defers to the contract's default implementation.
        ShareContract.View.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rebinds the card for a new bean and image index. It does nothing until initSelfData has set
     * city, or when data is null. Unlike initSelfData, exceptions reach the caller. Both share
     * views are rebuilt, replacing the old ones, and share is cleared until a new background loads.
     */
    public void refreshData(ShareBean data, int position) {
        if (city == null || data == null) {
            return;
        }
        this.entity = data;
        this.tag = position;

        if (city.isPositionCity()) {
            local.setVisibility(View.VISIBLE);
        } else {
            local.setVisibility(View.GONE);
        }
        RequestOptions ro = new RequestOptions().error(R.mipmap.zx_image_share_default_one);
        if (entity.getImgUrls() != null) {
            Glide.with(this).load(entity.getImgUrls().get(position)).apply(RequestOptions.bitmapTransform(new CornerTransform(24, 0, CornerTransform.CornerType.ALL))).apply(ro).into(weatherBg);
        } else if (entity.getImageDrawables() != null) {
            Glide.with(this).load(entity.getImageDrawables().get(position)).apply(RequestOptions.bitmapTransform(new CornerTransform(24, 0, CornerTransform.CornerType.ALL))).apply(ro).into(weatherBg);
        } else {
            Glide.with(this).load(R.mipmap.zx_image_share_default_one).apply(RequestOptions.bitmapTransform(new CornerTransform(24, 0, CornerTransform.CornerType.ALL))).apply(ro).into(weatherBg);
        }
        temp.setText(entity.getTemperatureScope());

        double airDouble = Double.valueOf(entity.getAqi());
        String airLevel = AirLevelColorUtil.getAirLevelText(airDouble);
        int icon = AirLevelColorUtil.getAirLevelIcon(airDouble);
        if (icon > 0) {
            air.setImageResource(icon);
            air.setVisibility(View.VISIBLE);
        } else {
            air.setVisibility(View.GONE);
        }

        airText.setText(airLevel);
        String cityName = city.getDistrict();
        if (TextUtils.isEmpty(cityName)) {
            cityName = city.getCityName();
        }
        Log.d("ll", city.toString());
        String weatherDate = entity.getWeatherDate();
        String weatherText = entity.getWeatherType();
        String weatherDetailText = cityName + " " + weatherDate + " " + weatherText;
        weatherDetail.setText(weatherDetailText);
        List<String> sMyIdeas = entity.getReminders();
        list = new ArrayList<>();
        if (sMyIdeas != null) {
            for (int i = 0; i < sMyIdeas.size(); i++) {
                IdeaItem item = new IdeaItem();
                item.setContent(sMyIdeas.get(i));
                if (i == 0) {
                    item.setSelected(true);
                    ideaText.setText(sMyIdeas.get(i));
                } else {
                    item.setSelected(false);
                }
                list.add(item);
            }
        }
        share = false;
        // Called after the text updates above because shareContent copies those texts into the new
        // cards.
        shareContent(0);
        shareContent(1);
    }
}
