/*
 * Runs OSS transfers for a caller that already holds a client and token: uploading a local file,
 * fetching object metadata, and downloading an object with resume from a byte offset. Each request
 * uses the token's path as the bucket name, and uploads use its endpoint to build the returned
 * URL. Download results, metadata results and download progress (through ProgressForwarder and
 * ProgressRunnable) are posted to the main thread through the shared mainHandler. Upload results
 * arrive on whatever thread the SDK uses for its callbacks. Downloads write to a hashed temporary
 * file and rename it to localPath + fileName only after the whole body is written.
 */
package com.telrolin.oss.core.oss;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.oss.token.OssTokenInfo;
import app.oss.GetObjectCallback;
import app.oss.HeadObjectCallback;
import app.file.FileHelper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.HeadObjectRequest;
import com.alibaba.sdk.android.oss.model.HeadObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.Range;
import com.telrolin.oss.core.http.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;

public class AudioOssManager {
    private static volatile AudioOssManager instance;//必须给instance加上volatile关键字.
	private static final String TAG = "AudioOssManager";
	public static final String externalStorageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
	private File localFile;
    private long totalSize;
    /**
     * Shared by every download's completion handler, which is why the format call below locks on
     * it.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static Handler mainHandler = new Handler(Looper.getMainLooper());// 创建主线程的 Handler

	public static AudioOssManager getInstance() {
		if (instance == null) {
			synchronized (AudioOssManager.class) {
				if (instance == null) {
					instance = new AudioOssManager();
				}
			}
		}
		return instance;
	}

	/**
	 * Posts rather than runs, so the runnable executes later on the main looper even when called
	 * from the main thread.
	 */
	public static void runOnMainThread(Runnable runnable) {
		if (mainHandler != null) {
			mainHandler.post(runnable);
		}
	}

	//上传本地的文件
	public void uploadFile(@NonNull OSS oss, @NonNull OssTokenInfo token, @NonNull final String remotePath, @NonNull final String localPath, final TransferCallback callback) {
		final long upload_start = System.currentTimeMillis();

		OSSLog.logDebug("upload start");
		// An empty key or a missing local file ends the call after a log line, without any
		// callback.
		if (remotePath.equals("")) {
			Log.w("AsyncPutImage", "ObjectNull");
			return;
		}
		File file = new File(localPath);
		if (!file.exists()) {
			Log.w("AsyncPutImage", "FileNotExist");
			Log.w("LocalFile", localPath);
			return;
		}

		OSSLog.logDebug("create PutObjectRequest ");
		// token.getPath() is passed as the bucket name argument of PutObjectRequest.
		PutObjectRequest put = new PutObjectRequest(token.getPath(), remotePath, localPath);

		// 默认推荐打开,防止上传图片与服务器校验不一致
		put.setCRC64(OSSRequest.CRC64Config.YES);


		// progressCallback 上传进度回调
		put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
			@Override
			public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
				Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
				// Percent from byte counts, e.g. 512 of 2048 bytes gives 25; the callback also
				// receives totalSize.
				int rate = (int) (100 * currentSize / totalSize);
				if (callback != null) {
					callback.onProgress(rate, totalSize);
				}
			}
		});
		OSSLog.logDebug(" asyncPutObject ");

		oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
			@Override
			public void onSuccess(PutObjectRequest request, PutObjectResult result) {
				Log.d("PutObject", "UploadSuccess");
				OSSLog.logDebug("upload cost: " + (float) (System.currentTimeMillis() - upload_start) / 1000);
				String allOssFileName = "https://" + token.getPath() + "." + token.getEndpoint() + "/" + remotePath;
				Log.d("xzb", "xzb->asyncUploadImage()->allOssFileName:" + allOssFileName);
				if (callback != null) {
					callback.onSuccess(result, allOssFileName);
				}
			}

			@Override
			public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
				// 请求异常
				if (clientExcepion != null) {
					// 本地异常如网络异常等
					clientExcepion.printStackTrace();
					if (callback != null) {
						callback.onFailed("404", clientExcepion.getMessage());
					}
				}
				// 服务异常
				if (serviceException != null) {
					if (callback != null) {
						callback.onFailed(serviceException.getErrorCode(), serviceException.getRawMessage());
					}
				}
			}
		});
	}
    
    // ------------下载语音文件-------------
    public void downloadSpeech(@NonNull OSS oss, @NonNull OssTokenInfo token, String objectKey, long curSaveFileSize, @NonNull String localPath, @NonNull String fileName, @Nullable GetObjectCallback callback){
    	Logger.debug(TAG,"AudioOssManager"+"->objectKey: " + objectKey + ",->curSaveFileSize: " + curSaveFileSize + ",->localPath: " + localPath + ",->fileName: " + fileName);
		// Returns without calling the callback.
		if(oss == null || token == null){
			return;
		}
    	// 创建文件下载请求
        GetObjectRequest getObjectRequest = new GetObjectRequest(token.getPath(), objectKey);

		// 设置下载进度回调
		getObjectRequest.setProgressListener(new ProgressForwarder(this, curSaveFileSize, callback));

		// Requests bytes from curSaveFileSize to the end of the object; an offset of 0 fetches the
		// whole object.
		getObjectRequest.setRange(new Range(curSaveFileSize , -1));// 指定下载范围，实现断点续传

		oss.asyncGetObject(getObjectRequest, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {

            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
				InputStream inputStream = result.getObjectContent();
				// For a ranged get the content length counts only the remaining bytes, e.g. offset
				// 1000 with 500 remaining gives 1500. The value is only logged.
				long totalFileSize = result.getContentLength() + curSaveFileSize;
				String remoteLastModifiedDate;
				// The format is shared by the downloads that finish together on the SDK's threads.
				synchronized (dateFormat) {
					remoteLastModifiedDate = dateFormat.format(result.getMetadata().getLastModified());
				}
				Log.d(TAG, "AudioOssManager->downloadSpeech()->remoteLastModifiedDate: " + remoteLastModifiedDate);
				Logger.debug(TAG,"AudioOssManager->totalFileSize---" + totalFileSize);
				Logger.debug(TAG,"AudioOssManager->start---");
				byte[] buffer = new byte[8192];//或 4096
				FileOutputStream fileOutputStream = null;
                try {
					int len = 0;
					// 基于本地路径采用md5作为下载的文件名
					File dir = new File(localPath);
					if (!dir.exists()) {
						dir.mkdirs();
					}
					// The temporary name depends on the remote last-modified date, so a partial
					// file saved for an older version of the object is not reused for the new one.
					String filePathMd5 = FileHelper.buildHashedPath(localPath,remoteLastModifiedDate,fileName);
					Logger.debug(TAG,"AudioOssManager"+"---->>>onSuccess()->localPath:" + localPath + ",fileName:" + fileName + ",filePathMd5:" + filePathMd5);
                    File file = new File(filePathMd5);
                    if (!file.exists()) {
						Logger.debug(TAG,"AudioOssManager"+"---->>>onSuccess()->要下载的文件不存在，创建新文件："+filePathMd5);
						file.createNewFile();
               		}else{
						Logger.debug(TAG, "AudioOssManager" + "---->>>onSuccess()->要下载的文件："+filePathMd5+"已经存在");
						//如果不知道文件的更多信息，最好是删除后重新下载
						if (curSaveFileSize == 0) {
							Logger.debug(TAG, "AudioOssManager" + "---->>>onSuccess()->要下载的文件："+filePathMd5+"已经存在，从零下载前先删除，再创建新文件");
							// A restart from zero clears leftover bytes first; appending to them
							// would corrupt the download and fail the length check below.
							file.delete();
							file.createNewFile();
						}
					}
					// The range starts at curSaveFileSize, so the partial file must hold exactly that much.
					if (file.length() != curSaveFileSize) {
						// Example: offset 1000 with a freshly created empty temporary file gives
						// length 0, so the download ends in onFailed with code "400" instead of
						// writing after a gap.
						throw new IOException("local partial file length " + file.length() + " does not match offset " + curSaveFileSize);
					}
                    // Append mode keeps the bytes already saved, so the ranged body continues
                    // them.
                    fileOutputStream = new FileOutputStream(file, true);//设置追加写入文件
					while ((len = inputStream.read(buffer)) != -1) {
						fileOutputStream.write(buffer, 0, len);
					}
					fileOutputStream.flush();
					Logger.debug(TAG,"AudioOssManager"+"---->>>end " + file.length());
					File newSaveName = new File(localPath + fileName);
					// Only a completed download is moved to its final name, so that path never
					// holds a partial file.
					if (!file.renameTo(newSaveName)) {
						throw new IOException("rename to " + newSaveName + " failed");
					}
					Logger.debug(TAG,"AudioOssManager"+"---->>>onSuccess()->end ");
					runOnMainThread(() -> {
						if (callback != null) {
							// The callback receives the final path, not the temporary hashed one.
							callback.onSuccess(result, localPath + fileName);
						}
					});
				}catch (Exception e){
					Logger.debug(TAG,"AudioOssManager"+"->error:" + e.getMessage());
					final Exception error = e;
					runOnMainThread(() -> {
						if (callback != null) {
							callback.onFailed("400", error.getMessage());
						}
					});
				}finally {
					// Close failures are ignored, so they cannot replace the onSuccess or onFailed
					// already posted.
					try {
						if (inputStream != null) {
							inputStream.close();
						}
						if (fileOutputStream != null) {
							fileOutputStream.close();
						}
					} catch (IOException e) {
					}
				}
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        		// When there is a client error and a callback, the early return means a service
        		// error in the same call is not also reported.
        		runOnMainThread(() -> {
					// 请求异常
					if (clientExcepion != null) {
						// 本地异常如网络异常等
						Logger.debug(TAG, "AudioOssManager"+"->onFailure():" + clientExcepion.getMessage());
						if (callback != null) {
							callback.onFailed("400", clientExcepion.getMessage());
							return;
						}
					}
					// 服务异常
					if (serviceException != null) {
						Logger.debug(TAG,"AudioOssManager"+"->onFailure():" + serviceException.getMessage());
						if (callback != null) {
							callback.onFailed(serviceException.getErrorCode(), serviceException.getRawMessage());
						}
					}
				});
            }
        });
    }

	public void obtainFileInfo(@NonNull OSS oss,@NonNull OssTokenInfo token, String objectKey, @Nullable HeadObjectCallback callback) {
		Log.d(TAG, "AudioOssManager"+"->obtainFileInfo()");
		// Like downloadSpeech, returns silently when the client or token is null.
		if(oss == null || token == null){
			return;
		}

		 // 异步获取文件meta
		oss.asyncHeadObject(new HeadObjectRequest(token.getPath(), objectKey), new OSSCompletedCallback<HeadObjectRequest, HeadObjectResult>() {
				@Override
				public void onSuccess(HeadObjectRequest request, HeadObjectResult result) {
					Log.d(TAG, "AudioOssManager"+"->onSuccess()");
					// If reading the metadata for the log lines throws, the exception is printed
					// and the callback is never posted.
					try {
						Log.d(TAG, "AudioOssManager"+"->headObject->object Size: " + result.getMetadata().getContentLength());
						Log.d(TAG, "AudioOssManager"+"->headObject->object Content Type: " + result.getMetadata().getContentType());
						runOnMainThread(() -> {
							if (callback != null) {
								callback.onSuccess(request, result);
							}
						});
					} catch (Exception e) {
						Log.d(TAG, "AudioOssManager"+"->onSuccess()->error: " + e.getMessage());
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HeadObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
					// Details are logged on the SDK's thread first. The callback is then posted to
					// the main thread, with the same client-before-service rule as downloadSpeech.
					Log.d(TAG, "AudioOssManager"+"->onFailure()");
					// 请求异常
					if (clientExcepion != null) {
						// 本地异常如网络异常等
						clientExcepion.printStackTrace();
					}
					// 服务异常
					if (serviceException != null) {
						Log.d(TAG, "AudioOssManager"+"->ErrorCode:" + serviceException.getErrorCode());
						Log.d(TAG, "AudioOssManager"+"->RequestId:" + serviceException.getRequestId());
						Log.d(TAG, "AudioOssManager"+"->HostId:" + serviceException.getHostId());
						Log.d(TAG, "AudioOssManager"+"->RawMessage:" + serviceException.getRawMessage());
					}

					runOnMainThread(() -> {
						// 请求异常
						if (clientExcepion != null) {
							// 本地异常如网络异常等
							Logger.debug(TAG, "AudioOssManager"+"->onFailure():" + clientExcepion.getMessage());
							if (callback != null) {
								callback.onFailed("400", clientExcepion.getMessage());
								return;
							}
						}
						// 服务异常
						if (serviceException != null) {
							Logger.debug(TAG,"AudioOssManager"+"->onFailure():" + serviceException.getMessage());
							if (callback != null) {
								callback.onFailed(serviceException.getErrorCode(), serviceException.getRawMessage());
							}
						}
					});
				}
			});
	}
   
}
