/*
 * Renders one hot-news article row in a RecyclerView: title, formatted time, read count, like
 * count and like state, plus zero, one or three thumbnails depending on the row's layout. The
 * constructor binds the shared views and then, based on the layout id it was built with, looks up
 * the image views that layout holds. bindData fills everything from an InformationBean and reads
 * the per-article like flag from MMKV storage, and it can raise the bean's like count once. It
 * then attaches one click listener to the like area, the count and the icon.
 */
package com.pelvivel.jk.weather.modules.hotWeather.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.xn.libary.font.XNFontTextView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.jess.arms.utils.ThirdViewUtil;
import com.quatatec.adengine.utils.AdMmkvUtil;
import com.quatatec.adengine.utils.GlideUtil;

import unnamed.DensityUtils;
import unnamed.HotInfoClickListener;
import com.pelvivel.jk.weather.modules.newnews.bean.InformationBean;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.LottieHelper;
import unnamed.NumberFormatter;
import unnamed.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class HotInfoHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.txContent)
    public TextView txContent;//标题内容
    @BindView(R.id.tvTime)
    public TextView tvTime;   //文章创建时间
    @BindView(R.id.tvHotNum)
    public XNFontTextView tvHotNum;   //阅读数
    @BindView(R.id.tvZanNum)
    public XNFontTextView tvZanNum;   //点赞数
    @BindView(R.id.iv_video_like)
    public ImageView ivVideoLike;   //点赞ICON
    @BindView(R.id.iv_video_like_lottie)
    public LottieAnimationView iv_video_like_lottie;//点赞动画
    @BindView(R.id.layLike)
    public FrameLayout layLike;
    public ImageView leftImage;
    public ImageView imgOne;
    public ImageView imgTwo;
    public ImageView imgThree;
    public LottieHelper mLottieHelper;
    public String assetName = "likes/dark/data.json";
    /**
     * Folder of images the like animation reads its frames from; the constructor gives it to the
     * Lottie view.
     */
    public String imageAssetsFolder = "likes/dark/images";

    /**
     * type is the layout resource id the row was inflated from. For any layout other than the
     * three checked here, leftImage and imgOne to imgThree stay null, so bindData's image branches
     * need a holder built with the matching layout.
     */
    public HotInfoHolder(int type, View itemview) {
        super(itemview);
        // Fills the @BindView fields; it must run first, because the last two lines of the
        // constructor use iv_video_like_lottie.
        ThirdViewUtil.bindTarget(this, itemview);
        if (type == R.layout.item_hot_infos_left_image) {
            leftImage = itemview.findViewById(R.id.leftImage);
        } else if (type == R.layout.item_hot_infos_image) {
            leftImage = itemview.findViewById(R.id.leftImage);
        } else if (type == R.layout.item_hot_infos_three) {
            imgOne = itemview.findViewById(R.id.imgOne);
            imgTwo = itemview.findViewById(R.id.imgTwo);
            imgThree = itemview.findViewById(R.id.imgThree);
        }
        iv_video_like_lottie.setImageAssetsFolder(imageAssetsFolder);
        // Built once per holder around the bound animation view, after its image folder has been
        // set.
        mLottieHelper = new LottieHelper(iv_video_like_lottie);
    }

    /**
     * A null bean updates nothing, so the views keep whatever a previous row left in them. View
     * types 18 and 20 fill the single leftImage, type 21 fills the three images, and other types
     * show only the text and like parts.
     */
    public void bindData(InformationBean informationBean, Context context) {
        if (informationBean != null) {
            if (informationBean.getViewType() == 18 || informationBean.getViewType() == 20) {
                // icons holds space-separated URLs. Only the first one is shown, and only if the
                // split gives at least one part. For "a b", "a" is loaded. For "a ", the split
                // gives ["a"], so "a" is loaded.
                if (!TextUtils.isEmpty(informationBean.icons) && informationBean.icons.contains(" ")) {
                    String[] s = informationBean.icons.split(" ");
                    if (s != null && s.length > 0) {
                        // The last argument is 3dp converted to pixels for the current screen
                        // density, used for the corner rounding; both drawable arguments use the
                        // same default ad image.
                        GlideUtil.loadRoundImage(leftImage, s[0], R.drawable.img_ad_default, R.drawable.img_ad_default, DensityUtils.dp2px(MainApp.getContext(), 3.0f));
                    }
                } else if (!TextUtils.isEmpty(informationBean.icons)) {
                    GlideUtil.loadRoundImage(leftImage, informationBean.icons, R.drawable.img_ad_default, R.drawable.img_ad_default, DensityUtils.dp2px(MainApp.getContext(), 3.0f));
                } else {
                    // With no icon URL at all, the default ad drawable is set directly, so a
                    // recycled view does not keep an older thumbnail.
                    leftImage.setImageDrawable(context.getResources().getDrawable(R.drawable.img_ad_default));
                }
            } else if (informationBean.getViewType() == 21) {
                if (!TextUtils.isEmpty(informationBean.icons)) {
                    if (informationBean.icons.contains(" ")) {
                        String[] s = informationBean.icons.split(" ");
                        // Three or more URLs fill all three views. Exactly two fill imgOne and
                        // imgTwo, and imgThree gets its placeholder. A single URL with no space goes to
                        // imgOne, with placeholders in the other two.
                        if (s != null && s.length >= 3) {
                            GlideUtil.loadLeftRonunImage(context,imgOne, s[0], R.drawable.rect_solid_white_border_left_corner_3, DensityUtils.dp2px(MainApp.getContext(), 3.0f));
                            // The middle image has no rounded corners. It is center-cropped,
                            // cross-fades in, and shows the same no-corner drawable while loading
                            // and on error.
                            Glide.with(itemView.getContext()).load(s[1])
                                    .transition(new DrawableTransitionOptions().crossFade())
                                    .apply(new RequestOptions().placeholder(R.drawable.img_ad_bg_no_corner).error(R.drawable.img_ad_bg_no_corner)
                                            .transform(new CenterCrop())).into(imgTwo);

                            GlideUtil.loadRightRonunImage(context,imgThree, s[2], R.drawable.rect_solid_white_border_right_corner_3, DensityUtils.dp2px(MainApp.getContext(), 3.0f));

                        } else if (s != null && s.length >= 2) {
                            GlideUtil.loadLeftRonunImage(context,imgOne, s[0], R.drawable.rect_solid_white_border_left_corner_3, DensityUtils.dp2px(MainApp.getContext(), 3.0f));
                            Glide.with(itemView.getContext())
                                    .load(s[1])
                                    .transition(new DrawableTransitionOptions().crossFade())
                                    .apply(new RequestOptions().placeholder(R.drawable.img_ad_bg_no_corner).error(R.drawable.img_ad_bg_no_corner)
                                            .transform(new CenterCrop()))
                                    .into(imgTwo);
                            // With only two URLs, the right slot shows its right-corner shape
                            // drawable in place of a picture.
                            imgThree.setImageDrawable(context.getResources().getDrawable(R.drawable.rect_solid_white_border_right_corner_3));
                        }
                    } else {
                        GlideUtil.loadLeftRonunImage(context,imgOne, informationBean.icons, R.drawable.rect_solid_white_border_left_corner_3, DensityUtils.dp2px(MainApp.getContext(), 3.0f));
                        imgTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.img_ad_bg_no_corner));
                        imgThree.setImageDrawable(context.getResources().getDrawable(R.drawable.rect_solid_white_border_right_corner_3));
                    }
                } else {
                    // With no icon string, all three slots get their shape placeholders, so none
                    // keeps an image from a recycled row.
                    imgOne.setImageDrawable(context.getResources().getDrawable(R.drawable.rect_solid_white_border_left_corner_3));
                    imgTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.img_ad_bg_no_corner));
                    imgThree.setImageDrawable(context.getResources().getDrawable(R.drawable.rect_solid_white_border_right_corner_3));
                }
            }
            txContent.setText(informationBean.title);
            // showTime is turned into a string by appending "" before formatting, with an empty
            // second argument.
            tvTime.setText(StringUtil.formatTime(informationBean.showTime + "", ""));

            // The like state is kept per article under "hot_info_id_" plus the id. The count is
            // raised by one only when the item is liked and isNewData is set. isNewData is then
            // cleared, so the count is raised at most once.
            boolean like = AdMmkvUtil.getBool("hot_info_id_" + informationBean.id, false);
            if (like == true && informationBean.isNewData) {
                informationBean.zanNum = informationBean.zanNum + 1;
            }
            informationBean.isNewData = false;
            // The icon and the count colour both follow the stored flag: the selected icon and
            // colour 1e9dff when liked, the plain icon and grey 999999 when not.
            ivVideoLike.setImageResource(like ? R.mipmap.icon_hot_zan_select : R.mipmap.icon_hot_zan);
            if (like) {
                tvZanNum.setTextColor(context.getResources().getColor(R.color.color_1e9dff));
            } else {
                tvZanNum.setTextColor(context.getResources().getColor(R.color.color_999999));
            }
            // Resets the row to the static icon with the animation hidden, so a recycled holder
            // does not show an animation left from an earlier row.
            ivVideoLike.setVisibility(View.VISIBLE);
            iv_video_like_lottie.setVisibility(View.INVISIBLE);
            tvHotNum.setText(NumberFormatter.formatNumber(informationBean.readNum));
            // Set after the possible +1 above, so the shown count already includes this device's
            // stored like.
            tvZanNum.setText(NumberFormatter.formatNumber(informationBean.zanNum));
            // Listeners are rebuilt on every bind, so they always refer to the bean currently
            // shown.
            onclick(informationBean,context);
        }
    }
    /**
     * One listener instance is shared by three views, so a tap on the like area, the count or the
     * icon reaches the same handler with this holder, bean and context.
     */
    private void onclick(InformationBean informationBean,Context context){
        HotInfoClickListener hotInfoClickListener=new HotInfoClickListener(this,informationBean,context);
        layLike.setOnClickListener(hotInfoClickListener);
        tvZanNum.setOnClickListener(hotInfoClickListener);
        ivVideoLike.setOnClickListener(hotInfoClickListener);
    }

}
