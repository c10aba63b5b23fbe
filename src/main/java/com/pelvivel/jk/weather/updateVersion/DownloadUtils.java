/*
 * Downloads and installs APK files by two routes. The system route, downloadBySystem, maps a task
 * key to its own busy flag in Constants and its own preference keys. It then either reinstalls a
 * file already fetched from the same URL, or queues a DownloadManager request, records the URL,
 * target path and download id in preferences, and registers a completion receiver for that key.
 * downloadResult later reads those records back under the same keys, installs on success and
 * deletes the file on failure. The OkHttp route, the download overloads, enqueues a call whose
 * callback class receives the listener and save path.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import code.project.app.update.callback.DownloadCallback;
import code.project.app.update.callback.DownloadWithPathCallback;
import code.project.app.update.callback.DownloadHandlerListener;

import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.constant.Constants;
import com.pelvivel.jk.weather.main.broadcast.download.CalculateOperateFourReceiver;
import com.pelvivel.jk.weather.main.broadcast.download.CalculateOperateOneReceiver;
import com.pelvivel.jk.weather.main.broadcast.download.CalculateOperateThreeReceiver;
import com.pelvivel.jk.weather.main.broadcast.download.CalculateOperateTwoReceiver;
import com.pelvivel.jk.weather.main.broadcast.download.DeskInteractionOperateReceiver;
import com.pelvivel.jk.weather.main.broadcast.download.FloatOperateReceiver;
import com.pelvivel.jk.weather.main.broadcast.download.MainOperateBarReceiver;
import com.pelvivel.jk.weather.main.broadcast.download.MainOperateTabScreenReceiver;
import com.pelvivel.jk.weather.main.broadcast.download.MainOperateVoiceAboveReceiver;
import com.pelvivel.jk.weather.main.broadcast.download.MainOperateWarnBelowReceiver;
import com.pelvivel.jk.weather.utils.AppInfoUtils;
import com.pelvivel.jk.weather.utils.SPUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class DownloadUtils {

    public static final String DOWNLOAD_DIR = "Download";
    /**
     * Read once when the class loads, so it holds the external storage root as it was at that
     * moment.
     */
    public static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * With a root of /storage/emulated/0 this is /storage/emulated/0/Download/geekWeatherFission_,
     * a prefix ending in an underscore rather than a full file name.
     */
    public static final String DOWNLOAD_PATH_APK = DOWNLOAD_PATH + "/" + DOWNLOAD_DIR + "/geekWeatherFission_";

    /**
     * Seconds, applied only as the OkHttp connect timeout; read and write timeouts are left at the
     * client defaults.
     */
    public static final int DEFAULT_TIMEOUT = 10;

    public static final String TAG = "DownloadUtils";

    /**
     * Listener handed to the OkHttp callbacks; progress is an int and success reports a string
     * named md5.
     */
    public interface OnDownloadListener {

        void onDownloadSuccess(String md5);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

    // 手机状态栏通知：会显示当前apk的下载以及下载成功后的安装提示
    public static void downloadBySystem(String url, Context context, String downloadTaskKey) {
        // Checked first because the switch below and changeDownState both switch on this key, and
        // a null key would throw there.
        if(TextUtils.isEmpty(downloadTaskKey)){
            return;
        }

        String downloadFilePathKey = "";
        String downloadUrlKey = "";

        // Every known task follows the same pattern: refuse with a toast while its Constants flag
        // is set, otherwise pick its own path key and URL key. An unknown key leaves both keys
        // empty, and the check at the top of the try then returns without doing anything.
        switch (downloadTaskKey){
            case "Main_Operate_Bar_DownloadTask":  //常规操作
                if(Constants.Main_Operate_Bar_DownloadState){
                    ToastUtils.setToastStrShort("应用下载中，请稍后！");
                    return;
                }
                downloadFilePathKey = "Main_Operate_Bar_DownloadFilePathKey";
                downloadUrlKey = "Main_Operate_Bar_DownloadUrlKey";

                break;
            case "Main_Operate_Tab_Screen_DownloadTask":  //常规操作
                if(Constants.Main_Operate_Tab_Screen_DownloadState){
                    ToastUtils.setToastStrShort("应用下载中，请稍后！");
                    return;
                }
                downloadFilePathKey = "Main_Operate_Tab_Screen_DownloadFilePathKey";
                downloadUrlKey = "Main_Operate_Tab_Screen_DownloadUrlKey";

                break;
            case "Main_Operate_Warn_Below_DownloadTask":  //预警以下操作
                if(Constants.Main_Operate_Warn_Below_DownloadState){
                    ToastUtils.setToastStrShort("应用下载中，请稍后！");
                    return;
                }
                downloadFilePathKey = "Main_Operate_Warn_Below_DownloadFilePathKey";
                downloadUrlKey = "Main_Operate_Warn_Below_DownloadUrlKey";
                break;
            case "Main_Operate_Voice_Above_DownloadTask":  //预警以上操作
                if(Constants.Main_Operate_Voice_Above_DownloadState){
                    ToastUtils.setToastStrShort("应用下载中，请稍后！");
                    return;
                }
                downloadFilePathKey = "Main_Operate_Voice_Above_DownloadFilePathKey";
                downloadUrlKey = "Main_Operate_Voice_Above_DownloadUrlKey";

                break;
            case "Float_Operate_DownloadTask":  //悬浮窗操作
                if(Constants.Float_Operate_DownloadState){
                    ToastUtils.setToastStrShort("应用下载中，请稍后！");
                    return;
                }
                downloadFilePathKey = "Float_Operate_DownloadFilePathKey";
                downloadUrlKey = "Float_Operate_DownloadUrlKey";

                break;
            case "Calculate_Operate_One_DownloadTask": //计算专属封面操作1
                if(Constants.Calculate_Operate_One_DownloadState){
                    ToastUtils.setToastStrShort("应用下载中，请稍后！");
                    return;
                }

                downloadFilePathKey = "Calculate_Operate_One_DownloadFilePathKey";
                downloadUrlKey = "Calculate_Operate_One_DownloadUrlKey";

                break;
            case "Calculate_Operate_Two_DownloadTask": //计算专属封面操作2
                if(Constants.Calculate_Operate_Two_DownloadState){
                    ToastUtils.setToastStrShort("应用下载中，请稍后！");
                    return;
                }

                downloadFilePathKey = "Calculate_Operate_Two_DownloadFilePathKey";
                downloadUrlKey = "Calculate_Operate_Two_DownloadUrlKey";

                break;
            case "Calculate_Operate_Three_DownloadTask": //计算专属封面操作3
                if(Constants.Calculate_Operate_Three_DownloadState){
                    ToastUtils.setToastStrShort("应用下载中，请稍后！");
                    return;
                }

                downloadFilePathKey = "Calculate_Operate_Three_DownloadFilePathKey";
                downloadUrlKey = "Calculate_Operate_Three_DownloadUrlKey";

                break;
            case "Calculate_Operate_Four_DownloadTask": //计算专属封面操作4
                if(Constants.Calculate_Operate_Four_DownloadState){
                    ToastUtils.setToastStrShort("应用下载中，请稍后！");
                    return;
                }

                downloadFilePathKey = "Calculate_Operate_Four_DownloadFilePathKey";
                downloadUrlKey = "Calculate_Operate_Four_DownloadUrlKey";

                break;
            case "Desk_Interaction_Operate_DownloadTask":  //桌面交互操作
                if(Constants.Desk_Interaction_Operate_DownloadState){
                    ToastUtils.setToastStrShort("应用下载中，请稍后！");
                    return;
                }
                downloadFilePathKey = "Desk_Interaction_Operate_DownloadFilePathKey";
                downloadUrlKey = "Desk_Interaction_Operate_DownloadUrlKey";

                break;
            default:
                break;
        }


        try {
            if (TextUtils.isEmpty(downloadUrlKey) || TextUtils.isEmpty(downloadFilePathKey)) {
                return;
            }
            // The stored value must be a String for this cast; an empty string means nothing has
            // been recorded for this task yet.
            String downLoadUrl = (String) SPUtils.get(MainApp.getContext(), downloadUrlKey, "");
            // Reuse applies only when the same URL was recorded before and its saved file still
            // exists as a regular file. In that case the file is installed directly and no new
            // download or flag change happens.
            if (!TextUtils.isEmpty(downLoadUrl) && url.equals(downLoadUrl)) {
                //路径存在，尝试获取地址
                String downLoadFilePath = (String) SPUtils.get(MainApp.getContext(), downloadFilePathKey, "");
                if(!TextUtils.isEmpty(downLoadFilePath)){
                    if (existsFile(downLoadFilePath)) {
                        install(context, downLoadFilePath);
                        return;
                    }
                }
            }
            // The URL is recorded before the download is queued, so a later call with the same URL
            // can take the reuse branch above. It is recorded even if storage turns out to be
            // unmounted.
            SPUtils.put(MainApp.getContext(), downloadUrlKey, url);

            // The busy flag is raised before the request is built, so a second tap on the same
            // task is refused by the switch above. The unmounted branch and the catch block lower
            // it again.
            changeDownState(downloadTaskKey, true);

            // 1. 加起始提示
            ToastUtils.setToastStrShort("应用下载中，请稍后！");

            // 2. 定义启动下载的intent
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url.trim()));
            // 3. 指定下载的类型application/vnd.android.package-archive
            request.setMimeType("application/vnd.android.package-archive");
            // 4. 允许被媒体扫描器扫描
            request.allowScanningByMediaScanner();
            // The system notification stays visible while the download runs and after it
            // completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // 5. 允许所计费的流量
            request.setAllowedOverMetered(true);
            // 6. 设置下载文件对于“下载管理”UI 可见
            request.setVisibleInDownloadsUi(true);
            // 7. 允许漫游状态下下载
            request.setAllowedOverRoaming(true);
            // 8. 仅允许在 WiFi 下下载
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);

            // 使用系统的方法自动去生成文件名
            String downloadUpdateApkFileName = URLUtil.guessFileName(url, "",
                    "application/vnd.android.package-archive");

            // A download is queued only when external storage is mounted; otherwise the task is
            // just marked idle again.
            if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                // Each download gets a new directory named by the current millisecond count. For
                // example, root /storage/emulated/0, millis 12345 and guessed name app.apk give
                // /storage/emulated/0/12345/app.apk.
                String downloadUpdateApkFilePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator + System.currentTimeMillis() + "/" + downloadUpdateApkFileName;

                // The path is saved before enqueueing so that downloadResult and downloadDefeated
                // can find the file through downloadFilePathKey.
                SPUtils.put(MainApp.getContext(), downloadFilePathKey, downloadUpdateApkFilePath);
                // Removes any regular file already at the target path before DownloadManager
                // writes there.
                deleteSingleFile(downloadUpdateApkFilePath);
                // 9. 设置 文件 存放的路径
                request.setDestinationUri(Uri.fromFile(new File(downloadUpdateApkFilePath)));

                LogUtils.w(TAG, "downloadUpdateApkFilePath:" + downloadUpdateApkFilePath);

                // 10. 获取下载管理器
                DownloadManager downloadService = (DownloadManager) MainApp.getContext()
                        .getSystemService(Context.DOWNLOAD_SERVICE);
                // 开始下载
                long downloadId = downloadService.enqueue(request);
                // 11. 以任务key保存下载的id
                SPUtils.put(MainApp.getContext(), downloadTaskKey, downloadId);

                // The id was stored under the task key itself just above, so downloadResult must
                // be given the task key as its id key. The receiver is registered only after that
                // id is saved.
                initDownLoadReceiver(downloadTaskKey);
            } else {
                changeDownState(downloadTaskKey, false);
            }

        } catch (Exception e) {
            // Any exception lands here, including a null url reaching url.trim() or an unparsable
            // URL, and the task is marked idle so it can be retried.
            e.printStackTrace();
            changeDownState(downloadTaskKey, false);
        }
    }


    // 抽离出下载失败的功能
    public static void downloadDefeated(String downloadFilePathKey) {

        // An empty key returns without reading preferences or showing a toast.
        if(TextUtils.isEmpty(downloadFilePathKey)){
            return;
        }

        String downloadFilePath = (String) SPUtils.get(MainApp.getContext(), downloadFilePathKey, "");
        // The failure toast appears only when a path had been recorded; the file is deleted if it
        // exists as a regular file.
        if (!TextUtils.isEmpty(downloadFilePath)) {
            deleteSingleFile(downloadFilePath);
            ToastUtils.setToastStrShort("下载失败！");
        } else {
            LogUtils.w(TAG, "downloadFilePath:" + "null");
        }
    }

    // 下载结果的处理
    public static void downloadResult(Context context, String downloadIdKey, String downloadFilePathKey) {
        // 1. 获取下载管理器
        DownloadManager downloadService = (DownloadManager) MainApp.getContext()
                .getSystemService(Context.DOWNLOAD_SERVICE);
        // 2.定义一个query，并初始化id
        DownloadManager.Query query = new DownloadManager.Query();

        // The manager and query are created first, but an empty key returns before any query is
        // issued.
        if (TextUtils.isEmpty(downloadIdKey)) {
            return;
        }
        // Falls back to id 0 when nothing is stored; the stored value must be a Long for this cast
        // to succeed.
        long downloadResultId = (long) SPUtils.get(MainApp.getContext(), downloadIdKey, 0l);
        // 3. 根据id获取下载的结果
        query.setFilterById(downloadResultId);
        // 4. 获取调用query之后的结果
        Cursor cursor = downloadService.query(query);
        // No row means DownloadManager has no record of the id, and the cursor is simply closed.
        if (cursor.moveToFirst()) {
            // 5.获取下载的状态
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            LogUtils.w(TAG, "status:" + status);
            // Paused, pending and running fall through to a single close, so only a final status
            // reaches install or cleanup. Nothing in this method changes the task's busy flag.
            switch (status) {
                case DownloadManager.STATUS_PAUSED:   //下载暂停
                    //暂停的话暂时不处理，继续等待系统去重试
                case DownloadManager.STATUS_PENDING:  //下载延迟
                    //延迟的话暂时不处理，继续等待系统去执行
                case DownloadManager.STATUS_RUNNING:  //正在下载
                    //正在下载中不处理
                    cursor.close();
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:  //下载完成
                    //安装新版本
                    if (TextUtils.isEmpty(downloadFilePathKey)) {
                        cursor.close();
                        return;
                    }
                    String downloadFilePath = (String) SPUtils.get(MainApp.getContext(), downloadFilePathKey, "");
                    LogUtils.w(TAG, "downloadFilePath1:" + downloadFilePath);
                    // An empty recorded path skips installation even though the download
                    // succeeded.
                    if (!TextUtils.isEmpty(downloadFilePath)) {
                        install(context, downloadFilePath);
                    }
                    cursor.close();
                    break;
                case DownloadManager.STATUS_FAILED:   //下载失败
                    // 抽离出下载失败的功能
                    downloadDefeated(downloadFilePathKey);
                    cursor.close();
                    break;
                // Any status outside the five handled above is treated like a failure.
                default:
                    // 抽离出下载失败的功能
                    downloadDefeated(downloadFilePathKey);
                    cursor.close();
                    break;
            }

        } else {
            cursor.close();
        }
    }


    /**
     * 删除指定文件
     */
    public static boolean deleteSingleFile(String filePath) {
        // Returns true only when the path is an existing regular file and deletion succeeds;
        // missing paths and directories give false.
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Builds an install intent for the APK at the given file path, choosing the URI form by API
     * level.
     */
    public static Intent createInstallIntent(Context context, String url) {

        LogUtils.i(TAG, "开始执行安装: " + url);

        File file =
                new File(url);
        //根据版本适配安装方式
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because callers may pass a non-Activity context, such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LogUtils.d(TAG, "版本大于 N ，开始使用 fileProvider 进行安装");

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The authority is the package name plus ".fileprovider", and it must match a provider
            // declared in the manifest, or getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(context, AppInfoUtils.getPackageName() + ".fileprovider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            LogUtils.d(TAG, "正常进行安装");
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        return intent;
    }


    /**
     * ******* 安装 ********
     */
    public static void install(Context context, String url) {
        Log.d(TAG, "install: " + url);
        // startActivity throws if no activity handles the intent. Inside downloadBySystem that
        // exception is caught by its catch block, but here nothing catches it.
        context.startActivity(createInstallIntent(context, url));
    }

    /**
     * True only for an existing regular file, so a directory at the path counts as absent.
     */
    public static boolean existsFile(String filePath) {
        File file = new File(filePath);
        // 判断文件路径所对应的文件是否存在且是一个文件
        if (file.exists() && file.isFile()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断文件夹是否存在,如果不存在则创建文件夹
     */
    public static String isExistDir(String filePath) throws IOException {
        // 下载位置
        File downloadFile = new File(filePath);
        // Requires a path with a parent directory; for a bare file name getParentFile returns
        // null.
        if (!downloadFile.getParentFile().exists()) {
            // 如果文件夹不存在，则创建新的的文件夹
            downloadFile.getParentFile().mkdirs();
        }

        // Creates an empty placeholder file if none exists, and returns the path unchanged in
        // every case.
        if (!downloadFile.exists()) {
            downloadFile.createNewFile();
        }
        return filePath;
    }

    public static void downloadApp(Handler handler, String url, String md5) {
        LogUtils.d(TAG, "----download url:" + url);
        // Delegates to the three-argument download overload with a DownloadHandlerListener
        // wrapping the given handler.
        DownloadUtils.download(url, md5, new DownloadHandlerListener(handler));
    }

    public static void download(String url, final String savePath, String md5, final OnDownloadListener listener) {

        // Builds a new client for every call with a 10-second connect timeout. enqueue runs the
        // request asynchronously, so the callback runs on an OkHttp worker thread rather than the
        // caller's thread.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = builder.build();
        Request request = new Request.Builder().url(url).build();
        final Call call = okHttpClient.newCall(request);
        if (call.isExecuted()) {
            return;
        }
        // DownloadWithPathCallback receives the listener, the save path and the md5 string.
        call.enqueue(new DownloadWithPathCallback(listener, savePath, md5));
    }

    public static void download(String url, final String savePath, final OnDownloadListener listener) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = builder.build();
        Request request = new Request.Builder().url(url).build();
        final Call call = okHttpClient.newCall(request);
        if (call.isExecuted()) {
            return;
        }
        // Same as the overload above, but without an md5 value, using DownloadCallback.
        call.enqueue(new DownloadCallback(listener, savePath));
    }

    /**
     * 从下载连接中解析出文件名
     */
    @NonNull
    private String getNameFromUrl(String url) {
        // Keeps everything after the last slash. For example, a/b/app.apk gives app.apk; a URL
        // with no slash gives lastIndexOf -1, so the whole string is returned.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * Each call registers a new receiver instance on the application context, so two calls for the
     * same key leave two receivers registered. The filter matches completion broadcasts by action
     * only, not by download id. An unknown key registers nothing.
     */
    public static void initDownLoadReceiver(String downloadTaskKey) {

        switch (downloadTaskKey) {
            case "Main_Operate_Bar_DownloadTask":
                MainOperateBarReceiver mainOperateBarReceiver = new MainOperateBarReceiver();
                IntentFilter mainOperateBarFilter = new IntentFilter();
                mainOperateBarFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                MainApp.getContext().registerReceiver(mainOperateBarReceiver, mainOperateBarFilter);

                break;
            case "Main_Operate_Voice_Above_DownloadTask":
                MainOperateVoiceAboveReceiver mainOperateVoiceAboveReceiver = new MainOperateVoiceAboveReceiver();
                IntentFilter mainOperateVoiceAboveFilter = new IntentFilter();
                mainOperateVoiceAboveFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                MainApp.getContext().registerReceiver(mainOperateVoiceAboveReceiver, mainOperateVoiceAboveFilter);

                break;
            case "Main_Operate_Warn_Below_DownloadTask":
                MainOperateWarnBelowReceiver mainOperateWarnBelowReceiver = new MainOperateWarnBelowReceiver();
                IntentFilter mainOperateWarnBelowFilter = new IntentFilter();
                mainOperateWarnBelowFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                MainApp.getContext().registerReceiver(mainOperateWarnBelowReceiver, mainOperateWarnBelowFilter);

                break;
            case "Float_Operate_DownloadTask":
                FloatOperateReceiver floatOperateReceiver = new FloatOperateReceiver();
                IntentFilter floatOperateFilter = new IntentFilter();
                floatOperateFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                MainApp.getContext().registerReceiver(floatOperateReceiver, floatOperateFilter);
                break;
            case "Desk_Interaction_Operate_DownloadTask":
                DeskInteractionOperateReceiver deskInteractionOperateReceiver = new DeskInteractionOperateReceiver();
                IntentFilter deskInteractionOperateFilter = new IntentFilter();
                deskInteractionOperateFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                MainApp.getContext().registerReceiver(deskInteractionOperateReceiver, deskInteractionOperateFilter);
                break;
            case "Calculate_Operate_One_DownloadTask":
                CalculateOperateOneReceiver calculateOperateOneReceiver = new CalculateOperateOneReceiver();
                IntentFilter calculateOperateOneFilter = new IntentFilter();
                calculateOperateOneFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                MainApp.getContext().registerReceiver(calculateOperateOneReceiver, calculateOperateOneFilter);
                break;
            case "Calculate_Operate_Two_DownloadTask":
                CalculateOperateTwoReceiver calculateOperateTwoReceiver = new CalculateOperateTwoReceiver();
                IntentFilter calculateOperateTwoFilter = new IntentFilter();
                calculateOperateTwoFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                MainApp.getContext().registerReceiver(calculateOperateTwoReceiver, calculateOperateTwoFilter);
                break;
            case "Calculate_Operate_Three_DownloadTask":
                CalculateOperateThreeReceiver calculateOperateThreeReceiver = new CalculateOperateThreeReceiver();
                IntentFilter calculateOperateThreeFilter = new IntentFilter();
                calculateOperateThreeFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                MainApp.getContext().registerReceiver(calculateOperateThreeReceiver, calculateOperateThreeFilter);
                break;
            case "Calculate_Operate_Four_DownloadTask":
                CalculateOperateFourReceiver calculateOperateFourReceiver = new CalculateOperateFourReceiver();
                IntentFilter calculateOperateFourFilter = new IntentFilter();
                calculateOperateFourFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                MainApp.getContext().registerReceiver(calculateOperateFourReceiver, calculateOperateFourFilter);
                break;
            case "Main_Operate_Tab_Screen_DownloadTask":
                MainOperateTabScreenReceiver mainOperateTabScreenReceiver = new MainOperateTabScreenReceiver();
                IntentFilter mainOperateTabScreenFilter = new IntentFilter();
                mainOperateTabScreenFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                MainApp.getContext().registerReceiver(mainOperateTabScreenReceiver, mainOperateTabScreenFilter);
                break;


            default:
                break;
        }

    }

    /**
     * Writes the busy flag that downloadBySystem checks for the same key. An unknown key changes
     * nothing, and a null key throws at the switch.
     */
    public static void changeDownState(String downloadTaskKey, boolean isDown) {

        switch (downloadTaskKey) {
            case "Main_Operate_Bar_DownloadTask":
                Constants.Main_Operate_Bar_DownloadState = isDown;
                break;

            case "Main_Operate_Voice_Above_DownloadTask":
                Constants.Main_Operate_Voice_Above_DownloadState = isDown;
                break;
            case "Main_Operate_Warn_Below_DownloadTask":
                Constants.Main_Operate_Warn_Below_DownloadState = isDown;
                break;
            case "Float_Operate_DownloadTask":
                Constants.Float_Operate_DownloadState = isDown;
                break;
            case "Calculate_Operate_One_DownloadTask":
                Constants.Calculate_Operate_One_DownloadState = isDown;
                break;
            case "Calculate_Operate_Two_DownloadTask":
                Constants.Calculate_Operate_Two_DownloadState = isDown;
                break;
            case "Calculate_Operate_Three_DownloadTask":
                Constants.Calculate_Operate_Three_DownloadState = isDown;
                break;
            case "Calculate_Operate_Four_DownloadTask":
                Constants.Calculate_Operate_Four_DownloadState = isDown;
                break;
            case "Desk_Interaction_Operate_DownloadTask":
                Constants.Desk_Interaction_Operate_DownloadState = isDown;
                break;
            case "Main_Operate_Tab_Screen_DownloadTask":
                Constants.Main_Operate_Tab_Screen_DownloadState = isDown;
                break;
            default:
                break;
        }
    }
}
