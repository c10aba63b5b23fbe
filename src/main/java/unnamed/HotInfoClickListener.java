package unnamed;

import android.content.Context;
import android.view.View;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.hotWeather.adapter.holder.HotInfoHolder;
import com.pelvivel.jk.weather.modules.newnews.bean.InformationBean;
import com.quatatec.adengine.utils.AdMmkvUtil;

/**
 * A tap on a hot news row's like: the first like is kept on the device (the key the holder reads
 * back), counted and animated; a liked row does not react.
 */
public class HotInfoClickListener implements View.OnClickListener {
    private final HotInfoHolder holder;
    private final InformationBean bean;
    private final Context context;

    public HotInfoClickListener(HotInfoHolder holder, InformationBean bean, Context context) {
        this.holder = holder;
        this.bean = bean;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        String key = "hot_info_id_" + bean.id;
        if (AdMmkvUtil.getBool(key, false)) {
            return;
        }
        AdMmkvUtil.saveBool(key, true);
        bean.zanNum = bean.zanNum + 1;
        holder.tvZanNum.setText(NumberFormatter.formatNumber(bean.zanNum));
        holder.tvZanNum.setTextColor(context.getResources().getColor(R.color.color_1e9dff));
        holder.ivVideoLike.setImageResource(R.mipmap.icon_hot_zan_select);
        holder.ivVideoLike.setVisibility(View.INVISIBLE);
        holder.iv_video_like_lottie.setVisibility(View.VISIBLE);
        holder.mLottieHelper.playAnimation(context, holder.imageAssetsFolder, holder.assetName);
    }
}
