/*
 * Binds a single-picture ad row: title or summary, source, one poster image and an action label
 * that tracks whether the advertised app is installed, downloading or downloaded. setData fills
 * the views, then wires a root click that tries the deep link and falls back to openLandingPage,
 * and a label click that launches, installs or downloads the app. Monitor URL lists go to
 * YdInfoAdReportManager at each step. The label text is the only state shared between binding and
 * the label click handler, so both must use the same strings.
 */
package com.quatatec.adengine.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvivel.webpage.entity.WebPageEntity;
import com.jess.arms.utils.ThirdViewUtil;
import com.quatatec.adengine.R2;
import com.quatatec.adengine.adapter.YdInfoStreamAdapter;
import com.quatatec.adengine.bean.ResultBean;
import com.quatatec.adengine.http.utils.AppInfoUtils;
import com.quatatec.adengine.utils.YdInfoAdReportManager;
import com.quatatec.statistics.util.DataCollectUtils;

import unnamed.AppDownloadInfo;
import unnamed.CenterCrop;
import unnamed.DensityUtils;
import unnamed.DownloadManager;
import unnamed.DownloadRequest;
import unnamed.DrawableTransitionOptions;
import unnamed.GlideRequestManager;
import unnamed.GuideClickTracker;
import unnamed.ImageRequestOptions;
import unnamed.RadiusTransform;
import unnamed.TaskEndListener;
import unnamed.ToastUtils;

/**
 * 小图
 */
public class YiDianInfoAdSmallOnePicHolder extends RecyclerView.ViewHolder {
    @BindView(R2.id.tv_title)  //标题
    public TextView tvTitle;

    @BindView(R2.id.tv_source)   //来源
    public TextView tvSource;

    @BindView(R2.id.img_one)   //海报图
    public ImageView imgOne;

    @BindView(R2.id.tv_creative_content)   //行动按钮
    public TextView tvCreativeContent;

    @BindView(R2.id.ll_info_stream_root)   //广告组件展示
    public LinearLayout ll_info_stream_root;


    /**
     * 图片加载请求参数
     */
    public ImageRequestOptions requestOptions=new ImageRequestOptions()
            .transforms(new CenterCrop(),new RadiusTransform(DensityUtils.dp2pxRounded(itemView.getContext(),3.0f)));

    public YdInfoStreamAdapter adapter;

    /**
     * requestOptions is initialized after super(itemView) returns, so its radius can use
     * itemView's context; bindTarget then fills the annotated view fields.
     */
    public YiDianInfoAdSmallOnePicHolder(@NonNull View itemView, YdInfoStreamAdapter adapter){
        super(itemView);
        this.adapter = adapter;
        ThirdViewUtil.bindTarget(this, itemView);
    }

    /**
     * Starts the launcher intent of the named package and silently does nothing when the package
     * manager returns null.
     */
    private void installApp(Context context, String packageName) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            context.startActivity(launchIntent);
        }
    }

    /**
     * Opens the in-app web page route with the ad's title and URL in a fixed style; both the
     * failed-deep-link fallback and the no-deep-link path end here.
     */
    private void openLandingPage(com.quatatec.adengine.bean.ResultBean infoStreamEntity) {
        Bundle bundle = new Bundle();
        bundle.putString("title", infoStreamEntity.getTitle());
        bundle.putString("url", infoStreamEntity.getUrl());
        bundle.putBoolean("isDarkFont", false);
        bundle.putBoolean("isBlueStyle", true);//设置页面样式
        bundle.putString("fromSourcePageId", infoStreamEntity.getPageid());//设置来自哪个页面ID
        bundle.putString("currentPageId", "ad_landing_page");//设置当前页面ID
        GuideClickTracker.navigate(itemView.getContext(), "/app/WebpageActivity", bundle);
    }

    /**
     * A null entity returns before any view changes, leaving the previous item's content and
     * listeners bound; position is not read.
     */
    public void setData(final com.quatatec.adengine.bean.ResultBean infoStreamEntity, int position){
        if(infoStreamEntity == null) { 
            return;
        }

        tvSource.setText(infoStreamEntity.getSource());
        // Tagging the label with this entity lets the download callback tell whether the row still
        // shows the same ad.
        tvCreativeContent.setTag(infoStreamEntity);
        final String url = infoStreamEntity.getActionUrl();
        // The single image field is loaded on every bind with the shared 3dp rounded-corner
        // options.
        GlideRequestManager.with(itemView.getContext())
                .load(infoStreamEntity.getImage())
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(requestOptions)
                .into(imgOne);

        // Template "4" shows the raw title and hides the label; other templates prefer the summary
        // and compute the label text below.
        if(TextUtils.equals(infoStreamEntity.getTemplate(),"4")){
            tvTitle.setText(infoStreamEntity.getTitle());
            tvCreativeContent.setVisibility(View.GONE);
        }else{
            tvTitle.setText(TextUtils.isEmpty(infoStreamEntity.getSummary())?infoStreamEntity.getTitle():infoStreamEntity.getSummary());
            tvCreativeContent.setVisibility(View.VISIBLE);
            // An installed package outranks download state and yields 打开.
            if (!TextUtils.isEmpty(infoStreamEntity.getPn())&&AppInfoUtils.isAppInstalled(itemView.getContext(), infoStreamEntity.getPn())) {
                tvCreativeContent.setText("打开");
            }else if (TextUtils.isEmpty(url)) {
                // No action URL means nothing to download, so the label is hidden.
                tvCreativeContent.setVisibility(View.GONE);
            }else {
                String contentDisposition = "";
                String mimeType =  "application/vnd.android.package-archive";
                // The APK file name guessed here is recomputed the same way in the install branch
                // and in taskEnd, so all three look at the same AppDownloadInfo.
                String tempFileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
                String fileName =((TextUtils.isEmpty(contentDisposition)) ? tempFileName : "");
                AppDownloadInfo info = new AppDownloadInfo.Builder(itemView.getContext(), url)
                        .fileName(fileName)
                        .build();
                // An ongoing download is checked before a finished one, so 下载中 wins over 立即安装.
                boolean isDownloading = info.isDownloading();
                if (isDownloading) {
                    tvCreativeContent.setText("下载中");
                } else {
                    final boolean isDownloaded = info.isDownloaded();
                    if (isDownloaded) {
                        tvCreativeContent.setText("立即安装");
                    } else {
                        tvCreativeContent.setText("立即下载");
                    }
                }

            }
        }

        ll_info_stream_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean deepLinded = false;

                // With a deep link, Al monitors are reported before the launch attempt and Alf
                // monitors only once it has succeeded.
                if (!TextUtils.isEmpty(infoStreamEntity.getDeepLinkUrl())) {
                    try {
                        if (infoStreamEntity.getAlMonitorUrls() != null) {  //deeplink 轮询监测url
                            YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getAlMonitorUrls());
                        }
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri url = Uri.parse(infoStreamEntity.getDeepLinkUrl());
                        intent.setData(url);
                        itemView.getContext().startActivity(intent);
                        // Stays false if startActivity throws, for example when no activity
                        // handles the URI.
                        deepLinded = true;
                    } catch (Exception e) {

                    }
                    if (deepLinded) {
                        if (infoStreamEntity.getAlfMonitorUrls() != null) {//deeplink 激活轮询监测url
                            YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getAlfMonitorUrls());
                        }
                    } else {
                        // After a failed deep link the landing page opens directly, without the
                        // click monitors or analytics event sent on the no-deep-link path.
                        openLandingPage(infoStreamEntity);
                    }

                }else {

                    // Reached only when the entity has no deep link at all.
                    if (infoStreamEntity.getClickMonitorUrls() != null) {
                        YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getClickMonitorUrls());
                    }
                    DataCollectUtils.collectClick("info_item_click", "信息流点击");
                    WebPageEntity webPageDto = new WebPageEntity();
                    webPageDto.url = infoStreamEntity.getUrl();
                    webPageDto.title = infoStreamEntity.getTitle();
                    webPageDto.isDarkFont = false;
                    webPageDto.isBlueStyle = true;
                    openLandingPage(infoStreamEntity);
                }
            }
        });

        tvCreativeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text selects the action, so it must match the strings written in
                // setData exactly; 下载中 deliberately takes no action.
                if (TextUtils.equals(tvCreativeContent.getText().toString(),"打开")){
                    installApp(itemView.getContext(), infoStreamEntity.getPn());
                }else if(TextUtils.equals(tvCreativeContent.getText().toString(),"下载中")){

                }else if(TextUtils.equals(tvCreativeContent.getText().toString(),"立即安装")){
                    // Rebuilds the download info from the bound URL to locate the finished APK and
                    // hand it to the installer.
                    String contentDisposition = "";
                    String mimeType =  "application/vnd.android.package-archive";
                    String tempFileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
                    String fileName =((TextUtils.isEmpty(contentDisposition)) ? tempFileName : "");
                    AppDownloadInfo info = new AppDownloadInfo.Builder(itemView.getContext(), url)
                            .fileName(fileName)
                            .build();
                    DownloadManager.install(itemView.getContext(),info.getFile());
                }else {
                    // Both 立即下载 and any unexpected label start a download, but only 立即下载 shows the
                    // toast and switches the label to 下载中.
                    if(TextUtils.equals(tvCreativeContent.getText().toString(),"立即下载")){
                        ToastUtils.show(Toast.makeText(itemView.getContext(), "开始下载", Toast.LENGTH_LONG));
                        tvCreativeContent.setText("下载中");
                    }

                    // Start-of-download monitors, Cd then Std, fire before the request is handed
                    // to DownloadManager.
                    if (infoStreamEntity.getCdMonitorUrls() != null) { //开始下载
                        YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getCdMonitorUrls());
                    }
                    if(infoStreamEntity.getStdMonitorUrls()!= null){//下载开始轮询
                        YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getStdMonitorUrls());
                    }

                    DownloadRequest downloadRequest = new DownloadRequest.Builder(itemView.getContext(), infoStreamEntity.getActionUrl()).build();
                    DownloadManager.getInstance().start(downloadRequest, new TaskEndListener() {
                        @Override
                        public void taskEnd() {
                            // When the row still shows this entity, the label is recomputed from
                            // disk: a downloaded file gives 立即安装, otherwise it returns to 立即下载 so
                            // a tap starts the download again.
                            if (tvCreativeContent.getTag() == infoStreamEntity) {
                                AppDownloadInfo info = new AppDownloadInfo.Builder(itemView.getContext(), url)
                                        .fileName(URLUtil.guessFileName(url, "", "application/vnd.android.package-archive"))
                                        .build();
                                tvCreativeContent.setText(info.isDownloaded() ? "立即安装" : "立即下载");
                            }

                            // Fid monitors are reported whether or not the row was recycled.
                            if (infoStreamEntity.getFidMonitorUrls() != null) {
                                YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getFidMonitorUrls());
                            }
                        }
                    });
                }

            }
        });
    }
}
