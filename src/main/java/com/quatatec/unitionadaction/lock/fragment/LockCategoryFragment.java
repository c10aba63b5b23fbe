package com.quatatec.unitionadaction.lock.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.quatatec.unitionadaction.lock.face.ILockClickCallback;
import com.quatatec.unitionadaction.lock.model.InformationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 锁屏资讯页：向百度资讯请求内容；点击交给 ILockClickCallback
 */
public class LockCategoryFragment extends Fragment {
    private static final String KEY_MODEL = "information_model";
    private static final int CHANNEL_RECOMMEND = 1022;

    public ILockClickCallback mLockClickCallback;
    public final List<IBasicCPUData> mDataList = new ArrayList<>();

    public static LockCategoryFragment newInstance(InformationModel model) {
        LockCategoryFragment fragment = new LockCategoryFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    public void setILockListener(ILockClickCallback callback) {
        mLockClickCallback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setOnClickListener(v -> {
            if (mLockClickCallback != null) {
                mLockClickCallback.newsItemClick();
            }
        });
        InformationModel model = (InformationModel) requireArguments().getSerializable(KEY_MODEL);
        NativeCPUManager manager = new NativeCPUManager(inflater.getContext(), model.baiDuInformationAppId, new NativeCPUManager.CPUAdListener() {
            @Override
            public void onAdLoaded(List<IBasicCPUData> list) {
                mDataList.addAll(list);
            }

            @Override
            public void onAdError(String message, int statusCode) {
            }

            @Override
            public void onDisLikeAdClick(int position, String reason) {
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }
        });
        manager.setRequestParameter(new CPUAdRequest.Builder().setCustomUserId(model.oAid).build());
        manager.loadAd(1, CHANNEL_RECOMMEND, true);
        return root;
    }
}
