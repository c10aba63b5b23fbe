/*
 * Saves bitmaps as JPEG files, launches camera, gallery and crop screens with fixed request codes,
 * and turns their results back into bitmaps or file paths. The static field currentPhotoPath
 * connects the two steps: startCamera, startCameraFragment and createImageFile set it to a new
 * timestamped file, and the camera branches of decodeResultBitmap and getImagePathFromResult read
 * that file later. The static field appContext holds the activity given to showPhotoDialog or
 * takePhoto, and the result handlers and startCamera read toast strings from it. One of those two
 * methods must therefore run first.
 */
package com.hy.jk.weather.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.pelvivel.jk.weather.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoUtils {
    /**
     * These three codes route the returned results to their own branches in the result handlers.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 0x2131;
    public static final int REQUEST_CODE_CAMERA = 0x2121;
    public static final int REQUEST_CODE_CROP = 0x2112;
    private static Context appContext;
    public static String currentPhotoPath;

    /**
     * 图片存储
     */
    public static File saveBitmap(String dir, Bitmap bm) {
        File f = null;
        try {
            File f1 = new File(dir);
            if (!f1.exists()) f1.mkdirs();
            String path = dir + System.currentTimeMillis() + ".jpg";
            f = new File(path);
            f.createNewFile();
            FileOutputStream fOut = new FileOutputStream(f);
            try {
                // Quality 100 keeps the JPEG at maximum quality. The finally block closes the
                // stream even if compress throws.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);//压缩比例，0-100
            } finally {
                fOut.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;
    }

    /**
     * 图片存储
     */
    public static String saveBitmapToDefaultDir(Bitmap bm) {
        return saveBitmapToDir(StoragePaths.geekWeatherDir, bm);
    }

    /**
     * Returns the written path on success and "" after any exception. As in saveBitmap, dir needs
     * a trailing separator.
     */
    public static String saveBitmapToDir(String dir, Bitmap bm) {
        try {
            File f1 = new File(dir);
            if (!f1.exists()) f1.mkdirs();
            String path = dir + System.currentTimeMillis() + ".jpg";
            File f = new File(path);
            f.createNewFile();
            FileOutputStream fOut = new FileOutputStream(f);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);//压缩比例，0-100
            fOut.close();
            return path;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void clearPhotoDir() {
        File file = new File(StoragePaths.geekWeatherDir);
        // The directory itself is removed too, not just its contents.
        deleteRecursive(file);
    }

    public static File createJpgFile() {
        return createImageFile("jpg");
    }


    /**
     * Side effect: currentPhotoPath now points at the new file. Returns null if the file cannot be
     * created. mkdir creates only the last folder, so its parent must already exist.
     */
    public static File createImageFile(String type) {
        File image;
        currentPhotoPath = StoragePaths.geekWeatherDir + System.currentTimeMillis() + "." + type;
        File photoFile = new File(currentPhotoPath);
        if (!photoFile.exists()) {
            File folder = new File(StoragePaths.geekWeatherDir);
            if (!folder.exists()) folder.mkdir();
            try {
                photoFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        image = photoFile;
        return image;
    }

    /**
     * Requests a square crop scaled to width by height. The bitmap comes back in the "data" extra,
     * which the REQUEST_CODE_CROP branch reads. EXTRA_OUTPUT passes the source uri as the target.
     */
    public static void cropImage(Uri uri, int width, int height, Activity activity) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("return-data", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    public static void cropImageDefault(Uri uri, Activity activity) {
        cropImage(uri, 320, 320, activity);
    }

    /**
     * isAvatar is true here, so the camera and gallery branches return null early and only a crop
     * result yields a bitmap.
     */
    public static Bitmap getBitmapFromResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        return decodeResultBitmap(activity, requestCode, resultCode, intent, true);
    }

    /**
     * Any result other than RESULT_OK gives null. The camera branch ignores the intent and reads
     * currentPhotoPath, because the camera was told to write its image to that file.
     */
    public static Bitmap decodeResultBitmap(Activity activity, int requestCode, int resultCode, Intent intent, boolean isAvatar) {
        if (resultCode != Activity.RESULT_OK) return null;
        Bitmap result = null;
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                File file = new File(currentPhotoPath);
                if (file.exists()) {
                    if (isAvatar) return result;
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    // Sample size 4 decodes one quarter of the width and height, so 4000x3000
                    // becomes 1000x750.
                    opts.inSampleSize = 4;
                    String mode = Build.MODEL;

                    // Only models whose name contains "SM" are rotated by their EXIF angle. All
                    // other models are decoded as stored.
                    if (mode != null && mode.indexOf("SM") != -1) {
                        int degree = getExifRotation(currentPhotoPath);
                        Matrix matrix = new Matrix();
                        matrix.postRotate(degree);
                        Bitmap cameraBitmap = BitmapFactory.decodeFile(currentPhotoPath, opts);
                        result = Bitmap.createBitmap(cameraBitmap, 0, 0, cameraBitmap.getWidth(), cameraBitmap.getHeight(), matrix, true);// 旋转后的图片
                    } else {
                        result = BitmapFactory.decodeFile(currentPhotoPath, opts);
                    }
                } else {
                    // appContext must already be set, or this line throws.
                    CommonUtils.showToast(activity, appContext.getResources().getString(R.string.noSdcard));
                }
                break;
            case REQUEST_CODE_PICK_IMAGE:
                // A gallery result without an intent gives null. Exceptions from path lookup or
                // decoding are logged, and result then stays null.
                if (intent == null) return null;
                Uri uri = intent.getData();
                if (isAvatar) return result;
                try {
                    String mode = Build.MODEL;
                    if (mode != null && mode.indexOf("SM") != -1) {
                        int degree = getExifRotation(getRealPathFromUri(activity, uri));
                        Matrix matrix = new Matrix();
                        matrix.postRotate(degree);
                        Bitmap pickBitmap = BitmapFactory.decodeFile(getRealPathFromUri(activity, uri));
                        result = Bitmap.createBitmap(pickBitmap, 0, 0, pickBitmap.getWidth(), pickBitmap.getHeight(), matrix, true);// 旋转后的图片
                    } else {
                        result = BitmapFactory.decodeFile(getRealPathFromUri(activity, uri));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_CODE_CROP:
                // A null intent shows the crop-failure toast and returns null.
                if (intent != null) {
                    result = intent.getParcelableExtra("data");
                } else {
                    CommonUtils.showToast(activity, appContext.getResources().getString(R.string.cropFail));
                }
                break;
        }
        return result;
    }

    /**
     * Returns false for a path that does not exist or is a plain file, so a single file passed in
     * is not deleted. Children are removed first, because a directory cannot be deleted while it
     * still has contents. The first failure stops the walk and returns false.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        boolean result = true;
        if (fileOrDirectory.exists() && fileOrDirectory.isDirectory()) {
            File[] files = fileOrDirectory.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    result = files[i].delete();
                    if (!result) break;
                } else {
                    result = deleteRecursive(files[i]);
                    if (!result) break;
                }
            }
            if (!result) return false;
            else return fileOrDirectory.delete();
        } else return false;
    }


    /**
     * 返回exif旋转角度
     */
    public static int getExifRotation(String imageFilePath) {
        int degree = 0;
        ExifInterface exif;
        try {
            exif = new ExifInterface(imageFilePath);
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
        if (exif != null) {
            // 读取图片中相机方向信息
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            Log.e("PhotoDebug", "orientation" + ori);
            // Only the three rotation tags map to angles. Normal, mirrored and missing tags all
            // give 0, and so does an unreadable file.
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        }
        return degree;
    }

    /**
     * Builds a file name in the photo directory from the given id, for example id 42 gives
     * "<dir>42.jpg".
     */
    public static String getPhotoFilePath(String userId) {
        return StoragePaths.geekWeatherDir + userId + ".jpg";
    }

    public static String getPhotoFilePathWithExt(String userId, String ext) {
        return StoragePaths.geekWeatherDir + userId + "." + ext;
    }


    /**
     * Camera results return currentPhotoPath only if that file exists. Gallery results return the
     * resolved path. Crop results and unknown codes return null.
     */
    public static String getImagePathFromResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK) return null;
        String imgPath = null;
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                File file = new File(currentPhotoPath);
                if (file.exists()) {
                    imgPath = currentPhotoPath;
                } else {
                    CommonUtils.showToast(activity, appContext.getResources().getString(R.string.noSdcard));
                }
                break;
            case REQUEST_CODE_PICK_IMAGE:
                if (intent == null) return null;
                Uri uri = intent.getData();
                try {
                    CommonUtils.logInfo("uri.getPath():" + uri.getPath());
                    imgPath = getRealPathFromUri(activity, uri);
                    CommonUtils.logInfo("getRealPath(uri):" + imgPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        return imgPath;
    }

    /**
     * A content uri is resolved through the first row's MediaStore DATA column. A file uri has its
     * scheme prefix stripped. Any other scheme gives null. getColumnIndexOrThrow throws when that
     * column is absent, and the callers catch it.
     */
    private static String getRealPathFromUri(Activity mcontext, Uri fileUrl) {
        String fileName = null;
        CommonUtils.logInfo("fileUrl.getScheme():" + fileUrl.getScheme());
        if (fileUrl.getScheme().equals("content")) {
            CommonUtils.logInfo("mcontext=" + mcontext);
            Cursor cursor = mcontext.getContentResolver().query(fileUrl, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    fileName = cursor.getString(column_index);
                }
            } finally {
                // The cursor is closed in finally so it is released even when the column lookup
                // throws.
                if (cursor != null) cursor.close();
            }
        } else if (fileUrl.getScheme().equals("file")) {
            fileName = fileUrl.toString().replace("file://", "");
        }
        return fileName;
    }


    /**
     * Shows a full-width sheet at the bottom of the screen. Only the gallery and cancel buttons
     * get listeners. Storing the activity in appContext makes later toasts in the result handlers
     * work.
     */
    public static final void showPhotoDialog(final Activity activity) {
        appContext = activity;
        final Dialog dialog = new Dialog(activity, R.style.dialog_style);
        dialog.setContentView(R.layout.layout_getphoto_dialog);
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        dialog.findViewById(R.id.fromphoto).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickFromGallery(activity);
                        dialog.dismiss();
                    }
                });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Does the same as showPhotoDialog for a fragment, so the result returns to the fragment, but
     * it does not set appContext.
     */
    public static final void showPhotoDialogFragment(final Fragment fragment) {
        final Dialog dialog = new Dialog(fragment.getActivity(), R.style.dialog_style);
        dialog.setContentView(R.layout.layout_getphoto_dialog);
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        dialog.findViewById(R.id.fromphoto).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickFromGalleryFragment(fragment);
                        dialog.dismiss();
                    }
                });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static void pickFromGallery(Activity activity) {
        startGalleryPick(activity, REQUEST_CODE_PICK_IMAGE);
    }

    public static void startGalleryPick(Activity activity, int requestCode) {
        // ACTION_PICK on the external images collection returns the chosen item's uri in the
        // result intent, and the gallery branches read it from there.
        Intent intent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void pickFromGalleryFragment(Fragment fragment) {
        startGalleryPickFragment(fragment, REQUEST_CODE_PICK_IMAGE);
    }

    public static void startGalleryPickFragment(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void takePhoto(Activity activity) {
        // appContext is set before startCamera, because startCamera's error path reads strings
        // from it.
        appContext = activity;
        startCamera(activity, REQUEST_CODE_CAMERA);
    }

    public static void startCamera(Activity activity, int requestCode) {
        File photoFile;
        // A fresh timestamped path for each capture keeps earlier photos from being overwritten.
        // The result handlers later read this same path.
        currentPhotoPath = StoragePaths.geekWeatherDir + System.currentTimeMillis() + ".jpg";
        photoFile = new File(currentPhotoPath);
        if (!photoFile.exists()) {
            File folder = new File(StoragePaths.geekWeatherDir);
            if (!folder.exists()) folder.mkdir();
            try {
                photoFile.createNewFile();
            } catch (IOException e) {
                CommonUtils.showToast(activity, appContext.getResources().getString(R.string.noSdcard));
                e.printStackTrace();
                return;
            }
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full image to photoFile, which is why the result
        // is read from currentPhotoPath rather than from the returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        activity.startActivityForResult(intent, requestCode);
    }

    public static void takePhotoFragment(Fragment fragment) {
        startCameraFragment(fragment, REQUEST_CODE_CAMERA);
    }

    /**
     * Does the same as startCamera, but the result is delivered to the fragment.
     */
    public static void startCameraFragment(Fragment fragment, int requestCode) {
        File photoFile;
        currentPhotoPath = StoragePaths.geekWeatherDir + System.currentTimeMillis() + ".jpg";
        photoFile = new File(currentPhotoPath);
        if (!photoFile.exists()) {
            File folder = new File(StoragePaths.geekWeatherDir);
            if (!folder.exists()) folder.mkdir();
            try {
                photoFile.createNewFile();
            } catch (IOException e) {
                // This path never sets appContext, so the string is read from the fragment's
                // activity.
                CommonUtils.showToast(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.noSdcard));
                e.printStackTrace();
                return;
            }
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        fragment.startActivityForResult(intent, requestCode);
    }
}
