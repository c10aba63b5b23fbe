/*
 * Shows one membership price option in a list row and reports clicks back to the screen. initData
 * paints the row's selected or unselected style from the item, fills the description, optional
 * recommend badge and prices, and installs a click handler. That handler logs a price click under
 * a period label and then calls the listener passed to initData. Each bind also logs a price slide
 * event. The item's selected flag decides the styling, so toggling selection needs the item
 * updated and the row rebound.
 */
package com.pelvivel.jk.weather.modules.usercenter.adapter.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.fission.R2;
import com.pelvivel.jk.weather.modules.widget.HyphenTextView;
import com.quatatec.statistics.VipDetailPageStatisticUtil;

import unnamed.PayTypeItem;

/**
 * View fields are filled by ButterKnife.bind in the constructor, so they are only usable after
 * construction completes.
 */
public class PayTypeViewHolder extends RecyclerView.ViewHolder {

    public Context mContext;

    @BindView(R2.id.recommend_tv)
    public TextView mRecommendTv;
    @BindView(R2.id.month_price_tv)
    public TextView mMonthPriceTv;
    @BindView(R2.id.discount_price)
    public TextView mDiscountPriceTv;
    @BindView(R2.id.original_price_htv)
    public HyphenTextView mOriginalPriceTv;
    @BindView(R2.id.select_parent_rl)
    public RelativeLayout mSelectParentRL;
    @BindView(R2.id.vip_des)
    public TextView mVipDes;
    @BindView(R2.id.shade_iv)
    public ImageView mShadeIV;

    /**
     * Static, so a value set here is shared across all holders; initData uses its own listener
     * parameter instead.
     */
    public static PayTypeClickListener onClick;

    public PayTypeViewHolder(@NonNull View itemView) {
        super(itemView);
        // Colors in initData are resolved through this context, taken from the row view itself.
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);

    }


    @SuppressLint("SetTextI18n")
    public void initData(PayTypeItem item, PayTypeClickListener listener) {
        // Selected rows get a dark price color and a visible shade image; unselected rows hide the
        // shade with INVISIBLE, which keeps its space so the layout does not shift.
        if (item.isSelected()) {
            // 点击选中
            checkItem(true,
                    R.color.color_E4B66B,
                    R.color.white);
            mMonthPriceTv.setTextColor(mContext.getResources().getColor(R.color.color_262626));
            mShadeIV.setVisibility(View.VISIBLE);
        } else {
            checkItem(false,
                    R.color.color_f7E9d2,
                    R.color.color_CC9D51);
            mMonthPriceTv.setTextColor(mContext.getResources().getColor(R.color.color_727272));
            mShadeIV.setVisibility(View.INVISIBLE);
        }

        mVipDes.setText(item.getVipDesc());
        // 显示是否推荐
        if (!TextUtils.isEmpty(item.getRecommend())) {
            mRecommendTv.setVisibility(View.VISIBLE);
            mRecommendTv.setText(item.getRecommend());
            mRecommendTv.setGravity(Gravity.CENTER);
        } else {
            mRecommendTv.setVisibility(View.GONE);
        }

        mMonthPriceTv.setText(item.getMonthPrice());
        mDiscountPriceTv.setText(item.getDiscountPrice());
        // The original price gets a yuan sign prefixed here; the other two prices are shown
        // exactly as the item supplies them.
        mOriginalPriceTv.setText("￥" + item.getOriginalPrice());
        // The handler is replaced on every bind so a recycled row never fires with the item it
        // showed before.
        mSelectParentRL.setOnClickListener(null);
        mSelectParentRL.setOnClickListener(v -> {
            // Maps the item's type code to a statistics label, for example type "3" gives "month";
            // any code other than "1" to "5" leaves the label empty, and a null type makes the
            // string switch throw a NullPointerException.
            String position = "";
            switch (item.getType()) {
                case "1":
                    position = "temporary";
                    break;
                case "2":
                    position = "day";
                    break;
                case "3":
                    position = "month";
                    break;
                case "4":
                    position = "quarter";
                    break;
                case "5":
                    position = "year";
                    break;
            }

            VipDetailPageStatisticUtil.vipPriceClick(position);
            // The listener is captured from this bind; if it is null, the tap throws after the
            // statistics call has already run.
            listener.onItemClick(v, item);
        });


        // Fires on every bind, including rebinds caused by scrolling or selection changes, so the
        // count reflects bindings rather than unique views.
        VipDetailPageStatisticUtil.vipPriceSlide(item.getMonthPrice());

    }

    /**
     * setSelected lets any state-based drawable on the row container switch appearance; only
     * txtColor is used, applied to the description text.
     */
    private void checkItem(boolean select, int alphaColor, int txtColor) {
        mSelectParentRL.setSelected(select);
        mVipDes.setTextColor(MainApp.getContext().getResources().getColor(txtColor));
    }

    public void setOnClick(PayTypeClickListener listener) {
        this.onClick = listener;
    }

    /**
     * Receives the tapped view and the bound item, so the caller can update selection and rebind.
     */
    public interface PayTypeClickListener {
        void onItemClick(View view, PayTypeItem item);
    }
}
