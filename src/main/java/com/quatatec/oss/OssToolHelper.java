/*
 * Keeps locally cached weather-broadcast audio and background animation assets in step with object
 * storage, and turns a weather model into an ordered list of local audio file paths.
 * assembleVoiceInformation asks initSpeechSynthesis for two index-aligned lists of clip names and
 * storage folders. It reuses clips already on disk, downloads the rest on worker threads, and
 * hands the paths to the listener in clip order once every slot is filled. The requestCheck entry
 * points compare each remote object's last-modified time, formatted as a second-precision string,
 * with the string saved in MMKV after the last successful install, and download again on a
 * mismatch or when the local copy is missing. Downloaded 7z archives are extracted beside
 * themselves and then deleted, while the SpeechDownloadState and FlagSingleton flags are raised
 * during template-audio and background-animation work.
 */
package com.quatatec.oss;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.HeadObjectRequest;
import com.alibaba.sdk.android.oss.model.HeadObjectResult;
import com.hzy.lib7z.IExtractCallback;
import com.hzy.lib7z.Z7Extractor;
import com.quatatec.osstool.data.SpeechTransformModel;
import com.quatatec.osstool.listener.VoiceDownListener;
import com.telrolin.oss.core.manager.AudioDownloadManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.oss.FlagSingleton;
import app.oss.GetObjectCallback;
import app.oss.HeadObjectCallback;
import app.oss.SpeechDownloadState;

import app.airquality.AirQualityLevel;
import app.airquality.AudioPaths;
import app.airquality.DayNightTransition;
import speech.SkyconVoice;
import app.airquality.SpeechWeatherInfo;
import app.airquality.TemperatureVoice;
import app.airquality.WindDirectionVoice;
import app.airquality.WindLevelVoice;

import app.file.FileHelper;

public class OssToolHelper {
    private static final String TAG = "OssToolWrapper";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile OssToolHelper mInstance = null;

    /**
     * Shared by download and HEAD callbacks that run on different worker threads; SimpleDateFormat
     * is not thread-safe, so formatting goes through formatDate. TIME_FORMAT is a compile-time
     * constant, so declaring it below this field still gives the full pattern here.
     */
    public SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TIME_FORMAT);

    /**
     * Second-precision pattern; stored and remote last-modified times are compared as strings in
     * this format, so two uploads within the same second format identically.
     */
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * MMKV key holding the absolute path of the downloaded broadcast background track; set to
     * empty while a replacement is being fetched.
     */
    public static final String AUDIO_VOICE_BG_FILE_LOCAL_PATH_NAME_KEY = "audio_voice_bg_file_local_path_name";

    /**
     * Suffix appended to each clip name to form both the local file name and the end of the remote
     * object key.
     */
    public static final String POINT_MP3 = ".mp3";

    /**
     * Private so the only instance comes from getInstance.
     */
    private OssToolHelper() {
    }

    /**
     * Lazily creates the single instance; the outer null check avoids locking once it exists, and
     * the second check under the class lock stops two racing threads from each constructing one.
     */
    public static OssToolHelper getInstance() {
        if (mInstance == null) {
            synchronized (OssToolHelper.class) {
                if (mInstance == null) {
                    mInstance = new OssToolHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Serialises formatting on the formatter itself because download and HEAD callbacks can call
     * this at the same time from separate worker threads.
     */
    private String formatDate(Date date) {
        synchronized (simpleDateFormat) {
            return simpleDateFormat.format(date);
        }
    }

    /**
     * Builds the clip list for one broadcast and reports local file paths through
     * voiceDownListener.onComplete, in clip-index order, so playback order follows the order
     * initSpeechSynthesis added entries. The listener runs on the calling thread when every clip
     * is already cached, otherwise on a download worker thread. Nothing is reported when the
     * download directory is empty or when an exception is thrown on this thread, since both catch
     * blocks only print the stack trace.
     */
    public void assembleVoiceInformation(@NonNull String wantOutStateText,
                                         @NonNull SpeechTransformModel speechTransformModel,
                                         @Nullable final VoiceDownListener voiceDownListener) {
        // Guards callers that ignore the NonNull annotation; no flag is changed and the listener
        // is not called.
        if (speechTransformModel == null) {
            return;
        }
        try {
            // Copies the model's fields into the value object that initSpeechSynthesis reads.
            SpeechWeatherInfo speechWeatherInfo = new SpeechWeatherInfo(speechTransformModel.getAreaCode(), speechTransformModel.isNight(),
                    speechTransformModel.getSkycon(), speechTransformModel.getMinTemper(), speechTransformModel.getMaxTemper(),
                    speechTransformModel.getWindDirection(), speechTransformModel.getWindLevel(), speechTransformModel.getAqi());
            //构建合成用的音频文件路径集合（可自行添加）
            List<String> speechTextList = new ArrayList<>();
            // speechTextList holds clip names and speechFileNameList the storage folder of each;
            // index i of both lists describes one clip.
            List<String> speechFileNameList = new ArrayList<>();

            initSpeechSynthesis(wantOutStateText, speechWeatherInfo, speechTextList, speechFileNameList);
            // With an empty download root nothing can be located or saved, so the method does
            // nothing further.
            String audioBaseDir = AudioDownloadManager.getInstance().getDownloadDir();
            if (!TextUtils.isEmpty(audioBaseDir)) {
                // Maps clip index to local path; keying by index lets callbacks that finish out of
                // order still yield paths in clip order. Every access is synchronized on this
                // object because worker threads write it concurrently.
                final SparseArray audioSparseArray = new SparseArray<>();
                audioSparseArray.clear();
                // Marks speech downloading as busy; checkAudioDownloadComplete clears it once
                // every slot in audioDownloadSize is 1.
                SpeechDownloadState.getInstance().setEnabled(true);
                // Wrapped in a one-element array so the anonymous callback can capture it; it
                // holds the number of paths expected before reporting.
                final int[] audioTotalSize = {speechTextList.size()};
                // One slot per clip, set to 1 when the clip is cached, downloaded or failed, so it
                // counts finished attempts, not successes. Example: with three clips and slots
                // {1,1,0}, the count is 2 and the speech flag stays raised.
                final int[] audioDownloadSize = new int[speechTextList.size()];
                for (int i = 0; i < speechTextList.size(); i++) {
                    final int index = i;
                    // With clip name X and folder F, the file is looked up as X.mp3 under
                    // downloadDir + F and, if absent, fetched from the object key F + X.mp3.
                    final String currentVoiceName = speechTextList.get(index).concat(POINT_MP3);
                    final String objectKey = speechFileNameList.get(index);
                    // A cached clip is recorded immediately on this thread, so when all clips are
                    // cached the check after the loop fires the listener synchronously.
                    if (FileHelper.fileExists(audioBaseDir + objectKey, currentVoiceName)) {
                        //已下载完毕的放
                        synchronized (audioSparseArray) {
                            audioSparseArray.put(index, audioBaseDir + objectKey +currentVoiceName);
                        }
                        audioDownloadSize[index] = 1;
                    } else {
                        // Each missing clip gets its own worker thread, so downloads for one
                        // broadcast run in parallel and may complete in any order.
                        XNThreadToolUtils.newThread(() -> {
                            // Offset 0 asks for the whole object; the file is written into
                            // downloadDir + folder under the clip's file name.
                            AudioDownloadManager.getInstance().downloadSpeechFile(objectKey + currentVoiceName, 0L,
                                    audioBaseDir + objectKey, currentVoiceName, new GetObjectCallback() {
                                        @Override
                                        public void onProgress(long progress, long totalSize) {
                                            XNLog.d(TAG,"OssToolWrapper->assembleVoiceInformation()->onProgress()->progress:"
                                                    + progress + ",totalSize:" + totalSize);
                                        }

                                        @Override
                                        public void onSuccess(GetObjectResult getObjectResult, String filePathName) {
                                            XNLog.d(TAG,"OssToolWrapper->assembleVoiceInformation()->onSuccess()->index:"
                                                    + index + ",filePathName:" + filePathName);
                                            synchronized (audioSparseArray) {
                                                // Only a successful download adds an entry, so the
                                                // map reaches audioTotalSize only when every clip
                                                // exists locally.
                                                audioSparseArray.put(index, filePathName);
                                            }
                                            // This check runs before the slot's flag is set; after
                                            // reporting, checkAssembleVoiceUrl empties the map, so
                                            // a later check from another thread sees size 0 and
                                            // does not report twice.
                                            checkAssembleVoiceUrl(audioSparseArray, audioTotalSize[0], voiceDownListener);
                                            audioDownloadSize[index] = 1;
                                            checkAudioDownloadComplete(audioDownloadSize);
                                        }

                                        @Override
                                        public void onFailed(String errorCode, String message) {
                                            XNLog.d(TAG,"OssToolWrapper->assembleVoiceInformation()->onFailed()->errorCode:"
                                                    + errorCode + ",errorCode:" + errorCode);
                                            // A failed clip still counts as finished so the speech
                                            // flag can be lowered, but it adds no path to the map.
                                            audioDownloadSize[index] = 1;
                                            checkAudioDownloadComplete(audioDownloadSize);
                                        }
                                    });
                        });
                    }
                }
                // Covers the case where every clip was cached and no download callback will run to
                // lower the flag.
                checkAudioDownloadComplete(audioDownloadSize);
                // Reports at once when all clips were cached; with downloads pending, each
                // successful callback repeats this check against the same expected size.
                checkAssembleVoiceUrl(audioSparseArray, speechTextList.size(), voiceDownListener);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the collected paths once the map holds exactly audioTotalSize entries, then empties
     * it. Holding the map's lock across the size test, the reads and the clear makes
     * test-and-clear atomic with respect to the writers in assembleVoiceInformation, so only one
     * caller sees the full map.
     */
    private void checkAssembleVoiceUrl(SparseArray audioSparseArray, int audioTotalSize, @Nullable final VoiceDownListener voiceDownListener){
        XNLog.d(TAG,"OssToolWrapper->checkAssembleVoiceUrl()->size:" + audioTotalSize);
        try {
            synchronized (audioSparseArray) {
                if (audioSparseArray.size() == audioTotalSize) {
                    List<String> urls = new ArrayList<>();
                    urls.clear();
                    // Walks indices 0 through audioTotalSize and skips indices with no entry,
                    // producing paths in clip order. Example: entries at 0, 1 and 2 with
                    // audioTotalSize 3 yield three paths in that order.
                    for (int i = 0; i <= audioTotalSize; i++) {
                        String url = (String) audioSparseArray.get(i);
                        if (!TextUtils.isEmpty(url)) {
                            urls.add(url);
                        }
                    }
                    // Emptying the map drops its size below audioTotalSize, so later checks do not
                    // call the listener again.
                    audioSparseArray.clear();
                    // The listener is optional; when it is null the map is still emptied.
                    if (voiceDownListener != null){
                        voiceDownListener.onComplete(urls);
                    }
                }
            }
        }catch (Exception e){
            XNLog.d(TAG,"OssToolWrapper->checkAssembleVoiceUrl()->error:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Counts slots equal to 1 and lowers the speech download flag only when every slot is set. A
     * zero-length array counts 0 of 0 and also lowers it, while a null array leaves the flag
     * unchanged.
     */
    private void checkAudioDownloadComplete(int[] audioDownloadSizes){
        if (audioDownloadSizes != null){
            int downloadSize = 0;
            for (int i = 0; i < audioDownloadSizes.length; i++){
                if (audioDownloadSizes[i] == 1){
                    downloadSize++;
                }
            }
            if (downloadSize == audioDownloadSizes.length){
                SpeechDownloadState.getInstance().setEnabled(false);
            }
        }
    }

    /**
     * Fills both lists in broadcast order: outstate text, area code, day/night transition,
     * optional sky condition, minimum-temperature label and optional value, maximum-temperature
     * label and optional value, then optional wind direction, wind level and air quality. Five
     * entries are added when all optional fields are absent and eleven when all are present and no
     * exception occurs.
     */
    private void initSpeechSynthesis(@NonNull String wantOutStateText,
                                     @NonNull SpeechWeatherInfo speechWeatherInfo,
                                     @NonNull List<String> speechTextList,
                                     @NonNull List<String> speechFileNameList) {
        // 待添加的路径名称
        try {
            // Clearing first means lists passed in again never keep entries from an earlier call.
            speechTextList.clear();
            speechFileNameList.clear();
            //基本路径（必添加）
            speechTextList.add(wantOutStateText);
            speechFileNameList.add(AudioPaths.TemplatePaths.WAISTCOAT_PATH);

            speechTextList.add(speechWeatherInfo.getAreaCode());
            speechFileNameList.add(AudioPaths.TemplatePaths.CITY_PATH);

            // A night flag selects the NIGHT_TO_DAY clip and a day flag DAY_TO_NIGHT; either clip
            // comes from the day-type folder.
            if (speechWeatherInfo.isNight()) {
                speechTextList.add(DayNightTransition.NIGHT_TO_DAY.getValue());
            } else {
                speechTextList.add(DayNightTransition.DAY_TO_NIGHT.getValue());
            }
            speechFileNameList.add(AudioPaths.TemplatePaths.DAY_TYPE_PATH);

            if (!TextUtils.isEmpty(speechWeatherInfo.getSkycon())) {
                // The argument is evaluated before add, so if fromDescription throws, neither list
                // grows and both stay the same length; the catch below then leaves only the
                // entries added so far.
                speechTextList.add(SkyconVoice.fromDescription(speechWeatherInfo.getSkycon()).getValue());
                speechFileNameList.add(AudioPaths.TemplatePaths.SKYCON_PATH);
            }

            //最低气温
            speechTextList.add(TemperatureVoice.MIN_TEMPERATURE.getValue());
            // The label is added even without a value; label and value both come from the
            // temperature folder.
            speechFileNameList.add(AudioPaths.TemplatePaths.TEMPERATURE_PATH);

            // A null minimum skips only the value clip, not the label added above.
            if (speechWeatherInfo.getMinTemper() != null) {
                speechTextList.add(TemperatureVoice.fromDescription(speechWeatherInfo.getMinTemper()).getValue());
                speechFileNameList.add(AudioPaths.TemplatePaths.TEMPERATURE_PATH);
            }

            //最高气温
            speechTextList.add(TemperatureVoice.MAX_TEMPERATURE.getValue());
            speechFileNameList.add(AudioPaths.TemplatePaths.TEMPERATURE_PATH);

            // A null maximum likewise skips only the value clip.
            if (speechWeatherInfo.getMaxTemper() != null) {
                speechTextList.add(TemperatureVoice.fromDescription(speechWeatherInfo.getMaxTemper()).getValue());
                speechFileNameList.add(AudioPaths.TemplatePaths.TEMPERATURE_PATH);
            }

            //风向
            if (!TextUtils.isEmpty(speechWeatherInfo.getWindDirection())) {
                speechTextList.add(WindDirectionVoice.fromDescription(speechWeatherInfo.getWindDirection()).getValue());
                speechFileNameList.add(AudioPaths.TemplatePaths.WIND_DIRECTION_PATH);
            }

            //风速
            if (!TextUtils.isEmpty(speechWeatherInfo.getWindLevel())) {
                speechTextList.add(WindLevelVoice.fromDescription(speechWeatherInfo.getWindLevel()).getValue());
                speechFileNameList.add(AudioPaths.TemplatePaths.WIND_LEVEL_PATH);
            }

            //空气质量描述
            if (!TextUtils.isEmpty(speechWeatherInfo.getAqi())) {
                speechTextList.add(AirQualityLevel.fromDescription(speechWeatherInfo.getAqi()).getValue());
                speechFileNameList.add(AudioPaths.TemplatePaths.AQI_PATH);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads template.7z from the given object key into localPathName, extracts it into the
     * archive's folder and on success saves the remote last-modified string under
     * audio_template_file_date for requestCheckAudioTemplateUpdateDownload to compare against.
     * oldFileSize is passed to downloadApk as the size of an earlier file found on disk, or 0.
     * SpeechDownloadState is raised before the worker thread starts.
     */
    private void downloadPatchTemplateAudioFiles(@NonNull String fileNamePathName, @NonNull String localPathName, long oldFileSize){
        SpeechDownloadState.getInstance().setEnabled(true);
        XNThreadToolUtils.newThread(() -> {
            AudioDownloadManager.getInstance().downloadApk(fileNamePathName, oldFileSize, localPathName, "template.7z",new GetObjectCallback() {
                @Override
                public void onProgress(long progress, long totalSize) {
                }

                @Override
                public void onSuccess(GetObjectResult getObjectResult, String filePathName) {
                    XNLog.d(TAG,"OssToolWrapper->downloadPatchTemplateAudioFiles()->onSuccess()->filePathName:"
                            + filePathName);
                    File patchTemplateAudioFile = new File(filePathName);
                    try {
                        // Extraction happens only when a result came back and the file exists on
                        // disk.
                        if (getObjectResult != null && simpleDateFormat != null && patchTemplateAudioFile.exists()) {
                            // Stays empty when the response lacks last-modified metadata; an empty
                            // stored date never equals a formatted remote date, so the next check
                            // downloads again.
                            String tempLastModifiedDate = "";
                            if (getObjectResult.getMetadata() != null && getObjectResult.getMetadata().getLastModified() != null){
                                tempLastModifiedDate = formatDate(getObjectResult.getMetadata().getLastModified());
                                Log.d(TAG, "OssToolWrapper->obtainFileInfo()->tempLastModifiedDate: "
                                        + tempLastModifiedDate);
                            }
                            // Copied to an effectively final local so the nested lambda and
                            // callback can capture it.
                            String finalTempLastModifiedDate = tempLastModifiedDate;
                            // Extraction runs on a further worker thread instead of the download
                            // callback's thread.
                            XNThreadToolUtils.newThread(() -> {
                                try {
                                    // Output goes to the folder containing the downloaded archive.
                                    Z7Extractor.extractFile(filePathName, patchTemplateAudioFile.getParentFile().getAbsolutePath(), new IExtractCallback() {
                                        @Override
                                        public void onStart() {
                                            XNLog.d(TAG,"OssToolWrapper-------unzip onStart---------");
                                        }

                                        @Override
                                        public void onGetFileNum(int fileNum) {
                                            XNLog.d(TAG,"OssToolWrapper-------unzip onGetFileNum---------" + fileNum);
                                        }

                                        @Override
                                        public void onProgress(String name, long size) {
                                        }

                                        @Override
                                        public void onError(int errorCode, String message) {
                                            XNLog.e(TAG,"OssToolWrapper-------unzip error---------" + message);
                                            // An extraction error lowers the flag but leaves the
                                            // stored date unchanged, so the next check downloads
                                            // again.
                                            SpeechDownloadState.getInstance().setEnabled(false);
                                        }

                                        @Override
                                        public void onSucceed() {
                                            XNLog.d(TAG,"OssToolWrapper-------unzip success---------");
                                            SpeechDownloadState.getInstance().setEnabled(false);
                                            // The date is saved only after extraction succeeds, so
                                            // an unfinished install is never recorded as current.
                                            XNMmkvUtils.getInstance().putString("audio_template_file_date", finalTempLastModifiedDate);
                                            if (patchTemplateAudioFile != null && patchTemplateAudioFile.exists()){
                                                XNLog.d(TAG,"OssToolWrapper-------删除压缩包成功---------");
                                                // The archive is removed after extraction so only
                                                // the unpacked template files remain.
                                                patchTemplateAudioFile.delete();
                                            }
                                        }
                                    });
                                }catch (Exception e){
                                    XNLog.d(TAG,"OssToolWrapper->downloadPatchTemplateAudioFiles()->extractFile()->e:"
                                            + e.getMessage());
                                    e.printStackTrace();
                                }
                            });
                        }
                    }catch (Exception e){
                        XNLog.d(TAG,"OssToolWrapper->downloadPatchTemplateAudioFiles()->onSuccess()->e:"
                                + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String errorCode, String message) {
                    XNLog.e(TAG,"OssToolWrapper--->downloadPatchTemplateAudioFiles()->onFailed()->errorCode:"
                            + errorCode + ",message:" + message);
                    // On download failure the flag is lowered; nothing is extracted and no date is
                    // stored.
                    SpeechDownloadState.getInstance().setEnabled(false);
                }
            });
        });
    }

    /**
     * Fetches voice_broadcast_bg.mp3 from the given key into localPathName on a worker thread,
     * then saves the remote last-modified string under audio_voice_bg_file_date and the saved path
     * under AUDIO_VOICE_BG_FILE_LOCAL_PATH_NAME_KEY. Unlike the archive downloads it raises no
     * busy flag.
     */
    private void downloadSpeechBgFile(@NonNull String fileNamePathName, @NonNull String localPathName){
        XNThreadToolUtils.newThread(() -> {
            AudioDownloadManager.getInstance().downloadSpeechFile(fileNamePathName, 0L, localPathName, "voice_broadcast_bg.mp3",new GetObjectCallback() {
                @Override
                public void onProgress(long progress, long totalSize) {
                }

                @Override
                public void onSuccess(GetObjectResult getObjectResult, String filePathName) {
                    XNLog.d(TAG,"OssToolWrapper->downloadSpeechBgFile()->onSuccess()->filePathName:"
                            + filePathName);
                    try {
                        if (getObjectResult != null && getObjectResult.getMetadata() != null && getObjectResult.getMetadata().getLastModified()!=null
                                && simpleDateFormat != null){
                            String getLastModifiedDate = formatDate(getObjectResult.getMetadata().getLastModified());
                            Log.d(TAG, "OssToolWrapper->obtainFileInfo()->getLastModifiedDate: "
                                    + getLastModifiedDate);
                            XNMmkvUtils.getInstance().putString("audio_voice_bg_file_date", getLastModifiedDate);
                        }
                        // The path is saved even when the date could not be read; in that case the
                        // stored date keeps its previous value.
                        XNMmkvUtils.getInstance().putString(AUDIO_VOICE_BG_FILE_LOCAL_PATH_NAME_KEY, filePathName);
                    }catch (Exception e){
                        XNLog.d(TAG,"OssToolWrapper->downloadSpeechBgFile()->onSuccess()->e:" + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String errorCode, String message) {
                    XNLog.e(TAG,"OssToolWrapper--->downloadSpeechBgFile()->onFailed()->errorCode:"
                            + errorCode + ",message:" + message);
                }
            });
        });
    }

    /**
     * Starts all three update checks: template audio, background music, then the background
     * animation for the given id and skin. Each runs asynchronously, so they can finish in any
     * order.
     */
    public void requestCheckDownload(@NonNull String animationId, String skinName){
        requestCheckAudioTemplateUpdateDownload();
        requestSpeechBgFileUpdateDownload();
        requestBackgroundAnimationUpdateDownload(animationId, skinName);
    }

    /**
     * Checks only the background animation.
     */
    public void requestCheckBackGround(@NonNull String animationId, String skinName){
        requestBackgroundAnimationUpdateDownload(animationId, skinName);
    }

    /**
     * Checks only the template audio and the background music.
     */
    public void requestCheckVoice(){
        requestCheckAudioTemplateUpdateDownload();
        requestSpeechBgFileUpdateDownload();
    }

    /**
     * Decides whether the template audio archive needs fetching. If downloadDir/audio/template
     * does not exist the whole archive is downloaded at once; otherwise a HEAD request for
     * audio/template.7z is made and the archive is downloaded again only when the remote
     * last-modified string differs from audio_template_file_date.
     */
    private void requestCheckAudioTemplateUpdateDownload(){
        try {
            String audioTemplateDir = "audio/";
            // The subfolder is appended without a separator, so this relies on getDownloadDir
            // ending with one.
            String audioBaseDir = AudioDownloadManager.getInstance().getDownloadDir() + audioTemplateDir;
            String audioBaseDirTemp = audioBaseDir + "template";
            File audioBaseFileTemp = new File(audioBaseDirTemp);
            if (!audioBaseFileTemp.exists()){
                //直接下载。
                XNLog.d(TAG,"OssToolWrapper->initAudioDownload()->template文件夹不存在，直接下载");
                // Offset 0 means no earlier file is reused.
                downloadPatchTemplateAudioFiles(audioTemplateDir + "template.7z", audioBaseDir, 0);
            }else {
                //obtainFileInfo。
                XNLog.d(TAG,"OssToolWrapper->initAudioDownload()->template文件夹存在，判断是否和阿里云的日期一致");
                // The HEAD request runs on a worker thread; its callback then starts the download,
                // which spawns a thread of its own.
                XNThreadToolUtils.newThread(() -> {
                    AudioDownloadManager.getInstance().obtainFileInfo(audioTemplateDir + "template.7z", new HeadObjectCallback() {
                        @Override
                        public void onSuccess(HeadObjectRequest headObjectRequest, HeadObjectResult headObjectResult) {
                            XNLog.d(TAG,"OssToolWrapper->initAudioDownload()->onSuccess()");
                            try {
                                // A decision needs a non-null result carrying last-modified
                                // metadata; otherwise nothing is downloaded.
                                if (headObjectResult != null && headObjectResult.getMetadata() != null && headObjectResult.getMetadata().getLastModified()!=null
                                        && simpleDateFormat != null) {
                                    String tempLastModifiedDateTemplate = formatDate(headObjectResult.getMetadata().getLastModified());
                                    Log.d(TAG, "OssToolWrapper->initAudioDownload()->remoteLastModifiedDate: "
                                            + tempLastModifiedDateTemplate);
                                    // Both sides are strings in TIME_FORMAT; a missing stored
                                    // value defaults to empty and never matches.
                                    if (!tempLastModifiedDateTemplate.equals(XNMmkvUtils.getInstance().getString("audio_template_file_date", ""))){
                                        XNLog.d(TAG,"OssToolWrapper->initAudioDownload()->template文件夹存在，和阿里云的日期不一致，需要重新下载");
                                        // Removes any archive left inside the template folder
                                        // before the new download.
                                        File zipFile = new File(audioBaseDirTemp, "template.7z");
                                        if (zipFile.exists()) {
                                            zipFile.delete();
                                        }
                                        // FileHelper.buildHashedPath derives a path from the base
                                        // folder, the remote date string and the archive name; if
                                        // a file exists there its length becomes oldFileSize,
                                        // otherwise 0 is used.
                                        String pathNameTemp = FileHelper.buildHashedPath(audioBaseDir, tempLastModifiedDateTemplate, "template.7z");
                                        File pathNameTempFile = new File(pathNameTemp);
                                        long fileSize = 0;
                                        if (pathNameTempFile.exists()) {
                                            fileSize = pathNameTempFile.length();
                                        }
                                        downloadPatchTemplateAudioFiles(audioTemplateDir + "template.7z", audioBaseDir, fileSize);
                                    }else {
                                        XNLog.d(TAG,"OssToolWrapper->initAudioDownload()->template文件夹存在，和阿里云的日期一致,无须重新下载");
                                    }
                                }
                            }catch (Exception e){
                                XNLog.d(TAG,"OssToolWrapper->initAudioDownload()->onSuccess()->e:" + e.getMessage());
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(String errorCode, String message) {
                            XNLog.e(TAG,"OssToolWrapper->initAudioDownload()->onFailed()->errorCode:"
                                    + errorCode + ",message:" + message);
                        }
                    });
                });
            }
        }catch (Exception e){
            XNLog.e(TAG,"OssToolWrapper->initAudioDownload()->Exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The same check for the broadcast background track: a missing
     * downloadDir/audio/bgm/voice_broadcast_bg.mp3 is downloaded straight away, otherwise a HEAD
     * request decides by comparing the remote last-modified string with audio_voice_bg_file_date.
     */
    private void requestSpeechBgFileUpdateDownload(){
        try {
            String speechBgDir = "audio/bgm/";
            String speechBgDirTemp = AudioDownloadManager.getInstance().getDownloadDir() + speechBgDir;
            File speechBgFile = new File(speechBgDirTemp, "voice_broadcast_bg.mp3");
            if (!speechBgFile.exists()){
                XNLog.d(TAG,"OssToolWrapper->requestSpeechBgFile()->speechBgFile文件不存在，直接下载");
                //直接下载
                downloadSpeechBgFile(speechBgDir + "voice_broadcast_bg.mp3", speechBgDirTemp);
            }else {
                XNLog.d(TAG,"OssToolWrapper->requestSpeechBgFile()->speechBgFile文件存在，判断是否和阿里云的日期一致");
                //obtainFileInfo。
                XNThreadToolUtils.newThread(() -> {
                    AudioDownloadManager.getInstance().obtainFileInfo(speechBgDir + "voice_broadcast_bg.mp3", new HeadObjectCallback() {
                        @Override
                        public void onSuccess(HeadObjectRequest headObjectRequest, HeadObjectResult headObjectResult) {
                            XNLog.d(TAG,"OssToolWrapper->requestSpeechBgFile()->onSuccess()");
                            try {
                                if (headObjectResult != null && headObjectResult.getMetadata() != null && headObjectResult.getMetadata().getLastModified()!=null
                                        && simpleDateFormat != null) {
                                    String tempLastModifiedDateSpeechBg = formatDate(headObjectResult.getMetadata().getLastModified());
                                    Log.d(TAG, "OssToolWrapper->requestSpeechBgFile()->remoteLastModifiedDate: "
                                            + tempLastModifiedDateSpeechBg);
                                    if (!tempLastModifiedDateSpeechBg.equals(XNMmkvUtils.getInstance().getString("audio_voice_bg_file_date", ""))){
                                        XNLog.d(TAG,"OssToolWrapper->requestSpeechBgFile()->speechBgFile文件存在，和阿里云的日期不一致，需要重新下载");
                                        // Deletes the old track and clears its stored path before
                                        // downloading, so readers of
                                        // AUDIO_VOICE_BG_FILE_LOCAL_PATH_NAME_KEY see an empty
                                        // value until the new file is saved.
                                        if (speechBgFile != null && speechBgFile.exists()) {
                                            speechBgFile.delete();
                                        }
                                        XNMmkvUtils.getInstance().putString(AUDIO_VOICE_BG_FILE_LOCAL_PATH_NAME_KEY, "");
                                        downloadSpeechBgFile(speechBgDir + "voice_broadcast_bg.mp3", speechBgDirTemp);
                                    }else {
                                        XNLog.d(TAG,"OssToolWrapper->requestSpeechBgFile()->speechBgFile文件存在，和阿里云的日期一致,无须重新下载");
                                    }
                                }
                            }catch (Exception e){
                                XNLog.d(TAG,"OssToolWrapper->requestSpeechBgFile()->onSuccess()->e:" + e.getMessage());
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(String errorCode, String message) {
                            XNLog.e(TAG,"OssToolWrapper->requestSpeechBgFile()->onFailed()->errorCode:"
                                    + errorCode + ",message:" + message);
                        }
                    });
                });
            }
        }catch (Exception e){
            XNLog.e(TAG,"OssToolWrapper->requestSpeechBgFile()->Exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds the object key
     * animation/lottie/background/android/{animationId}/{skinName}/background.7z, substituting
     * defaultSkin for a null or empty skin name. Example: id 7 with a null skin gives
     * animation/lottie/background/android/7/defaultSkin/background.7z. A missing animation folder
     * leads to a full download; otherwise a HEAD request compares the remote date with
     * animation_lottie_realtime_background_file_date.
     */
    private void requestBackgroundAnimationUpdateDownload(String animationId, String skinName){
        try {
            //home page background animation
            StringBuilder homeBackgroundPathBuilder = new StringBuilder();
            homeBackgroundPathBuilder.append("animation/lottie/background/android/").append(animationId).append("/");
            if (TextUtils.isEmpty(skinName)){
                skinName = "defaultSkin";
            }
            homeBackgroundPathBuilder.append(skinName).append("/").append("background.7z");
            final String homeBackgroundPathName = homeBackgroundPathBuilder.toString();
            // The local animation root from AudioDownloadManager serves both as the existence
            // check and as the download target folder.
            final String homePageAre = AudioDownloadManager.getInstance().getAnimationDir();
            File lottieBgFile = new File(homePageAre);
            // Only the animation root folder is checked, not a folder for the specific id or skin.
            if (!lottieBgFile.exists()){
                //直接下载
                XNLog.d(TAG,"OssToolWrapper->requestBackgroundAnimationUpdateDownload()->background文件夹不存在，直接下载 objectKey=" + homeBackgroundPathName);
                downloadBackgroundAnimationFiles(homeBackgroundPathName, homePageAre, 0);
            }else {
                //需要判断时间是否一致，判断完是否一致，直接下载或者判断是否有缓存即可（已删除话）
                XNLog.d(TAG,"OssToolWrapper->requestBackgroundAnimationUpdateDownload()->background文件夹存在，判断是否和阿里云的日期一致");
                String finalHomeBackgroundPathName = homeBackgroundPathName;
                XNThreadToolUtils.newThread(() -> {
                    AudioDownloadManager.getInstance().obtainFileInfo(finalHomeBackgroundPathName, new HeadObjectCallback() {
                        @Override
                        public void onSuccess(HeadObjectRequest headObjectRequest, HeadObjectResult headObjectResult) {
                            XNLog.d(TAG,"OssToolWrapper->requestBackgroundAnimationUpdateDownload()->onSuccess()");
                            try {
                                if (headObjectResult != null && headObjectResult.getMetadata() != null && headObjectResult.getMetadata().getLastModified()!=null
                                        && simpleDateFormat != null) {
                                    String tempLastModifiedDateImage = formatDate(headObjectResult.getMetadata().getLastModified());
                                    Log.d(TAG, "OssToolWrapper->requestBackgroundAnimationUpdateDownload()->remoteLastModifiedDate: "
                                            + tempLastModifiedDateImage);

                                    // The stored date is kept under one key shared by every
                                    // animation id and skin.
                                    if (tempLastModifiedDateImage.equals(XNMmkvUtils.getInstance().getString("animation_lottie_realtime_background_file_date", ""))){
                                        XNLog.d(TAG,"OssToolWrapper->requestBackgroundAnimationUpdateDownload()->background文件夹存在，和阿里云的日期一致,无须重新下载");
                                    }else {
                                        XNLog.d(TAG,"OssToolWrapper->requestBackgroundAnimationUpdateDownload()->background文件夹存在，和阿里云的日期不一致，需要重新下载");
                                        // Tries to remove the existing animation folder before
                                        // downloading again.
                                        if (lottieBgFile != null && lottieBgFile.exists()) {
                                            lottieBgFile.delete();
                                        }
                                        String pathNameTemp = FileHelper.buildHashedPath(homePageAre, tempLastModifiedDateImage, "background.7z");
                                        File pathNameTempFile = new File(pathNameTemp);
                                        long fileSize = 0;
                                        if (pathNameTempFile.exists()) {
                                            fileSize = pathNameTempFile.length();
                                        }
                                        // Clears the stored animation path so it stays empty until
                                        // extraction of the new archive succeeds.
                                        XNMmkvUtils.getInstance().putString("lottie_bg_file_local_path_name", "");
                                        downloadBackgroundAnimationFiles(finalHomeBackgroundPathName, homePageAre, fileSize);
                                    }
                                }
                            }catch (Exception e){
                                XNLog.d(TAG,"OssToolWrapper->requestBackgroundAnimationUpdateDownload()->onSuccess()->e:" + e.getMessage());
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(String errorCode, String message) {
                            XNLog.e(TAG,"OssToolWrapper->requestBackgroundAnimationUpdateDownload()->onFailed()->errorCode:"
                                    + errorCode + ",message:" + message);
                        }
                    });
                });
            }
        }catch (Exception e){
            XNLog.e(TAG,"OssToolWrapper->requestBackgroundAnimationUpdateDownload()->Exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Downloads background.7z from objectKey into localDir and extracts it on the download
     * callback's thread, saving the remote date and localDir in MMKV on success. FlagSingleton is
     * raised inside the worker thread and lowered on download failure and on extraction error or
     * success.
     */
    private void downloadBackgroundAnimationFiles(@NonNull String objectKey, @NonNull String localDir, long oldFileSize){
        XNThreadToolUtils.newThread(() -> {
            FlagSingleton.getInstance().setEnabled(true);
            AudioDownloadManager.getInstance().downloadApk(objectKey, oldFileSize, localDir, "background.7z", new GetObjectCallback() {
                    @Override
                    public void onProgress(long progress, long totalSize) {
                    }

                    @Override
                    public void onSuccess(GetObjectResult getObjectResult, String filePathName) {
                        XNLog.d(TAG,"OssToolWrapper->downloadBackgroundAnimationFiles()->onSuccess()->filePathName:"
                                + filePathName);
                        File backgroundFile = new File(filePathName);
                        try {
                            // As with the template archive, an empty date is saved when
                            // last-modified metadata is missing, forcing a new download on the
                            // next check.
                            if (getObjectResult != null && simpleDateFormat != null && backgroundFile.exists()) {
                                String tempLastModifiedDate = "";
                                if (getObjectResult.getMetadata() != null && getObjectResult.getMetadata().getLastModified() != null){
                                    tempLastModifiedDate = formatDate(getObjectResult.getMetadata().getLastModified());
                                    Log.d(TAG, "OssToolWrapper->obtainFileInfo()->tempLastModifiedDate: "
                                            + tempLastModifiedDate);
                                }
                                String finalTempLastModifiedDate = tempLastModifiedDate;
                                // Unlike the template archive, extraction runs directly on the
                                // download callback's thread.
                                Z7Extractor.extractFile(filePathName, backgroundFile.getParentFile().getAbsolutePath(), new IExtractCallback() {
                                    @Override
                                    public void onStart() {
                                        XNLog.d(TAG,"OssToolWrapper-------unzip onStart---------");
                                    }

                                    @Override
                                    public void onGetFileNum(int fileNum) {
                                        XNLog.d(TAG,"OssToolWrapper-------unzip onGetFileNum---------" + fileNum);
                                    }

                                    @Override
                                    public void onProgress(String name, long size) {
                                    }

                                    @Override
                                    public void onError(int errorCode, String message) {
                                        XNLog.e(TAG,"OssToolWrapper-------unzip error---------" + message);
                                        FlagSingleton.getInstance().setEnabled(false);
                                    }

                                    @Override
                                    public void onSucceed() {
                                        XNLog.d(TAG,"OssToolWrapper-------unzip success---------");
                                        FlagSingleton.getInstance().setEnabled(false);
                                        // Both values are written only after extraction succeeds;
                                        // these are the keys
                                        // requestBackgroundAnimationUpdateDownload reads and
                                        // clears.
                                        XNMmkvUtils.getInstance().putString("animation_lottie_realtime_background_file_date", finalTempLastModifiedDate);
                                        XNMmkvUtils.getInstance().putString("lottie_bg_file_local_path_name", localDir);
                                        if (backgroundFile != null && backgroundFile.exists()){
                                            XNLog.d(TAG,"OssToolWrapper-------删除压缩包成功---------");
                                            backgroundFile.delete();
                                        }
                                    }
                                });

                            }
                        }catch (Exception e){
                            XNLog.d(TAG,"OssToolWrapper->downloadBackgroundAnimationFiles()->onSuccess()->e:"
                                    + e.getMessage());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String message) {
                        XNLog.e(TAG,"OssToolWrapper--->downloadBackgroundAnimationFiles()->onFailed()->errorCode:"
                                + errorCode + ",message:" + message);
                        // Lowered here because no extraction will follow a failed download.
                        FlagSingleton.getInstance().setEnabled(false);
                    }
                });
        });
    }
}
