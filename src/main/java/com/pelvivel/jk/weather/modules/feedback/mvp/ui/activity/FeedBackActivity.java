/*
 * Collects a feedback text, an optional contact string and up to four photos, hands them with
 * device details to FeedBackSubmitService, and closes the screen. photolist drives the photo grid
 * through ImageAdapter and always ends with the shared placeholder bean, so real photos sit at
 * indexes 0 to size-2. Gallery picks arrive through onReceiveList, camera shots through
 * onActivityResult with request code 10086, and deletions through del. The feed bean is filled in
 * two steps: device fields in setFeedBack during initData, then text and contact in setContent on
 * submit. Group numbers from the presenter are shown as tappable links that open a join link or
 * else copy the number.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.feedback.bean.FeedBackBean;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;
import com.hy.jk.weather.modules.feedback.bean.QQGroupEntity;
import com.pelvivel.jk.weather.modules.feedback.mvp.presenter.FeedBackPresenter;
import com.pelvivel.jk.weather.modules.feedback.service.FeedBackSubmitService;
import com.pelvivel.jk.weather.modules.image.ChooseImageMainActivity;
import com.pelvivel.jk.weather.modules.widget.MyGridView;
import com.jess.arms.di.component.AppComponent;
import com.quatatec.statistics.NPStatisticHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import com.tbruyelle.rxpermissions2.RxPermissions;
import unnamed.AppVersion;
import unnamed.CallbackDefaults;
import unnamed.ActivityLauncher;
import unnamed.PermissionCallback;
import com.comm.xn.libary.utils.SystemInfoUtils;
import unnamed.LocationUtils;
import unnamed.ClickUtils3;
import unnamed.PreferenceHelper;
import unnamed.NavigationUtil;
import unnamed.FlashPermissionHelper;
import unnamed.ToastUtils;
import unnamed.EventTracker;
import app.dialog.LoadingDialog;
import unnamed.CommonUtils;
import unnamed.FileUtils;
import com.pelvivel.jk.weather.modules.feedback.di.component.DaggerFeedBackComponent;
import unnamed.ImageListEvent;
import com.pelvivel.jk.weather.modules.feedback.mvp.contract.FeedBackContract;
import unnamed.ImagePickListener;
import unnamed.ImagePickerDialog;
import unnamed.ImageConfig;
import unnamed.DensityUtils;

/**
 * 提交信息反馈
 */
public class FeedBackActivity extends BaseSettingActivity<FeedBackPresenter> implements FeedBackContract.View {
    @BindView(R.id.edit_reason)
    public EditText editReason;
    @BindView(R.id.edit_info)
    public EditText editInfo;
    @BindView(R.id.btn_submit)
    public RelativeLayout btnSubmit;
    @BindView(R.id.gv)
    public MyGridView gv;
    @BindView(R.id.tv_nums)
    public TextView tvNums;
    @BindView(R.id.commtitle_back)
    public ImageView backIv;
    @BindView(R.id.layout_qq_group)
    public LinearLayout mLayoutQQGroup;
    public View v;
    public LoadingDialog dialogView;
    public Context context;
    public int imagewidth;
    public String currentPhotoPath;
    /**
     * A single FeedBackBean is reused by setFeedBack and setContent, so the device fields set at
     * start are still in the bean sent on submit.
     */
    public FeedBackBean feed = new FeedBackBean();
    /**
     * Placeholder entry for the "add image" cell; the same instance is appended again after every
     * list change so that it stays last.
     */
    public ImageInfoBean bean = new ImageInfoBean();
    /**
     * Selected photos followed by the placeholder: size 1 means no photos, and size 5 means the
     * four-photo limit is reached.
     */
    public ArrayList<ImageInfoBean> photolist = new ArrayList<>();
    public ImageAdapter adapter;
    /**
     * Passed to the chooser as its maximum and shown in the limit toast; the size checks elsewhere
     * compare against 5 because of the trailing placeholder.
     */
    public int IMAGE_COUNT = 4;
    public RxPermissions mRxPermissions;
    /**
     * Handles the choice made in ImagePickerDialog by matching the label against string resources,
     * so a label matching neither does nothing.
     */
    public ImagePickListener listener = new ImagePickListener() {
        @Override
        public void onItemIndex(int index) {
        }

        @Override
        public void onItemSelected(String name) {
            // The gallery path needs storage permission; when it is already granted lookPhoto runs
            // directly, otherwise only the helper's success callback reaches it.
            if (getString(R.string.fromphoto).equals(name)) {
                if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Preference keyed by the permission name, passed to the helper as its
                    // first-time flag.
                    boolean firstTime = PreferenceHelper.getInstance().getBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
                    FlashPermissionHelper.getInstance().showInAppPermissionDialog(FeedBackActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", "相册", firstTime, new PermissionCallback() {
                        @Override
                        public void onPermissionFailureWithAskNeverAgain(List<String> deniedList) {
                            CallbackDefaults.onPermissionFailureWithAskNeverAgain(this, deniedList);
                        }

                        @Override
                        public void onPermissionFailure(List<String> deniedList) {
                            CallbackDefaults.onPermissionFailure(this, deniedList);
                        }

                        @Override
                        public void onPermissionSuccess() {
                            lookPhoto();
                        }

                        @Override
                        public void onShow(View view) {
                            CallbackDefaults.onShow(this, view);
                        }

                        @Override
                        public void onCancel() {
                            CallbackDefaults.onCancel(this);
                        }

                        @Override
                        public void onDismiss() {
                            CallbackDefaults.onDismiss(this);
                        }

                        @Override
                        public void onResult(boolean isAllGranted) {
                            CallbackDefaults.onResult(this, isAllGranted);
                        }

                        @Override
                        public void onRationale(List<String> deniedList) {
                            CallbackDefaults.onRationale(this, deniedList);
                        }

                        @Override
                        public void onOkClick(View view) {

                        }
                    });
                } else {
                    lookPhoto();
                }
            } else if (getString(R.string.takephoto).equals(name)) {
                // The camera path mirrors the gallery path, using the camera permission and
                // takePhoto.
                if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    boolean firstTime = PreferenceHelper.getInstance().getBoolean(Manifest.permission.CAMERA, false);
                    FlashPermissionHelper.getInstance().showInAppPermissionDialog(FeedBackActivity.this, Manifest.permission.CAMERA, "摄像头", "", firstTime, new PermissionCallback() {
                        @Override
                        public void onPermissionFailureWithAskNeverAgain(List<String> deniedList) {
                            CallbackDefaults.onPermissionFailureWithAskNeverAgain(this, deniedList);
                        }

                        @Override
                        public void onPermissionFailure(List<String> deniedList) {
                            CallbackDefaults.onPermissionFailure(this, deniedList);
                        }

                        @Override
                        public void onPermissionSuccess() {
                            takePhoto();
                        }

                        @Override
                        public void onShow(View view) {
                            CallbackDefaults.onShow(this, view);
                        }

                        @Override
                        public void onCancel() {
                            CallbackDefaults.onCancel(this);
                        }

                        @Override
                        public void onDismiss() {
                            CallbackDefaults.onDismiss(this);
                        }

                        @Override
                        public void onResult(boolean isAllGranted) {
                            CallbackDefaults.onResult(this, isAllGranted);
                        }

                        @Override
                        public void onRationale(List<String> deniedList) {
                            CallbackDefaults.onRationale(this, deniedList);
                        }

                        @Override
                        public void onOkClick(View view) {

                        }
                    });
                } else {
                    takePhoto();
                }
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this view and injects mPresenter, which initData then
        // uses to request the group list.
        DaggerFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRxPermissions = new RxPermissions(this);
        // Keeps the keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        context = this;
        // 列表最后一项是“添加图片”的占位
        bean.path = "addimage";
        // Seeding the list before setPhoto means the grid first shows only the add cell.
        photolist.add(bean);
        setPhoto();
        EventTracker.trackPageShow("page_feedback", "反馈页面展示");
        CommonUtils.bindTextCounter(context, editReason, tvNums, 80);
        editReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button looks enabled from five characters, matching the minimum checked in
                // onClick; the alpha is only visual and does not block taps.
                if (s.length() > 4) {
                    btnSubmit.setAlpha(1.0f);
                } else {
                    btnSubmit.setAlpha(0.3f);
                }
            }
        });
        // Device details go into feed now, so setContent only has to add the typed fields later.
        setFeedBack();
        // The result comes back through showQQGroupList.
        mPresenter.requestQqGroup();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10086 is the request code that takePhoto uses for the camera intent.
        if (requestCode == 10086) {
            CommonUtils.logDebug("10086");
            // Resets NavigationUtil.isJalneNiaBlocked, which takePhoto set to true when it
            // launched the camera.
            NavigationUtil.isJalneNiaBlocked = false;
            // currentPhotoPath is set in takePhoto only when an image file was created, so an
            // empty path means there was no capture target.
            if (CommonUtils.isEmpty(currentPhotoPath)) {
                CommonUtils.showToast(context, "拍照失败");
                return;
            }
            if (resultCode == Activity.RESULT_OK) {
                if (!CommonUtils.isEmpty(photolist)) {
                    int size = photolist.size();
                    ImageInfoBean beanPhoto = new ImageInfoBean();
                    beanPhoto.path = currentPhotoPath;
                    // Overwrites the placeholder slot with the new photo, then appends the
                    // placeholder again; for example [a, add] becomes [a, new, add]. A result
                    // other than RESULT_OK leaves the list unchanged.
                    photolist.set((size - 1), beanPhoto);
                    photolist.add(bean);

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Subscriber
    public void onReceiveList(ImageListEvent event) {
        ArrayList<ImageInfoBean> images = event.getImages();
        if (CommonUtils.isEmpty(images)) {
            return;
        }
        // Removing the list from itself empties it while keeping the same instance that the
        // adapter holds.
        photolist.removeAll(photolist);
        photolist.addAll(images);
        photolist.add(bean);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loading(String message, long duration) {
        if (dialogView == null) {
            dialogView = new LoadingDialog(this);
        }
        dialogView.show();
        dialogView.setMessage(message);
    }

    @Override
    public void missLoad() {
        // dialogView exists only after loading has run at least once.
        dialogView.dismiss();
    }

    @Override
    public void returnOkOrFail(int result) {
        // 1 means success; any other value re-enables submit, finishes the screen and shows the
        // failure toast.
        if (result == 1) {
            CommonUtils.showMessageToast("提交反馈成功");
            missLoad();
            killMyself();
        } else {
            btnSubmit.setClickable(true);
            killMyself();
            CommonUtils.showMessageToast("提交反馈失败");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        CommonUtils.showMessageToast(message);
        // Re-enabled so the user can retry after a message from the presenter.
        btnSubmit.setClickable(true);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            EventTracker.trackClick("feedback_summit", "返回提交");
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.btn_submit, R.id.commtitle_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Drops repeated taps that fall within the helper's fast-click window.
                if (ClickUtils3.isFastClick()) {
                    return;
                }
                // Needs at least five characters; shorter text shows a toast and keeps the screen
                // open.
                if (editReason.getText().length() < 5) {
                    ToastUtils.showShortToast("少于5个字，无法提交哟！");
                    break;
                }
                // Disabled before the service starts so that a second tap cannot send the feedback
                // twice.
                btnSubmit.setClickable(false);
                feed = setContent();

                NPStatisticHelper.feedbackClick("提交", "反馈页面");
                Intent intent=new Intent(context,FeedBackSubmitService.class);
                // The list is sent with its trailing placeholder; hasImage tells the service
                // whether any real photo is present, and a size of 1 means the placeholder only.
                intent.putExtra("photolist",photolist);
                if (CommonUtils.isEmpty(photolist)||photolist.size()==1){
                    intent.putExtra("hasImage",false);
                }else {
                    intent.putExtra("hasImage",true);
                }
                intent.putExtra("bean",feed);
                // A failure to start the service is only logged and the screen still closes, so
                // nothing is sent in that case.
                try {
                    startService(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Closes right away; any further work happens in the service.
                FeedBackActivity.this.finish();
                break;

            case R.id.commtitle_back:
                FeedBackActivity.this.finish();
                break;

            default:
                break;
        }
    }

    /**
     * Writes the typed text and contact into the shared feed bean and returns that same instance.
     */
    private FeedBackBean setContent() {
        feed.setContent(editReason.getText().toString());
        feed.setPhoneNumber(editInfo.getText().toString());
        return feed;
    }


    private void setFeedBack() {
        // Resolution is stored as width "x" height; for example 1080 and 2340 give "1080x2340".
        int widthPixels = DensityUtils.getWidth(context);
        int heightPixels = DensityUtils.getHeight(context);
        feed.setMachineVersion(AppVersion.getVersion());
        feed.setMachineType(SystemInfoUtils.getModel());
        feed.setResolvingPower(widthPixels + "x" + heightPixels);
        feed.setManufacture(SystemInfoUtils.getBrand());
        feed.setPositionInfo(LocationUtils.getPositionInfo());
        // Network type comes from a stored preference and is empty when it is not set.
        String location_network_key = PreferenceHelper.getInstance().getString("LOCATION_NETWORK_KEY", "");
        feed.setNetworkType(location_network_key);
    }

    /**
     * Storage check that calls takePhoto once permission is granted, or lookPhoto when it was
     * already granted.
     */
    private void setStorePermission() {
        if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            boolean firstTime = PreferenceHelper.getInstance().getBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
            FlashPermissionHelper.getInstance().showInAppPermissionDialog(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, "摄像头", "", firstTime, new PermissionCallback() {
                @Override
                public void onPermissionFailureWithAskNeverAgain(List<String> deniedList) {
                    CallbackDefaults.onPermissionFailureWithAskNeverAgain(this, deniedList);
                }

                @Override
                public void onPermissionFailure(List<String> deniedList) {
                    CallbackDefaults.onPermissionFailure(this, deniedList);
                }

                @Override
                public void onPermissionSuccess() {
                    takePhoto();
                }

                @Override
                public void onShow(View view) {
                    CallbackDefaults.onShow(this, view);
                }

                @Override
                public void onCancel() {
                    CallbackDefaults.onCancel(this);
                }

                @Override
                public void onDismiss() {
                    CallbackDefaults.onDismiss(this);
                }

                @Override
                public void onResult(boolean isAllGranted) {
                    CallbackDefaults.onResult(this, isAllGranted);
                }

                @Override
                public void onRationale(List<String> deniedList) {
                    CallbackDefaults.onRationale(this, deniedList);
                }

                @Override
                public void onOkClick(View view) {

                }
            });
        } else {
            lookPhoto();
        }
    }

    @Override
    public void lookPhoto() {
        Intent intent = new Intent(context, ChooseImageMainActivity.class);
        ArrayList<ImageInfoBean> temp = new ArrayList<>();
        if (!CommonUtils.isEmpty(photolist)) {
            if (photolist.size() >= 1) {
                for (int i = 0; i < photolist.size() - 1; i++) {
                    temp.add(photolist.get(i));
                }
            }
        }
        intent.putExtra("images", temp);
        // The chooser's maximum is set through static config before it launches.
        ImageConfig.setMaxCount(IMAGE_COUNT);
        startActivity(intent);
    }

    @Override
    public void takePhoto() {
        // Size 5 is four photos plus the placeholder.
        if (photolist.size() == 5) {
            CommonUtils.showToast(context, "最多" + IMAGE_COUNT + "张");
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // A null file shows the storage toast and skips the camera launch, leaving
            // currentPhotoPath as it was.
            File file = FileUtils.createImageFile();
            if (file != null) {
                CommonUtils.logDebug("file.getAbsolutePath():" + file.getAbsolutePath());
                currentPhotoPath = file.getAbsolutePath();
                Uri uriForFile;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    uriForFile = FileProvider.getUriForFile(context, getActivity().getPackageName() + ".fileprovider", file);
                } else {
                    uriForFile = Uri.fromFile(file);
                }
                // The camera writes the full image into this file, so onActivityResult reads
                // currentPhotoPath instead of the returned intent data.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
                startActivityForResult(intent, 10086);
                NavigationUtil.isJalneNiaBlocked = true;
            } else {
                CommonUtils.showToast(context, "找不到内存卡");
            }
        }
    }

    /**
     * The adapter wraps photolist itself, so list changes appear after notifyDataSetChanged.
     */
    private void setPhoto() {
        adapter = new ImageAdapter(photolist);
        gv.setAdapter(adapter);
    }

    /**
     * position comes from the tapped cell; the placeholder cell hides its delete button, so only
     * real photos are removed here.
     */
    private void del(int position) {
        photolist.remove(position);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Grid adapter with one cell per photolist entry, where the last cell is the add button.
     */
    public class ImageAdapter extends BaseAdapter {
        public List<ImageInfoBean> images = new ArrayList<ImageInfoBean>();

        public ImageAdapter(List<ImageInfoBean> images) {
            this.images = images;
        }

        public List<ImageInfoBean> getImages() {
            return images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each cell's listeners capture position, which stays correct because every list
            // change is followed by notifyDataSetChanged.
            View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.image_fl, null);
            ImageView image = (ImageView) view.findViewById(R.id.iv);
            final ImageView iv_del = (ImageView) view.findViewById(R.id.iv_del);

            // The last position is the placeholder and shows the add icon with no delete button;
            // other cells load their photo path with 3dp rounded corners.
            if (position == photolist.size() - 1) {
                Glide.with(getBaseContext()).load(R.mipmap.addimage).into(image);
                iv_del.setVisibility(View.GONE);
            } else {
                iv_del.setVisibility(View.VISIBLE);
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(parent.getContext(), 3.0f)));
                Glide.with(getBaseContext()).load(photolist.get(position).path).apply(options).into(image);
            }

            iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    del(position);
                }
            });

            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the add cell reacts to taps: at the limit it shows a toast, otherwise
                    // it opens the source dialog with listener.
                    if (position == photolist.size() - 1) {
                        if (!CommonUtils.isEmpty(photolist)) {
                            if (photolist.size() == 5) {
                                CommonUtils.showMessageToast("最多上传4张图片");
                                return;
                            }
                        }
                        new ImagePickerDialog(FeedBackActivity.this, listener).show();
                    }
                }
            });
            return view;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timing that onResume started.
        NPStatisticHelper.onViewPageEnd("feedback_page", "home_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        NPStatisticHelper.onViewPageStart("feedback_page");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ActivityLauncher.launchActivity(this, intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showData(QQGroupEntity entity) {
    }

    @Override
    public void showQQGroupList(List<String> qqList, List<String> qqKeyList) {
        // Each number needs a key at the same index in qqKeyList, and a shorter key list throws
        // IndexOutOfBoundsException. Views are appended, so a second call adds another set.
        if (qqList != null && qqList.size() > 0) {
            mLayoutQQGroup.setVisibility(View.VISIBLE);
            for (int i = 0; i < qqList.size(); i++) {
                // 4dp right margin between the links.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.rightMargin = DensityUtils.dp2px(this, 4.0f);
                mLayoutQQGroup.addView(addQQNumberView(qqList.get(i), qqKeyList.get(i)), params);
            }
        }
    }

    public TextView addQQNumberView(String qqNumber, final String qqKey) {
        TextView tvQQNumber = new TextView(this);
        tvQQNumber.setText(qqNumber);
        tvQQNumber.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        tvQQNumber.setTextColor(ContextCompat.getColor(this, R.color.color_1E9DFF));
        tvQQNumber.setOnClickListener(view -> {
            // If no app handles the join link, the number is copied to the clipboard and a toast
            // says so; the click is tracked only on this fallback.
            boolean isSuccess = joinQQGroup(qqKey);
            if (!isSuccess) {
                //复制到剪贴板
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("content", qqNumber);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShortToast("QQ号已复制，快去加群！");

                NPStatisticHelper.feedbackClick("QQ群", "反馈页面");
            }
        });
        return tvQQNumber;
    }

    /**
     * 发起添加QQ群流程
     *
     * @param key 加群用的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     */
    public boolean joinQQGroup(String key) {
        // Appends the key to a join link; startActivity throws when no installed app handles the
        // scheme, and that case returns false.
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

}
